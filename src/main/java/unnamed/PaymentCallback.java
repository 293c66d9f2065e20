package unnamed;

import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import vip.invit.anna.mvp.ui.PayActivity;

/**
 * Hears how the Stripe payment sheet of PayActivity (pay way 9) ended: a completed payment
 * refreshes the user as the other pay ways do; a failure shows its message; a cancel does nothing.
 */
public final class PaymentCallback implements PaymentSheetResultCallback {
    public final PayActivity activity;

    public PaymentCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaymentSheetResult(PaymentSheetResult result) {
        if (result instanceof PaymentSheetResult.Completed) {
            activity.refreshAfterPayment();
        } else if (result instanceof PaymentSheetResult.Failed) {
            Throwable error = ((PaymentSheetResult.Failed) result).getError();
            ToastUtils.show(error == null || error.getMessage() == null ? "pay error" : error.getMessage());
        }
    }
}
