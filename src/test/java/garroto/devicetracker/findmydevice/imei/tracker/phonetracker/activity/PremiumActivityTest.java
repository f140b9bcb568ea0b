/*
 * Exercises PremiumActivity's plan choice, purchase, restore, feedback and policy links under
 * Robolectric. BillingTestAccess decides whether billing reports a paid purchase and records
 * acknowledged ones. The premium flag lives in app preferences. Tests set it before opening the
 * screen or clicking, then check whether billing's answers cleared or set it. The policy screen is
 * built from the intent the paywall starts, so the link and the WebView behaviour are checked
 * along one path.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.constants.Constants;
import app.databinding.PremiumBinding;

import com.android.billingclient.api.BillingTestAccess;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.R;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    @After
    public void unpaid() {
        // BillingTestAccess holds static state, so the paid switch is reset after each test so
        // that later tests start unpaid.
        BillingTestAccess.setPaid(false);
    }

    // Opens the paywall with the stored premium flag set, and lets the billing connection answer.
    private static PremiumActivity open(boolean premium) {
        // Written before the activity is built, so any read the screen makes of the stored flag on
        // creation sees this value.
        setPremium(premium);
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Runs the billing callbacks posted to the main thread during setup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void setPremium(boolean premium) {
        MyApplication.Companion.getPreferences().putBooleanByResId(Constants.premiumKey, premium);
    }

    @Test
    public void connectionAndRestoreEndUnpaid() {
        PremiumActivity activity = open(true);
        // The stored flag was true, yet the unpaid connection result turned it off.
        assertFalse(activity.isPremium());
        // Set again, so that the restore click below must clear it once more to pass.
        setPremium(true);
        activity.getBinding().titleNine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isPremium());
    }

    @Test
    public void eachPlanIsHighlightedAndItsPurchaseFlowEndsUnpaid() {
        PremiumActivity activity = open(false);
        PremiumBinding b = activity.getBinding();
        View[] plans = {b.firstLayout, b.secondLayout, b.thirdLayout};
        TextView[] texts = {b.titleOne, b.titleTwo, b.titleThree, b.titleFour, b.titleFive, b.titleSix};
        // Product IDs in the same order as the three plan layouts.
        String[] ids = {"1_week.membership", "1_month.membership", "3_months.membership"};
        for (int plan = 0; plan < 3; plan++) {
            plans[plan].performClick();
            assertEquals(ids[plan], activity.selectedPlan);
            for (int text = 0; text < 6; text++) {
                // text / 2 maps each pair of titles to a plan: titles 0 and 1 to plan 0, 2 and 3
                // to plan 1, 4 and 5 to plan 2. Only the chosen plan's titles use the secondary
                // color, and only its layout is selected.
                int color = activity.getColor(text / 2 == plan ? R.color.secondary : R.color.primary);
                assertEquals(color, texts[text].getCurrentTextColor());
                assertEquals(text / 2 == plan, plans[text / 2].isSelected());
            }
            // The flow is launched only for a known plan; it ends cancelled, which clears premium.
            setPremium(true);
            // titleSeven launches the purchase flow for the plan selected above.
            b.titleSeven.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.isPremium());
        }
    }

    @Test
    public void paidStandInGrantsPremiumThroughCompletionAndAcknowledgement() {
        BillingTestAccess.setPaid(true);
        PremiumActivity activity = open(false);
        // Selects the three-month plan before buying.
        activity.getBinding().thirdLayout.performClick();
        activity.getBinding().titleSeven.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isPremium());
        // A completed purchase sets premium and closes the paywall.
        assertTrue(activity.isFinishing());
        // The owned list shows that the purchase was acknowledged, not only reported.
        assertEquals(List.of("3_months.membership acknowledged"), BillingTestAccess.owned());
        // The next connection finds the purchase again.
        assertTrue(open(false).isPremium());
    }

    @Test
    public void feedbackBuildsMailOrToastsWithoutNetwork() {
        // Network capabilities are set after the screen opens, since only the feedback click reads
        // them.
        PremiumActivity activity = open(false);
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        activity.getBinding().titleTen.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The subject line is fixed text; the mail is sent with ACTION_SEND.
        assertEquals("Feedback for IMEI Tracker downloaded from Google Play Store", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // With no active network info, the click starts nothing and shows the connection toast
        // instead.
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.getBinding().titleTen.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paywallOpensPolicyThatLoadsRefreshesAndGoesBack() throws Exception {
        PremiumActivity premium = open(false);
        premium.getBinding().titleEight.performClick();
        Intent intent = shadowOf(premium).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());

        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        WebView webView = activity.getBinding().webView;
        SwipeRefreshLayout refreshLayout = activity.getBinding().refreshLayout;
        assertEquals("https://privacy-policy.example/home", shadowOf(webView).getLastLoadedUrl());
        // The refresh indicator shows while the first page loads.
        assertTrue(refreshLayout.isRefreshing());
        // A link opens in the same view; a refresh returns to the policy page.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://privacy-policy.example/terms");
        assertEquals("https://privacy-policy.example/terms", shadowOf(webView).getLastLoadedUrl());
        // SwipeRefreshLayout offers no getter for its listener, so the private field is read by
        // reflection. A rename of that field in the library would break this test.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout)).onRefresh();
        assertEquals("https://privacy-policy.example/home", shadowOf(webView).getLastLoadedUrl());

        // The back icon finishes the policy screen.
        activity.getBinding().iconView.performClick();
        assertTrue(activity.isFinishing());
    }
}
