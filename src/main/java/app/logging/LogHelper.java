/*
 * Writes tagged Android log messages only when the platform reports that level as loggable for the
 * tag, so formatting is skipped otherwise. Every tag is built by buildTag from a fixed prefix and
 * the caller's name.
 */
package app.logging;

import android.os.Build;
import android.util.Log;

public abstract class LogHelper {

    public static String truncateTag(final String prefix, final String tag) {
        // Keeps at most the first 23 characters; the 9-character "TRuntime." prefix leaves 14 for
        // the name, and shorter tags pass unchanged.
        return (prefix + tag)
                .substring(0, Math.min((prefix + tag).length(), 23));
    }

    public static void logDebug(final String c, final String format, final Object arg) {
        final String tag = buildTag(c);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void logDebugVarargs(final String c, final String format, final Object... args) {
        final String tag = buildTag(c);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args));
        }
    }




    public static void logError(final String c, final String message, final Throwable tr) {
        final String tag = buildTag(c);
        if (Log.isLoggable(tag, Log.ERROR)) {
            // Passes the throwable so the log includes its stack trace; the message is used as is,
            // with no formatting.
            Log.e(tag, message, tr);
        }
    }

    // Before API 26 the tag is cut to 23 characters.
    public static String buildTag(final String c) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return LogHelper.truncateTag("TRuntime.", c);
        } else {
            return "TRuntime." + c;
        }
    }

    public static void logInfo(final String c, final String format, final Object arg) {
        final String tag = buildTag(c);
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format(format, arg));
        }
    }

    public static void logWarning(final String c, final String format, final Object arg) {
        final String tag = buildTag(c);
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(format, arg));
        }
    }


}
