package unnamed;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.PayActivity;

/**
 * The payment screen's stream handlers, chosen by kind: 0, a payment flow (WeChat Pay, web pay)
 * came back, so the order is checked; 1, the VIP state changed, so the user is reloaded; 2, a
 * sign-in happened meanwhile, so the stored user id is taken; 3, the wait after a payment ended,
 * so loading hides and the user is reloaded (onUserLoaded then decides); 4, the Alipay flow ended
 * with its result map ("9000" is paid); 5, the Alipay flow failed.
 */
public final class PayCallback implements Consumer<Object> {
    public final PayActivity activity;
    public final int kind;

    public PayCallback(PayActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                activity.refreshAfterPayment();
                return;
            case 1:
                ((PayPresenter) activity.presenter).loadUser();
                return;
            case 2:
                activity.userId = (String) SharedPrefsUtil.get(activity, "card_user", "user_id", "");
                return;
            case 3:
                activity.dismissDialog();
                ((PayPresenter) activity.presenter).loadUser();
                return;
            case 4: {
                Map result = (Map) value;
                String status = result == null ? null : (String) result.get("resultStatus");
                if ("9000".equals(status)) {
                    activity.refreshAfterPayment();
                } else {
                    String memo = result == null ? null : (String) result.get("memo");
                    if (!TextUtils.isEmpty(memo)) {
                        ToastUtils.show(memo);
                    }
                }
                return;
            }
            default: {
                Throwable error = (Throwable) value;
                String message = error.getMessage();
                ToastUtils.show(TextUtils.isEmpty(message) ? activity.getString(R.string.pay_info_tip) : message);
                return;
            }
        }
    }
}
