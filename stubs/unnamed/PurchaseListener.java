package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchasesUpdatedListener under the merged classes' name. It is the
 * billing stand-in's PurchasesUpdatedListener too, so a merged handler can be a billing client's
 * listener; each implementer overrides the form its role is told through.
 */
public interface PurchaseListener extends PurchasesUpdatedListener {
    default void onPurchasesUpdated(BillingOutcome outcome, List purchases) {
    }

    @Override
    default void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
