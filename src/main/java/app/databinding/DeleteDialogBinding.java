/*
 * Wraps the delete dialog's views. inflate creates the layout and passes its root to bind, which
 * finds the cancel button, then the delete button, and keeps both with the root. The first lookup
 * that returns null ends the search with an exception naming that ID.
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
 * Holds the views of R.layout.delete_dialog, the delete confirmation of the live location screen
 * and of the lookup list. Both buttons are required.
 */
public final class DeleteDialogBinding {
    public final LinearLayout rootLayout;

    public final Button btnCancel;

    public final Button btnDelete;

    public DeleteDialogBinding(LinearLayout rootLayout, Button btnCancel, Button btnDelete) {
        this.rootLayout = rootLayout;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static DeleteDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeleteDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand, so bind always gets the layout's own
        // root and not the parent. attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.delete_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DeleteDialogBinding bind(View rootView) {
        // id is set before each lookup, so on failure it still holds the ID being sought.
        int id = R.id.btnCancel;
        Button btnCancel = (Button) ViewFinder.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btnDelete;
            Button btnDelete = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnDelete != null) {
                return new DeleteDialogBinding((LinearLayout) rootView, btnCancel, btnDelete);
            }
        }

        // Names the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
