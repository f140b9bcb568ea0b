/*
 * Checks that LogHelper logs under "TRuntime." plus the given tag, formats the message with its
 * arguments, keeps a passed throwable, and drops levels below the tag's loggable level.
 */
package app.logging;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LogHelperTest {

    @Test
    public void logsUnderRuntimeTagAtLoggableLevels() {
        // With the tag loggable from INFO up, the debug call is dropped, so four calls leave three
        // entries.
        ShadowLog.setLoggable("TRuntime.Billing", Log.INFO);
        IllegalStateException error = new IllegalStateException();

        LogHelper.logDebug("Billing", "debug %s", 1);
        LogHelper.logInfo("Billing", "connected %s", "yes");
        LogHelper.logWarning("Billing", "retry %d", 2);
        LogHelper.logError("Billing", "failed", error);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TRuntime.Billing");
        assertEquals(3, logs.size());
        assertEquals("connected yes", logs.get(0).msg);
        assertEquals(Log.WARN, logs.get(1).type);
        assertEquals("retry 2", logs.get(1).msg);
        assertEquals(error, logs.get(2).throwable);
    }
}
