package app.util;

import com.android.billingclient.api.Purchase;

public interface PurchaseListener {

    /**
     * Callback method invoked when a purchase is successfully completed.
     *
     * @param purchase The Purchase object that was successfully completed.
     */
    void onPurchaseCompleted(Purchase purchase);

    /**
     * Callback method invoked when there's an error in processing a purchase.
     *
     * @param errorMessage A descriptive message of the error that occurred.
     */
    void onPurchaseError(String errorMessage);

    /**
     * Callback method invoked when a purchase is pending.
     *
     * @param purchase The Purchase object that is pending.
     */
    void onPurchasePending(Purchase purchase);

    /**
     * Callback method invoked when a purchase has been acknowledged.
     *
     * @param purchase The Purchase object that has been acknowledged.
     */
    void onPurchaseAcknowledged(Purchase purchase);
}
