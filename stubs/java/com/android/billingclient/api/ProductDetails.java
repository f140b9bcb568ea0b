// Stand-in for the billing library's ProductDetails (com.android.billingclient, not served).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        // Gives the id, where the billing library gives the product's name set in the store.
        return productId;
    }

    // Subscriptions have no one-time offer.
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        // Null for one-time products too, unlike the billing library.
        return null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!"subs".equals(productType)) {
            return null;
        }
        return Collections.singletonList(new SubscriptionOfferDetails("offer:" + productId));
    }

    public static final class OneTimePurchaseOfferDetails {
        private String formattedPrice;

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
