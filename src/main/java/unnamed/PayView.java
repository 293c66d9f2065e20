package unnamed;

import java.util.List;

import vip.invit.anna.bean.PayParam;
import vip.invit.anna.bean.PurchaseRetBean;
import vip.invit.anna.bean.User;

/**
 * The payment screen as PayPresenter sees it.
 */
public interface PayView extends BaseView {
    /** The server made the order: the screen starts the chosen payment with these parameters. */
    void startPayment(PayParam payParam);

    void onProductsLoaded(List products);

    void onPurchaseResult(PurchaseRetBean purchase);

    void onUserLoaded(User user);
}
