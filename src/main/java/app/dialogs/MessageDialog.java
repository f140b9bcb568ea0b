package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;

import app.callbacks.DialogCallback;

// A title and a message with a confirm and a cancel button, reported to the DialogCallback.
public class MessageDialog extends AlertDialog {

    public MessageDialog(Context context, String title, String message, String confirmText, String cancelText,
                         DialogCallback callback, boolean cancelable) {
        super(context);
        setTitle(title);
        setMessage(message);
        setCancelable(cancelable);
        setButton(BUTTON_POSITIVE, confirmText, (dialog, which) -> callback.onConfirm(null));
        setButton(BUTTON_NEGATIVE, cancelText, (dialog, which) -> callback.onCancel());
    }
}
