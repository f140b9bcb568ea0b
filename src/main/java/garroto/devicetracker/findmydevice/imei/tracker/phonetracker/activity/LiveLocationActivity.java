/*
 * Screen that lists device locations from a Firestore-backed view model and lets the user store,
 * replace or delete one IMEI. onCreate sets the layout and asks for location permissions; only on
 * grant does initializeView wire the click handlers, read the stored IMEI, switch between the
 * location list and the IMEI entry form, restart the location listener and start observing the
 * view model's JSON feed. Each JSON update is parsed into LocationModel items and handed to the
 * adapter with entries for the saved IMEI moved to the front. A valid search or a confirmed delete
 * rewrites the preference, starts the location service and updates the same views; onDestroy
 * removes the listener registration.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import androidx.activity.OnBackPressedCallback;

import app.devices.LocationListAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import ui.BaseActivity;

import com.google.gson.reflect.TypeToken;

import app.constants.Constants;

import app.databinding.DrawerScreenBinding;
import app.databinding.DeleteDialogBinding;

import com.google.firebase.firestore.ListenerRegistration;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.liveLocation.FirebaseViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.LocationModel;

import app.util.ApiUtils;
import app.util.DebugLog;
import app.util.ImeiRepository;
import app.util.JsonHelper;
import app.util.PermissionCallback;
import app.util.PreferenceStore;
import app.util.ToastHelper;

public final class LiveLocationActivity extends BaseActivity {


    /**
     * Inflated on the first getBinding call, which onCreate makes before the permission check, so
     * setContentView and every later handler share this one binding.
     */
    public final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public final DrawerScreenBinding invoke() {
            DrawerScreenBinding inflated = DrawerScreenBinding.inflate(LiveLocationActivity.this.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            return inflated;
        }
    });

    /**
     * Created on the first getAdapter call; initializeView attaches it to the list and
     * DataObserver fills it, both through this cached instance.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0() {
        @Override
        public final LocationListAdapter invoke() {
            return new LocationListAdapter(LiveLocationActivity.this);
        }
    });

    /**
     * Read once on first use and then cached; readSavedImei reads the preference afresh, so an
     * IMEI saved later on this screen is seen.
     */
    public final Lazy savedImei = LazyKt.lazy(SavedImeiReader.instance);
    /**
     * IMEI the screen treats as current: null when preferences are unavailable, empty when none is
     * stored, and replaced by a successful search. Its emptiness decides whether the list, the
     * entry form and the delete icon are shown.
     */
    public String imei;

    /**
     * Observes with this activity as lifecycle owner, so updates arrive only while it is started
     * and the observers are dropped on destroy. Only the JSON feed changes the UI; the status and
     * message feeds get a no-op. Nothing is observed when the application has no view model.
     */
    private final void observeFirebase() {
        FirebaseViewModel firebaseViewModel = MyApplication.Companion.getFirebaseViewModel();
        if (firebaseViewModel != null) {
            LiveData jsonLiveData = firebaseViewModel.getJsonLiveData();
            DataObserver dataObserver = new DataObserver();
            jsonLiveData.observe(this, new LiveDataObserver(dataObserver));
            firebaseViewModel.getUpdateStatusLiveData().observe(this, new LiveDataObserver(NoOpStringObserver.instance));
            firebaseViewModel.getMessageLiveData().observe(this, new LiveDataObserver(NoOpStringObserver.instance));
        }
    }

    /**
     * Reads the preference on each call, which throws if preferences are not available.
     */
    private final String readSavedImei() {
        String value = SavedImeiReader.instance.invoke();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return value;
    }

    /**
     * LiveData callback for the JSON feed; invoke casts the value to String and returns Unit.
     */
    final class DataObserver extends Lambda implements Function1 {
        // Shows the entry that matches the saved IMEI first.
        public final void onDataChanged(String json) {
            Intrinsics.checkNotNull(json);
            Type type = new TypeToken<ArrayList<LocationModel>>() {
            }.getType();
            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
            // The JSON is expected to be an array of LocationModel objects, read through the
            // generic type captured by the TypeToken above.
            ArrayList dataList = (ArrayList) JsonHelper.fromJson(json, type);
            ArrayList sortedList = new ArrayList();
            Iterator it = dataList.iterator();
            while (it.hasNext()) {
                LocationModel item = (LocationModel) it.next();
                // Each match is inserted at index 0, so several matches end up in reverse order:
                // with saved IMEI X and input [A(X), B(Y), C(X)] the list becomes [A], then [A,
                // B], then [C, A, B].
                if (Intrinsics.areEqual(LiveLocationActivity.this.readSavedImei(), item.getImei())) {
                    sortedList.add(0, item);
                } else {
                    sortedList.add(item);
                }
            }
            LiveLocationActivity.this.getAdapter().setItems(sortedList);
        }

        DataObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onDataChanged((String) obj);
            return Unit.INSTANCE;
        }
    }


    /**
     * Opens the drawer from the start edge; the clicked view is ignored.
     */
    public static final void onDrawerMenuClick(DrawerScreenBinding binding, View it) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * Closes the drawer and then finishes the activity.
     */
    public static final void onBackNavClick(DrawerScreenBinding binding, LiveLocationActivity activity, View it) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(activity, "activity");
        binding.drawerLayout.closeDrawers();
        activity.finish();
    }

    public static final void onCloseDrawerClick(DrawerScreenBinding binding, View it) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.drawerLayout.closeDrawers();
    }

    /**
     * Search flow: non-premium users are sent to the premium screen; otherwise the typed IMEI is
     * checked, stored in preferences and on the activity, the views are switched to the list
     * layout, and the location service and listener are restarted.
     */
    public static final void onSearchClick(LiveLocationActivity activity, DrawerScreenBinding binding, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // When isPremium reports false nothing is validated or stored; the tap only opens
        // PremiumActivity.
        if (!activity.isPremium()) {
            onPremiumClick(activity, it);
            return;
        }
        String enteredImei = binding.searchInput.getText().toString();
        if (enteredImei.length() == 0) {
            ToastHelper.showToast(activity, "Please Enter IMEI no.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Input of fewer than 15 characters stops here, e.g. 14 digits gives the "at least 15"
        // toast; 15 or more characters go to isValidImei, and a rejected value only gets the
        // invalid-IMEI toast.
        if (enteredImei.length() < 15) {
            ToastHelper.showToast(activity, "Enter at least 15 Digits.", Toast.LENGTH_SHORT).show();
        } else if (ImeiRepository.isValidImei(enteredImei)) {
            EditText etImeiNumber = binding.searchInput;
            Intrinsics.checkNotNullExpressionValue(etImeiNumber, "etImeiNumber");
            ApiUtils.hideKeyboard(etImeiNumber);
            // The field is cleared only after the value is copied into enteredImei, which keeps the stored
            // IMEI intact.
            binding.searchInput.setText("");
            PreferenceStore preferences = MyApplication.Companion.getPreferences();
            // When preferences are unavailable the IMEI is kept only on this activity instance.
            if (preferences != null) {
                preferences.putStringByResId(Constants.KEY_IMEI, enteredImei);
            }
            activity.imei = enteredImei;
            View rvLocationData = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(rvLocationData, "rvLocationData");
            String imei = activity.imei;
            // enteredImei is non-empty here, so the list is shown and the entry form hidden; the
            // null and empty checks mirror initializeView.
            rvLocationData.setVisibility(!(imei == null || imei.length() == 0) ? View.VISIBLE : View.GONE);
            View clEnterNewImei = binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(clEnterNewImei, "clEnterNewImei");
            clEnterNewImei.setVisibility((imei == null || imei.length() == 0) ? View.VISIBLE : View.GONE);
            View ivDeleteImei = binding.iconEnd;
            Intrinsics.checkNotNullExpressionValue(ivDeleteImei, "ivDeleteImei");
            View ivPremium = binding.iconExtra;
            Intrinsics.checkNotNullExpressionValue(ivPremium, "ivPremium");
            // The delete icon appears only when the premium icon is not visible, as in
            // initializeView.
            ivDeleteImei.setVisibility(ivPremium.getVisibility() != View.VISIBLE && !(imei == null || imei.length() == 0) ? View.VISIBLE : View.GONE);
            MyApplication application = MyApplication.Companion.getInstance();
            if (application != null) {
                application.startLocationService();
            }
            // Removes the current Firestore listener registration and starts a new one after the
            // IMEI has been stored.
            activity.clearFirebaseListener();
        } else {
            ToastHelper.showToast(activity, "Invalid IMEI Number.", Toast.LENGTH_SHORT).show();
        }
    }


    public static final void onDeleteIconClick(LiveLocationActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.showDeleteDialog();
    }


    public static final void onPremiumClick(LiveLocationActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.startActivity(new Intent(activity, PremiumActivity.class));
    }

    /**
     * A back press first closes an open start drawer and finishes the activity only when the
     * drawer is already closed. The callback argument is only null-checked.
     */
    public static final Unit handleBackPress(LiveLocationActivity activity, OnBackPressedCallback addCallback) {
        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
        DebugLog.instance.debug("TAG", "initializeView: ");
        if (activity.getBinding().drawerLayout.isDrawerOpen(Gravity.START)) {
            activity.getBinding().drawerLayout.closeDrawers();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-fetches the view model before each step and skips any step while it is null. The
     * registration is removed before the reference is cleared, because after
     * setLocationListener(null) it could no longer be reached to remove; then a new listener is
     * started.
     */
    public final void clearFirebaseListener() {
        FirebaseViewModel firebaseViewModel = MyApplication.Companion.getFirebaseViewModel();
        if (firebaseViewModel != null) {
            ListenerRegistration locationListener = firebaseViewModel.getLocationListener();
            if (locationListener != null) {
                locationListener.remove();
            }
        }
        firebaseViewModel = MyApplication.Companion.getFirebaseViewModel();
        if (firebaseViewModel != null) {
            firebaseViewModel.setLocationListener(null);
        }
        firebaseViewModel = MyApplication.Companion.getFirebaseViewModel();
        if (firebaseViewModel != null) {
            firebaseViewModel.startLocationListener();
        }
    }

    public final DrawerScreenBinding getBinding() {
        return (DrawerScreenBinding) binding.getValue();
    }

    public final LocationListAdapter getAdapter() {
        return (LocationListAdapter) adapter.getValue();
    }

    /**
     * Runs only after location permissions are granted. It wires all click handlers, then derives
     * the layout from the stored IMEI, and finally replaces the listener and subscribes to the
     * view model.
     */
    public final void initializeView() {
        final DrawerScreenBinding binding = getBinding();
        binding.drawerView.setDrawerLayout(binding.drawerLayout);
        binding.iconStart.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onDrawerMenuClick(binding, view);
            }
        });
        binding.drawerView.getViewBinding().btnBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBackNavClick(binding, LiveLocationActivity.this, view);
            }
        });
        binding.drawerView.getViewBinding().btnClose.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onCloseDrawerClick(binding, view);
            }
        });
        binding.linearLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onSearchClick(LiveLocationActivity.this, binding, view);
            }
        });
        binding.iconEnd.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onDeleteIconClick(LiveLocationActivity.this, view);
            }
        });
        PreferenceStore preferences = MyApplication.Companion.getPreferences();
        // getStringByResId is asked for an empty default, so a missing key gives an empty string
        // while missing preferences give null; both count as no IMEI below.
        imei = preferences != null ? preferences.getStringByResId(Constants.KEY_IMEI, "") : null;
        View rvLocationData = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(rvLocationData, "rvLocationData");
        String storedImei = imei;
        rvLocationData.setVisibility(!(storedImei == null || storedImei.length() == 0) ? View.VISIBLE : View.GONE);
        View clEnterNewImei = binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(clEnterNewImei, "clEnterNewImei");
        // Reuses storedImei, so the list and the entry form always have opposite visibility.
        clEnterNewImei.setVisibility((storedImei == null || storedImei.length() == 0) ? View.VISIBLE : View.GONE);
        binding.recyclerView.setAdapter(getAdapter());
        binding.iconExtra.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onPremiumClick(LiveLocationActivity.this, view);
            }
        });
        View ivPremium = binding.iconExtra;
        Intrinsics.checkNotNullExpressionValue(ivPremium, "ivPremium");
        // The premium icon is shown only to non-premium users, and the delete-icon rule below
        // reads this visibility back.
        ivPremium.setVisibility(!isPremium() ? View.VISIBLE : View.GONE);
        View ivDeleteImei = binding.iconEnd;
        Intrinsics.checkNotNullExpressionValue(ivDeleteImei, "ivDeleteImei");
        // The delete icon is shown only when the premium icon is hidden and an IMEI is stored.
        boolean showDelete = true;
        if (ivPremium.getVisibility() == View.VISIBLE || (storedImei == null || storedImei.length() == 0)) {
            showDelete = false;
        }
        ivDeleteImei.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        // The listener is removed and restarted before the LiveData feeds are observed.
        clearFirebaseListener();
        observeFirebase();


        // Registered with this activity as lifecycle owner and enabled from the start, so back
        // presses go through handleBackPress while the activity is at least started.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                handleBackPress(LiveLocationActivity.this, this);
            }
        });
    }

    /**
     * Builds a non-cancelable, untitled dialog with a transparent background and a full-width,
     * content-height window, then wires Cancel to dismiss and Delete to onDialogConfirm.
     */
    public final void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        final Lazy dialogBinding = LazyKt.lazy(new DialogBindingFactory(dialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The first getDialogBinding call inflates the binding; the second call below returns the
        // same instance, so the listeners attach to the views actually placed in the dialog.
        dialog.setContentView(getDialogBinding(dialogBinding).getRoot());
        window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Back presses and outside touches do not dismiss it; only the two buttons close it.
        dialog.setCancelable(false);
        DeleteDialogBinding deleteBinding = getDialogBinding(dialogBinding);
        deleteBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onDialogCancel(dialog, view);
            }
        });
        deleteBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onDialogConfirm(LiveLocationActivity.this, dialog, view);
            }
        });
        dialog.show();
    }

    public static final void onDialogCancel(Dialog dialogDelete, View it) {
        Intrinsics.checkNotNullParameter(dialogDelete, "$dialogDelete");
        dialogDelete.dismiss();
    }


    /**
     * Clears the stored IMEI, restarts the location service, and sets the no-IMEI layout directly
     * instead of recomputing it: list hidden, entry form shown, delete icon hidden; the dialog is
     * dismissed last.
     */
    public static final void onDialogConfirm(LiveLocationActivity activity, Dialog dialogDelete, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(dialogDelete, "$dialogDelete");
        PreferenceStore preferences = MyApplication.Companion.getPreferences();
        if (preferences != null) {
            preferences.putString(activity.imei, "");
        }
        preferences = MyApplication.Companion.getPreferences();
        if (preferences != null) {
            preferences.putStringByResId(Constants.KEY_IMEI, "");
        }
        MyApplication application = MyApplication.Companion.getInstance();
        if (application != null) {
            application.startLocationService();
        }
        View rvLocationData = activity.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(rvLocationData, "rvLocationData");
        rvLocationData.setVisibility(View.GONE);
        View clEnterNewImei = activity.getBinding().contentLayout;
        Intrinsics.checkNotNullExpressionValue(clEnterNewImei, "clEnterNewImei");
        clEnterNewImei.setVisibility(View.VISIBLE);
        View ivDeleteImei = activity.getBinding().iconEnd;
        Intrinsics.checkNotNullExpressionValue(ivDeleteImei, "ivDeleteImei");
        ivDeleteImei.setVisibility(View.GONE);
        dialogDelete.dismiss();
    }

    /**
     * Shared by both uses in showDeleteDialog; the Lazy inflates once and then returns the cached
     * binding.
     */
    public static final DeleteDialogBinding getDialogBinding(Lazy dialogBinding) {
        return (DeleteDialogBinding) dialogBinding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // initializeView runs only from this callback on grant; on denial the screen finishes, so
        // no handler is wired, no listener is started and nothing is observed.
        getPermissionManager().checkPermissions(getLocationPermissions(), new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    LiveLocationActivity.this.initializeView();
                } else {
                    LiveLocationActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FirebaseViewModel firebaseViewModel = MyApplication.Companion.getFirebaseViewModel();
        if (firebaseViewModel != null) {
            ListenerRegistration locationListener = firebaseViewModel.getLocationListener();
            if (locationListener != null) {
                locationListener.remove();
            }
        }
        firebaseViewModel = MyApplication.Companion.getFirebaseViewModel();
        if (firebaseViewModel != null) {
            firebaseViewModel.setLocationListener(null);
        }
    }
}
