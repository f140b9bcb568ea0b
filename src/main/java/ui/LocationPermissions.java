/*
 * Shared zero-argument function that returns the fine and coarse location permission names. It is
 * the lazy initializer for each screen's location permission list.
 */
package ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class LocationPermissions extends Lambda implements Function0 {
    public static final LocationPermissions INSTANCE = new LocationPermissions();

    public LocationPermissions() {
        super(0);
    }

    @Override
    public final ArrayList invoke() {
        // Builds a new list on every call. The lazy in BaseActivity keeps one per screen.
        ArrayList list = (new ArrayList());
        list.add("android.permission.ACCESS_FINE_LOCATION");
        list.add("android.permission.ACCESS_COARSE_LOCATION");
        return list;
    }
}
