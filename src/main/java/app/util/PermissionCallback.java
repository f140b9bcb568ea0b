package app.util;

// Receives the outcome of a permission check or request: true when every permission is granted.
public interface PermissionCallback {
    void onResult(boolean allGranted);
}
