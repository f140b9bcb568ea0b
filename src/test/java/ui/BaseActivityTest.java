/*
 * Tests two behaviours of PremiumActivity under Robolectric. The exit dialog's premium button
 * opens PremiumActivity as a paywall, and the activity finishes only after a double back press.
 * Resuming with location permission granted, GPS enabled and an IMEI stored requests a
 * LocationService start.
 */
package ui;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.view.KeyEvent;

import androidx.test.core.app.ApplicationProvider;

import app.R;
import app.constants.Constants;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity.PremiumActivity;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.liveLocation.LocationService;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    // One back press: the key goes down and comes up.
    private static void pressBack(Dialog dialog) {
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void exitDialogOpensPaywallAndExitsOnlyOnDoubleBack() {
        // setup() drives the activity through resume, so its resume logic has already run before
        // the dialog is opened.
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        activity.showExitDialog();
        Dialog dialog = activity.getExitDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.premiumButton).performClick();
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        // The premium button is expected to launch PremiumActivity itself, even from inside
        // PremiumActivity.
        assertEquals(PremiumActivity.class.getName(), paywall.getComponent().getClassName());

        pressBack(dialog);
        // Idling one second runs posted work such as the toast before the assertions.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Double click to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Two presses within the same looper time are expected to count as a double press and
        // finish the activity.
        pressBack(dialog);
        pressBack(dialog);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resumingWithLocationGrantedAndImeiStoredStartsSharing() {
        Application application = ApplicationProvider.getApplicationContext();
        shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        shadowOf(application.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A stored IMEI is required here; the sharing test shows that an empty one leads to a stop
        // instead.
        MyApplication.Companion.getPreferences().putStringByResId(Constants.KEY_IMEI, "490154203237518");
        Robolectric.buildActivity(PremiumActivity.class).setup();
        // Only the start request is recorded; the service itself is not created in this test.
        Intent service = shadowOf(application).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
    }
}
