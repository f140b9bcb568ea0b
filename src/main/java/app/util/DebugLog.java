/*
 * Sends debug and error messages to Logcat through one shared instance, gated by a single flag.
 */
package app.util;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class DebugLog {

    /**
     * A constant false, so both methods log nothing, though msg is still null-checked.
     */
    public static final boolean debugEnabled = false;

    public static final DebugLog instance = new DebugLog();

    public final void debug(String tag, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }

    public final void error(String tag, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (debugEnabled) {
            Log.e(tag, msg);
        }
    }
}
