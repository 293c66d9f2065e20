package unnamed;

/**
 * Presenter of the purchase history: the templates the user bought, page by page.
 */
public final class PurchasedPresenter extends PagedPresenter {

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }

    public final void loadPurchased(int page) {
        request(api().listUserThemes(page), new PurchasedObserver(this));
    }

    @Override
    public final void loadPage(int page) {
        loadPurchased(page);
    }
}
