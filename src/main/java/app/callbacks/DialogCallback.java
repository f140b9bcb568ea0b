package app.callbacks;

// Receives the button a MessageDialog was closed with.
public interface DialogCallback {
    void onConfirm(Object result);

    void onCancel();
}
