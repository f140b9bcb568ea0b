package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.R;
import app.util.ImeiRepository;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database.ImeiModelEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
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

    @Before
    public void startServer() throws Exception {
        LookupServer.startForApp();
    }

    // Runs the main looper's clock on while network and database threads answer.
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    // From the launcher intent: FirstActivity, the billing stand-in's answer, MainActivity a second later.
    static MainActivity launch() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(FirstActivity.class.getName(), launcher.getComponent().getClassName());
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    static void submit(MainActivity activity, String imei) {
        activity.binding.searchInput.setText(imei);
        activity.binding.iconEnd.performClick();
    }

    static boolean listed(MainActivity activity, String imei) {
        for (ImeiModelEntity entity : activity.adapter.getItems()) {
            if (entity.getDeviceImei().equals(imei)) {
                return true;
            }
        }
        return false;
    }

    static View row(MainActivity activity, int position) {
        RecyclerView list = activity.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static ImeiModelEntity store(MainActivity activity, String imei, String brand, String model) throws InterruptedException {
        ImeiModelEntity entity = new ImeiModelEntity();
        entity.setDeviceImei(imei);
        entity.setDeviceDetails("{\"result\":{\"brand_name\":\"" + brand + "\",\"model\":\"" + model + "\",\"imei\":\"" + imei + "\"}}");
        entity.setLastModified(System.currentTimeMillis());
        ImeiRepository.getViewModel().insertDataModel(entity);
        idleUntil(() -> listed(activity, imei));
        return activity.adapter.getItems().get(0);
    }

    @Test
    public void launcherIntentOpensMainScreen() {
        MainActivity activity = launch();
        assertEquals("IMEI Tracker", activity.binding.titleText.getText().toString());
    }

    @Test
    public void lookupsAreStoredAndListedNewestFirst() throws Exception {
        MainActivity activity = launch();
        submit(activity, APPLE);
        idleUntil(() -> listed(activity, APPLE));
        submit(activity, NOKIA);
        idleUntil(() -> listed(activity, NOKIA));
        List<ImeiModelEntity> items = activity.adapter.getItems();
        assertEquals(NOKIA, items.get(0).getDeviceImei());
        assertNull(items.get(0).getMoreDeviceDetails());
        assertEquals(APPLE, items.get(1).getDeviceImei());
        assertTrue(items.get(1).getMoreDeviceDetails().contains("\"Success\""));
        assertEquals("Nokia", ((android.widget.TextView) row(activity, 0).findViewById(R.id.txtBrand)).getText().toString());
    }

    @Test
    public void storedImeiBlinksItsRowInsteadOfALookup() throws Exception {
        MainActivity activity = launch();
        store(activity, UNKNOWN_TAC, "Stored", "Phone");
        int rows = activity.adapter.getItemCount();
        View row = row(activity, 0);
        submit(activity, UNKNOWN_TAC);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(125));
        assertTrue(row.getAlpha() < 1f);
        idleUntil(() -> true);
        // A lookup of this TAC would have shown the server's error.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(rows, activity.adapter.getItemCount());
    }

    @Test
    public void wrongInputGetsItsToastAndServerErrorsAreShown() throws Exception {
        MainActivity activity = launch();
        submit(activity, "");
        assertEquals("Please Enter IMEI no.", ShadowToast.getTextOfLatestToast());
        submit(activity, "35000011");
        assertEquals("Enter at least 15 Digits.", ShadowToast.getTextOfLatestToast());
        submit(activity, "352000411234565");
        assertEquals("Invalid IMEI Number.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        submit(activity, UNKNOWN_TAC_2);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Unknown TAC 11111111"));
    }

    @Test
    public void rowOpensDetailsWithTheBasicRowsWhenNoExtendedDetails() throws Exception {
        MainActivity activity = launch();
        store(activity, NOKIA_2, "Nokia", "G21");
        row(activity, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        DeviceDetailActivity details = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        ArrayList<Pair> rows = details.getAdapter().getItems();
        assertEquals(new Pair("Brand Name", "Nokia"), rows.get(0));
        assertEquals(new Pair("Model Name", "G21"), rows.get(1));
        assertEquals(new Pair("IMEI", NOKIA_2), rows.get(2));
        assertEquals("Request Time", rows.get(3).getFirst());
    }

    @Test
    public void detailsShowTheExtendedResultUnderFormattedKeys() {
        ImeiModelEntity entity = new ImeiModelEntity();
        entity.setDeviceImei(APPLE);
        entity.setDeviceDetails("{\"result\":{\"brand_name\":\"Apple\"}}");
        entity.setMoreDeviceDetails("{\"status\":\"Success\",\"result\":{\"imei_number\":\"" + APPLE + "\",\"model_name\":\"iPhone 13\",\"sn\":null}}");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DeviceDetailActivity.class)
                .putExtra("imeiModelEntity", new com.google.gson.Gson().toJson(entity));
        DeviceDetailActivity details = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        assertEquals(List.of(new Pair("Imei Number", APPLE), new Pair("Model Name", "iPhone 13")), details.getAdapter().getItems());
    }

    @Test
    public void deleteDialogHidesTheRow() throws Exception {
        MainActivity activity = launch();
        store(activity, APPLE_2, "Apple", "iPhone 13");
        row(activity, 0).findViewById(R.id.btnDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDelete).performClick();
        assertTrue(!dialog.isShowing());
        idleUntil(() -> !listed(activity, APPLE_2));
    }
}
