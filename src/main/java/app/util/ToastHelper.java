/*
 * Keeps at most one toast alive: showToast cancels the previous toast and stores the new one,
 * which the caller must then show.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

public abstract class ToastHelper {

    public static Toast currentToast;

    public static Toast showToast(Context context, String message, int duration) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(context, message, duration);
        return currentToast;
    }
}
