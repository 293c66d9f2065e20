package unnamed;

/**
 * Stand-in for a Google Play Billing library internal (no registry serves it) that the merged classes reach under this name; only the members they call. It never reports a purchase.
 */
public class BillingParamsBuilder {
    public BillingParamsBuilder(int p0, boolean p1) {
    }

    public Object listener;

    public Object productList;

    public Object cacheKey;

    public <T> T build() {
        return null;
    }
}
