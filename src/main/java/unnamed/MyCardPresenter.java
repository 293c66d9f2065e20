package unnamed;

/**
 * Presenter of the "my cards" screen: the user's cards, page by page.
 */
public final class MyCardPresenter extends BasePresenter<CardModel> {

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }

    public final void loadCards(int page) {
        request(api().listCards(page), new MyCardObserver(this));
    }

    public final void loadPage(int page) {
        loadCards(page);
    }
}
