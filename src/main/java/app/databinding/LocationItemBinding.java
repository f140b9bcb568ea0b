/*
 * Wraps one shared location row. inflate creates the layout and hands its root to bind, which
 * finds the coordinates, details and status texts and the copy button in that order and keeps them
 * with the root. The first lookup that returns null ends the chain with an exception naming that
 * ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;
import app.binding.ViewFinder;

/**
 * Holds the views of R.layout.location_item, one shared location record. All four are required.
 */
public final class LocationItemBinding {
    public final LinearLayout rootLayout;

    public final TextView txtCoordinates;

    public final TextView txtDetails;

    public final TextView txtStatus;

    public final Button btnCopy;

    public LocationItemBinding(LinearLayout rootLayout,
                       TextView txtCoordinates,
                       TextView txtDetails,
                       TextView txtStatus,
                       Button btnCopy) {
        this.rootLayout = rootLayout;
        this.txtCoordinates = txtCoordinates;
        this.txtDetails = txtDetails;
        this.txtStatus = txtStatus;
        this.btnCopy = btnCopy;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static LocationItemBinding inflate(LayoutInflater inflater) {
        // Without a parent the root's layout params from the XML are not applied, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static LocationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so bind receives the row root. When attachToParent is true the
        // row is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.location_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LocationItemBinding bind(View rootView) {
        // Each lookup runs only if the one before succeeded. Example: with txtStatus missing,
        // btnCopy is never searched and id holds R.id.txtStatus for the message.
        int id = R.id.txtCoordinates;
        TextView txtCoordinates = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (txtCoordinates != null) {
            id = R.id.txtDetails;
            TextView txtDetails = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (txtDetails != null) {
                id = R.id.txtStatus;
                TextView txtStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (txtStatus != null) {
                    id = R.id.btnCopy;
                    Button btnCopy = (Button) ViewFinder.findChildViewById(rootView, id);
                    if (btnCopy != null) {
                        return new LocationItemBinding((LinearLayout) rootView, txtCoordinates, txtDetails,
                                txtStatus, btnCopy);
                    }
                }
            }
        }

        // Names the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
