/*
 * Wraps one row of the lookup history. inflate creates the row layout and hands its root to bind,
 * which finds the brand text, the details text, the divider and the delete icon in that order. All
 * four are required, and the thrown exception names the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.binding.ViewFinder;

/**
 * Holds the views of R.layout.imei_list_item, one stored lookup of the history list.
 */
public final class ImeiListItemBinding {
    public final ConstraintLayout rootLayout;

    public final TextView txtBrand;

    public final TextView txtDetails;

    public final View viewDivider2;

    public final ImageView btnDelete;

    public ImeiListItemBinding(ConstraintLayout rootLayout,
                       TextView txtBrand,
                       TextView txtDetails,
                       View viewDivider2,
                       ImageView btnDelete) {
        this.rootLayout = rootLayout;
        this.txtBrand = txtBrand;
        this.txtDetails = txtDetails;
        this.viewDivider2 = viewDivider2;
        this.btnDelete = btnDelete;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ImeiListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root's layout params resolve
        // against it, while bind still receives the row root itself. attachToParent true adds the
        // row at once.
        View root = inflater.inflate(R.layout.imei_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImeiListItemBinding bind(View rootView) {
        // Example: if txtBrand is found but txtDetails is not, id still holds R.id.txtDetails and
        // the message names it. The divider is kept as a plain View, so it needs no cast, and the
        // delete control here is an ImageView rather than a Button.
        int id = R.id.txtBrand;
        TextView txtBrand = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (txtBrand != null) {
            id = R.id.txtDetails;
            TextView txtDetails = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (txtDetails != null) {
                id = R.id.viewDivider2;
                View viewDivider2 = ViewFinder.findChildViewById(rootView, id);
                if (viewDivider2 != null) {
                    id = R.id.btnDelete;
                    ImageView btnDelete = (ImageView) ViewFinder.findChildViewById(rootView, id);
                    if (btnDelete != null) {
                        return new ImeiListItemBinding((ConstraintLayout) rootView, txtBrand, txtDetails, viewDivider2, btnDelete);
                    }
                }
            }
        }

        // Names the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
