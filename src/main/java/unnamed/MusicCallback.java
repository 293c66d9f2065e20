package unnamed;

import java.util.List;

/**
 * Result observer of the music saving requests (kind 0: a music from a link or a recording was
 * added to the user's music): the screen hears onSaveSuccess. It also takes the device's local
 * music when a loader hands it a list: that goes to onMusicListLoaded.
 */
public final class MusicCallback extends ResponseHandler {
    public final MusicPresenter presenter;
    public final int kind;

    public MusicCallback(MusicPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        MusicView view = (MusicView) presenter.view;
        if (view == null) {
            return;
        }
        if (data instanceof List) {
            view.onMusicListLoaded((List) data);
        } else {
            view.onSaveSuccess();
        }
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.ensureAttached();
        MusicView view = (MusicView) presenter.view;
        if (view != null) {
            view.hideLoading();
            view.onError(error.code, error.message);
        }
    }
}
