package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import vip.invit.anna.R;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.ShareInfo;
import vip.invit.anna.bean.User;
import vip.invit.anna.mvp.ui.PayActivity;

/**
 * The payment screen's stream handlers, chosen by kind: 0, a payment flow (WeChat Pay, web pay)
 * came back, paid or not, so the server is asked whether the order went through; 6, its answer: a
 * VIP order is paid once the user's VIP expiry moved on, a card's once its share info shows the
 * theme or the ad removal, and only a paid order goes on to refreshAfterPayment; 1, the VIP state
 * changed, so the user is reloaded; 2, a sign-in happened meanwhile, so the stored user id is
 * taken; 3, the wait after a payment ended, so loading hides and the user is reloaded
 * (onUserLoaded then decides); 4, the Alipay flow ended with its result map ("9000" is paid); 5,
 * the Alipay flow or the order check failed.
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
            case 0: {
                CardApi api = BasePresenter.api();
                Observable check = activity.scene == 5 ? api.getUserInfo() : api.getShareInfoByVersion("" + activity.cardId, "");
                LambdaObserver observer = new LambdaObserver(new PayCallback(activity, 6), new PayCallback(activity, 5), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                check.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                activity.addSubscription(observer);
                return;
            }
            case 6: {
                Object data = ((Result) value).data;
                User before = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.get(activity, "card_user", "user", "{}"));
                boolean paid = data instanceof User ? ((User) data).getVipExp() > before.getVipExp()
                        : data instanceof ShareInfo && (activity.removeAds ? ((ShareInfo) data).isFree() : ((ShareInfo) data).isHaveTheme());
                if (paid) {
                    activity.refreshAfterPayment();
                }
                return;
            }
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
