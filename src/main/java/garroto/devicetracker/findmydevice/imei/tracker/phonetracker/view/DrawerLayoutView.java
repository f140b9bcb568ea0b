package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.DrawerMenuBinding;

/**
 * The navigation drawer's content (R.layout.drawer_menu); the screen that holds it sets the
 * listeners of its buttons and hands it the DrawerLayout it sits in.
 */
public final class DrawerLayoutView extends FrameLayout {
    private final DrawerMenuBinding viewBinding;

    private DrawerLayout drawerLayout;

    public DrawerLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewBinding = DrawerMenuBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final DrawerMenuBinding getViewBinding() {
        return viewBinding;
    }

    public final void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }
}
