package unnamed;

import java.util.HashMap;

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

    /** Saves someone else's card (from its transfer code) to the user's cards. */
    public final void saveTransferredCard(long cardId, String code) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        request(api().createTransferCode("" + cardId, params), new ConfigObserver(this, ConfigObserver.TRANSFER));
    }

    /** Looks up the card that a transfer code names. */
    public final void handleCardCode(String code) {
        showLoading();
        request(api().transferCard(code), new ConfigObserver(this, ConfigObserver.TRANSFER));
    }
}
