package unnamed;

/**
 * Told the outcome of one Play Billing request about a purchase (for example its
 * acknowledgement).
 */
public interface BillingStatusCallback {
    void onStatus(BillingOutcome outcome);
}
