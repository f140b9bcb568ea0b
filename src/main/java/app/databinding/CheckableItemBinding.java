/*
 * Binds the checkable list item layout: a ConstraintLayout root holding a CheckBox and four
 * TextViews. inflate creates the tree from R.layout.checkable_item and passes the root to bind,
 * which finds each child in order and throws, naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.binding.ViewFinder;

public final class CheckableItemBinding {
    public final ConstraintLayout rootLayout;
    
    public final CheckBox checkBox;
    
    /**
     * Bound from the view with id itemTitle. subtitleText, valueText and extraText come from
     * itemSubtitle, itemValue and itemExtra.
     */
    public final TextView titleText;
    
    public final TextView subtitleText;
    
    public final TextView valueText;
    
    public final TextView extraText;

    public CheckableItemBinding(ConstraintLayout rootLayout,
                       CheckBox checkBox,
                       TextView titleText,
                       TextView subtitleText,
                       TextView valueText,
                       TextView extraText) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.extraText = extraText;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static CheckableItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater only reads parent for layout params. When attachToParent is true, parent must
     * be non-null for addView.
     */
    public static CheckableItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout only after all five children are found, so a wrong root
     * type shows up as ClassCastException only for an otherwise complete tree.
     */
    public static CheckableItemBinding bind(View rootView) {
        int id = R.id.checkBox;
        CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.itemTitle;
            TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.itemSubtitle;
                TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.itemValue;
                    TextView valueText = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (valueText != null) {
                        id = R.id.itemExtra;
                        TextView extraText = (TextView) ViewFinder.findChildViewById(rootView, id);
                        if (extraText != null) {
                            return new CheckableItemBinding((ConstraintLayout) rootView, checkBox, titleText,
                                    subtitleText, valueText, extraText);
                        }
                    }
                }
            }
        }

        // id still holds the last id tried, which is the first one whose lookup returned null.
        // With a missing subtitle, this names itemSubtitle and the last two views are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
