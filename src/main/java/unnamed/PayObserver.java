package unnamed;

import vip.invit.anna.bean.PayParam;

/**
 * Result observer of PayPresenter.createOrder: the order's payment parameters.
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
        if (view != null) {
            view.startPayment((PayParam) data);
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
