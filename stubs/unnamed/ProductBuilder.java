package unnamed;

import com.android.billingclient.api.QueryProductDetailsParams;

/**
 * Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder as the merged code fills
 * it (kind is the merged selector).
 */
public final class ProductBuilder {
    public final int kind;
    public String productId;
    public String productType;

    public ProductBuilder(int kind, boolean unused) {
        this.kind = kind;
    }

    public QueryProductDetailsParams.Product build() {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build();
    }
}
