package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Formatting and input helpers of the lookup screens.
public final class ApiUtils {
    public static String formatDate(long time) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(time));
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Retrofit needs a base URL that ends with a slash.
    public static String normalizeUrl(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
