package unnamed;

import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Stand-in for Play Billing's QueryPurchasesParams.Builder as the merged code fills it (fields
 * set directly); build() gives the billing stand-in's params.
 */
public final class PurchasesQueryBuilder {
    public String productType;
    public boolean typeSet;

    public static PurchasesQueryBuilder newBuilder() {
        return new PurchasesQueryBuilder();
    }

    public QueryPurchasesParams build() {
        return QueryPurchasesParams.newBuilder().setProductType(productType).build();
    }
}
