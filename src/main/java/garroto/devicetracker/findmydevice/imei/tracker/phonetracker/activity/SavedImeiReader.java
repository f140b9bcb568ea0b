/*
 * Singleton zero-argument function that reads the stored IMEI from the application's preferences
 * on every invoke, giving an empty string when none is stored.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import app.constants.Constants;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication;

import app.util.PreferenceStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavedImeiReader extends Lambda implements Function0 {
    public static final SavedImeiReader instance = new SavedImeiReader();

    @Override
    public final String invoke() {
        PreferenceStore preferences = MyApplication.Companion.getPreferences();
        // Throws if the application has no preferences yet, rather than returning null.
        Intrinsics.checkNotNull(preferences);
        return preferences.getStringByResId(Constants.KEY_IMEI, "");
    }

    public SavedImeiReader() {
        super(0);
    }
}
