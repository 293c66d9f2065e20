package unnamed;

import vip.invit.anna.bean.User;

/**
 * The sign-in screens as LoginPresenter sees them.
 */
public interface LoginView extends BaseView {
    /** The server accepted the sign-in; the screen stores the user and posts the login. */
    void onLoginSuccess(User user);
}
