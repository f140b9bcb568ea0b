/*
 * Binds the recycler layout: a ConstraintLayout root with a header, a RelativeLayout and a
 * RecyclerView. inflate builds it from R.layout.recycler_layout, and bind checks the three
 * children in order, returning a binding or throwing with the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.ViewFinder;

public final class RecyclerLayoutBinding {
    /**
     * Holds the tree root. contentLayout refers to the same object.
     */
    public final ConstraintLayout rootView;
    
    public final LinearLayout headerLayout;
    
    public final ConstraintLayout contentLayout;
    
    /**
     * Bound from the view whose id is relativeLayout.
     */
    public final RelativeLayout sideLayout;
    
    public final RecyclerView recyclerView;
    
    public RecyclerLayoutBinding(ConstraintLayout rootView, 
                         LinearLayout headerLayout,
                         ConstraintLayout contentLayout,
                         RelativeLayout sideLayout,
                         RecyclerView recyclerView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.sideLayout = sideLayout;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecyclerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the detached root to parent only when attachToParent is true, so parent must then be
     * non-null.
     */
    public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerLayoutBinding bind(View rootView) {
        int id = R.id.headerLayout;
        LinearLayout headerLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
        if (headerLayout != null) {
            // The root itself serves as contentLayout, and no view with id contentLayout is looked
            // up. The cast runs only after headerLayout is found.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.relativeLayout;
            RelativeLayout sideLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (sideLayout != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // contentLayout fills both the root slot and the content slot.
                    return new RecyclerLayoutBinding(contentLayout, headerLayout, contentLayout, sideLayout, recyclerView);
                }
            }
        }
        // id names headerLayout, relativeLayout or recyclerView, whichever lookup first returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
