package unnamed;

import vip.invit.anna.bean.User;

/**
 * Result observer of VipPresenter.refresh (the signed-in user, with the VIP state the server
 * keeps) and VipPresenter.createOrder (the order of a store purchase).
 */
public final class VipObserver extends ResponseHandler {
    public final VipPresenter presenter;

    public VipObserver(VipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        VipView view = (VipView) presenter.view;
        if (view != null && data instanceof User) {
            view.onLoginSuccess((User) data);
        } else if (view != null && data instanceof vip.invit.anna.bean.PayParam) {
            // the order of a Google Play purchase (createOrder)
            view.onPaySuccess((vip.invit.anna.bean.PayParam) data);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        // Not signed in (or no answer): the screen keeps the stored user; nothing to show.
        presenter.ensureAttached();
    }
}
