package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Stand-in for the Play Billing library's BillingClientStateListener under the merged classes'
 * name: the setup outcome reaches onBillingSetupFinished(BillingOutcome); a lost connection is
 * logged.
 */
public interface BillingSetupListener extends BillingClientStateListener {

    void onBillingSetupFinished(BillingOutcome outcome);

    @Override
    default void onBillingSetupFinished(BillingResult billingResult) {
        onBillingSetupFinished(BillingOutcome.of(billingResult));
    }

    @Override
    default void onBillingServiceDisconnected() {
        Log.w("BillingSetupListener", "billing service disconnected");
    }
}
