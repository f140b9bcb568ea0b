package app.constants;

import app.R;

// The preference keys and the preferences file name, as string resource ids (PreferenceStore resolves them).
public final class Constants {
    public static final int preferencesFileName = R.string.preferencesFileName;
    public static final int premiumKey = R.string.premiumKey;
    public static final int DEVICE_ID = R.string.deviceIdKey;
    // The IMEI stored on the Live Location screen, under which this device shares its location.
    public static final int KEY_IMEI = R.string.imeiKey;
}
