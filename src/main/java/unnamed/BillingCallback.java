package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import vip.invit.anna.mvp.ui.PayActivity;

/**
 * Kind 1: the subscriptions that Google Play reports for PayActivity once billing is connected.
 * Each purchased subscription that was not yet acknowledged is sent to the server as an order,
 * like a new purchase.
 */
public final class BillingCallback implements PurchasesResponseListener {
    public final int kind;
    public final Object target;

    public BillingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (kind != 1 || billingResult.getResponseCode() != 0 || purchases == null) {
            return;
        }
        final PayActivity payActivity = (PayActivity) target;
        for (final Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                payActivity.runOnUiThread(() -> payActivity.submitOrder(purchase.getOriginalJson(), purchase.getSignature()));
            }
        }
    }
}
