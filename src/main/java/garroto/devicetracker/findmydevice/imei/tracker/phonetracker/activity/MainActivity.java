/*
 * Runs the main screen. onCreate wires the drawer, the history list and the buttons, and it
 * observes every stored lookup, showing only those marked for the list. onSubmit validates the
 * typed IMEI, then either blinks a stored row or starts a network lookup. The ImeiCallback
 * results, onSuccess and onError, are posted to the main thread; a successful one is inserted into
 * the shared model that the observer reads.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.databinding.ActivityMainBinding;
import app.devices.ImeiAdapter;
import app.util.ApiUtils;
import app.util.ImeiRepository;
import app.util.ToastHelper;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.apiCall.ApiCall;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database.ImeiModelEntity;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database.ImeiViewModel;

import listener.ImeiCallback;

import ui.BaseActivity;

/**
 * The main screen: the IMEI lookup with its history list, the drawer, and the ways to the Live Location
 * screen and the paywall.
 */
public final class MainActivity extends BaseActivity implements ImeiCallback {
    public ActivityMainBinding binding;
    public ImeiAdapter adapter;
    // ApiCall may answer on a network thread; the list and the views are touched on the main thread only.
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.drawerView.setDrawerLayout(binding.drawerLayout);
        binding.iconStart.setOnClickListener(view -> binding.drawerLayout.openDrawer(Gravity.START));
        // Back closes the drawer and also finishes the activity, while close only shuts the
        // drawer.
        binding.drawerView.getViewBinding().btnBack.setOnClickListener(view -> {
            binding.drawerLayout.closeDrawers();
            finish();
        });
        binding.drawerView.getViewBinding().btnClose.setOnClickListener(view -> binding.drawerLayout.closeDrawers());

        adapter = new ImeiAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // Each change builds a new filtered list, so rows with isShowInList false stay stored but
        // are not shown. getViewModel must already be set, or this line throws.
        ImeiRepository.getViewModel().getAllDataModels().observe(this, models -> {
            ArrayList<ImeiModelEntity> shown = new ArrayList<>();
            for (ImeiModelEntity model : (List<ImeiModelEntity>) models) {
                if (model.isShowInList()) {
                    shown.add(model);
                }
            }
            adapter.setItems(shown);
        });

        binding.iconEnd.setOnClickListener(view -> onSubmit());
        // The Live Location screen opens only when the location permissions are granted; a refusal
        // leaves the user on this screen.
        binding.relativeLayout.setOnClickListener(view -> getPermissionManager().requestPermissions(getLocationPermissions(), false,
                granted -> {
                    if (granted) {
                        startActivity(new Intent(this, LiveLocationActivity.class));
                    }
                }));
        binding.iconExtra.setOnClickListener(view -> startActivity(new Intent(this, PremiumActivity.class)));
        // Back presses open the exit dialog instead of closing the screen, and this callback stays
        // enabled for the activity's lifetime.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showExitDialog();
            }
        });
    }

    // Checks the typed IMEI as the Live Location search does; a stored one blinks its row, a new one is looked up.
    public final void onSubmit() {
        String imei = binding.searchInput.getText().toString();
        // Checks run in order: empty, shorter than 15, then isValidImei, which also rejects 16 or
        // more digits, non-digits and a failed check digit. Example: 12345 gets the length
        // message, while 1234567890123456 passes the length check but is reported invalid.
        if (imei.length() == 0) {
            ToastHelper.showToast(this, "Please Enter IMEI no.", Toast.LENGTH_SHORT).show();
        } else if (imei.length() < 15) {
            ToastHelper.showToast(this, "Enter at least 15 Digits.", Toast.LENGTH_SHORT).show();
        } else if (!ImeiRepository.isValidImei(imei)) {
            ToastHelper.showToast(this, "Invalid IMEI Number.", Toast.LENGTH_SHORT).show();
        } else {
            ApiUtils.hideKeyboard(binding.searchInput);
            // The field is cleared only after validation passes, so a rejected entry stays in
            // place for editing.
            binding.searchInput.setText("");
            ImeiViewModel viewModel = ImeiRepository.getViewModel();
            // A known IMEI is not looked up again; its stored row blinks instead. Without a
            // network, no lookup is made.
            if (viewModel.imeiIsAvailable(imei)) {
                adapter.blinkDevice(viewModel.getImeiModelEntity(imei));
            } else if (ImeiRepository.isNetworkAvailable(this)) {
                new ApiCall(this).getImeiDetailed(imei);
            } else {
                ToastHelper.showToast(this, getString(R.string.noInternetMessage), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSuccess(ImeiModelEntity imeiModelEntity) {
        mainHandler.post(() -> ImeiRepository.getViewModel().insertDataModel(imeiModelEntity));
    }

    @Override
    public void onError(String message) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        mainHandler.post(() -> ToastHelper.showToast(this, String.valueOf(message), Toast.LENGTH_LONG).show());
    }
}
