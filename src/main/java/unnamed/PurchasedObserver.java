/*
 * Hands the result of PurchasedPresenter's page request to its view. Success casts the data to a
 * List for onCardsLoaded, and failure passes the error's code and message to onError. Either
 * result is dropped when the presenter has no view.
 */
package unnamed;

import java.util.List;

/**
 * Result observer of PurchasedPresenter.loadPurchased: a page of bought templates.
 */
public final class PurchasedObserver extends ResponseHandler {
    public final PurchasedPresenter presenter;

    public PurchasedObserver(PurchasedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        PurchasedView view = (PurchasedView) presenter.view;
        if (view != null) {
            view.onCardsLoaded((List) data);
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
