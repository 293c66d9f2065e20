package unnamed;

import vip.invit.anna.bean.User;

/**
 * Result observer of VipPresenter.refresh: the signed-in user, with the VIP state the server
 * keeps.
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
        if (view != null && data != null) {
            view.onLoginSuccess((User) data);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        // Not signed in (or no answer): the screen keeps the stored user; nothing to show.
        presenter.ensureAttached();
    }
}
