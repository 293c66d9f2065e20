package unnamed;

import java.util.List;

import vip.invit.anna.bean.PayParam;
import vip.invit.anna.bean.PurchaseRetBean;
import vip.invit.anna.bean.User;

/**
 * The VIP screen as VipPresenter sees it.
 */
public interface VipView extends BaseView {
    /** The subscription goods (Goods). */
    void showGoods(List list);

    /** The signed-in user as the server has it now (VIP state and expiry included). */
    void onLoginSuccess(User user);

    void onPaySuccess(PayParam payParam);

    void onPurchaseResult(PurchaseRetBean purchaseRetBean);
}
