package app.canvas;

import android.graphics.Canvas;

/** Canvas helpers of the shape package. */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    /** Drawing that ViewClipHelper.clipAndDraw runs inside or outside the shape clip. */
    public interface DrawOperation {
        void draw(Canvas canvas);
    }
}
