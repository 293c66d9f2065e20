package unnamed;

import android.os.Binder;

/**
 * Stand-in for the binder that receives Play Billing's billing-override answer and hands it to the callback.
 */
public class BillingOverrideCallbackBinder extends Binder {
    public final BillingOverrideCallback callback;

    public BillingOverrideCallbackBinder(BillingOverrideCallback callback) {
        this.callback = callback;
    }
}
