// Stand-in for the billing library's AcknowledgePurchaseResponseListener (com.android.billingclient, not served).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
