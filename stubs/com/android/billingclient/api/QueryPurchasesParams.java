// Stand-in for Google Play Billing's QueryPurchasesParams (com.android.billingclient.api), which no registry here
// serves. Which kind of purchases to list.
package com.android.billingclient.api;

/** Parameters of queryPurchasesAsync: the product type, "inapp" or "subs". */
public final class QueryPurchasesParams {
    private final String productType;

    QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds QueryPurchasesParams; the product type is required. */
    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new QueryPurchasesParams(productType);
        }
    }
}
