/*
 * Drives the app from its launcher intent through MainActivity and DeviceDetailActivity under
 * Robolectric. A local lookup server answers IMEI requests, and the shadowed connectivity service
 * reports an internet connection. Helpers type an IMEI into the search field and click the end
 * icon. They then advance the main looper until background network and database work reaches the
 * adapter, and force a layout so row views exist for clicks and alpha checks. Some detail screens
 * are built straight from a Gson-encoded entity extra, so their rows can be checked without a
 * stored lookup.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.R;
import app.util.ImeiRepository;

import com.google.gson.Gson;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database.ImeiModelEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import model.LocationModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import stubs.lookup.LookupServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Luhn-valid IMEIs of the stub's TAC table: Apple (extended history), Nokia (basic only), an unknown TAC.
    // Each test takes its own, so rows that another test stored do not meet it.
    static final String APPLE = "350000111234569";
    static final String NOKIA = "352000411234564";
    static final String UNKNOWN_TAC = "111111111234564";
    static final String APPLE_2 = "350000116543212";
    static final String NOKIA_2 = "352000416543217";
    static final String UNKNOWN_TAC_2 = "111111116543217";
    static final String APPLE_3 = "350000117777777";

    @Before
    public void startServerAndNetwork() throws Exception {
        // Started before any screen is built, so the first lookup a test makes already has the
        // local server to reach.
        LookupServer.startForApp();
        // A new start: the first screen makes the process-wide lookup model on this test's database.
        ImeiRepository.setViewModel(null);
        // Gives the active network a capability set that contains NET_CAPABILITY_INTERNET, so code
        // that reads the active network's capabilities sees a connection.
        ConnectivityManager manager = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    // Runs the main looper's clock on while network and database threads answer.
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 500 ms looper time and 20 ms real sleep, about 150 s simulated and
        // 6 s of wall time. The sleep lets worker threads finish, and the idle delivers what they
        // posted to the main thread.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        // Fails the test if the condition never held within the rounds.
        assertTrue(done.getAsBoolean());
    }

    // Each test starts from the launcher intent: FirstActivity, the billing stand-in's answer, MainActivity a second later.
    static MainActivity launch() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Guards that the manifest's launcher entry is still FirstActivity, so the rest of the
        // path is the real start-up path.
        assertEquals(FirstActivity.class.getName(), launcher.getComponent().getClassName());
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, launcher).setup().get();
        // 1100 ms of looper time lets FirstActivity's delayed start of MainActivity fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the intent FirstActivity actually started, so it gets
        // whatever extras that screen put on it.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    static void submit(MainActivity activity, String imei) {
        activity.binding.searchInput.setText(imei);
        // The click runs the same validation and lookup path a user triggers.
        activity.binding.iconEnd.performClick();
    }

    static boolean listed(MainActivity activity, String imei) {
        // Compares exact IMEI strings over the adapter's current items, including any row that a
        // different test added within this run.
        for (ImeiModelEntity entity : activity.adapter.getItems()) {
            if (entity.getDeviceImei().equals(imei)) {
                return true;
            }
        }
        return false;
    }

    static void layout(RecyclerView list) {
        // The list is measured exactly at 1080 by 1920 and laid out so that view holders are
        // created; without this, findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static View row(MainActivity activity, int position) {
        layout(activity.binding.recyclerView);
        // Throws NullPointerException if the position is not among the laid-out rows.
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static void store(MainActivity activity, String imei, String brand, String model) throws InterruptedException {
        ImeiModelEntity entity = new ImeiModelEntity();
        entity.setDeviceImei(imei);
        // The JSON is built by string joining without escaping, so brand and model must not
        // contain quotes or backslashes.
        entity.setDeviceDetails("{\"result\":{\"brand_name\":\"" + brand + "\",\"model\":\"" + model + "\",\"imei\":\"" + imei + "\"}}");
        entity.setLastModified(System.currentTimeMillis());
        // Goes through the shared view model, not the server, so no lookup is made. The wait ends
        // once the LiveData change has reached the adapter.
        ImeiRepository.getViewModel().insertDataModel(entity);
        idleUntil(() -> listed(activity, imei));
    }

    @Test
    public void fromTheLauncherLookupsAreStoredAndListedNewestFirst() throws Exception {
        MainActivity activity = launch();
        submit(activity, APPLE);
        idleUntil(() -> listed(activity, APPLE));
        submit(activity, NOKIA);
        idleUntil(() -> listed(activity, NOKIA));
        List<ImeiModelEntity> items = activity.adapter.getItems();
        // NOKIA was submitted second yet sits at position 0, which shows that the newest lookup is
        // listed first.
        assertEquals(NOKIA, items.get(0).getDeviceImei());
        // The Nokia TAC gets only basic details, so the extended field stays null, while the Apple
        // row carries a "Success" extended result.
        assertNull(items.get(0).getMoreDeviceDetails());
        assertEquals(APPLE, items.get(1).getDeviceImei());
        assertTrue(items.get(1).getMoreDeviceDetails().contains("\"Success\""));
        assertEquals("Nokia", ((android.widget.TextView) row(activity, 0).findViewById(R.id.txtBrand)).getText().toString());
    }

    @Test
    public void storedImeiBlinksItsRowInsteadOfALookup() throws Exception {
        MainActivity activity = launch();
        // Stores the unknown TAC first, so the later submit finds it already present instead of
        // asking the server.
        store(activity, UNKNOWN_TAC, "Stored", "Phone");
        int rows = activity.adapter.getItemCount();
        View row = row(activity, 0);
        // Animation frames follow the looper's clock, so the blink can be seen half way.
        ShadowChoreographer.setPaused(true);
        submit(activity, UNKNOWN_TAC);
        // 125 ms into the animation the row must already be dimmed below 0.9 alpha.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(125));
        assertTrue(row.getAlpha() < 0.9f);
        idleUntil(() -> true);
        // A lookup of this TAC would have shown the server's error.
        assertNull(ShadowToast.getLatestToast());
        // The count is unchanged, so no new row was added for a repeated IMEI.
        assertEquals(rows, activity.adapter.getItemCount());
    }

    @Test
    public void afterScrollingOnlyTheRowShowingTheDeviceBlinks() {
        MainActivity activity = launch();
        ArrayList<ImeiModelEntity> entities = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            ImeiModelEntity entity = new ImeiModelEntity();
            // Builds 40 fifteen-digit IMEIs: "3500001100000" plus 10 to 49, for example
            // 350000110000010 for i = 0. They are set on the adapter only, not stored.
            entity.setDeviceImei("3500001100000" + (10 + i));
            entity.setDeviceDetails("{\"result\":{\"brand_name\":\"Apple\"}}");
            entities.add(entity);
        }
        RecyclerView list = activity.binding.recyclerView;
        activity.adapter.setItems(entities);
        // Lets the adapter bind its rows before scrolling.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 40; i++) {
            // Forty scrolls of 200 px, 8000 px in all, move the list to its end so that position
            // 39 is bound and the first rows are recycled.
            list.scrollBy(0, 200);
        }
        ShadowChoreographer.setPaused(true);
        // Captured before any blink, so later checks read the view that shows entity 39.
        View last = list.findViewHolderForAdapterPosition(39).itemView;
        ArrayList<View> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(list.getChildAt(i));
        }
        // Recycled rows now show the last devices; the first ones are off screen and no row may blink for them.
        for (int i = 0; i < 10; i++) {
            // The first ten entities have no bound row. With zero tolerance, every row on screen
            // must keep alpha 1 through the stepped frames.
            activity.adapter.blinkDevice(entities.get(i));
        }
        assertEquals(1f, lowestAlpha(shown), 0f);
        activity.adapter.blinkDevice(entities.get(39));
        // Blinking the last entity must dim its own row below 0.5.
        assertTrue(lowestAlpha(List.of(last)) < 0.5f);
    }

    // Steps the looper's clock through half a blink and gives the lowest alpha that the rows took.
    static float lowestAlpha(List<View> rows) {
        float lowest = 1f;
        // Twelve steps of 25 ms give 300 ms of looper time; the minimum alpha over all rows is
        // read after each step.
        for (int step = 0; step < 12; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            for (View row : rows) {
                lowest = Math.min(lowest, row.getAlpha());
            }
        }
        return lowest;
    }

    @Test
    public void wrongInputGetsItsToastAndServerErrorsAreShown() throws Exception {
        MainActivity activity = launch();
        submit(activity, "");
        // The three input checks are met in order: empty input, then an 8-digit input, then 15
        // digits that differ from NOKIA only in the last digit, so the check digit fails.
        assertEquals("Please Enter IMEI no.", ShadowToast.getTextOfLatestToast());
        submit(activity, "35000011");
        assertEquals("Enter at least 15 Digits.", ShadowToast.getTextOfLatestToast());
        submit(activity, "352000411234565");
        assertEquals("Invalid IMEI Number.", ShadowToast.getTextOfLatestToast());
        // Clears earlier toasts, so the wait below ends only on a toast raised by the server's
        // answer.
        ShadowToast.reset();
        submit(activity, UNKNOWN_TAC_2);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        // The server's message carries the first eight digits of the IMEI.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Unknown TAC 11111111"));
    }

    @Test
    public void rowOpensDetailsWithTheBasicRowsWhenNoExtendedDetails() throws Exception {
        MainActivity activity = launch();
        store(activity, NOKIA_2, "Nokia", "G21");
        row(activity, 0).performClick();
        // Builds the details screen from the intent that the row click started.
        ActivityController<DeviceDetailActivity> details =
                Robolectric.buildActivity(DeviceDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        ArrayList<Pair> rows = details.get().getAdapter().getItems();
        // With no extended details, the rows come from the basic result: brand, model and IMEI,
        // then the request time, whose value depends on the clock and so is not compared.
        assertEquals(new Pair("Brand Name", "Nokia"), rows.get(0));
        assertEquals(new Pair("Model Name", "G21"), rows.get(1));
        assertEquals(new Pair("IMEI", NOKIA_2), rows.get(2));
        assertEquals("Request Time", rows.get(3).getFirst());
        // The screen's observers are those of the process-wide FirebaseViewModel: one details screen at a time.
        details.destroy();
    }

    /**
     * Skips MainActivity: the entity goes to the screen as JSON under the "imeiModelEntity" extra,
     * with the given extended details and a basic Apple result.
     */
    static ActivityController<DeviceDetailActivity> details(String imei, String moreDetails) {
        ImeiModelEntity entity = new ImeiModelEntity();
        entity.setDeviceImei(imei);
        entity.setDeviceDetails("{\"result\":{\"brand_name\":\"Apple\"}}");
        entity.setMoreDeviceDetails(moreDetails);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DeviceDetailActivity.class)
                .putExtra("imeiModelEntity", new Gson().toJson(entity));
        return Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup();
    }

    @Test
    public void detailsShowTheExtendedResultUnderFormattedKeys() {
        ActivityController<DeviceDetailActivity> details = details(APPLE,
                "{\"status\":\"Success\",\"result\":{\"imei_number\":\"" + APPLE + "\",\"model_name\":\"iPhone 13\",\"sn\":null}}");
        // Keys inside "result" become spaced title-case labels. The null "sn" gives no row, and
        // the top-level "status" is not listed.
        assertEquals(List.of(new Pair("Imei Number", APPLE), new Pair("Model Name", "iPhone 13")), details.get().getAdapter().getItems());
        details.destroy();
    }

    @Test
    public void deviceRowsFromLiveLocationRecordsOpenTheMap() throws Exception {
        ActivityController<DeviceDetailActivity> details = details(APPLE_3, null);
        // Pushes a location record for this IMEI through the process-wide FirebaseViewModel, which
        // the open details screen observes.
        MyApplication.Companion.getFirebaseViewModel().updateLocation(new LocationModel(APPLE_3, "other-device", 52.52, 13.405, "Pixel 7"));
        ArrayList<Pair> rows = details.get().getAdapter().getItems();
        // Polls the list object read before the update, so it relies on the adapter filling that
        // same list in place.
        idleUntil(() -> rows.size() == 5);
        // Latitude and longitude are shown joined by a comma and a line break.
        assertEquals(new Pair("Previous Device", "52.52,\n13.405"), rows.get(0));
        RecyclerView list = details.get().getBinding().recyclerView;
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemSubtitle).performClick();
        Intent map = shadowOf(details.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The click builds a geo URI that carries the coordinates both as the point and as the
        // query.
        assertEquals("geo:52.52,13.405?q=52.52,13.405", map.getDataString());
        details.destroy();
    }

    @Test
    public void deleteDialogHidesTheRow() throws Exception {
        MainActivity activity = launch();
        store(activity, APPLE_2, "Apple", "iPhone 13");
        // The row's delete button opens a dialog whose own delete button confirms.
        row(activity, 0).findViewById(R.id.btnDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDelete).performClick();
        assertTrue(!dialog.isShowing());
        // The row leaves the adapter only after the update has gone through the database and
        // LiveData.
        idleUntil(() -> !listed(activity, APPLE_2));
    }
}
