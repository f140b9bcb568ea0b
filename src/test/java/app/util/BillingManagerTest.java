/*
 * Checks how BillingManager turns billing response codes into PurchaseListener calls. Each test
 * starts from a manager whose first connection answered with no purchases; the listener writes
 * every call into events, "completed", "pending" and "acknowledged" for purchases and the message
 * itself for errors.
 */
package app.util;

import static com.android.billingclient.api.BillingTestAccess.result;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingManagerTest {
    /**
     * Shared by every listener this class builds; connectedManager clears it, so each test sees
     * only its own events.
     */
    private final List<String> events = new ArrayList<>();

    // A manager whose connection has answered (no purchases); the events it reports from then on.
    private BillingManager connectedManager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingManager manager = new BillingManager(activity, new PurchaseListener() {
            public void onPurchaseCompleted(Purchase purchase) { events.add("completed"); }
            public void onPurchaseError(String errorMessage) { events.add(errorMessage); }
            public void onPurchasePending(Purchase purchase) { events.add("pending"); }
            public void onPurchaseAcknowledged(Purchase purchase) { events.add("acknowledged"); }
        });
        // Running the main looper lets the connection finish and the first purchase query answer,
        // which must report no purchases before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("No purchased products found"), events);
        events.clear();
        return manager;
    }

    @Test
    public void purchaseUpdateErrorCodesReportTheirMessage() {
        BillingManager manager = connectedManager();
        // Eight codes give six messages, in the same order as -3, 1, 3, 4, 6 and 7; code 0 with
        // null purchases and code 2 report nothing.
        for (int code : new int[]{-3, 1, 3, 4, 6, 7, 0, 2}) {
            manager.onPurchasesUpdated(result(code), null);
        }
        assertEquals(List.of("Service timeout.", "Purchase canceled by the user.", "Billing service unavailable.",
                "Item unavailable.", "Error occurred during the purchase.", "Item already owned."), events);
    }

    @Test
    public void purchaseQueryErrorsReportOrReconnect() {
        BillingManager manager = connectedManager();
        // The query callback is called directly: code 6 gives a fixed message, while code 2 falls
        // to the generic message that carries the code.
        BillingManager.onPurchasesQueried(manager, result(6), Collections.emptyList());
        BillingManager.onPurchasesQueried(manager, result(2), Collections.emptyList());
        assertEquals(List.of("Error occurred while querying purchases.",
                "Failed to query purchased products, response code: 2"), events);
        events.clear();
        // Disconnected: it reconnects, and the new connection queries the purchases again.
        BillingManager.onPurchasesQueried(manager, result(-1), Collections.emptyList());
        assertEquals(List.of(), events);
        shadowOf(Looper.getMainLooper()).idle();
        // The new connection queries the purchases again, repeating the no-purchases message.
        assertEquals(List.of("No purchased products found"), events);
    }
}
