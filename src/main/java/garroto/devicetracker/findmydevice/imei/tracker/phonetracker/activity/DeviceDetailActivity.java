/*
 * Shows one saved device record as a list of label and value rows. onCreate decodes the record
 * from a Gson-encoded intent extra, builds the detail rows with parseMoreDetails, registers
 * LiveData handlers on the shared FirebaseViewModel and then starts its listener for the record's
 * IMEI. onDestroy removes that listener. Each location update rebuilds deviceItems with location
 * rows first and detail rows after, and a view-model message rebuilds it with detail rows only.
 * deviceItems, imeiEntity and the single lazy adapter are the state these handlers share and
 * mutate.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import ui.BaseActivity;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.devices.DeviceListAdapter;

import app.util.ApiUtils;
import app.util.DebugLog;
import app.util.JsonHelper;

import com.google.gson.Gson;

import model.LocationModel;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.apiCall.IMEIModel;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database.ImeiModelEntity;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.liveLocation.FirebaseViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.google.firebase.firestore.ListenerRegistration;

import app.databinding.RecyclerLayoutBinding;

public final class DeviceDetailActivity extends BaseActivity {
    /**
     * Layout binding, inflated on first access; in this class that first access is in onCreate.
     */
    public final Lazy binding;
    /**
     * One adapter per activity, created on first use, so every handler passes its rows to the
     * adapter attached in onCreate.
     */
    public final Lazy adapter;
    /**
     * Saved IMEI, read once on first access and reused for every later update, so preference
     * changes made after that are not seen here.
     */
    public final Lazy storedKey = LazyKt.lazy(ApiKeyReader.INSTANCE);

    /**
     * Record decoded in onCreate; it is null when the extra is absent, and the activity then
     * finishes.
     */
    public ImeiModelEntity imeiEntity;
    /**
     * Rows handed to the adapter as label and value pairs; onCreate replaces this list and the
     * handlers clear and refill it in place.
     */
    public ArrayList deviceItems = new ArrayList();

    /**
     * Builds detail rows from the record's extra-details JSON, and falls back to basic fields from
     * the device-details JSON when that step adds nothing.
     */
    public final ArrayList parseMoreDetails(String json) {
        ArrayList out = new ArrayList();
        try {
            JSONObject root = new JSONObject(json);
            // Only the object under "result" is read. If it is missing, the list stays empty and
            // the fallback runs.
            if (root.has("result")) {
                JSONObject result = root.getJSONObject("result");
                Iterator it = result.keys();
                Intrinsics.checkNotNullExpressionValue(it, "keys(...)");
                while (it.hasNext()) {
                    Object obj = it.next();
                    String key = (String)obj;
                    // optString with a null fallback yields null for a missing key. Empty values
                    // and the text "null" in any letter case are skipped, so they never become
                    // rows.
                    String valueString = result.optString(key, (String)null);
                    if (valueString != null && valueString.length() != 0 && !StringsKt.equals(valueString, "null", true)) {
                        Intrinsics.checkNotNull(key);
                        // Keys become labels by splitting on underscores and capitalizing each
                        // part, so "serial_number" becomes "Serial Number".
                        List parts = StringsKt.split(key, new String[]{"_"}, false, 0);
                        String formatted = CollectionsKt.joinToString(parts, " ", "", "", -1, "...", CapitalizeFirst.INSTANCE);
                        Intrinsics.checkNotNull(valueString);
                        out.add(new Pair(formatted, valueString));
                    }
                }
            }
        } catch (Exception e) {
            // unreadable details fall back to the basic fields below
        }

        try {
            // The fallback runs only when nothing was added above. Rows collected before a parse
            // failure are therefore kept, and the basic fields are not appended to them.
            if (out.isEmpty()) {
                // A null record or unreadable device details throws here. The catch below logs it
                // and returns the rows built so far.
                ImeiModelEntity entity = this.imeiEntity;
                Intrinsics.checkNotNull(entity);
                IMEIModel model = this.parseDeviceModel(entity);
                IMEIModel.Result result = model.getResult();
                String requestTime = "";
                String brandName;
                // Each basic field falls back to an empty string when the result or the field is
                // null, so a missing field gives an empty value instead of dropping its row.
                if (result == null || (brandName = result.getBrandName()) == null) {
                    brandName = "";
                }
                out.add(new Pair("Brand Name", brandName));
                IMEIModel.Result modelResult = model.getResult();
                String modelName;
                if (modelResult == null || (modelName = modelResult.getModel()) == null) {
                    modelName = "";
                }
                out.add(new Pair("Model Name", modelName));
                IMEIModel.Result imeiResult = model.getResult();
                String imei;
                if (imeiResult == null || (imei = imeiResult.getImei()) == null) {
                    imei = "";
                }
                out.add(new Pair("IMEI", imei));
                ImeiModelEntity current = this.imeiEntity;
                if (current != null) {
                    // The request time is the record's last-modified value formatted by ApiUtils;
                    // a null result leaves it empty.
                    String formattedDate = ApiUtils.formatDate(current.getLastModified());
                    if (formattedDate != null) {
                        requestTime = formattedDate;
                    }
                }
                out.add(new Pair("Request Time", requestTime));
            }
        } catch (Exception e) {
            DebugLog.instance.error("TAG_imei", "parseMoreDetails: " + e);
        }

        return out;
    }

    /**
     * Registers three lifecycle-bound observers on the shared view model: location list, update
     * status and message. It does nothing when the application has no view model.
     */
    public final void observeDeviceData() {
        FirebaseViewModel firebaseViewModel = MyApplication.Companion.getFirebaseViewModel();
        if (firebaseViewModel != null) {
            LiveData locationLiveData = firebaseViewModel.getImeiLocationLiveData();
            // Receives a JSON list of location records, rebuilds deviceItems with the location
            // rows ahead of the detail rows, then passes the list to the adapter.
            final class DeviceListHandler extends Lambda implements Function1 {
                public final void invoke(String jsonData) {
                    Intrinsics.checkNotNull(jsonData);
                    Type listType = (new DataListType()).getType();
                    Intrinsics.checkNotNullExpressionValue(listType, "getType(...)");
                    // Gson decodes the JSON through the captured list type into LocationModel
                    // entries.
                    Iterable devices = (ArrayList) JsonHelper.fromJson(jsonData, listType);
                    ArrayList sortedDeviceList = new ArrayList();
                    DeviceDetailActivity activity = DeviceDetailActivity.this;
                    boolean found = false;
                    Iterator it = devices.iterator();

                    // the device matching the stored key goes first
                    while (it.hasNext()) {
                        LocationModel device = (LocationModel) it.next();
                        // found records whether any device matches the saved IMEI; the placement
                        // loop below depends on it.
                        if (Intrinsics.areEqual(requireStoredKey(activity), device.getImei())) {
                            sortedDeviceList.add(0, device);
                            found = true;
                        } else {
                            sortedDeviceList.add(device);
                        }
                    }

                    // Clearing first drops the previous update's rows, including the detail rows
                    // appended last time.
                    requireDeviceItems(DeviceDetailActivity.this).clear();
                    DeviceDetailActivity owner = DeviceDetailActivity.this;
                    Iterator sortedIt = sortedDeviceList.iterator();

                    while (sortedIt.hasNext()) {
                        LocationModel device = (LocationModel) sortedIt.next();
                        // Latitude and longitude are shown on two lines, for example
                        // "12.5,\n77.1".
                        String value = device.getLatitude() + ",\n" + device.getLongitude();
                        // With a match, the matching device is first in the sorted list, so it
                        // goes to index 0 as "Current Device". Each later device is inserted at
                        // index 1, which reverses their order: A (match), B, C gives Current A,
                        // Previous C, Previous B. Without a match every row is inserted at index
                        // 0, so B, C gives C then B.
                        if (found) {
                            if (Intrinsics.areEqual(requireStoredKey(owner), device.getImei())) {
                                requireDeviceItems(owner).add(0, new Pair("Current Device", value));
                            } else {
                                requireDeviceItems(owner).add(1, new Pair("Previous Device", value));
                            }
                        } else {
                            requireDeviceItems(owner).add(0, new Pair("Previous Device", value));
                        }
                    }

                    ArrayList items = requireDeviceItems(DeviceDetailActivity.this);
                    DeviceDetailActivity detailActivity = DeviceDetailActivity.this;
                    ImeiModelEntity entity = requireImeiEntity(detailActivity);
                    Intrinsics.checkNotNull(entity);
                    String moreDetails = entity.getMoreDeviceDetails();
                    // Detail rows are parsed again from the record on every update and appended
                    // after the location rows.
                    items.addAll(DeviceDetailActivity.parseMoreDetailsOf(detailActivity, moreDetails));
                    // The same list object is passed to the adapter on every update.
                    requireAdapter(DeviceDetailActivity.this).setItems(requireDeviceItems(DeviceDetailActivity.this));
                }

                DeviceListHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((String) o);
                    return Unit.INSTANCE;
                }
            }
            DeviceListHandler deviceListHandler = new DeviceListHandler();
            locationLiveData.observe(this, new LiveDataObserver(deviceListHandler));
            LiveData statusLiveData = firebaseViewModel.getUpdateStatusLiveData();
            SuccessLogger successLogger = SuccessLogger.INSTANCE;
            statusLiveData.observe(this, new LiveDataObserver(successLogger));
            LiveData messageLiveData = firebaseViewModel.getMessageLiveData();
            // When the view model posts a message, the location rows are dropped and only the
            // detail rows are shown.
            final class ErrorHandler extends Lambda implements Function1 {
                public final void invoke(String error) {
                    DebugLog.instance.debug("TAG_imei", "errorLiveData: " + error);
                    requireDeviceItems(DeviceDetailActivity.this).clear();
                    ArrayList items = requireDeviceItems(DeviceDetailActivity.this);
                    DeviceDetailActivity activity = DeviceDetailActivity.this;
                    ImeiModelEntity entity = requireImeiEntity(activity);
                    Intrinsics.checkNotNull(entity);
                    String moreDeviceDetails = entity.getMoreDeviceDetails();
                    ArrayList moreDetails = DeviceDetailActivity.parseMoreDetailsOf(activity, moreDeviceDetails);
                    items.addAll(moreDetails);
                    requireAdapter(DeviceDetailActivity.this).setItems(requireDeviceItems(DeviceDetailActivity.this));
                }

                ErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((String) o);
                    return Unit.INSTANCE;
                }
            }
            ErrorHandler errorHandler = new ErrorHandler();
            messageLiveData.observe(this, new LiveDataObserver(errorHandler));
        }
    }

    public final RecyclerLayoutBinding getBinding() {
        return (RecyclerLayoutBinding)this.binding.getValue();
    }

    public final DeviceListAdapter getAdapter() {
        return (DeviceListAdapter)this.adapter.getValue();
    }

    /**
     * Non-null string from ApiKeyReader; it is empty when no IMEI is saved.
     */
    public final String getStoredKey() {
        Object value = this.storedKey.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (String)value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().getRoot());
        // The record arrives as JSON in the "imeiModelEntity" extra; a missing extra decodes to
        // null.
        String entityJson = this.getIntent().getStringExtra("imeiModelEntity");
        ImeiModelEntity entity = new Gson().fromJson(entityJson, ImeiModelEntity.class);
        this.imeiEntity = entity;
        if (entity == null) {
            this.finish();
        } else {
            this.getBinding().recyclerView.setAdapter(this.getAdapter());
            ImeiModelEntity current = this.imeiEntity;
            Intrinsics.checkNotNull(current);
            String moreDetails = current.getMoreDeviceDetails();
            // The first rows are detail rows only. Location rows arrive later through the handlers
            // registered in observeDeviceData.
            this.deviceItems = parseMoreDetails(moreDetails);
            // With no rows there is nothing to show, so the activity finishes without registering
            // observers or starting a listener.
            if (this.deviceItems.isEmpty()) {
                this.finish();
            } else {
                // Observers are registered before the listener for this IMEI is started.
                observeDeviceData();
                ImeiModelEntity loggedEntity = this.imeiEntity;
                Intrinsics.checkNotNull(loggedEntity);
                DebugLog.instance.debug("TAG_imei", "onCreate: " + loggedEntity.getDeviceImei());
                FirebaseViewModel firebaseViewModel = MyApplication.Companion.getFirebaseViewModel();
                if (firebaseViewModel != null) {
                    ImeiModelEntity listenedEntity = this.imeiEntity;
                    Intrinsics.checkNotNull(listenedEntity);
                    String deviceImei = listenedEntity.getDeviceImei();
                    Intrinsics.checkNotNullExpressionValue(deviceImei, "getDeviceImei(...)");
                    firebaseViewModel.startImeiListener(deviceImei);
                }

                // Shows the detail rows at once. The handlers later clear and refill this same
                // list.
                this.getAdapter().setItems(this.deviceItems);
            }
        }
    }

    /**
     * Removes the Firestore listener registration and clears the view model's reference to it. The
     * LiveData observers are removed by the lifecycle on their own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FirebaseViewModel firebaseViewModel = MyApplication.Companion.getFirebaseViewModel();
        if (firebaseViewModel != null) {
            ListenerRegistration imeiListener = firebaseViewModel.getImeiListener();
            if (imeiListener != null) {
                imeiListener.remove();
            }
        }

        firebaseViewModel = MyApplication.Companion.getFirebaseViewModel();
        if (firebaseViewModel != null) {
            firebaseViewModel.setImeiListener(null);
        }

    }

    /**
     * Decodes the record's device-details JSON into IMEIModel. Null JSON fails the not-null check,
     * which parseMoreDetails catches.
     */
    public final IMEIModel parseDeviceModel(ImeiModelEntity entity) {
        Object fromJson = (new Gson()).fromJson(entity.getDeviceDetails(), IMEIModel.class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        return (IMEIModel)fromJson;
    }

    /**
     * Static accessors through which the local handler classes reach the activity's parser, rows,
     * adapter, saved IMEI and record.
     */
    public static final ArrayList parseMoreDetailsOf(DeviceDetailActivity activity, String json) {
        return activity.parseMoreDetails(json);
    }

    public static final ArrayList requireDeviceItems(DeviceDetailActivity activity) {
        return activity.deviceItems;
    }

    public static final DeviceListAdapter requireAdapter(DeviceDetailActivity activity) {
        return activity.getAdapter();
    }

    public static final String requireStoredKey(DeviceDetailActivity activity) {
        return activity.getStoredKey();
    }

    public static final ImeiModelEntity requireImeiEntity(DeviceDetailActivity activity) {
        return activity.imeiEntity;
    }

    /**
     * Sets up the lazy binding and adapter. Both capture this activity and are built on first use,
     * which in this class happens in onCreate.
     */
    public DeviceDetailActivity() {
        final class BindingFactory extends Lambda implements Function0 {
            BindingFactory() {
                super(0);
            }

            @Override
            public final RecyclerLayoutBinding invoke() {
                RecyclerLayoutBinding inflate = RecyclerLayoutBinding.inflate(DeviceDetailActivity.this.getLayoutInflater());
                return inflate;
            }
        }

        this.binding = LazyKt.lazy(new BindingFactory());


        final class AdapterFactory extends Lambda implements Function0 {
            AdapterFactory() {
                super(0);
            }

            @Override
            public final DeviceListAdapter invoke() {
                return new DeviceListAdapter(DeviceDetailActivity.this);
            }
        }

        this.adapter = LazyKt.lazy(new AdapterFactory());
    }
}
