/*
 * Startup screen that waits for billing results before moving to MainActivity. onCreate sets the
 * layout and creates a BillingManager, passing this activity for both arguments. Each of the four
 * billing callbacks cancels any pending redirect and schedules a new one 1000 ms later on the main
 * looper. The redirect starts MainActivity and finishes this screen, so several callbacks within
 * one second still lead to a single navigation.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ui.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.util.BillingManager;

import com.android.billingclient.api.Purchase;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.R;

public final class FirstActivity extends BaseActivity {
    /**
     * Main-looper handler, created on first use, that runs the delayed redirect.
     */
    public final Lazy handler;
    /**
     * One Runnable instance is reused, so removeCallbacks finds and cancels the one posted
     * earlier.
     */
    public final Lazy redirectRunnable;

    private final Handler getRedirectHandler() {
        return (Handler) this.handler.getValue();
    }

    public final Runnable getRedirectRunnable() {
        return (Runnable) this.redirectRunnable.getValue();
    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        super.onPurchaseCompleted(purchase);
        // Cancelling before posting keeps at most one redirect queued. A second callback within
        // 1000 ms restarts the delay.
        this.getRedirectHandler().removeCallbacks(this.getRedirectRunnable());
        this.getRedirectHandler().postDelayed(this.getRedirectRunnable(), 1000L);
    }

    @Override
    public void onPurchaseError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        super.onPurchaseError(errorMessage);
        this.getRedirectHandler().removeCallbacks(this.getRedirectRunnable());
        this.getRedirectHandler().postDelayed(this.getRedirectRunnable(), 1000L);
    }

    @Override
    public void onPurchasePending(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        super.onPurchasePending(purchase);
        this.getRedirectHandler().removeCallbacks(this.getRedirectRunnable());
        this.getRedirectHandler().postDelayed(this.getRedirectRunnable(), 1000L);
    }

    @Override
    public void onPurchaseAcknowledged(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        super.onPurchaseAcknowledged(purchase);
        this.getRedirectHandler().removeCallbacks(this.getRedirectRunnable());
        this.getRedirectHandler().postDelayed(this.getRedirectRunnable(), 1000L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_first);
        this.setBillingManager(new BillingManager(this, this));
    }

    /**
     * Finishing after starting MainActivity takes this screen off the back stack.
     */
    public static final void navigateToMain(FirstActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public FirstActivity() {
        final class HandlerFactory extends Lambda implements Function0 {
            HandlerFactory() {
                super(0);
            }

            @Override
            public final Handler invoke() {
                return new Handler(FirstActivity.this.getMainLooper());
            }
        }

        this.handler = LazyKt.lazy(new HandlerFactory());

        final class RedirectFactory extends Lambda implements Function0 {
            RedirectFactory() {
                super(0);
            }

            @Override
            public final Runnable invoke() {
                return () -> navigateToMain(FirstActivity.this);
            }
        }

        this.redirectRunnable = LazyKt.lazy(new RedirectFactory());
    }
}
