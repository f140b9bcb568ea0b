// Stand-in for the billing library's Purchase (com.android.billingclient, not served).
package com.android.billingclient.api;

/**
 * Built from plain fields, unlike the library's Purchase, which is made from the purchase JSON and
 * its signature.
 */
public final class Purchase {
    private final String orderId;
    final String productId;
    final String productType;
    private final String purchaseToken;
    boolean acknowledged;

    Purchase(String orderId, String productId, String productType, String purchaseToken) {
        this.orderId = orderId;
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    // Only completed purchases exist here: 1 is the purchased state.
    public int getPurchaseState() {
        return 1;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase(" + orderId + ", " + productId + ")";
    }
}
