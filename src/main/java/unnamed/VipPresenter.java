package unnamed;

/**
 * Presenter of the VIP screen: it reloads the signed-in user whenever the screen shows, so that
 * a subscription bought meanwhile shows (the server alone says whether the user is VIP).
 */
public final class VipPresenter extends BasePresenter<AccountModel> {

    @Override
    public final BaseModel createModel() {
        return new AccountModel();
    }

    public final void refresh() {
        if (!PrivacyUtil.isLoggedIn()) {
            return;
        }
        request(api().getUserInfo(), new VipObserver(this));
    }

    /** Sends a Google Play purchase of the screen to the server as an order (CardApi.checkout). */
    public final void createOrder(java.util.Map purchase, java.util.Map order) {
        request(api().checkout(new CheckoutBody(purchase, order)), new VipObserver(this));
    }
}
