/*
 * Keeps one process-wide lookup model in a static field and gives the screens stateless helpers
 * for IMEI checks, connectivity, running services, maps and the clipboard. setViewModel must run
 * before any screen calls getViewModel, because callers such as MainActivity dereference the
 * result straight away.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database.ImeiViewModel;

// The app's shared lookup model and the small device helpers its screens use.
public final class ImeiRepository {
    private static ImeiViewModel viewModel;

    public static ImeiViewModel getViewModel() {
        return viewModel;
    }

    public static void setViewModel(ImeiViewModel model) {
        viewModel = model;
    }

    // 15 digits whose last one is the Luhn check digit of the first 14.
    public static boolean isValidImei(String imei) {
        if (imei == null || !imei.matches("\\d{15}")) {
            return false;
        }
        int sum = 0;
        // Digits at odd indexes are doubled, and 9 is subtracted when the result is above 9.
        // Example: for 123456789012347 the doubled digits give 4+8+3+7+0+4+8=34 and the others
        // give 1+3+5+7+9+1+3+7=36. The total of 70 is divisible by 10, so the IMEI passes.
        for (int i = 0; i < 15; i++) {
            int digit = imei.charAt(i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no connectivity service or the active network reports no
        // capabilities.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void openMap(Context context, double latitude, double longitude) {
        // Example: 12.5 and 77.25 give geo:12.5,77.25?q=12.5,77.25, where the q part asks the map
        // app to mark that point. The new-task flag lets a non-activity context start it.
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
