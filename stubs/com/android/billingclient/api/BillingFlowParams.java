// Stand-in for Google Play Billing's BillingFlowParams (com.android.billingclient.api), which no registry here
// serves. What a purchase flow is to buy; the stand-in store sells nothing, so it checks the
// parameters as the library does and keeps none of them.
package com.android.billingclient.api;

import java.util.List;

/** Parameters of launchBillingFlow: the products (with offer tokens) and the account id. */
public final class BillingFlowParams {
    BillingFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds BillingFlowParams; at least one product is required. */
    public static final class Builder {
        private List<ProductDetailsParams> list;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            this.list = list;
            return this;
        }

        public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
            return this;
        }

        public BillingFlowParams build() {
            if (list == null || list.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            return new BillingFlowParams();
        }
    }

    /** One product to buy, with the offer token a subscription needs. */
    public static final class ProductDetailsParams {
        ProductDetailsParams() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** Builds ProductDetailsParams; a subscription needs its offer token. */
        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            public ProductDetailsParams build() {
                if (productDetails == null) {
                    throw new IllegalArgumentException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if ("subs".equals(productDetails.getProductType()) && (offerToken == null || offerToken.isEmpty())) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                return new ProductDetailsParams();
            }
        }
    }
}
