/*
 * Forwards a recycle-bin card request's outcome to the presenter's view: the data as a list on
 * success, the error's code and message on failure.
 */
package unnamed;

import java.util.List;

/**
 * Result observer of RecycleBinPresenter.loadCards: a page of deleted cards.
 */
public final class RecycleObserver extends ResponseHandler {
    public final RecycleBinPresenter presenter;

    public RecycleObserver(RecycleBinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // Called before the view is read; when no view is attached, the result is dropped.
        presenter.ensureAttached();
        BaseView view = presenter.view;
        if (view != null) {
            view.onDataLoaded((List) data);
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
