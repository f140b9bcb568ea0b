/*
 * Inflates the premium dialog layout with no parent and wraps its root with the required premium
 * button; unlike the other bindings it has no separate bind step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;
import app.binding.ViewFinder;

/**
 * Holds the views of R.layout.dialog_limit, the premium dialog of BaseActivity.
 */
public final class DialogLimitBinding {
    public final LinearLayout rootLayout;

    public final TextView premiumButton;

    public DialogLimitBinding(LinearLayout rootLayout, TextView premiumButton) {
        this.rootLayout = rootLayout;
        this.premiumButton = premiumButton;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static DialogLimitBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_limit, null, false);
        int id = R.id.premiumButton;
        // A null lookup falls through to the exception naming premiumButton, and a root that is
        // not a LinearLayout makes the cast throw ClassCastException.
        TextView premiumButton = (TextView) ViewFinder.findChildViewById(root, id);
        if (premiumButton != null) {
            return new DialogLimitBinding((LinearLayout) root, premiumButton);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
