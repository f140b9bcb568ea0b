package com.android.billingclient.api;

// Test-only access to the billing stand-in: results with a given response code, a purchase, and the
// paid switch (off again with setPaid(false)).
public final class BillingTestAccess {
    public static BillingResult result(int responseCode) {
        return new BillingResult(responseCode);
    }

    public static Purchase purchase(String productId) {
        return new Purchase("order-test", productId, "subs", "token-test:" + productId);
    }

    public static void setPaid(boolean paid) {
        BillingClient.paid = paid;
        BillingClient.owned.clear();
    }
}
