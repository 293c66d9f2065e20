package unnamed;

import java.util.Map;

/**
 * Presenter of the payment screen: it asks the server for an order (checkout); whether the order
 * is paid is for the payment service and the server to say.
 */
public final class PayPresenter extends BasePresenter<CardModel> {

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }

    /** purchase: goods, pay way, scene, store receipt; order: local amount, country, card. */
    public final void createOrder(Map purchase, Map order) {
        request(api().checkout(new CheckoutBody(purchase, order)), new PayObserver(this));
    }

    /** Reloads the signed-in user, whose VIP expiry tells whether a payment went through. */
    public final void loadUser() {
        request(api().getUserInfo(), new PayObserver(this));
    }
}
