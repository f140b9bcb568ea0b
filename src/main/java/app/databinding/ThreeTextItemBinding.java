/*
 * Binds a list item layout with a ConstraintLayout root and three TextViews. inflate builds it
 * from R.layout.three_text_item, and bind fetches the texts by the ids itemTitle, itemSubtitle and
 * itemExtra, the same ids CheckableItemBinding uses for its title, subtitle and extra texts. bind
 * then returns the binding or throws, naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.binding.ViewFinder;

public final class ThreeTextItemBinding {
    public final ConstraintLayout rootLayout;
    
    public final TextView firstText;
    
    public final TextView secondText;
    
    public final TextView thirdText;

    public ThreeTextItemBinding(ConstraintLayout rootLayout,
                       TextView firstText,
                       TextView secondText,
                       TextView thirdText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ThreeTextItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    public static ThreeTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.three_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ThreeTextItemBinding bind(View rootView) {
        int id = R.id.itemTitle;
        TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (firstText != null) {
            id = R.id.itemSubtitle;
            TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (secondText != null) {
                id = R.id.itemExtra;
                TextView thirdText = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (thirdText != null) {
                    // The root is cast to ConstraintLayout only once all three texts are found.
                    return new ThreeTextItemBinding((ConstraintLayout) rootView, firstText, secondText, thirdText);
                }
            }
        }

        // With itemTitle present and itemSubtitle absent, id is R.id.itemSubtitle here and
        // itemExtra is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
