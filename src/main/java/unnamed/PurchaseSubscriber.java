/*
 * Delivers the result of a purchase-screen request to the presenter's view. On success, only kind
 * 1 casts the data to PurchaseRetBean and passes it to onPurchaseInfo. On failure, the view gets
 * the error's code and message. Both results are dropped when the presenter has no view.
 */
package unnamed;

import vip.invit.anna.bean.PurchaseRetBean;

/**
 * Result observer of the purchase screen's requests: kind 1 the goods of a single purchase.
 */
public final class PurchaseSubscriber extends ResponseHandler {
    public final PurchasePresenter presenter;
    public final int kind;

    public PurchaseSubscriber(PurchasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        PurchaseView view = (PurchaseView) presenter.view;
        // Other kinds succeed without reaching the view.
        if (view != null && kind == 1) {
            view.onPurchaseInfo((PurchaseRetBean) data);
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
