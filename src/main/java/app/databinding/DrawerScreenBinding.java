/*
 * Binds the drawer screen layout: a DrawerLayout root containing a ConstraintLayout with id
 * rootLayout, plus header, search, icon and list views. inflate builds the tree from
 * R.layout.drawer_screen and passes the root to bind. bind checks for rootLayout first, then casts
 * the root, then looks up the remaining children in order, throwing with the name of the first one
 * absent. The fields are final, and getRoot returns the DrawerLayout rather than the inner
 * rootLayout.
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

public final class DrawerScreenBinding {
    public final DrawerLayout drawerLayout;
    
    /**
     * A child of the DrawerLayout found by id, distinct from the tree root that getRoot returns.
     */
    public final ConstraintLayout rootLayout;
    
    /**
     * Refers to the same object as drawerLayout, because bind passes the root for both.
     */
    public final DrawerLayout secondDrawer;
    
    public final DrawerLayoutView drawerView;
    
    public final EditText searchInput;
    
    public final BlurView blurView;
    
    public final ImageView iconStart;
    
    public final ImageView iconEnd;
    
    public final ImageView iconExtra;
    
    public final LinearLayout linearLayout;
    
    public final ConstraintLayout contentLayout;
    
    public final RelativeLayout relativeLayout;
    
    /**
     * Bound from the view whose id is drawerRecyclerView, whereas ActivityMainBinding binds its
     * list from recyclerView.
     */
    public final RecyclerView recyclerView;
    
    public final TextView titleText;
    
    public DrawerScreenBinding(DrawerLayout drawerLayout, 
                      ConstraintLayout rootLayout,
                      DrawerLayout secondDrawer,
                      DrawerLayoutView drawerView,
                      EditText searchInput,
                      BlurView blurView,
                      ImageView iconStart,
                      ImageView iconEnd,
                      ImageView iconExtra,
                      LinearLayout linearLayout,
                      ConstraintLayout contentLayout,
                      RelativeLayout relativeLayout,
                      RecyclerView recyclerView,
                      TextView titleText) {
        this.drawerLayout = drawerLayout;
        this.rootLayout = rootLayout;
        this.secondDrawer = secondDrawer;
        this.drawerView = drawerView;
        this.searchInput = searchInput;
        this.blurView = blurView;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.iconExtra = iconExtra;
        this.linearLayout = linearLayout;
        this.contentLayout = contentLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static DrawerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the root picks up parent's layout params, then adds it only when
     * attachToParent is true, in which case parent must be non-null.
     */
    public static DrawerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.drawer_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootLayout is looked up before the root is cast. A root that is not a DrawerLayout and has
     * no rootLayout child fails with the missing-view exception; one that has that child fails
     * with ClassCastException at the cast.
     */
    public static DrawerScreenBinding bind(View rootView) {
        int id = R.id.rootLayout;
        ConstraintLayout rootLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
        if (rootLayout != null) {
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            id = R.id.drawerView;
            DrawerLayoutView drawerView = (DrawerLayoutView) ViewFinder.findChildViewById(rootView, id);
            if (drawerView != null) {
                id = R.id.searchInput;
                EditText searchInput = (EditText) ViewFinder.findChildViewById(rootView, id);
                if (searchInput != null) {
                    id = R.id.blurView;
                    BlurView blurView = (BlurView) ViewFinder.findChildViewById(rootView, id);
                    if (blurView != null) {
                        // Uses id iconStart, whereas ActivityMainBinding fills its iconStart field
                        // from iconLeading.
                        id = R.id.iconStart;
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
                                        id = R.id.contentLayout;
                                        ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
                                        if (contentLayout != null) {
                                            id = R.id.relativeLayout;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
                                            if (relativeLayout != null) {
                                                id = R.id.drawerRecyclerView;
                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
                                                if (recyclerView != null) {
                                                    id = R.id.titleText;
                                                    TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                    if (titleText != null) {
                                                        // Fourteen references are passed, with drawerLayout
                                                        // in both the first and third positions.
                                                        return new DrawerScreenBinding(drawerLayout, rootLayout, drawerLayout, drawerView,
                                                                searchInput, blurView, iconStart, iconEnd, iconExtra,
                                                                linearLayout, contentLayout, relativeLayout, recyclerView,
                                                                titleText);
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
        // Reached when any lookup returns null, and id then names that lookup. For example, if
        // only the list is absent, id is R.id.drawerRecyclerView and titleText is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception names the absent view at bind time rather than leaving a null
        // field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
