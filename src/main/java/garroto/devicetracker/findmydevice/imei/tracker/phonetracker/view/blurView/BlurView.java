package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.view.blurView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The screens' backdrop view; they only bind it, so it is a plain container.
 */
public final class BlurView extends FrameLayout {
    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
