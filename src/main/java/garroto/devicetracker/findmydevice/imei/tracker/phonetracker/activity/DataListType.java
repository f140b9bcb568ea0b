/*
 * Captures the full generic type ArrayList of LocationModel so that Gson can rebuild a JSON array
 * as that list even though generics are erased at runtime.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import model.LocationModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class DataListType extends TypeToken<ArrayList<LocationModel>> {
}
