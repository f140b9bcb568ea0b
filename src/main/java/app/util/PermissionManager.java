/*
 * Requests runtime permissions for a BaseActivity and reports through a PermissionCallback whether
 * all were granted. The constructor registers a launcher whose results go to
 * handlePermissionResult. requestPermissions stores the list and callback, then
 * requestMissingPermissions either answers true at once or launches the request. A PreferenceStore
 * keyed by permission name records which permissions were asked before, so a later denial with no
 * rationale opens a settings dialog. checkPermissions only inspects the current state and never
 * prompts.
 */
package app.util;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import ui.BaseActivity;
import app.callbacks.DialogCallback;
import app.dialogs.MessageDialog;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionManager {
    /**
     * Replaced on each requestPermissions call; every launch asks for this whole list.
     */
    public ArrayList<String> requestedPermissions;

    public ArrayList<String> missingPermissions;

    public boolean showRationale;

    /**
     * Keys are raw permission names, and the value becomes true once that permission has been
     * asked for.
     */
    public PreferenceStore preferences;

    public BaseActivity context;

    public ActivityResultLauncher permissionLauncher;

    /**
     * Must be set before a result arrives; handlePermissionResult throws when it is null.
     */
    public PermissionCallback permissionCallback;

    public PermissionManager(BaseActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.requestedPermissions = new ArrayList<>();
        this.missingPermissions = new ArrayList<>();
        this.preferences = new PreferenceStore(this.context);

        // registerForActivityResult must run before the activity is started, so this manager has
        // to be built while the activity is being created.
        this.permissionLauncher = this.context.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> handlePermissionResult(PermissionManager.this, (Map) result));
    }

    public static final void handlePermissionResult(PermissionManager manager, Map result) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(result, "permissions");
        manager.missingPermissions = new ArrayList();
        boolean showSettings = false;
        // For each permission in the result, a denial with no rationale allowed that was also
        // asked before sets showSettings; POST_NOTIFICATIONS never does. The flag is written after
        // the check, so the first denial never opens the dialog. For example, CAMERA denied on its
        // first request stores true, and the second denial without a rationale shows the settings
        // dialog.
        for (String permission : (Set<String>) result.keySet()) {
            if (manager.context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                manager.missingPermissions.add(permission);
                if (!manager.context.shouldShowRequestPermissionRationale(permission) && !Intrinsics.areEqual(permission, Manifest.permission.POST_NOTIFICATIONS) && manager.preferences.getBoolean(permission, false)) {
                    DebugLog.instance.debug("TAG_value", "onCreate:22 " + permission);
                    showSettings = true;
                }
            }
            manager.preferences.putBoolean(permission, true);
        }
        PermissionCallback permissionCallback = manager.permissionCallback;
        Intrinsics.checkNotNull(permissionCallback);
        // The callback gets the overall result before the settings dialog is shown.
        permissionCallback.onResult(manager.missingPermissions.size() == 0);
        if (showSettings) {
            manager.showSettingsDialog();
        }
    }

    /**
     * requestPermission for multiple permissions With Permission CallBack.
     * @param permissionList store permissions list
     * @param showRationale  stored rationale flag
     * @param permissionCallback Permission CallBack
     */
    public final void requestPermissions(ArrayList<String> permissionList, boolean showRationale, PermissionCallback permissionCallback) {
        Intrinsics.checkNotNullParameter(permissionList, "permissionList");
        this.requestedPermissions = permissionList;
        this.showRationale = showRationale;
        this.permissionCallback = permissionCallback;
        requestMissingPermissions();
    }

    /**
     * requestMissingPermissions for  permissions from permissionList.
     * first Find missing permissions on requested permission list.
     * if any is missing, the whole requested list is requested.
     */
    public final void requestMissingPermissions() {
        this.missingPermissions = new ArrayList<>();
        int size = this.requestedPermissions.size();
        for (int i = 0; i < size; i++) {
            if (this.context.checkSelfPermission(this.requestedPermissions.get(i)) != PackageManager.PERMISSION_GRANTED) {
                this.missingPermissions.add(this.requestedPermissions.get(i));
            }
        }
        if (this.missingPermissions.size() == 0) {
            PermissionCallback permissionCallback = this.permissionCallback;
            Intrinsics.checkNotNull(permissionCallback);
            permissionCallback.onResult(true);
            return;
        }
        // Launches the full requested list, so permissions already granted come back in the result
        // and are checked again in the handler.
        permissionLauncher.launch(requestedPermissions.toArray(new String[0]));
    }

    public final BaseActivity getContext() {
        return this.context;
    }

    /**
     * checkPermissions whether all permissions granted  or not.
     * @param permissionList store permissions list
     * @param callback CallBack
     */
    public final void checkPermissions(ArrayList<String> permissionList, PermissionCallback callback) {
        Intrinsics.checkNotNullParameter(permissionList, "permissionList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.missingPermissions = new ArrayList<>();
        int size = permissionList.size();
        boolean allGranted = false;
        for (int i = 0; i < size; i++) {
            // POST_NOTIFICATIONS is never counted as missing here. For example, a denied
            // notification permission plus a granted CAMERA still reports true.
            if (this.context.checkSelfPermission(permissionList.get(i)) != PackageManager.PERMISSION_GRANTED && !Intrinsics.areEqual(permissionList.get(i), Manifest.permission.POST_NOTIFICATIONS)) {
                this.missingPermissions.add(permissionList.get(i));
            }
        }
        if (this.missingPermissions.size() == 0) {
            allGranted = true;
        }
        callback.onResult(allGranted);
    }

    /**
     *If permission denied, user can manually enable it from here
     */
    public final void showSettingsDialog() {
        // Cancel does nothing. Confirm opens this app's details page in system settings, built
        // from a package URI, where the user can grant the permissions by hand.
        new MessageDialog(this.context, "Permissions", "These permissions are needed for screen capturing and screen recording in the app.", "Setting", "Cancel", new DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(Object result) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", PermissionManager.this.getContext().getPackageName(), null));
                PermissionManager.this.getContext().startActivity(intent);
            }
        }, false).show();
    }
}
