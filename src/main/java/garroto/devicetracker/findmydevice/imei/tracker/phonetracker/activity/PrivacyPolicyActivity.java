/*
 * Shows a fixed privacy-policy page in a WebView and uses the SwipeRefreshLayout spinner as the
 * loading indicator. The spinner is turned on before each load and turned off in onPageFinished.
 * Link taps load inside the same WebView, a swipe reloads the starting page, and the back icon
 * closes the screen.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import ui.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.PrivacyPolicyBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Shows the hosted privacy policy in a WebView, hidden until a page finishes loading.
 */
public final class PrivacyPolicyActivity extends BaseActivity {
    /**
     * Inflated on the first getBinding call, as in PremiumActivity, because the layout inflater
     * needs the attached window.
     */
    public final Lazy binding;

    public PrivacyPolicyActivity() {
        this.binding = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return PrivacyPolicyBinding.inflate(PrivacyPolicyActivity.this.getLayoutInflater());
            }
        });
    }

    public final PrivacyPolicyBinding getBinding() {
        return (PrivacyPolicyBinding) this.binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // Final so the anonymous WebViewClient and refresh listener below can capture it.
        final WebView webView = getBinding().webView;
        // The page is shown once it finishes loading.
        webView.setVisibility(View.GONE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Together with the wide viewport setting, this zooms the page out to fit the screen
        // width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire while reported progress is still below 100 and does not
                // fire again, so the page is shown here.
                webView.setVisibility(View.VISIBLE);
                PrivacyPolicyActivity.this.getBinding().refreshLayout.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every navigation inside this
                // WebView, with the spinner shown until onPageFinished.
                PrivacyPolicyActivity.this.getBinding().refreshLayout.setRefreshing(true);
                view.loadUrl(url);
                return true;
            }
        });
        // The spinner is switched on before the first load so it is visible while the WebView is
        // still hidden.
        getBinding().refreshLayout.setRefreshing(true);
        webView.loadUrl("https://privacy-policy.example/home");
        getBinding().refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                PrivacyPolicyActivity.reloadPage(webView);
            }
        });
        getBinding().iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyPolicyActivity.onBackClicked(PrivacyPolicyActivity.this, view);
            }
        });
    }

    /**
     * Loads the fixed start URL rather than calling reload, so a swipe after following a link
     * returns to the policy page itself.
     */
    public static final void reloadPage(WebView webView) {
        webView.loadUrl("https://privacy-policy.example/home");
    }

    public static final void onBackClicked(PrivacyPolicyActivity activity, View view) {
        activity.finish();
    }
}
