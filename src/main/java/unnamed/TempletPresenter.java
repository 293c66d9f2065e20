package unnamed;

/**
 * Presenter of the template screens: the templates of a category, page by page, and a new card
 * made from a template.
 */
public final class TempletPresenter extends PresenterHandle<CardModel> {

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }

    /** A page of the templates (themes) of the category (topic) templetId. */
    public final void loadTemplets(int page, String templetId) {
        request(api().listTopicThemes(templetId, page), new TempletObserver(this, TempletObserver.TEMPLETS));
    }

    /** Makes a new card of the user from the template. */
    public final void createCard(String templetId) {
        showLoading();
        request(api().createCardFromTheme(templetId), new TempletObserver(this, TempletObserver.CARD));
    }

    /**
     * The next step for a template the user picked: the server makes the card, and refuses a
     * template that needs a purchase the user has not made.
     */
    public final void purchaseTemplet(String templetId) {
        createCard(templetId);
    }
}
