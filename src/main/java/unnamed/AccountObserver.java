/*
 * Delivers the result of an account request to the presenter's current screen, choosing the
 * callback by the kind given at construction. Success and failure both call ensureAttached first,
 * then do nothing when the presenter has no view. Kind 11 is the only kind that reaches an
 * EmailSettingView. Every other success needs an AccountView, and a failure goes to any view's
 * onError.
 */
package unnamed;

import vip.invit.anna.bean.User;

/**
 * Result observer of the account requests; the kind tells which request it answers:
 * 0 e-mail code sent, 1 social account unbound, 2 code verified, 3 WeChat bound, 4 LINE bound,
 * 5 account deleted, 6 user info, 7 e-mail login, 8 password changed, 9 old password checked,
 * 10 password created, 11 e-mail bound, 12 activation mail sent.
 */
public class AccountObserver extends ResponseHandler {
    public final BasePresenter presenter;
    public final int kind;

    public AccountObserver(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        // This check comes before the AccountView test, so kind 11 reaches an EmailSettingView
        // whatever else that view implements.
        if (kind == 11 && view instanceof EmailSettingView) {
            ((EmailSettingView) view).onEmailSaved();
            return;
        }
        if (!(view instanceof AccountView)) {
            return;
        }
        AccountView accountView = (AccountView) view;
        // Kinds 3, 4 and 6 share onUserInfoLoaded and skip it when data is null. Kind 11 on an
        // AccountView, and kinds outside 0–12, fall to default and do nothing.
        switch (kind) {
            case 0:
                accountView.onCodeSent();
                return;
            case 1:
                accountView.onUserLoaded((User) data);
                return;
            case 2:
                accountView.onCodeVerified((User) data);
                return;
            case 3:
            case 4:
            case 6:
                if (data != null) {
                    accountView.onUserInfoLoaded((User) data);
                }
                return;
            case 5:
                accountView.onAccountDeleted();
                return;
            case 7:
                accountView.onLoginSuccess();
                return;
            case 8:
            case 10:
                accountView.onPasswordSaved();
                return;
            case 9:
                accountView.onPasswordVerified();
                return;
            case 12:
                accountView.onRefresh();
                return;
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
