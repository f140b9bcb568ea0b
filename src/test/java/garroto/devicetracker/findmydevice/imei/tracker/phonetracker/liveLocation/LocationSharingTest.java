/*
 * Tests live location sharing under Robolectric. The tests start LocationService through the
 * application, feed simulated GPS fixes to the view model's location listener, and read back the
 * JSON the view model publishes as LiveData. setUp leaves GPS on and network off, so each test
 * begins with exactly one provider enabled. Listener results only appear after the main looper is
 * idled, so every step idles it before reading LiveData. The tests also check that sharing stops
 * when there is no IMEI or no enabled provider, and that it restarts after a provider-change
 * broadcast.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.liveLocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import androidx.test.core.app.ApplicationProvider;

import app.constants.Constants;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication;
import model.LocationModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class LocationSharingTest {
    private MyApplication app;
    private ShadowApplication shadowApp;
    private ShadowLocationManager locationManager;
    private FirebaseViewModel viewModel;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        shadowApp = shadowOf(app);
        // The shadow lets the tests toggle providers and inject fixes without real hardware.
        locationManager = shadowOf((LocationManager) app.getSystemService(MyApplication.LOCATION_SERVICE));
        // GPS on and network off is the baseline; the third test changes both to reach the
        // no-provider and provider-change cases.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // The view model is fetched from the application companion rather than built here, so the
        // tests observe the instance the app itself exposes.
        viewModel = MyApplication.Companion.getFirebaseViewModel();
    }

    private void storeImei(String imei) {
        MyApplication.Companion.getPreferences().putStringByResId(Constants.KEY_IMEI, imei);
    }

    /**
     * Each fix is stamped with the current elapsed realtime, so it is dated at the moment it is
     * simulated.
     */
    private static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /**
     * Runs every task queued on the main looper; listener callbacks and LiveData values posted
     * there are not visible until this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Steps: grant fine location, store an IMEI, check that startLocationService requests
     * LocationService, create that service from the same intent, then drive two fixes and a second
     * device's record.
     */
    @Test
    public void sharingWritesThisDevicesRecordUnderTheStoredImei() {
        shadowApp.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        storeImei("111111111111111");
        // The device id is read up front so the JSON can later be matched against this device's
        // entry; the empty default applies when none is stored.
        String deviceId = MyApplication.Companion.getPreferences().getStringByResId(Constants.DEVICE_ID, "");
        app.startLocationService();
        Intent started = shadowApp.getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // Robolectric records the start request but does not run the service, so the service is
        // created by hand from the captured intent.
        Robolectric.buildService(LocationService.class, started).create();

        viewModel.startLocationListener();
        locationManager.simulateLocation(location(10.0, 20.0));
        idle();
        // The first fix must appear in the published JSON before the clock moves on.
        assertTrue(viewModel.getJsonLiveData().getValue().contains("\"latitude\":10.0"));
        // Moves the main looper clock ten seconds ahead before the second fix, so delayed work
        // scheduled for less than that has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        locationManager.simulateLocation(location(30.0, 40.0));
        // This is a record for another device under the same IMEI; the JSON is expected to list
        // both devices.
        viewModel.updateLocation(new LocationModel("111111111111111", "other-device", 1.0, 2.0, "Other"));
        idle();

        String json = viewModel.getJsonLiveData().getValue();
        // This device's entry must carry the second fix and no longer the first, so its record is
        // replaced rather than added to.
        assertTrue(json.contains("\"deviceId\":\"" + deviceId + "\"") && json.contains("\"latitude\":30.0"));
        assertTrue(json.contains("\"deviceId\":\"other-device\""));
        assertTrue(!json.contains("\"latitude\":10.0"));
        assertEquals("Location updated", viewModel.getUpdateStatusLiveData().getValue());

        // An IMEI with no records must produce an empty JSON array.
        viewModel.startImeiListener("222222222222222");
        idle();
        assertEquals("[]", viewModel.getImeiLocationLiveData().getValue());
    }

    @Test
    public void removedListenerGetsNoMoreUpdates() {
        // The listener is registered and idled first, so its initial delivery has run before
        // removal; the later write must not reach it.
        viewModel.startImeiListener("333333333333333");
        idle();
        viewModel.getImeiListener().remove();
        viewModel.updateLocation(new LocationModel("333333333333333", "device", 1.0, 2.0, "Device"));
        idle();
        assertEquals("[]", viewModel.getImeiLocationLiveData().getValue());
    }

    @Test
    public void sharingStopsWithoutImeiOrProvidersAndFollowsProviderChanges() {
        // An empty IMEI counts as none, so startLocationService is expected to stop the service
        // rather than start it.
        storeImei("");
        app.startLocationService();
        assertEquals(LocationService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());

        storeImei("444444444444444");
        // With an IMEI stored but both providers off, a stop is still expected and no start.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        app.startLocationService();
        assertEquals(LocationService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        assertNull(shadowApp.getNextStartedService());

        // Enabling network and broadcasting PROVIDERS_CHANGED_ACTION must start the service again
        // once the looper has run the receiver.
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        idle();
        assertEquals(LocationService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void serviceWithoutLocationPermissionStopsItself() {
        // No permission is granted in this test, so creating the service is expected on its own to
        // make it stop itself.
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
