package app.util;

import P0.e_2;
import P0.f_2;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import u3.v_2;

public final class BillingManager implements P0.k_2 {

    public final Activity context;

    public final PurchaseListener listener;

    public final List<String> productIds;

    public P0.c_2 billingClient;

    public List<P0.h_2> productDetailsList;

    public final String tag;

    public BillingManager(Activity activity, PurchaseListener purchaseListener) {
        H3.l_2.f(activity, "activity");
        this.context = activity;
        this.listener = purchaseListener;
        this.productIds = u3.n_2.j(new String[]{"1_month.membership", "1_week.membership", "3_months.membership"});
        this.tag = "InAppPurchaseManager";
        DebugLog.instance.debug("InAppPurchaseManager", "Initializing InAppPurchaseManager");
        initBillingClient();
    }

    public static final String getTag(BillingManager manager) {
        return manager.tag;
    }

    public static final void startProductDetailsQuery(BillingManager manager) {
        manager.queryProductDetails();
    }

    public static final void onAcknowledgeResult(BillingManager billingManager, Purchase purchase, a_2 billingResult) {
        H3.l_2.f(billingManager, "this$0");
        H3.l_2.f(purchase, "$purchase");
        H3.l_2.f(billingResult, "billingResult");
        if (billingResult.b() == 0) {
            DebugLog.instance.debug(billingManager.tag, "Purchase acknowledged successfully");
            PurchaseListener purchaseListener = billingManager.listener;
            if (purchaseListener != null) {
                purchaseListener.onPurchaseAcknowledged(purchase);
                return;
            }
            return;
        }
        DebugLog.instance.debug(billingManager.tag, "Failed to acknowledge purchase, response code: " + billingResult.b());
    }

    public static final void onPurchasesQueried(BillingManager billingManager, a_2 billingResult, List list) {
        String str;
        H3.l_2.f(billingManager, "this$0");
        H3.l_2.f(billingResult, "billingResult");
        H3.l_2.f(list, "purchasesList");
        if (billingResult.b() != 0) {
            int responseCode = billingResult.b();
            if (responseCode == -1) {
                DebugLog.instance.debug(billingManager.tag, "Service disconnected, retrying...");
                billingManager.startConnection();
                return;
            } else if (responseCode != 6) {
                DebugLog.instance.debug(billingManager.tag, "Unhandled response code: " + billingResult.b());
                PurchaseListener purchaseListener = billingManager.listener;
                if (purchaseListener != null) {
                    purchaseListener.onPurchaseError("Failed to query purchased products, response code: " + billingResult.b());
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
                H3.l_2.c(purchase);
                billingManager.handlePurchase(purchase);
            }
            return;
        }
        PurchaseListener purchaseListener = billingManager.listener;
        if (purchaseListener != null) {
            str = "No purchased products found";
            purchaseListener.onPurchaseError(str);
        }
    }

    public static final void onProductDetailsQueried(BillingManager billingManager, a_2 billingResult, List list) {
        H3.l_2.f(billingManager, "this$0");
        H3.l_2.f(billingResult, "billingResult");
        H3.l_2.f(list, "productDetailsList");
        if (billingResult.b() != 0 || list.isEmpty()) {
            DebugLog.instance.debug(billingManager.tag, "Failed to query product details, response code: " + billingResult.b());
            return;
        }
        billingManager.productDetailsList = list;
        DebugLog.instance.debug(billingManager.tag, "Product details query successful, found " + list.size() + " products");
        billingManager.logProductDetails();
    }

    @Override
    public void a(a_2 billingResult, List purchases) {
        PurchaseListener purchaseListener;
        String str;
        H3.l_2.f(billingResult, "billingResult");
        DebugLog debugLog = DebugLog.instance;
        debugLog.debug(this.tag, "onPurchasesUpdated called with response code: " + billingResult.b());
        int responseCode = billingResult.b();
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
        purchaseListener.onPurchaseError(str);
    }

    public final void acknowledgePurchase(Purchase purchase) {
        P0.a_2 build = P0.a_2.b()
                .b(purchase.d())
                .a();
        H3.l_2.e(build, "build(...)");
        P0.c_2 billingClient = this.billingClient;
        if (billingClient == null) {
            H3.l_2.u("billingClient");
            billingClient = null;
        }

        BillingManager manager = this;
        billingClient.a(build, billingResult -> onAcknowledgeResult(manager, purchase, billingResult));
    }

    public final void queryPurchases() {
        P0.c_2 billingClient = this.billingClient;
        if (billingClient == null) {
            H3.l_2.u("billingClient");
            billingClient = null;
        }
        BillingManager manager = this;
        billingClient.f("subs", (billingResult, purchases) -> onPurchasesQueried(manager, billingResult, purchases));
    }

    public final void startConnection() {
        P0.c_2 billingClient = this.billingClient;
        if (billingClient == null) {
            H3.l_2.u("billingClient");
            billingClient = null;
        }
        billingClient.g(new e_2() {
            @Override
            public void a(a_2 billingResult) {
                H3.l_2.f(billingResult, "billingResult");
                if (billingResult.b() == 0) {
                    DebugLog.instance.debug(BillingManager.getTag(BillingManager.this), "Billing service setup finished successfully");
                    BillingManager.startProductDetailsQuery(BillingManager.this);
                    BillingManager.this.queryPurchases();
                    return;
                }
                DebugLog.instance.debug(BillingManager.getTag(BillingManager.this), "Billing setup failed with response code: " + billingResult.b());
            }

            @Override
            public void b() {
                DebugLog.instance.debug(BillingManager.getTag(BillingManager.this), "Billing service disconnected");
            }
        });
    }

    public final void logProductDetails() {
        if (this.productDetailsList != null) {
            List list = this.productDetailsList;
            if (list == null) {
                H3.l_2.u("productDetailsList");
                list = null;
            }

            for (P0.h_2 productDetails : (List<P0.h_2>) list) {
                String productId = productDetails.c();
                H3.l_2.e(productId, "getProductId(...)");
                String name = productDetails.a();
                H3.l_2.e(name, "getName(...)");
                P0.h_2.b_2 purchaseOfferDetails = productDetails.b();
                String price = purchaseOfferDetails != null ? purchaseOfferDetails.a() : null;
                DebugLog.instance.debug(this.tag, "Product: " + name + ", productId " + productId + ", Price: " + price);
            }
        }
    }

    public final void handlePurchase(Purchase purchase) {
        DebugLog debugLog = DebugLog.instance;
        debugLog.debug(this.tag, "Handling purchase: " + purchase.a() + ", State: " + purchase.c());
        switch (purchase.c()) {
            case 1:
                if (!purchase.f()) {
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

    public final void launchBillingFlow(String productId) {
        Iterable detailsList;
        P0.h_2 productDetails;
        H3.l_2.f(productId, "productId");
        if (this.productDetailsList != null) {
            detailsList = this.productDetailsList;
            if (detailsList == null) {
                H3.l_2.u("productDetailsList");
                detailsList = null;
            }
        } else {
            return;
        }

        Iterator iterator = detailsList.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (H3.l_2.a(((P0.h_2) next).c(), productId)) {
                    productDetails = (P0.h_2) next;
                    break;
                }
            } else {
                productDetails = null;
                break;
            }
        }

        if (productDetails != null) {
            List offerDetailsList = productDetails.e();
            String str = null;

            // Look up the offer token of the product's subscription offer
            if (offerDetailsList != null) {
                H3.l_2.c(offerDetailsList);
                P0.h_2.e_2 subscriptionOffer = (P0.h_2.e_2) v_2.r(offerDetailsList);
                if (subscriptionOffer != null) {
                    str = subscriptionOffer.a();
                }
            }

            if (str != null) {
                f_2.b_2 productParams = f_2.b_2.a()
                        .c(productDetails)
                        .b(str)
                        .a();
                H3.l_2.e(productParams, "build(...)");

                f_2 build = f_2.a()
                        .b(u3.m_2.d(productParams))
                        .a();
                H3.l_2.e(build, "build(...)");

                DebugLog.instance.debug(this.tag, "Launching billing flow for product ID: " + productId + " with offerToken");

                P0.c_2 billingClient = this.billingClient;
                if (billingClient == null) {
                    H3.l_2.u("billingClient");
                    billingClient = null;
                }
                H3.l_2.c(billingClient.c(this.context, build));
                return;
            }

            DebugLog debugLog = DebugLog.instance;
            String tagName = this.tag;
            debugLog.error(tagName, "Offer token is missing for product ID: " + productId);
        } else {
            DebugLog.instance.error(this.tag, "Product ID not found: " + productId);
        }
    }

    public final void queryProductDetails() {
        DebugLog.instance.debug(this.tag, "Querying product details");

        Iterable<String> iterable = this.productIds;
        ArrayList arrayList = new ArrayList(u3.o_2.o(iterable, 10));
        Iterator<String> iterator = iterable.iterator();

        while (iterator.hasNext()) {
            String next = iterator.next();
            arrayList.add(P0.l_2.b_2.a()
                    .b(next)
                    .c("subs")
                    .a());
        }

        P0.l_2 build = P0.l_2.a()
                .b(arrayList)
                .a();
        H3.l_2.e(build, "build(...)");

        P0.c_2 billingClient = this.billingClient;
        if (billingClient == null) {
            H3.l_2.u("billingClient");
            billingClient = null;
        }
        BillingManager manager = this;
        billingClient.e(build, (billingResult, productDetails) -> onProductDetailsQueried(manager, billingResult, productDetails));
    }

    public final void endConnection() {
        if (this.billingClient != null) {
            P0.c_2 billingClient = this.billingClient;
            if (billingClient == null) {
                H3.l_2.u("billingClient");
                billingClient = null;
            }
            billingClient.b();
            DebugLog.instance.debug(this.tag, "BillingClient connection closed");
        }
    }

    public final void initBillingClient() {
        P0.c_2 build = P0.c_2.d(this.context)
                .d(this)
                .b()
                .a();
        H3.l_2.e(build, "build(...)");
        this.billingClient = build;
        DebugLog.instance.debug(this.tag, "BillingClient setup initialized");
        startConnection();
    }
}
