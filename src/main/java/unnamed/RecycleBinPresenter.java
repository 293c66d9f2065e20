package unnamed;

/**
 * Presenter of the recycle bin: the user's deleted cards, page by page (restoring one is sent by
 * the screen with a PresenterObserver).
 */
public final class RecycleBinPresenter extends RecyclePresenter {

    @Override
    public final BaseModel createModel() {
        return new RecycleModel();
    }

    public final void loadCards(int page) {
        request(api().listRecycledCards(page), new RecycleObserver(this));
    }

    @Override
    public final void loadPage(int page) {
        loadCards(page);
    }
}
