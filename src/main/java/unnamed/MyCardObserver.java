/*
 * Hands a cards-page request's result to the "my cards" screen: a success passes the list to
 * onCardsLoaded, and a failure passes the error's code and message to onError. Either result is
 * dropped when no view is attached.
 */
package unnamed;

import java.util.List;

/**
 * Result observer of MyCardPresenter.loadCards: a page of the user's cards.
 */
public final class MyCardObserver extends ResponseHandler {
    public final MyCardPresenter presenter;

    public MyCardObserver(MyCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        MyCardView view = (MyCardView) presenter.view;
        if (view != null) {
            view.onCardsLoaded((List) data);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.ensureAttached();
        // Typed as BaseView because onError is all a failure needs, so no MyCardView cast is made
        // here.
        BaseView view = presenter.view;
        if (view != null) {
            view.onError(error.code, error.message);
        }
    }
}
