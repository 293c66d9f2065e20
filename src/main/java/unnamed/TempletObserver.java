/*
 * Delivers the outcome of a TempletPresenter request to its view: a success goes to onCardCreated
 * or onDataLoaded by kind, a failure to onError with the error's code and message; nothing happens
 * once the view is gone.
 */
package unnamed;

import java.util.List;

import vip.invit.anna.bean.Card;

/**
 * Result observer of TempletPresenter's requests: kind 0 a page of templates, 1 the card made
 * from a template.
 */
public final class TempletObserver extends ResponseHandler {
    public static final int TEMPLETS = 0;
    public static final int CARD = 1;

    public final TempletPresenter presenter;
    public final int kind;

    public TempletObserver(TempletPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        TempletView view = (TempletView) presenter.view;
        if (view == null) {
            return;
        }
        // Any kind other than CARD is taken as a page of templates, so the data must then be a
        // List.
        if (kind == CARD) {
            view.onCardCreated((Card) data);
        } else {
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
