/*
 * Subscription screen. Tapping one of three plan cards restyles the cards and records a product id
 * in selectedPlan. The subscribe button passes that id to the BillingManager that onCreate stores
 * through BaseActivity. setupListeners wires every button, then simulates a tap on the one-month
 * card so the highlighted card matches the field's starting value. Restore asks the same manager
 * to query purchases, a completed purchase closes the screen, and the feedback button opens a mail
 * compose intent when the network is up.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import ui.BaseActivity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import app.databinding.PremiumBinding;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.R;

import app.util.BillingManager;
import app.util.DebugLog;
import app.util.ImeiRepository;
import app.util.ToastHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class PremiumActivity extends BaseActivity {
    /**
     * Holds the view binding. Inflation waits for the first getBinding call because
     * getLayoutInflater goes through the window, which the Activity does not have while its
     * constructor runs.
     */
    public final Lazy binding;
    /**
     * Product id sent to launchBillingFlow. Only the three plan handlers change it, and each sets
     * its own id.
     */
    public String selectedPlan = "1_month.membership"; // Default plan

    public PremiumActivity() {
        this.binding = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return PremiumBinding.inflate(PremiumActivity.this.getLayoutInflater());
            }
        });
    }

    public final PremiumBinding getBinding() {
        return (PremiumBinding) this.binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated here, on its first use, and its root becomes the content view
        // before any listener refers to its children.
        setContentView(getBinding().getRoot());
        DebugLog debugLog = DebugLog.instance;
        debugLog.debug("InAppPurchase", "Initializing BillingClient");
        // Stored before setupListeners, so onSubscribeClicked and onRestoreClicked can read it
        // back with getBillingManager once a click arrives.
        setBillingManager(new BillingManager(this, this));
        setupListeners();
    }

    private final void setupListeners() {
        PremiumBinding binding = getBinding();
        // Same object as this; the captured local is handed to the static plan handlers.
        final PremiumActivity premiumActivity = this;
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PremiumActivity.onCloseClicked(PremiumActivity.this, view);
            }
        });
        binding.thirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PremiumActivity.onThreeMonthsPlanClicked(binding, premiumActivity, view);
            }
        });
        binding.secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PremiumActivity.onOneMonthPlanClicked(binding, premiumActivity, view);
            }
        });
        // Runs onOneMonthPlanClicked synchronously, so the screen opens with the one-month card
        // selected and colored. It must stay after the secondLayout listener is set, because
        // earlier performClick finds no listener and nothing is styled.
        binding.secondLayout.performClick();
        binding.firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PremiumActivity.onOneWeekPlanClicked(binding, premiumActivity, view);
            }
        });
        binding.titleSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PremiumActivity.onSubscribeClicked(PremiumActivity.this, view);
            }
        });
        binding.titleEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PremiumActivity.onPrivacyPolicyClicked(PremiumActivity.this, view);
            }
        });
        binding.titleNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PremiumActivity.onRestoreClicked(PremiumActivity.this, view);
            }
        });
        binding.titleTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PremiumActivity.onFeedbackClicked(PremiumActivity.this, view);
            }
        });
    }

    public static final void onCloseClicked(PremiumActivity activity, View view) {
        activity.finish();
    }

    // The selected plan's texts get the secondary color, all others the primary one
    public static final void onThreeMonthsPlanClicked(PremiumBinding binding, PremiumActivity activity, View view) {
        // Each plan handler leaves exactly one of the three cards selected, so the selected state
        // never marks two plans at once.
        binding.thirdLayout.setSelected(true);
        binding.firstLayout.setSelected(false);
        binding.secondLayout.setSelected(false);
        activity.selectedPlan = "3_months.membership";
        // Each card has two titles: titleOne and titleTwo on firstLayout, titleThree and titleFour
        // on secondLayout, titleFive and titleSix on thirdLayout. Example: after a tap on
        // thirdLayout, titleOne to titleFour are primary and titleFive and titleSix are secondary.
        binding.titleThree.setTextColor(activity.getColor(R.color.primary));
        binding.titleFour.setTextColor(activity.getColor(R.color.primary));
        binding.titleOne.setTextColor(activity.getColor(R.color.primary));
        binding.titleTwo.setTextColor(activity.getColor(R.color.primary));
        binding.titleFive.setTextColor(activity.getColor(R.color.secondary));
        binding.titleSix.setTextColor(activity.getColor(R.color.secondary));
    }

    /**
     * Same pattern for secondLayout. It also runs once at startup through performClick, so the id
     * it sets equals the field's initial value.
     */
    public static final void onOneMonthPlanClicked(PremiumBinding binding, PremiumActivity activity, View view) {
        binding.thirdLayout.setSelected(false);
        binding.firstLayout.setSelected(false);
        binding.secondLayout.setSelected(true);
        activity.selectedPlan = "1_month.membership";
        binding.titleThree.setTextColor(activity.getColor(R.color.secondary));
        binding.titleFour.setTextColor(activity.getColor(R.color.secondary));
        binding.titleOne.setTextColor(activity.getColor(R.color.primary));
        binding.titleTwo.setTextColor(activity.getColor(R.color.primary));
        binding.titleFive.setTextColor(activity.getColor(R.color.primary));
        binding.titleSix.setTextColor(activity.getColor(R.color.primary));
    }

    /**
     * Same pattern for firstLayout: titleOne and titleTwo turn secondary and the other four turn
     * primary.
     */
    public static final void onOneWeekPlanClicked(PremiumBinding binding, PremiumActivity activity, View view) {
        binding.thirdLayout.setSelected(false);
        binding.firstLayout.setSelected(true);
        binding.secondLayout.setSelected(false);
        activity.selectedPlan = "1_week.membership";
        binding.titleThree.setTextColor(activity.getColor(R.color.primary));
        binding.titleFour.setTextColor(activity.getColor(R.color.primary));
        binding.titleOne.setTextColor(activity.getColor(R.color.secondary));
        binding.titleTwo.setTextColor(activity.getColor(R.color.secondary));
        binding.titleFive.setTextColor(activity.getColor(R.color.primary));
        binding.titleSix.setTextColor(activity.getColor(R.color.primary));
    }

    /**
     * Buys whichever plan was tapped last. For example, after a tap on firstLayout this passes
     * 1_week.membership, and with no tap at all it passes the one-month id set at startup.
     */
    public static final void onSubscribeClicked(PremiumActivity activity, View view) {
        activity.getBillingManager().launchBillingFlow(activity.selectedPlan);
    }

    public static final void onPrivacyPolicyClicked(PremiumActivity activity, View view) {
        activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
    }

    public static final void onRestoreClicked(PremiumActivity activity, View view) {
        // Asks the same manager to query existing purchases instead of starting a new billing
        // flow.
        activity.getBillingManager().queryPurchases();
    }

    public static final void onFeedbackClicked(PremiumActivity activity, View view) {
        activity.sendFeedback();
    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        // BaseActivity's purchase handling runs before the screen closes.
        super.onPurchaseCompleted(purchase);
        finish();
    }

    /**
     * Builds a plain-text SEND intent carrying a recipient array and a subject made from the
     * appName string resource. It points the intent at a matching mail activity when one is
     * installed, or shows a short toast when ImeiRepository reports no network.
     */
    public final void sendFeedback() {
        try {
            if (ImeiRepository.isNetworkAvailable(this)) {
                String appName = getString(R.string.appName);
                Intent i = new Intent("android.intent.action.SEND");
                i.setType("text/plain");
                i.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                i.putExtra("android.intent.extra.SUBJECT", "Feedback for " + appName + " downloaded from " + "Google Play Store");
                // Flag 0 lists every activity that accepts this SEND intent. An empty list skips
                // the loop and leaves the intent implicit.
                List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(i, 0);
                // Prefer the last Gmail activity found; otherwise the system chooser handles the intent
                Iterator<ResolveInfo> iterator = resolveInfoList.iterator();
                ResolveInfo mostSuitableEmailApp = null;
                while (iterator.hasNext()) {
                    ResolveInfo resolveInfo = iterator.next();
                    String packageName = resolveInfo.activityInfo.packageName;
                    // A resolver matches if its package ends with .gm, or else if its lower-cased
                    // activity name contains gmail. Example: for packages a.mail, x.gm and b.gm in
                    // that order, the loop ends holding b.gm.
                    if (!packageName.endsWith(".gm")) {
                        String name = resolveInfo.activityInfo.name;
                        Locale locale = Locale.getDefault();
                        String lowerCase = name.toLowerCase(locale);
                        if (!lowerCase.contains("gmail")) {
                            continue;
                        }
                    }
                    mostSuitableEmailApp = resolveInfo;
                }
                if (mostSuitableEmailApp != null && mostSuitableEmailApp.activityInfo != null) {
                    // Makes the intent explicit for the chosen activity, so it opens directly
                    // instead of going through a chooser.
                    i.setClassName(mostSuitableEmailApp.activityInfo.packageName, mostSuitableEmailApp.activityInfo.name);
                }
                // Any exception from here, such as no activity handling the intent, goes to the
                // empty catch below, and the tap then has no visible effect.
                startActivity(i);
            }
            else {
                // Offline case: nothing is launched and only the no-internet string is shown.
                String string = getString(R.string.noInternetMessage);
                ToastHelper.showToast(this, string, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }
}
