/*
 * Manages Google Play subscription billing for an Activity and reports results to an optional
 * PurchaseListener. Construction builds the BillingClient and starts connecting. A successful
 * setup runs two queries: a product-details query, whose result fills productDetailsList, and a
 * query of owned subscriptions, whose purchases go through handlePurchase. Purchases made through
 * launchBillingFlow arrive in onPurchasesUpdated and pass through handlePurchase as well, which
 * acknowledges any that are not yet acknowledged. launchBillingFlow needs productDetailsList, so
 * it does nothing until the details query has succeeded.
 */
package app.util;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingManager implements PurchasesUpdatedListener {

    /**
     * The Activity that builds the client and hosts the purchase screen.
     */
    public final Activity context;

    /**
     * May be null; every notification checks it before calling.
     */
    public final PurchaseListener listener;

    /**
     * The subscription ids sent in each details query; the list is fixed at construction.
     */
    public final List<String> productIds;

    /**
     * Assigned by initBillingClient during construction; each use throws an uninitialized-property
     * error if it was never set.
     */
    public BillingClient billingClient;

    /**
     * Null until a details query returns at least one product; each later successful query
     * replaces it.
     */
    public List<ProductDetails> productDetailsList;

    public final String tag;

    /**
     * The connection starts inside the constructor, so listener callbacks can arrive with no
     * further setup call.
     */
    public BillingManager(Activity activity, PurchaseListener purchaseListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.context = activity;
        this.listener = purchaseListener;
        this.productIds = CollectionsKt.listOf(new String[]{"1_month.membership", "1_week.membership", "3_months.membership"});
        this.tag = "InAppPurchaseManager";
        DebugLog.instance.debug("InAppPurchaseManager", "Initializing InAppPurchaseManager");
        initBillingClient();
    }

    /**
     * These static bridges let the anonymous state listener in startConnection reach the tag and
     * start the details query.
     */
    public static final String getTag(BillingManager manager) {
        return manager.tag;
    }

    public static final void startProductDetailsQuery(BillingManager manager) {
        manager.queryProductDetails();
    }

    /**
     * Response code 0 (OK) notifies the listener. Any other code is only logged, so the listener
     * gets no call when an acknowledgement fails.
     */
    public static final void onAcknowledgeResult(BillingManager billingManager, Purchase purchase, BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            DebugLog.instance.debug(billingManager.tag, "Purchase acknowledged successfully");
            PurchaseListener purchaseListener = billingManager.listener;
            if (purchaseListener != null) {
                purchaseListener.onPurchaseAcknowledged(purchase);
                return;
            }
            return;
        }
        DebugLog.instance.debug(billingManager.tag, "Failed to acknowledge purchase, response code: " + billingResult.getResponseCode());
    }

    public static final void onPurchasesQueried(BillingManager billingManager, BillingResult billingResult, List list) {
        String str;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchasesList");
        // Code -1 (SERVICE_DISCONNECTED) reconnects, and a successful reconnect runs both queries
        // again. Code 6 (ERROR) and every other failure report an error message to the listener.
        if (billingResult.getResponseCode() != 0) {
            int responseCode = billingResult.getResponseCode();
            if (responseCode == -1) {
                DebugLog.instance.debug(billingManager.tag, "Service disconnected, retrying...");
                billingManager.startConnection();
                return;
            } else if (responseCode != 6) {
                DebugLog.instance.debug(billingManager.tag, "Unhandled response code: " + billingResult.getResponseCode());
                PurchaseListener purchaseListener = billingManager.listener;
                if (purchaseListener != null) {
                    purchaseListener.onPurchaseError("Failed to query purchased products, response code: " + billingResult.getResponseCode());
                    return;
                }
                return;
            } else {
                DebugLog.instance.debug(billingManager.tag, "General error, retrying or informing user...");
                PurchaseListener purchaseListener = billingManager.listener;
                if (purchaseListener != null) {
                    purchaseListener.onPurchaseError("Error occurred while querying purchases.");
                    return;
                }
                return;
            }
        }
        if (!list.isEmpty()) {
            DebugLog.instance.debug(billingManager.tag, "Found " + list.size() + " already purchased products");
            for (Purchase purchase : (List<Purchase>) list) {
                Intrinsics.checkNotNull(purchase);
                billingManager.handlePurchase(purchase);
            }
            return;
        }
        // Owning no subscriptions reaches the listener as an error string rather than through a
        // separate callback.
        PurchaseListener purchaseListener = billingManager.listener;
        if (purchaseListener != null) {
            str = "No purchased products found";
            purchaseListener.onPurchaseError(str);
        }
    }

    public static final void onProductDetailsQueried(BillingManager billingManager, BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "productDetailsList");
        // A failed or empty result leaves the earlier productDetailsList in place, which is still
        // null after a first failure.
        if (billingResult.getResponseCode() != 0 || list.isEmpty()) {
            DebugLog.instance.debug(billingManager.tag, "Failed to query product details, response code: " + billingResult.getResponseCode());
            return;
        }
        billingManager.productDetailsList = list;
        DebugLog.instance.debug(billingManager.tag, "Product details query successful, found " + list.size() + " products");
        billingManager.logProductDetails();
    }

    /**
     * Maps Play response codes to listener messages: 0 (OK) processes purchases, 1 user canceled,
     * 3 billing unavailable, 4 item unavailable, 6 error, 7 already owned, -3 timeout. Any other
     * code, such as -1, returns without reporting anything.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        PurchaseListener purchaseListener;
        String str;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        DebugLog debugLog = DebugLog.instance;
        debugLog.debug(this.tag, "onPurchasesUpdated called with response code: " + billingResult.getResponseCode());
        int responseCode = billingResult.getResponseCode();
        if (responseCode != -3) {
            if (responseCode != 0) {
                if (responseCode != 1) {
                    if (responseCode == 3) {
                        debugLog.debug(this.tag, "Billing service unavailable");
                        purchaseListener = this.listener;
                        if (purchaseListener == null) {
                            return;
                        } else {
                            str = "Billing service unavailable.";
                        }
                    } else if (responseCode == 4) {
                        debugLog.debug(this.tag, "Item unavailable");
                        purchaseListener = this.listener;
                        if (purchaseListener == null) {
                            return;
                        } else {
                            str = "Item unavailable.";
                        }
                    } else if (responseCode == 6) {
                        debugLog.debug(this.tag, "Error occurred during the purchase");
                        purchaseListener = this.listener;
                        if (purchaseListener == null) {
                            return;
                        } else {
                            str = "Error occurred during the purchase.";
                        }
                    } else if (responseCode != 7) {
                        return;
                    } else {
                        debugLog.debug(this.tag, "Item already owned");
                        purchaseListener = this.listener;
                        if (purchaseListener == null) {
                            return;
                        } else {
                            str = "Item already owned.";
                        }
                    }
                } else {
                    debugLog.debug(this.tag, "User canceled the purchase");
                    purchaseListener = this.listener;
                    if (purchaseListener == null) {
                        return;
                    } else {
                        str = "Purchase canceled by the user.";
                    }
                }
            } else {
                debugLog.debug(this.tag, "Purchase successful, processing purchases");
                // A null list with an OK code returns without a callback.
                if (purchases == null) {
                    return;
                }
                Iterator<Purchase> iterator = purchases.iterator();
                while (iterator.hasNext()) {
                    handlePurchase(iterator.next());
                }
                return;
            }
        } else {
            debugLog.debug(this.tag, "Service timeout occurred");
            purchaseListener = this.listener;
            if (purchaseListener == null) {
                return;
            } else {
                str = "Service timeout.";
            }
        }
        // Shared end of every error branch that chose a message and found a listener.
        purchaseListener.onPurchaseError(str);
    }

    /**
     * Sends only the purchase token; the answer arrives later in onAcknowledgeResult.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams build = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            billingClient = null;
        }

        BillingManager manager = this;
        billingClient.acknowledgePurchase(build, billingResult -> onAcknowledgeResult(manager, purchase, billingResult));
    }

    /**
     * Queries owned purchases of the "subs" type only; the results go to onPurchasesQueried.
     */
    public final void queryPurchases() {
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            billingClient = null;
        }
        BillingManager manager = this;
        billingClient.queryPurchasesAsync("subs", (billingResult, purchases) -> onPurchasesQueried(manager, billingResult, purchases));
    }

    public final void startConnection() {
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            billingClient = null;
        }
        // Connects asynchronously. On OK it starts the details query and then the purchase query;
        // each runs on its own, so their results can arrive in either order. A failed setup or a
        // disconnect is only logged, so a reconnect happens only through the -1 branch in
        // onPurchasesQueried.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() == 0) {
                    DebugLog.instance.debug(BillingManager.getTag(BillingManager.this), "Billing service setup finished successfully");
                    BillingManager.startProductDetailsQuery(BillingManager.this);
                    BillingManager.this.queryPurchases();
                    return;
                }
                DebugLog.instance.debug(BillingManager.getTag(BillingManager.this), "Billing setup failed with response code: " + billingResult.getResponseCode());
            }

            @Override
            public void onBillingServiceDisconnected() {
                DebugLog.instance.debug(BillingManager.getTag(BillingManager.this), "Billing service disconnected");
            }
        });
    }

    public final void logProductDetails() {
        // Does nothing before the first successful details query.
        if (this.productDetailsList != null) {
            List list = this.productDetailsList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productDetailsList");
                list = null;
            }

            for (ProductDetails productDetails : (List<ProductDetails>) list) {
                String productId = productDetails.getProductId();
                Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                String name = productDetails.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                ProductDetails.OneTimePurchaseOfferDetails purchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                // The price comes from the one-time offer; when a product has none, the text
                // "null" is logged.
                String price = purchaseOfferDetails != null ? purchaseOfferDetails.getFormattedPrice() : null;
                DebugLog.instance.debug(this.tag, "Product: " + name + ", productId " + productId + ", Price: " + price);
            }
        }
    }

    public final void handlePurchase(Purchase purchase) {
        DebugLog debugLog = DebugLog.instance;
        debugLog.debug(this.tag, "Handling purchase: " + purchase.getOrderId() + ", State: " + purchase.getPurchaseState());
        // State 1 (PURCHASED) acknowledges the purchase if needed and reports completion at once,
        // before the acknowledgement result is known. State 2 (PENDING) reports pending, and other
        // states such as 0 are ignored. For example, an unacknowledged purchased item triggers
        // acknowledgePurchase, then onPurchaseCompleted, and later onPurchaseAcknowledged once
        // Play answers OK.
        switch (purchase.getPurchaseState()) {
            case 1:
                if (!purchase.isAcknowledged()) {
                    debugLog.debug(this.tag, "Acknowledging purchase");
                    acknowledgePurchase(purchase);
                }
                PurchaseListener purchaseListener = this.listener;
                if (purchaseListener != null) {
                    purchaseListener.onPurchaseCompleted(purchase);
                    return;
                }
                return;
            case 2:
                debugLog.debug(this.tag, "Purchase is pending");
                PurchaseListener pendingListener = this.listener;
                if (pendingListener != null) {
                    pendingListener.onPurchasePending(purchase);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Finds the product by exact id, takes its first subscription offer token and opens the Play
     * purchase screen on the Activity. It returns silently when the details are not loaded yet; an
     * unknown id or a missing token is only logged as an error. For example,
     * launchBillingFlow("1_week.membership") after a successful query builds params from that
     * product and its first offer token.
     */
    public final void launchBillingFlow(String productId) {
        Iterable detailsList;
        ProductDetails productDetails;
        Intrinsics.checkNotNullParameter(productId, "productId");
        if (this.productDetailsList != null) {
            detailsList = this.productDetailsList;
            if (detailsList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productDetailsList");
                detailsList = null;
            }
        } else {
            return;
        }

        // A linear search in which the first matching id wins; no match leaves productDetails
        // null.
        Iterator iterator = detailsList.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (Intrinsics.areEqual(((ProductDetails) next).getProductId(), productId)) {
                    productDetails = (ProductDetails) next;
                    break;
                }
            } else {
                productDetails = null;
                break;
            }
        }

        if (productDetails != null) {
            List offerDetailsList = productDetails.getSubscriptionOfferDetails();
            String str = null;

            // Look up the offer token of the product's subscription offer
            if (offerDetailsList != null) {
                Intrinsics.checkNotNull(offerDetailsList);
                // Only the first offer is used, so any later offers for the product are ignored.
                ProductDetails.SubscriptionOfferDetails subscriptionOffer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(offerDetailsList);
                if (subscriptionOffer != null) {
                    str = subscriptionOffer.getOfferToken();
                }
            }

            if (str != null) {
                BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(str)
                        .build();
                Intrinsics.checkNotNullExpressionValue(productParams, "build(...)");

                BillingFlowParams build = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(CollectionsKt.listOf(productParams))
                        .build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");

                DebugLog.instance.debug(this.tag, "Launching billing flow for product ID: " + productId + " with offerToken");

                BillingClient billingClient = this.billingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    billingClient = null;
                }
                // The returned result is only null-checked; the purchase outcome arrives through
                // onPurchasesUpdated.
                Intrinsics.checkNotNull(billingClient.launchBillingFlow(this.context, build));
                return;
            }

            DebugLog debugLog = DebugLog.instance;
            String tagName = this.tag;
            debugLog.error(tagName, "Offer token is missing for product ID: " + productId);
        } else {
            DebugLog.instance.error(this.tag, "Product ID not found: " + productId);
        }
    }

    /**
     * Builds one "subs" product entry per id, so all ids go in a single request; the results go to
     * onProductDetailsQueried.
     */
    public final void queryProductDetails() {
        DebugLog.instance.debug(this.tag, "Querying product details");

        Iterable<String> iterable = this.productIds;
        // collectionSizeOrDefault gives the list's own size, 3 here, as the initial capacity; 10
        // is used only for non-collection iterables.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<String> iterator = iterable.iterator();

        while (iterator.hasNext()) {
            String next = iterator.next();
            arrayList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(next)
                    .setProductType("subs")
                    .build());
        }

        QueryProductDetailsParams build = QueryProductDetailsParams.newBuilder()
                .setProductList(arrayList)
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");

        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            billingClient = null;
        }
        BillingManager manager = this;
        billingClient.queryProductDetailsAsync(build, (billingResult, productDetails) -> onProductDetailsQueried(manager, billingResult, productDetails));
    }

    /**
     * Does nothing if the client was never assigned, and the field still holds the closed client
     * afterwards.
     */
    public final void endConnection() {
        if (this.billingClient != null) {
            BillingClient billingClient = this.billingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                billingClient = null;
            }
            billingClient.endConnection();
            DebugLog.instance.debug(this.tag, "BillingClient connection closed");
        }
    }

    /**
     * Setting this object as the listener routes purchase updates to onPurchasesUpdated, and
     * enablePendingPurchases lets pending (state 2) purchases reach handlePurchase. The field must
     * be assigned before startConnection, which reads it.
     */
    public final void initBillingClient() {
        BillingClient build = BillingClient.newBuilder(this.context)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        this.billingClient = build;
        DebugLog.instance.debug(this.tag, "BillingClient setup initialized");
        startConnection();
    }
}
