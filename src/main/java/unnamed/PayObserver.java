/*
 * Serves two requests with one response handler and tells them apart by the type of the data. A
 * User goes to onUserLoaded; anything else goes to startPayment as payment parameters.
 */
package unnamed;

import vip.invit.anna.bean.PayParam;
import vip.invit.anna.bean.User;

/**
 * Result observer of PayPresenter.createOrder (the order's payment parameters) and
 * PayPresenter.loadUser (the signed-in user).
 */
public final class PayObserver extends ResponseHandler {
    public final PayPresenter presenter;

    public PayObserver(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        PayView view = (PayView) presenter.view;
        if (view != null && data instanceof User) {
            view.onUserLoaded((User) data);
        } else if (view != null) {
            view.startPayment((PayParam) data);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.ensureAttached();
        // Failure needs only onError, so the view is used as a plain BaseView without the PayView
        // cast.
        BaseView view = presenter.view;
        if (view != null) {
            view.onError(error.code, error.message);
        }
    }
}
