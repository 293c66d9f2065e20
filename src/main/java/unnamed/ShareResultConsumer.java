package unnamed;

import vip.invit.anna.bean.PurchaseRetBean;

/**
 * Result observer of the purchase info that a share screen asks for (kind 6): it goes to the
 * screen that shows prices (VIP, payment or purchase screen); a share screen only loads it.
 */
public final class ShareResultConsumer extends ResponseHandler {
    public final BasePresenter presenter;
    public final int kind;

    public ShareResultConsumer(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        BaseView view = presenter.view;
        PurchaseRetBean info = (PurchaseRetBean) data;
        if (view instanceof PurchaseView) {
            ((PurchaseView) view).onPurchaseInfo(info);
        } else if (view instanceof PayView) {
            ((PayView) view).onPurchaseResult(info);
        } else if (view instanceof VipView) {
            ((VipView) view).onPurchaseResult(info);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.ensureAttached();
    }
}
