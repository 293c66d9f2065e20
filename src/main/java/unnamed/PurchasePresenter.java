package unnamed;

/**
 * Presenter of the "buy one card" screen; the screen asks for the purchase info itself with a
 * PurchaseSubscriber.
 */
public final class PurchasePresenter extends BasePresenter<CardModel> {

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }
}
