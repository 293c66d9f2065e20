package unnamed;

import android.os.Binder;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Pay's payment-data callback binder: completes its task with the status and
 * data it is told. Payment answers unpaid here.
 */
public class PaymentDataCallback extends Binder {
    public final TaskCompletion completion;
    public final int kind;

    public PaymentDataCallback(TaskCompletion completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }

    public void onPaymentData(Status status, Object paymentData) {
        if (status != null && status.isSuccess()) {
            completion.setResult(paymentData);
        } else {
            completion.setException(new IllegalStateException(String.valueOf(status)));
        }
    }
}
