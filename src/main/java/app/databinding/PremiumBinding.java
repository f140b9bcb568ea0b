/*
 * Binds the premium screen layout: a ConstraintLayout root with three nested ConstraintLayouts, an
 * icon and ten TextViews. inflate builds the tree from R.layout.premium and hands the root to
 * bind. bind looks up the children in a fixed order and casts the root once the icon is found. It
 * either returns a binding with every field set or throws, naming the first child absent. The
 * binding exposes the root twice, as rootLayout and as fourthLayout.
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

public final class PremiumBinding {
    public final ConstraintLayout rootLayout;
    
    public final ConstraintLayout firstLayout;
    
    public final ConstraintLayout secondLayout;
    
    public final ConstraintLayout thirdLayout;
    
    /**
     * Bound from the view whose id is premiumIcon.
     */
    public final ImageView iconView;
    
    /**
     * Not looked up by id: bind passes the root ConstraintLayout here, so this field is the same
     * object as rootLayout.
     */
    public final ConstraintLayout fourthLayout;
    
    /**
     * titleOne through titleTen are each bound from the id of the same name and looked up in
     * ascending order.
     */
    public final TextView titleOne;
    
    public final TextView titleTwo;
    
    public final TextView titleThree;
    
    public final TextView titleFour;
    
    public final TextView titleFive;
    
    public final TextView titleSix;
    
    public final TextView titleSeven;
    
    public final TextView titleEight;
    
    public final TextView titleNine;
    
    public final TextView titleTen;
    
    public PremiumBinding(ConstraintLayout rootLayout,
                   ConstraintLayout firstLayout,
                   ConstraintLayout secondLayout,
                   ConstraintLayout thirdLayout,
                   ImageView iconView,
                   ConstraintLayout fourthLayout,
                   TextView titleOne,
                   TextView titleTwo,
                   TextView titleThree,
                   TextView titleFour,
                   TextView titleFive,
                   TextView titleSix,
                   TextView titleSeven,
                   TextView titleEight,
                   TextView titleNine,
                   TextView titleTen) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.iconView = iconView;
        this.fourthLayout = fourthLayout;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.titleFive = titleFive;
        this.titleSix = titleSix;
        this.titleSeven = titleSeven;
        this.titleEight = titleEight;
        this.titleNine = titleNine;
        this.titleTen = titleTen;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static PremiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so layout params come from parent, and adds the root only when
     * attachToParent is true, in which case parent must be non-null.
     */
    public static PremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is firstLayout, secondLayout, thirdLayout, premiumIcon, then titleOne to
     * titleTen. When several are absent, the error reports whichever comes first in that order.
     */
    public static PremiumBinding bind(View rootView) {
        int id = R.id.firstLayout;
        ConstraintLayout firstLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
        if (firstLayout != null) {
            id = R.id.secondLayout;
            ConstraintLayout secondLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (secondLayout != null) {
                id = R.id.thirdLayout;
                ConstraintLayout thirdLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
                if (thirdLayout != null) {
                    id = R.id.premiumIcon;
                    ImageView iconView = (ImageView) ViewFinder.findChildViewById(rootView, id);
                    if (iconView != null) {
                        // The cast sits between the icon lookup and the title lookups. A root that
                        // is not a ConstraintLayout fails with ClassCastException only once the
                        // first four children exist; before that, the missing-view error comes
                        // first.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        id = R.id.titleOne;
                        TextView titleOne = (TextView) ViewFinder.findChildViewById(rootView, id);
                        if (titleOne != null) {
                            id = R.id.titleTwo;
                            TextView titleTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
                            if (titleTwo != null) {
                                id = R.id.titleThree;
                                TextView titleThree = (TextView) ViewFinder.findChildViewById(rootView, id);
                                if (titleThree != null) {
                                    id = R.id.titleFour;
                                    TextView titleFour = (TextView) ViewFinder.findChildViewById(rootView, id);
                                    if (titleFour != null) {
                                        id = R.id.titleFive;
                                        TextView titleFive = (TextView) ViewFinder.findChildViewById(rootView, id);
                                        if (titleFive != null) {
                                            id = R.id.titleSix;
                                            TextView titleSix = (TextView) ViewFinder.findChildViewById(rootView, id);
                                            if (titleSix != null) {
                                                id = R.id.titleSeven;
                                                TextView titleSeven = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (titleSeven != null) {
                                                    id = R.id.titleEight;
                                                    TextView titleEight = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                    if (titleEight != null) {
                                                        id = R.id.titleNine;
                                                        TextView titleNine = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                        if (titleNine != null) {
                                                            id = R.id.titleTen;
                                                            TextView titleTen = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                            if (titleTen != null) {
                                                                // rootLayout fills both the first and sixth
                                                                // arguments, which gives fourthLayout the root.
                                                                return new PremiumBinding(rootLayout, firstLayout, secondLayout, thirdLayout,
                                                                        iconView, rootLayout, titleOne, titleTwo, titleThree,
                                                                        titleFour, titleFive, titleSix, titleSeven, titleEight,
                                                                        titleNine, titleTen);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: with titleOne through titleSix present and titleSeven absent, id is
        // R.id.titleSeven here, the message names it, and titleEight to titleTen are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a layout that lost one of these views fails at bind time instead of
        // through a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
