/*
 * Base screen that every subclass inherits. onCreate sets the window background, records the
 * screen as the static current activity, creates a permission manager, installs a back callback
 * that finishes the screen, and creates one ImeiViewModel shared through ImeiRepository. Each
 * onResume asks for location permissions, and the location service starts once all are granted.
 * Purchase callbacks write a premium flag to the application's preferences, and isPremium reads it
 * back. A lazily built exit dialog routes back presses into backPressCount and a main-thread
 * handler, and handleExitTimeout reads that count to choose between exiting and showing a hint.
 */
package ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import app.databinding.DialogLimitBinding;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.Purchase;

import app.util.BillingManager;
import app.util.DebugLog;
import app.util.ImeiRepository;
import app.util.PermissionManager;
import app.util.PreferenceStore;
import app.util.PurchaseListener;
import app.util.ToastHelper;

import app.constants.Constants;
import app.R;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity.PremiumActivity;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database.ImeiViewModel;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity implements PurchaseListener {
    /**
     * Created in onCreate and recreated in onResume if missing. The getter throws while it is
     * null.
     */
    public PermissionManager permissionManager;
    /**
     * Static and shared by all screens: set in onCreate and onResume, cleared in onDestroy only
     * when it still points to the screen being destroyed. The exit hint toast is shown on it.
     */
    public static BaseActivity currentActivity;
    public static final Companion Companion = new Companion(null);
    /**
     * Set only through setBillingManager. onDestroy closes its connection only when it was set.
     */
    public BillingManager billingManager;

    public boolean backPressing;
    /**
     * Incremented by BackPressListener on each back release and reset to 0 by handleExitTimeout
     * after every timeout.
     */
    public int backPressCount;
    /**
     * The dialog is built on first use and then reused, so showExitDialog can check whether it is
     * already showing.
     */
    public final Lazy exitDialog;
    public final Lazy handler;
    public final Runnable exitRunnable;
    public final Lazy locationPermissions;
    public final Lazy notificationPermissions;

    public BaseActivity() {
        super();

        this.locationPermissions = LazyKt.lazy(LocationPermissions.INSTANCE);

        this.notificationPermissions = LazyKt.lazy(NotificationPermissions.INSTANCE);

        this.handler = LazyKt.lazy(new MainHandlerFactory());
        // Kept as one instance because Handler.removeCallbacks matches by identity. A new lambda
        // per press would not cancel the earlier timer.
        this.exitRunnable = () -> BaseActivity.handleExitTimeout(BaseActivity.this);

        this.exitDialog = LazyKt.lazy(new ExitDialogFactory());
    }

    // Runs after the back-press delay: exits on a second press, otherwise shows a hint.
    public static final void handleExitTimeout(BaseActivity activity) {
        // Two back releases within one second leave count 2, so finishAffinity closes this screen
        // and those below it in the task. One release leaves count 1, so only the hint appears.
        if (activity.backPressCount >= 2) {
            activity.finishAffinity();
        } else {
            ToastHelper.showToast(currentActivity, "Double click to exit", Toast.LENGTH_SHORT).show();
        }

        // Reset in both branches so the next press after a timeout starts counting from 1 again.
        activity.backPressCount = 0;
    }

    /**
     * Builds the exit dialog once, when the lazy field is first read: no title, transparent
     * background, full width, not cancelable, a premium button, and the back-press key listener.
     */
    private final class ExitDialogFactory extends Lambda implements Function0 {

        ExitDialogFactory() {
            super(0);
        }

        private DialogLimitBinding getBinding(Lazy binding) {
            return (DialogLimitBinding) binding.getValue();
        }

        private void openPremium(BaseActivity activity, View view) {
            activity.startActivity(new Intent(activity, PremiumActivity.class));
        }

        @Override
        public Dialog invoke() {
            Dialog dialog = new Dialog(BaseActivity.this);
            BaseActivity activity = BaseActivity.this;
            // Wrapped in a lazy so the two getBinding calls below share one inflated binding. The
            // click listener is then attached to the same view that was set as content.
            Lazy binding = LazyKt.lazy(new InflateBinding(dialog));
            // Window features must be requested before setContentView, so this call comes first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            dialog.setContentView(getBinding(binding).getRoot());
            window = dialog.getWindow();
            if (window != null) {
                // Applied after the content is set: full screen width, height fitted to the
                // layout.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // Back and outside touches do not dismiss the dialog. Back presses reach
            // BackPressListener instead.
            dialog.setCancelable(false);
            getBinding(binding).premiumButton.setOnClickListener(view -> openPremium(activity, view));
            dialog.setOnKeyListener(new BackPressListener(activity));
            return dialog;
        }
    }

    private final class MainHandlerFactory extends Lambda implements Function0 {

        MainHandlerFactory() {
            super(0);
        }

        @Override
        public Handler invoke() {
            // Bound to the main looper so the exit runnable runs on the UI thread, where it can
            // finish screens and show a toast.
            return new Handler(BaseActivity.this.getMainLooper());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor. The marker argument is not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Returns false when preferences are missing or the premium key was never stored.
     */
    public final boolean isPremium() {
        MyApplication.Companion companion = MyApplication.Companion;
        boolean premium = false;
        if (companion.getPreferences() != null && companion.getPreferences().getBooleanByResId(Constants.premiumKey, false)) {
            premium = true;
        }

        return premium;
    }

    public final int getBackPressCount() {
        return this.backPressCount;
    }

    public final Dialog getExitDialog() {
        return (Dialog) this.exitDialog.getValue();
    }

    public final Handler getHandler() {
        return (Handler) this.handler.getValue();
    }

    public final Runnable getExitRunnable() {
        return this.exitRunnable;
    }

    /**
     * Throws UninitializedPropertyAccessException until setBillingManager has been called.
     */
    public final BillingManager getBillingManager() {
        BillingManager manager = this.billingManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingManager");
        }

        return manager;
    }

    /**
     * The first call builds the list. Later calls return that same list.
     */
    public final ArrayList getLocationPermissions() {
        return (ArrayList) this.locationPermissions.getValue();
    }

    public final ArrayList getNotificationPermissions() {
        return (ArrayList) this.notificationPermissions.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is null, though onCreate and
     * onResume both fill it.
     */
    public final PermissionManager getPermissionManager() {
        PermissionManager manager = this.permissionManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
        }

        return manager;
    }

    public final boolean isBackPressing() {
        return this.backPressing;
    }

    public final void setBackPressing(boolean pressing) {
        this.backPressing = pressing;
    }

    public final void setBackPressCount(int count) {
        this.backPressCount = count;
    }

    public final void setBillingManager(BillingManager manager) {
        this.billingManager = manager;
    }

    public final void setPermissionManager(PermissionManager manager) {
        this.permissionManager = manager;
    }

    /**
     * The first call builds the dialog. The isShowing check skips show when the dialog is already
     * visible.
     */
    public final void showExitDialog() {
        if (!this.getExitDialog().isShowing()) {
            this.getExitDialog().show();
        }
    }

    @Override

    public void onPurchaseCompleted(Purchase purchase) {

        // Completion grants premium. Error and pending clear it, and acknowledgement grants it
        // again.
        DebugLog.instance.debug("InAppPurchaseManager", "onPurchaseSuccess: " + purchase);
        // When preferences are missing, nothing is written and isPremium stays false.
        PreferenceStore preferences = MyApplication.Companion.getPreferences();
        if (preferences != null) {
            preferences.putBooleanByResId(Constants.premiumKey, true);
        }

    }

    @Override

    public void onPurchaseError(String errorMessage) {
        DebugLog.instance.debug("InAppPurchaseManager", "onPurchaseFailed: " + errorMessage);
        PreferenceStore preferences = MyApplication.Companion.getPreferences();
        if (preferences != null) {
            preferences.putBooleanByResId(Constants.premiumKey, false);
        }

    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.window_background));
        currentActivity = this;
        this.setPermissionManager(new PermissionManager(this));
        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        // Created enabled, so a back press on the screen itself finishes it at once. The
        // double-press exit applies only through the exit dialog's key listener.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                BaseActivity.this.finish();
            }
        };
        dispatcher.addCallback(callback);
        // Created once, scoped to whichever screen reaches this first, then stored globally and
        // reused by every later screen.
        if (ImeiRepository.getViewModel() == null) {
            ViewModelProvider provider = new ViewModelProvider(this);
            ImeiRepository.setViewModel(provider.get(ImeiViewModel.class));
        }

    }

    @Override

    public void onDestroy() {
        super.onDestroy();
        // Reads the field directly because getBillingManager would throw when it was never set.
        if (this.billingManager != null) {
            this.getBillingManager().endConnection();
        }
        // The static reference must not keep a destroyed screen and its views.
        if (currentActivity == this) {
            currentActivity = null;
        }

    }

    @Override

    public void onResume() {
        super.onResume();
        // Set again on resume so returning to an earlier screen makes it the target of the exit
        // hint.
        currentActivity = this;
        if (this.permissionManager == null) {
            this.setPermissionManager(new PermissionManager(this));
        }

        // Runs on every resume, so permission checks repeat each time the screen comes back.
        // LocationServiceStarter acts only when every permission was granted.
        this.getPermissionManager().checkPermissions(this.getLocationPermissions(), new LocationServiceStarter());
    }

    @Override

    public void onPurchasePending(Purchase purchase) {
        DebugLog.instance.debug("InAppPurchaseManager", "onPurchasePending: " + purchase);
        PreferenceStore preferences = MyApplication.Companion.getPreferences();
        if (preferences != null) {
            preferences.putBooleanByResId(Constants.premiumKey, false);
        }

    }

    @Override

    public void onPurchaseAcknowledged(Purchase purchase) {
        DebugLog.instance.debug("InAppPurchaseManager", "onPurchaseAcknowledged: " + purchase);
        PreferenceStore preferences = MyApplication.Companion.getPreferences();
        if (preferences != null) {
            preferences.putBooleanByResId(Constants.premiumKey, true);
        }

    }
}
