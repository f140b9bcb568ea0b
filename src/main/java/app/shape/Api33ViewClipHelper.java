package app.shape;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * From API 33 the view outline takes any path, so the shape path clips through the outline.
 * Path clipping in clipAndDraw is used only when forced.
 */
public class Api33ViewClipHelper extends ViewClipHelper {

    public Api33ViewClipHelper(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (!clipPath.isEmpty())
                {
                    outline.setPath(clipPath);
                }
            }
        });
    }

    @Override
    public void applyClip(View view) {
        view.setClipToOutline(!isClipEnabled());
        // The outline is read again, and the next draw takes the path clip when it is on.
        view.invalidateOutline();
        view.invalidate();
    }

    @Override
    public boolean isClipEnabled() {
        return forceClip;
    }
}
