package unnamed;

import vip.invit.anna.bean.CardSetting;

/**
 * Result observer of the share screen's own requests: kind 2 the card's settings, 5 the share
 * event logged.
 */
public final class CardShareCallback extends ResponseHandler {
    public final CardShareController presenter;
    public final int kind;

    public CardShareCallback(CardShareController presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        ShareView view = (ShareView) presenter.view;
        if (view != null && kind == 2) {
            view.onSettingLoaded((CardSetting) data);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.ensureAttached();
        BaseView view = presenter.view;
        // A share event that was not logged is not the user's concern.
        if (view != null && kind != 5) {
            view.onError(error.code, error.message);
        }
    }
}
