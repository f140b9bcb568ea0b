package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import a.v_2;
import a.y_2;

import adapter.LocationDataAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.lifecycle.s_2;

import base.BaseActivity;

import com.google.gson.reflect.TypeToken;

import constants.Constants;

import databinding.ActivityLiveLocationBinding;
import databinding.DialogDeleteImeiBinding;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.liveLocation.FirebaseViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import model.LocationData;

import app.util.ApiUtils;
import app.util.DebugLog;
import app.util.ImeiRepository;
import app.util.JsonHelper;
import app.util.PermissionCallback;
import app.util.PreferenceStore;
import app.util.ToastHelper;

/**
 * Screen that stores one IMEI, shows live location entries for it, and lets the user clear it; the
 * view is set up only after the required permissions are granted.
 */
public final class LiveLocationActivity extends BaseActivity {


    /**
     * Lazily inflated so the layout is built once, on first access, after the activity has a
     * layout inflater.
     */
    public final t3.g_2 binding = t3.h_2.a(new G3.a_2() {
        @Override
        public final ActivityLiveLocationBinding invoke() {
            ActivityLiveLocationBinding inflated = ActivityLiveLocationBinding.inflate(LiveLocationActivity.this.getLayoutInflater());
            H3.l_2.e(inflated, "inflate(...)");
            return inflated;
        }
    });

    public final t3.g_2 adapter = t3.h_2.a(new G3.a_2() {
        @Override
        public final LocationDataAdapter invoke() {
            return new LocationDataAdapter(LiveLocationActivity.this);
        }
    });

    /**
     * Read once on first use and then cached, so a later change to the saved IMEI preference is
     * not seen by this instance.
     */
    public final t3.g_2 savedImei = t3.h_2.a(SavedImeiReader.instance);
    public String imei;

    /**
     * Registers observers tied to this activity's lifecycle; if the view model is absent nothing
     * is observed and the list never fills.
     */
    private final void observeFirebase() {
        FirebaseViewModel firebaseViewModel = MyApplication.Companion.getFirebaseViewModel();
        if (firebaseViewModel != null) {
            s_2 jsonLiveData = firebaseViewModel.getJsonLiveData();
            DataObserver dataObserver = new DataObserver();
            jsonLiveData.g(this, new FunctionObserver(dataObserver));
            firebaseViewModel.getUpdateStatusLiveData().g(this, new FunctionObserver(NoOpStringConsumer.instance));
            firebaseViewModel.getMessageLiveData().g(this, new FunctionObserver(NoOpStringObserver.instance));
        }
    }

    /**
     * Returns an empty string when nothing is saved, so the match below compares against "" rather
     * than null.
     */
    private final String readSavedImei() {
        Object value = savedImei.getValue();
        H3.l_2.e(value, "getValue(...)");
        return (String) value;
    }

    /**
     * Parses each JSON update into location entries and hands the reordered list to the adapter.
     */
    final class DataObserver extends H3.m_2 implements G3.l_2 {
        // Shows the entry that matches the saved IMEI first.
        public final void onDataChanged(String str) {
            H3.l_2.c(str);
            Type type = new TypeToken<ArrayList<LocationData>>() {
            }.getType();
            H3.l_2.e(type, "getType(...)");
            ArrayList dataList = JsonHelper.fromJson(str, type);
            ArrayList arrayList = new ArrayList();
            Iterator it = dataList.iterator();
            while (it.hasNext()) {
                LocationData item = (LocationData) it.next();
                // Every matching entry is inserted at index 0, so with several matches the last
                // one read ends up first.
                if (H3.l_2.a(LiveLocationActivity.this.readSavedImei(), item.getImei())) {
                    arrayList.add(0, item);
                } else {
                    arrayList.add(item);
                }
            }
            LiveLocationActivity.this.getAdapter().updateList(arrayList);
        }

        DataObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onDataChanged((String) obj);
            return t3.q_2.a;
        }
    }


    public static final void onDrawerMenuClick(ActivityLiveLocationBinding binding, View it) {
        H3.l_2.f(binding, "$this_with");
        binding.drawerLayout.H(Gravity.START);
    }

    public static final void onBackNavClick(ActivityLiveLocationBinding binding, LiveLocationActivity this$0, View it) {
        H3.l_2.f(binding, "$this_with");
        H3.l_2.f(this$0, "this$0");
        binding.drawerLayout.f();
        this$0.finish();
    }

    public static final void onCloseDrawerClick(ActivityLiveLocationBinding binding, View it) {
        H3.l_2.f(binding, "$this_with");
        binding.drawerLayout.f();
    }

    public static final void onSearchClick(LiveLocationActivity this$0, ActivityLiveLocationBinding binding, View it) {
        H3.l_2.f(this$0, "this$0");
        H3.l_2.f(binding, "$this_with");
        // Non-premium users only get the premium prompt; the typed text is neither checked nor
        // cleared.
        if (!this$0.isPremium()) {
            this$0.showPremiumPrompt();
            return;
        }
        String obj = binding.etImeiNumber.getText().toString();
        if (obj.length() == 0) {
            ToastHelper.makeText(this$0, "Please Enter IMEI no.", 0).show();
            return;
        }
        // Input shorter than 15 characters is rejected before the stricter validity check runs.
        if (obj.length() < 15) {
            ToastHelper.makeText(this$0, "Enter at least 15 Digits.", 0).show();
        } else if (ImeiRepository.isValidImei(obj)) {
            EditText etImeiNumber = binding.etImeiNumber;
            H3.l_2.e(etImeiNumber, "etImeiNumber");
            ApiUtils.hideKeyboard(etImeiNumber);
            // The field is cleared only after the value is copied into obj, which keeps the stored
            // IMEI intact.
            binding.etImeiNumber.setText("");
            PreferenceStore preferences = MyApplication.Companion.getPreferences();
            if (preferences != null) {
                preferences.putStringByResId(Constants.KEY_IMEI, obj);
            }
            this$0.imei = obj;
            View rvLocationData = binding.rvLocationData;
            H3.l_2.e(rvLocationData, "rvLocationData");
            String str = this$0.imei;
            // imei was just set to a non-empty value, so here the list is shown and the entry form
            // is hidden.
            rvLocationData.setVisibility(((str == null || str.length() == 0) ^ true) ? 0 : 8);
            View clEnterNewImei = binding.clEnterNewImei;
            H3.l_2.e(clEnterNewImei, "clEnterNewImei");
            String str2 = this$0.imei;
            clEnterNewImei.setVisibility((str2 == null || str2.length() == 0) ? 0 : 8);
            View ivDeleteImei = binding.ivDeleteImei;
            H3.l_2.e(ivDeleteImei, "ivDeleteImei");
            View ivPremium = binding.ivPremium;
            H3.l_2.e(ivPremium, "ivPremium");
            // Same rule as in initializeView: delete is offered only when the premium icon is
            // hidden and an IMEI is set.
            ivDeleteImei.setVisibility((ivPremium.getVisibility() == 0) ^ true && !((str2 = this$0.imei) == null || str2.length() == 0) ? 0 : 8);
            MyApplication companion = MyApplication.Companion.getInstance();
            if (companion != null) {
                companion.startLocationService();
            }
            // Restarts the Firebase listener so results follow the newly stored IMEI.
            this$0.clearFirebaseListener();
        } else {
            ToastHelper.makeText(this$0, "Invalid IMEI Number.", 0).show();
        }
    }


    public static final void onDeleteIconClick(LiveLocationActivity this$0, View it) {
        H3.l_2.f(this$0, "this$0");
        this$0.showDeleteDialog();
    }


    public static final void onPremiumClick(LiveLocationActivity this$0, View it) {
        H3.l_2.f(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, PremiumActivity.class));
    }

    /**
     * Closes an open drawer first; only a back press with the drawer closed leaves the screen.
     */
    public static final t3.q_2 handleBackPress(LiveLocationActivity this$0, v_2 addCallback) {
        H3.l_2.f(addCallback, "$this$addCallback");
        DebugLog.instance.debug("TAG", "initializeView: ");
        if (this$0.getBinding().drawerLayout.A(Gravity.START)) {
            this$0.getBinding().drawerLayout.f();
        } else {
            this$0.finish();
        }
        return t3.q_2.a;
    }

    /**
     * Removes the old listener and clears the reference before starting a new one, so two
     * listeners never run at once.
     */
    public final void clearFirebaseListener() {
        FirebaseViewModel firebaseViewModel = MyApplication.Companion.getFirebaseViewModel();
        if (firebaseViewModel != null) {
            z2.t_2 locationListener = firebaseViewModel.getLocationListener();
            if (locationListener != null) {
                locationListener.remove();
            }
        }
        FirebaseViewModel firebaseViewModel2 = MyApplication.Companion.getFirebaseViewModel();
        if (firebaseViewModel2 != null) {
            firebaseViewModel2.setLocationListener(null);
        }
        FirebaseViewModel firebaseViewModel3 = MyApplication.Companion.getFirebaseViewModel();
        if (firebaseViewModel3 != null) {
            firebaseViewModel3.startLocationListener();
        }
    }

    public final ActivityLiveLocationBinding getBinding() {
        return (ActivityLiveLocationBinding) binding.getValue();
    }

    public final LocationDataAdapter getAdapter() {
        return (LocationDataAdapter) adapter.getValue();
    }

    public final void initializeView() {
        final ActivityLiveLocationBinding binding = getBinding();
        binding.navigationDrawer.setDrawerLayout(binding.drawerLayout);
        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onDrawerMenuClick(binding, view);
            }
        });
        binding.navigationDrawer.getViewBinding$app_release().btnBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBackNavClick(binding, LiveLocationActivity.this, view);
            }
        });
        binding.navigationDrawer.getViewBinding$app_release().btnClose.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onCloseDrawerClick(binding, view);
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onSearchClick(LiveLocationActivity.this, binding, view);
            }
        });
        binding.ivDeleteImei.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onDeleteIconClick(LiveLocationActivity.this, view);
            }
        });
        PreferenceStore preferences = MyApplication.Companion.getPreferences();
        // Null only when preferences are unavailable; both null and "" count as no IMEI below.
        imei = preferences != null ? preferences.getStringByResId(Constants.KEY_IMEI, "") : null;
        View rvLocationData = binding.rvLocationData;
        H3.l_2.e(rvLocationData, "rvLocationData");
        String str = imei;
        rvLocationData.setVisibility(((str == null || str.length() == 0) ^ true) ? 0 : 8);
        View clEnterNewImei = binding.clEnterNewImei;
        H3.l_2.e(clEnterNewImei, "clEnterNewImei");
        // Reuses str, so the list and the entry form always have opposite visibility.
        clEnterNewImei.setVisibility((str == null || str.length() == 0) ? 0 : 8);
        binding.rvLocationData.setAdapter(getAdapter());
        binding.ivPremium.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onPremiumClick(LiveLocationActivity.this, view);
            }
        });
        View ivPremium = binding.ivPremium;
        H3.l_2.e(ivPremium, "ivPremium");
        // Must run before the delete-icon check below, which reads the premium icon's visibility.
        ivPremium.setVisibility(!isPremium() ? 0 : 8);
        View ivDeleteImei = binding.ivDeleteImei;
        H3.l_2.e(ivDeleteImei, "ivDeleteImei");
        View ivPremium2 = binding.ivPremium;
        H3.l_2.e(ivPremium2, "ivPremium");
        // The delete icon is shown only when the premium icon is hidden and an IMEI is stored.
        boolean z = true;
        if (ivPremium2.getVisibility() == 0 || (str == null || str.length() == 0)) {
            z = false;
        }
        ivDeleteImei.setVisibility(z ? 0 : 8);
        // Clearing before observing means the view model starts a new listener before this screen
        // subscribes.
        clearFirebaseListener();
        observeFirebase();


        // Routes system back through handleBackPress for as long as this activity is alive.
        y_2.b(b(), this, false, new G3.l_2() {
            @Override
            public final Object invoke(Object obj) {
                return handleBackPress(LiveLocationActivity.this, (v_2) obj);
            }
        }, 2, null);
    }

    /**
     * Non-cancelable confirmation dialog; only its two buttons can close it.
     */
    public final void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        final t3.g_2 dialogBinding = t3.h_2.a(new DialogBindingFactory(dialog));
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Inflates the binding lazily here, then reuses the same instance for the button
        // listeners.
        dialog.setContentView(getDialogBinding(dialogBinding).getRoot());
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // Fills the width and wraps the content height; this only takes effect after
            // setContentView.
            window2.setLayout(-1, -2);
        }
        dialog.setCancelable(false);
        DialogDeleteImeiBinding dialogBinding2 = getDialogBinding(dialogBinding);
        dialogBinding2.btnCancel.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onDialogCancel(dialog, view);
            }
        });
        dialogBinding2.btnDelete.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onDialogConfirm(LiveLocationActivity.this, dialog, view);
            }
        });
        dialog.show();
    }

    public static final void onDialogCancel(Dialog dialogDelete, View it) {
        H3.l_2.f(dialogDelete, "$dialogDelete");
        dialogDelete.dismiss();
    }


    /**
     * Clears both the entry keyed by the IMEI value and the stored IMEI, restarts the service, and
     * resets the views to the entry form.
     */
    public static final void onDialogConfirm(LiveLocationActivity this$0, Dialog dialogDelete, View it) {
        H3.l_2.f(this$0, "this$0");
        H3.l_2.f(dialogDelete, "$dialogDelete");
        PreferenceStore preferences = MyApplication.Companion.getPreferences();
        if (preferences != null) {
            preferences.putString(this$0.imei, "");
        }
        PreferenceStore preferences2 = MyApplication.Companion.getPreferences();
        if (preferences2 != null) {
            preferences2.putStringByResId(Constants.KEY_IMEI, "");
        }
        MyApplication companion = MyApplication.Companion.getInstance();
        if (companion != null) {
            companion.startLocationService();
        }
        View rvLocationData = this$0.getBinding().rvLocationData;
        H3.l_2.e(rvLocationData, "rvLocationData");
        rvLocationData.setVisibility(8);
        View clEnterNewImei = this$0.getBinding().clEnterNewImei;
        H3.l_2.e(clEnterNewImei, "clEnterNewImei");
        clEnterNewImei.setVisibility(0);
        View ivDeleteImei = this$0.getBinding().ivDeleteImei;
        H3.l_2.e(ivDeleteImei, "ivDeleteImei");
        ivDeleteImei.setVisibility(8);
        dialogDelete.dismiss();
    }

    public static final DialogDeleteImeiBinding getDialogBinding(t3.g_2 dialogBinding$delegate) {
        return (DialogDeleteImeiBinding) dialogBinding$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // initializeView runs only when permissions are granted; otherwise the screen closes
        // without building its views.
        getPermissionHelper().checkPermissions(getRequiredPermissions(), new PermissionCallback() {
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
            z2.t_2 locationListener = firebaseViewModel.getLocationListener();
            if (locationListener != null) {
                locationListener.remove();
            }
        }
        FirebaseViewModel firebaseViewModel2 = MyApplication.Companion.getFirebaseViewModel();
        if (firebaseViewModel2 != null) {
            firebaseViewModel2.setLocationListener(null);
        }
    }
}
