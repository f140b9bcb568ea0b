/*
 * Wraps the drawer content. inflate creates the layout and hands its root to bind, which finds the
 * back button and then the close button. Only the three-argument inflate exists, so every caller
 * chooses a parent and whether to attach to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.R;
import app.binding.ViewFinder;

/**
 * Holds the views of R.layout.drawer_menu, the content of the navigation drawer view. Both
 * buttons are required.
 */
public final class DrawerMenuBinding {
    public final LinearLayout rootLayout;

    public final Button btnBack;

    public final Button btnClose;

    public DrawerMenuBinding(LinearLayout rootLayout, Button btnBack, Button btnClose) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static DrawerMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root. The parent only lets the
        // root's layout params resolve, and the root is added to it by hand when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.drawer_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DrawerMenuBinding bind(View rootView) {
        int id = R.id.btnBack;
        // btnClose is searched only after btnBack is found.
        Button btnBack = (Button) ViewFinder.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.btnClose;
            Button btnClose = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnClose != null) {
                return new DrawerMenuBinding((LinearLayout) rootView, btnBack, btnClose);
            }
        }

        // Names the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
