/*
 * Reports a card action's outcome to the presenter's view: a success becomes one onActionResult
 * string chosen by kind, and a failure goes to onError with the error's code and message.
 */
package unnamed;

import vip.invit.anna.bean.TransferCodeRetBean;

/**
 * Result observer of the card actions of the "more" screens: kind 3 the card deleted, 4 the card
 * copied, 6 its transfer code.
 */
public class CardMoreObserver extends ResponseHandler {
    public final CardMorePresenter presenter;
    public final int kind;

    public CardMoreObserver(CardMorePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        SettingView view = (SettingView) presenter.view;
        // With no view attached, the result is dropped.
        if (view == null) {
            return;
        }
        switch (kind) {
            case 3:
                view.onActionResult("delete");
                return;
            case 4:
                view.onActionResult("copy");
                return;
            // Only this kind reports server data: the transfer code instead of a fixed word.
            case 6:
                TransferCodeRetBean bean = (TransferCodeRetBean) data;
                // A null body reports nothing.
                if (bean != null) {
                    view.onActionResult(bean.getCode());
                }
                return;
            // Other kinds report nothing on success.
            default:
                return;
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
