/*
 * Reads this device's stored ID on demand; the shared INSTANCE works as a no-argument function,
 * for example as the initializer of a lazy value.
 */
package app.devices;

import app.constants.Constants;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.PreferenceStore;

public final class DeviceIdProvider extends Lambda<String> implements Function0<String> {
    public static final DeviceIdProvider INSTANCE = new DeviceIdProvider();

    public DeviceIdProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        PreferenceStore preferenceStore = MyApplication.Companion.getPreferences();
        // Throws if the application's preference store is not yet set up; when no ID is stored,
        // the default passed here is returned.
        Intrinsics.checkNotNull(preferenceStore);
        return preferenceStore.getStringByResId(Constants.DEVICE_ID, "");
    }
}
