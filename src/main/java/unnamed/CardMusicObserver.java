/*
 * Reports the outcome of binding music to a card: success hands the view the musicId given at
 * construction, not anything read from data, and failure passes the error's code and message to
 * onError.
 */
package unnamed;

/**
 * Result observer of MusicPresenter.bindMusicToCard: the music musicId is now the card's.
 */
public final class CardMusicObserver extends ResponseHandler {
    public final MusicPresenter presenter;
    public final int musicId;
    public final int kind;

    public CardMusicObserver(MusicPresenter presenter, int musicId, int kind) {
        this.presenter = presenter;
        this.musicId = musicId;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        MusicView view = (MusicView) presenter.view;
        // With no view attached, the result is dropped.
        if (view != null) {
            view.onMusicUpdated(musicId);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.ensureAttached();
        BaseView view = presenter.view;
        if (view != null) {
            view.onError(error.code, error.message);
        }
    }
}
