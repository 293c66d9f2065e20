/*
 * Delivers the result of a page effects request to the presenter's current CardView. Success
 * passes the loaded list to onEffectsLoaded; failure passes the error's code and message to
 * onError.
 */
package unnamed;

import java.util.List;

/**
 * Result observer of CardPresenter.loadPageEffects: the effects or transitions of one kind.
 */
public final class PageEffectHandler extends ResponseHandler {
    public final CardPresenter presenter;

    public PageEffectHandler(CardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        CardView view = (CardView) presenter.view;
        // With no view attached, the result is dropped.
        if (view != null) {
            view.onEffectsLoaded((List) data);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.ensureAttached();
        CardView view = (CardView) presenter.view;
        if (view != null) {
            view.onError(error.code, error.message);
        }
    }
}
