package unnamed;

/**
 * Stand-in for a Google Play Billing library internal (no registry serves it) that the merged classes reach under this name; only the members they call. It never reports a purchase.
 */
public class BillingClientCore {
    public BillingOverrideService overrideService;


    public android.content.Context context;

    public <T> T logResult(int p0, int p1, Object p2) {
        return null;
    }
}
