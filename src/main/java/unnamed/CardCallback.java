package unnamed;

import io.reactivex.functions.Consumer;
import vip.invit.anna.bean.ShareInfo;
import vip.invit.anna.mvp.ui.RecycleBinActivity;

/**
 * Two callbacks under one name. As a result observer (kind 2) it answers
 * CardShareController.sendShare: the saved share goes to the screen with its requestCode. As a
 * consumer of CardEvent (kind 21) it reloads the recycle bin from page 1 after a card was
 * restored or copied.
 */
public final class CardCallback extends ResponseHandler implements Consumer<Object> {
    public final int kind;
    public final CardShareController presenter;
    public final int requestCode;
    public final RecycleBinActivity activity;

    public CardCallback(CardShareController presenter, int requestCode, int kind) {
        this.presenter = presenter;
        this.requestCode = requestCode;
        this.kind = kind;
        this.activity = null;
    }

    public CardCallback(int kind, RecycleBinActivity activity) {
        this.kind = kind;
        this.activity = activity;
        this.presenter = null;
        this.requestCode = 0;
    }

    @Override
    public void accept(Object event) {
        RecycleBinActivity activity = this.activity;
        if (activity == null || activity.presenter == null) {
            return;
        }
        activity.page = 1;
        ((RecycleBinPresenter) activity.presenter).loadCards(1);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        ShareView view = (ShareView) presenter.view;
        if (view != null) {
            view.onShareResult((ShareInfo) data, requestCode);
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
