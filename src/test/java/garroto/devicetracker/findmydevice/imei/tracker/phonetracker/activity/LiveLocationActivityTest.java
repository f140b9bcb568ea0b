/*
 * Drives LiveLocationActivity under Robolectric through its paths: closing without location
 * permission, the paywall on a non-premium submit, input checks, sharing a valid IMEI and listing
 * its records, deleting it, and the drawer. Premium is bought by building PremiumActivity with
 * billing set paid and clicking its purchase option. Every controller opened is recorded so that
 * @After closes it and unpays billing. What a submit kept is read from the app's preferences under
 * KEY_IMEI.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.R;
import app.constants.Constants;
import app.databinding.DrawerScreenBinding;
import app.devices.LocationListAdapter;

import com.android.billingclient.api.BillingTestAccess;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.liveLocation.LocationService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import model.LocationModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveLocationActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    // The Firebase model lives for the process: a screen left open would hold its observers.
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeAndUnpay() {
        // Closing also ends each screen's observers on the model that outlives the test.
        opened.forEach(ActivityController::close);
        opened.clear();
        // Unpaying also clears the owned purchases, so the next test starts without premium.
        BillingTestAccess.setPaid(false);
    }

    /**
     * Permissions are granted before the activity is built, because without them it finishes at
     * once (closesWithoutLocationPermission).
     */
    private LiveLocationActivity open(boolean permitted) {
        if (permitted) {
            shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        }
        ActivityController<LiveLocationActivity> controller = Robolectric.buildActivity(LiveLocationActivity.class).setup();
        opened.add(controller);
        // Lets work that setup posted on the main looper run before the test looks at the screen.
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    // Premium through the paywall: test code sets the billing stand-in paid, the purchase runs in the app.
    private void buyPremium(Intent paywall) {
        BillingTestAccess.setPaid(true);
        ActivityController<PremiumActivity> controller = Robolectric.buildActivity(PremiumActivity.class, paywall).setup();
        opened.add(controller);
        shadowOf(getMainLooper()).idle();
        // The click on titleSeven is what starts the purchase; the following idle lets the
        // purchase flow finish.
        controller.get().getBinding().titleSeven.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private LiveLocationActivity openPremium() {
        // A null intent opens the paywall directly, not through the intent the live-location
        // screen sends.
        buyPremium(null);
        return open(true);
    }

    private static void submit(DrawerScreenBinding binding, String text) {
        binding.searchInput.setText(text);
        // A click on linearLayout is what submits the search text.
        binding.linearLayout.performClick();
    }

    private static String storedImei() {
        // "" is returned when nothing is stored, so the asserts compare against "".
        return MyApplication.Companion.getPreferences().getStringByResId(Constants.KEY_IMEI, "");
    }

    @Test
    public void closesWithoutLocationPermission() {
        assertTrue(open(false).isFinishing());
    }

    @Test
    public void nonPremiumSubmitOpensPaywallUntilBought() {
        LiveLocationActivity activity = open(true);
        // iconExtra shows only while premium is missing; after buying it is GONE.
        assertEquals(View.VISIBLE, activity.getBinding().iconExtra.getVisibility());
        submit(activity.getBinding(), "4901");
        // Without premium the submit opens PremiumActivity before any input check: "4901" is too
        // short, yet no toast appears and the text stays in the field.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4901", activity.getBinding().searchInput.getText().toString());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // Called here to close the first screen and reset billing before buying through the intent
        // that screen sent.
        closeAndUnpay();
        buyPremium(next);
        LiveLocationActivity premium = open(true);
        assertEquals(View.GONE, premium.getBinding().iconExtra.getVisibility());
        submit(premium.getBinding(), "4901");
        // With premium the same "4901" now reaches the length check.
        assertEquals("Enter at least 15 Digits.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void premiumInputIsChecked() {
        DrawerScreenBinding binding = openPremium().getBinding();
        // Each case stops at a different check: empty input, a 14-digit number that is too short,
        // and a 15-digit number the app rejects as invalid.
        String[][] cases = {{"", "Please Enter IMEI no."}, {"49015420323751", "Enter at least 15 Digits."},
                {"490154203237519", "Invalid IMEI Number."}};
        for (String[] c : cases) {
            submit(binding, c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // No case stores anything, and the empty-state content stays shown.
        assertEquals("", storedImei());
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
    }

    /**
     * Finds the row by its status text; findViewHolderForAdapterPosition returns a holder only
     * after the list has been laid out, which the caller does first.
     */
    private LocationListAdapter.LocationViewHolder row(RecyclerView list, String status) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            LocationListAdapter.LocationViewHolder holder = (LocationListAdapter.LocationViewHolder) list.findViewHolderForAdapterPosition(i);
            if (holder.binding.txtStatus.getText().toString().equals(status)) {
                return holder;
            }
        }
        throw new AssertionError("no row " + status);
    }

    @Test
    public void validImeiSharesAndListsItsRecords() {
        LiveLocationActivity activity = openPremium();
        DrawerScreenBinding binding = activity.getBinding();
        submit(binding, "356938035643809");
        // A valid number is stored, the list replaces the empty-state content, and the delete icon
        // appears.
        assertEquals("356938035643809", storedImei());
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        assertEquals(View.GONE, binding.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.iconEnd.getVisibility());
        // Running the looper lets the header lay out, so the icon positions below can be compared.
        shadowOf(getMainLooper()).idle();
        assertTrue(binding.iconEnd.getLeft() > binding.iconStart.getRight()); // the delete icon stays at the header's end
        // The submit starts LocationService with the intent checked here.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());

        // This device shares through the service; another device's record arrives in the shared store.
        Robolectric.buildService(LocationService.class, started).create();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.5);
        here.setLongitude(77.25);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // The other record is put in the Firebase model under the same IMEI, from another device
        // id.
        MyApplication.Companion.getFirebaseViewModel().updateLocation(
                new LocationModel("356938035643809", "other-device", 1.5, 2.5, "Other phone"));
        shadowOf(getMainLooper()).idle();
        // Measuring and laying out the list makes it bind its rows, which row() needs.
        binding.recyclerView.measure(0, 0);
        binding.recyclerView.layout(0, 0, 480, 800);

        // Two records: this device's and the other device's.
        assertEquals(2, binding.recyclerView.getAdapter().getItemCount());
        LocationListAdapter.LocationViewHolder mine = row(binding.recyclerView, "Current Device");
        // Coordinates read "latitude, longitude", so 12.5 and 77.25 give "12.5, 77.25".
        assertEquals("12.5, 77.25", mine.binding.txtCoordinates.getText().toString());
        assertEquals("Other phone", row(binding.recyclerView, "Previous Device").binding.txtDetails.getText().toString());

        // Copy puts the same coordinate text on the clipboard; a tap on the coordinates then opens
        // a geo: view intent for them.
        mine.binding.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("12.5, 77.25", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        mine.binding.txtCoordinates.performClick();
        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getData().toString().startsWith("geo:12.5,77.25"));
    }

    @Test
    public void deleteDialogCancelKeepsDeleteClearsAndStopsSharing() {
        LiveLocationActivity activity = openPremium();
        DrawerScreenBinding binding = activity.getBinding();
        submit(binding, "352099001761481");

        // The delete icon opens the confirm dialog; Cancel closes it and leaves the IMEI and the
        // list as they were.
        binding.iconEnd.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("352099001761481", storedImei());
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());

        // Drains the stopped-service records, so the next read sees only the stop the delete
        // makes.
        while (shadowOf(app).getNextStoppedService() != null) {
            // drops the stops made before the delete
        }
        binding.iconEnd.performClick();
        // Delete clears the stored IMEI, stops LocationService and puts back the empty state
        // without the delete icon.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        assertEquals("", storedImei());
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
        assertEquals(View.GONE, binding.recyclerView.getVisibility());
        assertEquals(View.GONE, binding.iconEnd.getVisibility());
    }

    @Test
    public void drawerOpensFromMenuAndItsBackLeaves() {
        // No premium is needed to open the drawer.
        LiveLocationActivity activity = open(true);
        DrawerScreenBinding binding = activity.getBinding();
        binding.iconStart.performClick();
        for (int frame = 0; frame < 2; frame++) { // Robolectric draws no frames; these settle the slide
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            binding.drawerLayout.computeScroll();
        }
        assertTrue(binding.drawerLayout.isDrawerOpen(Gravity.START));
        // System back closes the open drawer first and keeps the screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        // The drawer's own back button finishes the activity, unlike system back while the drawer
        // is open.
        binding.drawerView.getViewBinding().btnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
