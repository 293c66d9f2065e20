package unnamed;

/**
 * Presenter of the web payment page (PayPal and the card-payment fallback): the page itself talks
 * to the payment site, so it sends no request of its own. kind tells the page's use (1: pay).
 */
public final class WebPayPresenter extends BasePresenter<CardModel> {
    public final int kind;

    public WebPayPresenter(int kind) {
        this.kind = kind;
    }

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }
}
