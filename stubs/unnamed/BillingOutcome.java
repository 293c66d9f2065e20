package unnamed;

import com.android.billingclient.api.BillingResult;

/**
 * Stand-in for the Play Billing library's BillingResult under the merged classes' name: the
 * response code (0 is OK) and the debug message of one billing call.
 */
public final class BillingOutcome {
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    /** The same outcome as the billing library's result. */
    public static BillingOutcome of(BillingResult result) {
        return new BillingOutcome(result.getResponseCode(), result.getDebugMessage());
    }

    public int getResponseCode() {
        return responseCode;
    }
}
