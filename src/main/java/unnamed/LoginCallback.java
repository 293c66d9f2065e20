package unnamed;

import vip.invit.anna.CardApp;
import vip.invit.anna.bean.User;

/**
 * Result observer of LoginPresenter's requests; the kind tells which: 0 guest sign-up, 1 WeChat
 * sign-in, 2 LINE sign-in, 3 e-mail and password sign-in, 4 the first-login report.
 */
public final class LoginCallback extends ResponseHandler {
    public static final int FIRST_LOGIN = 4;

    public final LoginPresenter presenter;
    public final int kind;

    public LoginCallback(LoginPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        if (kind == FIRST_LOGIN) {
            // Reported once: the time of the report marks later sign-ins as not the first.
            SharedPrefsUtil.put(CardApp.instance, "last_login", "" + System.currentTimeMillis());
            return;
        }
        presenter.ensureAttached();
        LoginView view = (LoginView) presenter.view;
        if (view != null && data != null) {
            view.onLoginSuccess((User) data);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        if (kind == FIRST_LOGIN) {
            return;
        }
        presenter.ensureAttached();
        BaseView view = presenter.view;
        if (view != null) {
            view.onError(error.code, error.message);
        }
    }
}
