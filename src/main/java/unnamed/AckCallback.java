package unnamed;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/**
 * Hears how acknowledging a Google Play subscription ended (PayActivity.acknowledgePurchase). The
 * order was already sent to the server, so a failure is only logged.
 */
public final class AckCallback implements AcknowledgePurchaseResponseListener {
    private static final String TAG = "AckCallback";
    public final int kind;

    public AckCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "acknowledge failed (" + billingResult.getResponseCode() + "): " + billingResult.getDebugMessage());
        }
    }
}
