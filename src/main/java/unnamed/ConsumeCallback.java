package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Hears how consuming a one-time Google Play purchase ended (PayActivity.consumePurchase). The
 * order was already sent to the server, so a failure is only logged; the purchase stays owned and
 * the next start of the payment screen finds it again.
 */
public final class ConsumeCallback implements ConsumeResponseListener {
    private static final String TAG = "ConsumeCallback";
    public final int kind;

    public ConsumeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "consume failed (" + billingResult.getResponseCode() + "): " + billingResult.getDebugMessage());
        }
    }
}
