/*
 * Supplies the saved device IMEI for a lazy value: each call reads the application's preference
 * store and returns the string saved under the IMEI key, or an empty string when none is saved.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.constants.Constants;

import app.util.PreferenceStore;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication;

public final class ApiKeyReader extends Lambda implements Function0 {
    public static final ApiKeyReader INSTANCE = new ApiKeyReader();

    public ApiKeyReader() {
        super(0);
    }

    @Override
    public final String invoke() {
        PreferenceStore prefs = MyApplication.Companion.getPreferences();
        // Throws a null-pointer error if the application has no preference store yet.
        Intrinsics.checkNotNull(prefs);
        return prefs.getStringByResId(Constants.KEY_IMEI, "");
    }
}
