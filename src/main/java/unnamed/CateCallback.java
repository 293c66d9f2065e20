/*
 * Delivers the result of the music category request to MusicPresenter's view. A success passes the
 * list to the MusicView, and a failure passes the error's code and message to the view.
 */
package unnamed;

import java.util.List;

/**
 * Result observer of the music categories request.
 */
public final class CateCallback extends ResponseHandler {
    public final MusicPresenter presenter;

    public CateCallback(MusicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        // The cast expects the presenter's view to be a MusicView. A null view passes the cast and
        // is skipped.
        MusicView view = (MusicView) presenter.view;
        if (view != null) {
            view.onCateListLoaded((List) data);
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
