package garroto.devicetracker.findmydevice.imei.tracker.phonetracker;

import android.provider.Settings;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric's device has no ANDROID_ID, which MyApplication stores as this device's id when it is
 * created; this gives the test device one before the application is made.
 */
public class HostDeviceSettings implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric-device");
    }
}
