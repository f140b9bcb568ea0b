/*
 * Checks that a second denial of the location permissions makes PermissionManager show a
 * MessageDialog, and that its positive button opens this app's details page in system settings.
 * The test plays the system's role: it takes the request Robolectric recorded and sends it back to
 * the activity as a result with both permissions denied.
 */
package app.util;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import app.dialogs.MessageDialog;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity.PremiumActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {
    @Test
    public void permissionDeniedAgainOpensSettingsDialogThatOpensAppDetails() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        // Two rounds are needed, since a dialog is expected only after the second denial.
        for (int request = 0; request < 2; request++) {
            // The first denial only remembers that the permission was asked for.
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            activity.getPermissionManager().requestPermissions(activity.getLocationPermissions(), false, results::add);
            // The system's answer: both denied.
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            // The result is dispatched under the "@android:requestPermissions:" who-string, which
            // Activity hands to its permission result handling; the permission names and grant
            // results are read from these two extras.
            Intent answer = new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
            shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode,
                    Activity.RESULT_OK, answer);
        }
        // The callback runs on each round and gets false both times.
        assertEquals(List.of(false, false), results);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog instanceof MessageDialog && dialog.isShowing());
        // Cleared so the next started activity is the one the dialog's button opens.
        shadowOf(activity).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the looper lets work posted by the click happen before the check.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is a package: URI naming this app, so the details page is this app's.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
