/*
 * Holds direct references to the views of the main activity layout, whose root is a DrawerLayout.
 * inflate builds the view tree from R.layout.activity_main, adds it to a parent if asked, and
 * hands the root to bind. bind looks up each required child in a fixed order and either returns a
 * filled binding or throws, naming the first child it did not find. Every field is final and set
 * once in the constructor, so a binding always reflects the tree it was bound to, and rebinding
 * needs a new instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.ViewFinder;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.view.DrawerLayoutView;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.view.blurView.BlurView;

public final class ActivityMainBinding {
    public final DrawerLayout drawerLayout;
    
    /**
     * This is not a separate drawer: bind passes the root DrawerLayout for both this field and
     * drawerLayout, so the two refer to the same object.
     */
    public final DrawerLayout secondDrawer;
    
    public final DrawerLayoutView drawerView;
    
    public final EditText searchInput;
    
    public final BlurView blurView;
    
    /**
     * Bound from the view whose id is iconLeading, not iconStart.
     */
    public final ImageView iconStart;
    
    public final ImageView iconEnd;
    
    public final ImageView iconExtra;
    
    public final LinearLayout linearLayout;
    
    /**
     * Bound from the view whose id is headerLayout.
     */
    public final LinearLayout linearLayout2;
    
    /**
     * Bound from the view whose id is contentLayout.
     */
    public final ConstraintLayout constraintLayout;
    
    public final RelativeLayout relativeLayout;
    
    public final RecyclerView recyclerView;
    
    public final TextView titleText;
    
    public ActivityMainBinding(DrawerLayout drawerLayout,
                       DrawerLayout secondDrawer,
                       DrawerLayoutView drawerView,
                       EditText searchInput,
                       BlurView blurView,
                       ImageView iconStart,
                       ImageView iconEnd,
                       ImageView iconExtra,
                       LinearLayout linearLayout,
                       LinearLayout linearLayout2,
                       ConstraintLayout constraintLayout,
                       RelativeLayout relativeLayout,
                       RecyclerView recyclerView,
                       TextView titleText) {
        this.drawerLayout = drawerLayout;
        this.secondDrawer = secondDrawer;
        this.drawerView = drawerView;
        this.searchInput = searchInput;
        this.blurView = blurView;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.iconExtra = iconExtra;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.constraintLayout = constraintLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Returns the root of the inflated tree, which is also the object held in secondDrawer.
     */
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    /**
     * Inflates with no parent, so the root stays detached and gets no parent layout params.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false, so the root takes layout params from parent without being
     * added, and then adds it only when asked. parent must be non-null when attachToParent is
     * true, since addView is called on it. The result fails the same way bind does if the layout
     * lacks a required child.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a DrawerLayout. The cast runs before any lookup, so a wrong root fails with
     * ClassCastException rather than with the missing-view exception.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id;
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        
        // Each step stores the id before its lookup, so when a lookup returns null the nesting
        // falls through with id still naming that view.
        id = R.id.drawerView;
        DrawerLayoutView drawerView = (DrawerLayoutView) ViewFinder.findChildViewById(rootView, id);
        if (drawerView != null) {
            id = R.id.searchInput;
            EditText searchInput = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (searchInput != null) {
                id = R.id.blurView;
                BlurView blurView = (BlurView) ViewFinder.findChildViewById(rootView, id);
                if (blurView != null) {
                    id = R.id.iconLeading;
                    ImageView iconStart = (ImageView) ViewFinder.findChildViewById(rootView, id);
                    if (iconStart != null) {
                        id = R.id.iconEnd;
                        ImageView iconEnd = (ImageView) ViewFinder.findChildViewById(rootView, id);
                        if (iconEnd != null) {
                            id = R.id.iconExtra;
                            ImageView iconExtra = (ImageView) ViewFinder.findChildViewById(rootView, id);
                            if (iconExtra != null) {
                                id = R.id.linearLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                if (linearLayout != null) {
                                    id = R.id.headerLayout;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                    if (linearLayout2 != null) {
                                        id = R.id.contentLayout;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
                                        if (constraintLayout != null) {
                                            id = R.id.relativeLayout;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
                                            if (relativeLayout != null) {
                                                id = R.id.recyclerView;
                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
                                                if (recyclerView != null) {
                                                    id = R.id.titleText;
                                                    TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                    if (titleText != null) {
                                                        // drawerLayout is passed twice, filling both the
                                                        // root slot and the secondDrawer slot.
                                                        return new ActivityMainBinding(drawerLayout, drawerLayout, drawerView,
                                                                searchInput, blurView, iconStart, iconEnd, iconExtra,
                                                                linearLayout, linearLayout2, constraintLayout, relativeLayout,
                                                                recyclerView, titleText);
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

        // Example: if every view through iconEnd is found but iconExtra is not, id is
        // R.id.iconExtra here, and getResourceName turns it into package:id/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so a layout missing a view fails here at bind time instead
        // of later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
