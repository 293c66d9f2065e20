package unnamed;

/**
 * Presenter of the home screen: the paged template categories, the user's first page of cards,
 * and the transfer codes found on the clipboard.
 */
public final class MainPresenter extends BasePresenter<CardModel> {

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }

    /** A page of recommended categories; date (MM-dd) lets the server pick seasonal ones. */
    public final void loadCards(int page, String date) {
        request(api().listRecommendTopics(page, date), new ConfigObserver(this, ConfigObserver.CARDS));
    }

    /** The first page of the user's own cards. */
    public final void loadFirstPage() {
        request(api().listCards(1), new ConfigObserver(this, ConfigObserver.FIRST_PAGE));
    }

    /** Takes over the card that a transfer code names. */
    public final void handleCardCode(String code) {
        showLoading();
        request(api().transferCard(code), new ConfigObserver(this, ConfigObserver.TRANSFER));
    }
}
