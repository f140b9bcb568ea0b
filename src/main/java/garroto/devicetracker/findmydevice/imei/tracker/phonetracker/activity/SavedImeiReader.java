package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import constants.Constants;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication;

import app.util.PreferenceStore;

/**
 * Lazy source for the saved IMEI; it throws if preferences are not yet available and returns ""
 * when no value is stored.
 */
public final class SavedImeiReader extends H3.m_2 implements G3.a_2 {
    public static final SavedImeiReader instance = new SavedImeiReader();

    @Override
    public final String invoke() {
        PreferenceStore preferences = MyApplication.Companion.getPreferences();
        H3.l_2.c(preferences);
        return preferences.getStringByResId(Constants.KEY_SAVED_IMEI, "");
    }

    public SavedImeiReader() {
        super(0);
    }
}
