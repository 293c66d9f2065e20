package unnamed;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchasesUpdatedListener under the merged classes' name.
 */
public interface PurchaseListener {
    void onPurchasesUpdated(BillingOutcome outcome, List purchases);
}
