package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

// Test-only access to the billing stand-in: results with a given response code, the store's
// purchases, and the paid switch (off again with setPaid(false)).
public final class BillingTestAccess {
    public static BillingResult result(int responseCode) {
        return new BillingResult(responseCode);
    }

    // The store's purchases as "productId" or "productId acknowledged".
    public static List<String> owned() {
        List<String> purchases = new ArrayList<>();
        for (Purchase purchase : BillingClient.owned) {
            purchases.add(purchase.productId + (purchase.isAcknowledged() ? " acknowledged" : ""));
        }
        return purchases;
    }

    public static void setPaid(boolean paid) {
        BillingClient.paid = paid;
        BillingClient.owned.clear();
    }
}
