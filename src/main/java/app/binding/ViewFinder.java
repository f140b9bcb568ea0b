package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

// Finds a child view by id for the app.databinding classes.
public final class ViewFinder {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
