package unnamed;

/**
 * Presenter of the privacy summary screen; the text ships with the app, so it sends no request of its own.
 */
public final class PrivacySummaryPresenter extends BasePresenter<CardModel> {

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }
}
