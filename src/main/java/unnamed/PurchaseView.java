package unnamed;

import java.util.List;

import vip.invit.anna.bean.PayParam;
import vip.invit.anna.bean.PurchaseRetBean;
import vip.invit.anna.bean.User;

/**
 * The "buy one card" screen as PurchasePresenter sees it.
 */
public interface PurchaseView extends BaseView {
    /** The goods and prices of a single purchase. */
    void onPurchaseInfo(PurchaseRetBean infoRetBean);

    void onListLoaded(List list);

    void onPayParam(PayParam payParam);

    void onUserLoaded(User user);
}
