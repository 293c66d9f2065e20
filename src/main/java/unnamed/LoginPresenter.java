package unnamed;

import java.util.HashMap;

/**
 * Presenter of the sign-in screens: guest sign-up, WeChat and LINE sign-in (the server checks the
 * code or profile), and the one-time report of a device's first sign-in.
 */
public final class LoginPresenter extends PresenterHandle<AccountModel> {

    @Override
    public final BaseModel createModel() {
        return new AccountModel();
    }

    /** Signs up as a new guest account (no e-mail or password yet). */
    public final void startLogin() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("grant_type", "guest");
        request(api().login(params), new LoginCallback(this, 0));
    }

    /** The service terms were accepted in the dialog: the sign-up goes on. */
    public final void onServiceAgreed() {
        startLogin();
    }

    /** Signs in with the code that the WeChat app returned. */
    public final void login(String code) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("grant_type", "wechat");
        request(api().login(params), new LoginCallback(this, 1));
    }

    /** Signs in with a LINE profile, given as JSON. */
    public final void submitLogin(String profile) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("profile", profile);
        params.put("grant_type", "line");
        request(api().login(params), new LoginCallback(this, 2));
    }

    /** Reports the first sign-in on this device (then stores last_login). */
    public final void reportFirstLogin() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ename", "firstLogin");
        params.put("params", new HashMap<String, Object>());
        request(api().logEvent(params), new LoginCallback(this, LoginCallback.FIRST_LOGIN));
    }

    public final void loadLoginInfo() {
        reportFirstLogin();
    }

    public final void onFirstLogin() {
        reportFirstLogin();
    }

    public final void recordFirstLogin() {
        reportFirstLogin();
    }
}
