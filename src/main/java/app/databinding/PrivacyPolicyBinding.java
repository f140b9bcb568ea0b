/*
 * Binds the privacy policy layout: a LinearLayout root holding an icon, a SwipeRefreshLayout and a
 * WebView. inflate builds it from R.layout.privacy_policy, and bind looks up the three children in
 * order. bind returns a binding only when all three exist and otherwise throws with the first
 * absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;
import app.binding.ViewFinder;

public final class PrivacyPolicyBinding {
    public final LinearLayout rootLayout;
    
    /**
     * Bound from the view whose id is privacyIcon.
     */
    public final ImageView iconView;
    
    public final SwipeRefreshLayout refreshLayout;
    
    public final WebView webView;
    
    public PrivacyPolicyBinding(LinearLayout rootLayout,
                       ImageView iconView,
                       SwipeRefreshLayout refreshLayout,
                       WebView webView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static PrivacyPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it after a
     * detached inflate.
     */
    public static PrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrivacyPolicyBinding bind(View rootView) {
        int id = R.id.privacyIcon;
        ImageView iconView = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (iconView != null) {
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = R.id.webView;
                WebView webView = (WebView) ViewFinder.findChildViewById(rootView, id);
                if (webView != null) {
                    // The root is cast to LinearLayout only here, after all three lookups succeed.
                    return new PrivacyPolicyBinding((LinearLayout) rootView, iconView, refreshLayout, webView);
                }
            }
        }

        // If the icon is present but the refresh layout is not, id is R.id.refreshLayout here and
        // webView is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
