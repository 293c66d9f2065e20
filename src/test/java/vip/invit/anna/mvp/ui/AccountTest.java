/*
 * Each test gets its own stub server from Flow.start. It reaches the screen under test by clicking
 * through the app from MainActivity and following each started intent with Flow helpers. Results
 * are checked in two places: the app's stored preferences, such as token and user_id, and what the
 * server reports when asked directly through the same API client the app uses. Network work
 * happens in the background, so checks poll with Flow.waitFor and a time limit. Tests that sign up
 * first begin from a signed-in state, and accountSignedOut removes the stored login to start
 * signed out.
 */
package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import server.StubServer;
import unnamed.CardApi;
import unnamed.HmacEngine;
import unnamed.LoginResult;
import unnamed.PrivacyUtil;
import unnamed.ResponseCode;
import unnamed.TipDialog;
import unnamed.UserProfile;
import vip.invit.anna.R;
import vip.invit.anna.bean.User;
import vip.invit.anna.wxapi.WXEntryActivity;

/** Account and login: sign-up, the sign-in ways, passwords, email, the account screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Each test has its own server. It is set in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Flow.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A missing key reads as "", so an empty token in an assert means nobody is signed in.
     */
    private static String pref(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("card_user", Context.MODE_PRIVATE)
                .getString(key, "");
    }

    /**
     * This uses the app's own client, so requests carry whatever login the app has stored.
     */
    private static CardApi api() {
        return HmacEngine.getClient().createApiProxy();
    }

    /** Main's "more" menu opens the login screen while nobody is signed in. */
    private static LoginActivity loginFromMain() throws Exception {
        MainActivity main = Flow.main();
        // Work posted during main's startup runs before the click.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.iv_more2).performClick();
        return Flow.follow(main);
    }

    /** Login -> "I have an account" -> the sign-in chooser, terms ticked. */
    private static SignInActivity signInFromMain() throws Exception {
        LoginActivity login = loginFromMain();
        login.findViewById(R.id.tv_has_account).performClick();
        SignInActivity signIn = Flow.follow(login);
        // The terms box is ticked here, so the sign-in buttons the callers press next can proceed.
        signIn.findViewById(R.id.cb_service).performClick();
        return signIn;
    }

    /** Signs up on the server, then leaves the app signed out. */
    private static void accountSignedOut(String email, String password) {
        Flow.signUp(email, password);
        // The account stays on the server. Only the app's stored login is removed.
        RuntimeEnvironment.getApplication().getSharedPreferences("card_user", Context.MODE_PRIVATE).edit()
                .remove("token").remove("user").remove("user_id").commit();
    }

    /**
     * This assumes the latest dialog is a TipDialog and presses its confirm view.
     */
    private static void confirmLatestDialog() {
        ((TipDialog) ShadowDialog.getLatestDialog()).confirmView.performClick();
    }

    private static boolean toastSays(String text) {
        // Only the most recent toast counts. An earlier toast with the same text does not match.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** What LINE's login screen hands back when this LINE account signs in. */
    private Intent lineAccount(String id, String name) {
        // This is a successful LINE result whose avatar URL points at the stub server.
        UserProfile profile = new UserProfile(id, name, Uri.parse(server.url() + "/static/avatar.png"));
        return new Intent().putExtra(LineAuthenticationActivity.RESULT_KEY,
                new LoginResult(ResponseCode.SUCCESS, profile, false, null, null));
    }

    private static String social(String platform) {
        // The social field is read as a raw map from platform name to the value the server stored
        // for it.
        return (String) ((java.util.Map) api().getUserInfo().blockingFirst().data.getSocial()).get(platform);
    }

    /** Hands the app WeChat's answer to a sign-in request: the code. */
    private static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        // The entry screen is built as WeChat would launch it, then given the response directly.
        // It must finish once it has passed the code on.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void signUpNeedsTheTermsThenOpensAGuestAccount() throws Exception {
        LoginActivity login = loginFromMain();
        login.findViewById(R.id.tv_signup).performClick();
        // Without the terms ticked, sign-up only shows a notice and stores no token.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice != null && notice.isShowing());
        assertEquals("", pref("token"));

        login.findViewById(R.id.cb_service).performClick();
        login.findViewById(R.id.tv_signup).performClick();
        // The sign-up request answers in the background, so this polls for the token for up to
        // 5000 ms.
        assertTrue(Flow.waitFor(() -> !pref("token").isEmpty(), 5000));
        User me = api().getUserInfo().blockingFirst().data;
        assertEquals(pref("user_id"), me.getUid());
        assertTrue(PrivacyUtil.isLoggedIn());
        assertTrue(Flow.waitFor(login::isFinishing, 2000));

        MainActivity main = Flow.main();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.iv_more2).performClick();
        // Once someone is signed in, the same menu opens the personal centre, not the login
        // screen.
        assertEquals(PersonnalActivity.class.getName(), Flow.nextStarted(main, 2000).getComponent().getClassName());
    }

    @Test
    public void emailLoginChecksThePassword() throws Exception {
        accountSignedOut("ann@example.com", "secret1");
        SignInActivity signIn = signInFromMain();
        signIn.findViewById(R.id.tv_email).performClick();
        EmailLoginActivity email = Flow.follow(signIn);
        ((EditText) email.findViewById(R.id.et_email)).setText("ann@example.com");
        ((EditText) email.findViewById(R.id.et_password)).setText("wrong12");
        email.findViewById(R.id.tv_next).performClick();
        // A wrong password ends in a toast and no stored token. The same screen then retries with
        // the right one.
        assertTrue(Flow.waitFor(() -> toastSays("Wrong email or password"), 5000));
        assertEquals("", pref("token"));

        ((EditText) email.findViewById(R.id.et_password)).setText("secret1");
        email.findViewById(R.id.tv_next).performClick();
        assertTrue(Flow.waitFor(() -> !pref("token").isEmpty(), 5000));
        assertEquals("ann@example.com", api().getUserInfo().blockingFirst().data.getEmail());
        // A successful email login finishes both the email screen and the sign-in chooser under
        // it.
        assertTrue(email.isFinishing());
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void weChatCodeFromTheEntryScreenSignsIn() throws Exception {
        SignInActivity signIn = signInFromMain();
        signIn.findViewById(R.id.tv_wechat).performClick();
        // WeChat is not installed under the tests, so the button only shows the install toast. The
        // code is handed to the entry screen below as if WeChat had answered.
        assertTrue(toastSays(signIn.getString(R.string.install_wx)));

        weChatAnswers("wx-code-1");
        assertTrue(Flow.waitFor(() -> !pref("token").isEmpty(), 5000));
        // The server stored the WeChat code as the account's wechat value.
        assertEquals("wx-code-1", social("wechat"));
        assertTrue(Flow.waitFor(signIn::isFinishing, 2000));
    }

    /** Sign-in -> "more" -> terms ticked -> the LINE button. */
    private static MoreLoginActivity lineFromMoreLogin() throws Exception {
        SignInActivity signIn = signInFromMain();
        signIn.findViewById(R.id.tv_more).performClick();
        MoreLoginActivity more = Flow.follow(signIn);
        more.findViewById(R.id.cb_service).performClick();
        more.findViewById(R.id.iv_line).performClick();
        return more;
    }

    @Test
    public void lineReportsNoAccountAndGuestLoginSignsIn() throws Exception {
        MoreLoginActivity more = lineFromMoreLogin();
        Intent lineIntent = Flow.nextStarted(more, 2000);
        // The LINE screen finishes at once under the tests. Its result is then passed back to more
        // by hand.
        Activity line = Flow.open(lineIntent);
        assertTrue(line.isFinishing());
        shadowOf(more).receiveResult(lineIntent, shadowOf(line).getResultCode(), shadowOf(line).getResultIntent());
        // The condition never holds, so this only waits 300 ms to let any late reply land.
        Flow.waitFor(() -> false, 300);
        assertEquals("", pref("token"));
        // A LINE result without an account stores no token, and the login screen stays open.
        assertFalse(more.isFinishing());

        more.findViewById(R.id.tv_guest_login).performClick();
        assertTrue(Flow.waitFor(() -> !pref("token").isEmpty(), 5000));
        // A guest account has no email.
        assertEquals("", api().getUserInfo().blockingFirst().data.getEmail());
        assertTrue(Flow.waitFor(more::isFinishing, 2000));
    }

    @Test
    public void lineAccountSignsIn() throws Exception {
        MoreLoginActivity more = lineFromMoreLogin();
        shadowOf(more).receiveResult(Flow.nextStarted(more, 2000), Activity.RESULT_OK, lineAccount("U1001", "Lin"));
        assertTrue(Flow.waitFor(() -> !pref("token").isEmpty(), 5000));
        // The server recorded the LINE display name under line.
        assertEquals("Lin", social("line"));
        assertTrue(Flow.waitFor(more::isFinishing, 2000));
    }

    @Test
    public void forgotPasswordMailsACodeThenSetsANewPassword() throws Exception {
        accountSignedOut("bob@example.com", "secret1");
        java.util.HashMap<String, String> mail = new java.util.HashMap<>();
        mail.put("email", "amy@example.com");
        // A code is mailed to another address first, so the test has someone else's valid code to
        // try.
        api().sendMail(mail, "0", "0").blockingFirst();
        SignInActivity signIn = signInFromMain();
        signIn.findViewById(R.id.tv_email).performClick();
        EmailLoginActivity email = Flow.follow(signIn);
        email.findViewById(R.id.forget_password).performClick();
        ForgetPasswordActivity forget = Flow.follow(email);
        ((EditText) forget.findViewById(R.id.et_email)).setText("bob@example.com");
        forget.findViewById(R.id.tv_next).performClick();
        // A confirmation dialog comes before the code screen opens.
        confirmLatestDialog();
        PasswordCodeActivity codeScreen = Flow.follow(forget);
        assertTrue(Flow.waitFor(() -> server.mailedCode("bob@example.com") != null, 5000));
        String code = server.mailedCode("bob@example.com");
        assertTrue(codeScreen.isCountingDown);

        // a code mailed to another address is not Bob's
        ((EditText) codeScreen.findViewById(R.id.et_code)).setText(server.mailedCode("amy@example.com"));
        codeScreen.findViewById(R.id.tv_next).performClick();
        assertTrue(Flow.waitFor(() -> toastSays("Wrong verification code"), 5000));
        assertEquals("", pref("token"));
        assertFalse(codeScreen.isFinishing());

        ((EditText) codeScreen.findViewById(R.id.et_code)).setText(code);
        codeScreen.findViewById(R.id.tv_next).performClick();
        CreatePasswordActivity create = Flow.follow(codeScreen);
        // The right code alone signs the user in, before any new password is chosen.
        assertFalse(pref("token").isEmpty());
        ((EditText) create.findViewById(R.id.et_password)).setText("newsecret");
        ((EditText) create.findViewById(R.id.et_password_againl)).setText("newsecret");
        create.findViewById(R.id.tv_next).performClick();
        assertTrue(Flow.waitFor(create::isFinishing, 5000));

        java.util.HashMap<String, Object> body = new java.util.HashMap<>();
        body.put("grant_type", "password");
        body.put("username", "bob@example.com");
        body.put("password", "newsecret");
        // Logging in directly with the new password proves the server changed it.
        assertNotNull(api().login(body).blockingFirst().data.getToken());
    }

    /** Main's "more" menu -> the personal centre -> the account screen, for a signed-in user. */
    private static AccountActivity accountFromMain() throws Exception {
        MainActivity main = Flow.main();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.iv_more2).performClick();
        PersonnalActivity personal = Flow.follow(main);
        // The screen shows the stored user at once, then the server's when its own request answers,
        // which stores user_id again: wait for that answer.
        RuntimeEnvironment.getApplication().getSharedPreferences("card_user", Context.MODE_PRIVATE).edit()
                .remove("user_id").commit();
        // The wait below needs user_id to have been removed first. Otherwise the stored value from
        // before would satisfy it at once.
        personal.findViewById(R.id.ll_account).performClick();
        AccountActivity account = Flow.follow(personal);
        assertTrue(Flow.waitFor(() -> !pref("user_id").isEmpty(), 5000));
        return account;
    }

    @Test
    public void personalCentreShowsItsRowsAndVersion() throws Exception {
        Flow.signUp("cat@example.com", "secret1");
        MainActivity main = Flow.main();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.iv_more2).performClick();
        PersonnalActivity personal = Flow.follow(main);
        // The version row shows the text "version" followed directly by the version name.
        assertEquals("version4.5.6", personal.version.getText().toString());
        assertEquals(personal.getString(R.string.text_update_pro), personal.pro.getText().toString());
        personal.findViewById(R.id.ll_language).performClick();
        // Each row opens its own screen. Every click is checked against the intent started within
        // 1000 ms.
        assertEquals(LanguageActivity.class.getName(), Flow.nextStarted(personal, 1000).getComponent().getClassName());
        personal.findViewById(R.id.ll_recycle_bin).performClick();
        assertEquals(RecycleBinActivity.class.getName(), Flow.nextStarted(personal, 1000).getComponent().getClassName());
        personal.findViewById(R.id.ll_permission_and_privacy).performClick();
        assertEquals(PermissionPrivacyActivity.class.getName(), Flow.nextStarted(personal, 1000).getComponent().getClassName());
        personal.findViewById(R.id.ll_account).performClick();
        assertEquals(AccountActivity.class.getName(), Flow.nextStarted(personal, 1000).getComponent().getClassName());
    }

    @Test
    public void accountScreenShowsTheUserOffersBindingsAndLogsOut() throws Exception {
        User me = Flow.signUp("dan@example.com", "secret1");
        AccountActivity account = accountFromMain();
        // The user id row ends with the uid, after whatever label comes before it.
        assertTrue(account.tvUserId.getText().toString().endsWith(me.getUid()));
        assertEquals("dan@example.com", account.tvEmail.getText().toString());
        // The reset-password row is shown to this user, who signed up with an email and password.
        assertEquals(android.view.View.VISIBLE, account.llResetPassword.getVisibility());

        account.findViewById(R.id.ll_wx).performClick();
        assertTrue(toastSays("請先安裝微信"));
        account.findViewById(R.id.ll_line).performClick();
        Intent lineIntent = Flow.nextStarted(account, 2000);
        Activity line = Flow.open(lineIntent);
        shadowOf(account).receiveResult(lineIntent, shadowOf(line).getResultCode(), shadowOf(line).getResultIntent());
        // A LINE result without an account leaves the row on its default label.
        assertEquals(account.getString(R.string.text_line), account.tvLine.getText().toString());
        shadowOf(account).receiveResult(lineIntent, Activity.RESULT_OK, lineAccount("U2002", "Dan L"));
        assertTrue(Flow.waitFor(() -> "Dan L".equals(account.tvLine.getText().toString()), 5000));
        // Binding LINE keeps the same signed-in user and does not switch accounts.
        assertEquals(me.getUid(), pref("user_id"));
        assertEquals("Dan L", social("line"));

        account.findViewById(R.id.ll_logout).performClick();
        // Logout clears the token and finishes the screen without waiting on the network.
        assertEquals("", pref("token"));
        assertTrue(account.isFinishing());
        assertFalse(PrivacyUtil.isLoggedIn());
    }

    @Test
    public void weChatCodeOnTheAccountScreenAsksWeChatForTheAccount() throws Exception {
        Flow.signUp("ivy@example.com", "secret1");
        AccountActivity account = accountFromMain();
        // WeChat's web API can't be had here: the app's requests to other hosts are seen and fail.
        HmacEngine client = HmacEngine.getClient();
        Object own = client.extra;
        List<HttpUrl> asked = new CopyOnWriteArrayList<>();
        client.extra = ((OkHttpClient) own).newBuilder().addInterceptor(chain -> {
            if (!"127.0.0.1".equals(chain.request().url().host())) {
                asked.add(chain.request().url());
                throw new IOException("no outside host here");
            }
            return chain.proceed(chain.request());
        }).build();
        client.delegate = null;
        try {
            weChatAnswers("wx-code-2");
            // The IOException's message reaches the user as a toast.
            assertTrue(Flow.waitFor(() -> ShadowToast.showedToast("no outside host here"), 5000));
        } finally {
            client.extra = own;
            client.delegate = null;
        }
        HttpUrl url = asked.get(0);
        // The first outside request went to WeChat's access_token endpoint, compared here without
        // its query.
        assertEquals("https://api.weixin.qq.com/sns/oauth2/access_token", url.newBuilder().query(null).build().toString());
        assertEquals("wx-code-2", url.queryParameter("code"));
        assertEquals("authorization_code", url.queryParameter("grant_type"));
        // The request failed, so the WeChat row keeps its default label.
        assertEquals(account.getString(R.string.text_wechat), account.tvWechat.getText().toString());
    }

    @Test
    public void changePasswordChecksTheOldOneFirst() throws Exception {
        Flow.signUp("eve@example.com", "secret1");
        AccountActivity account = accountFromMain();
        account.findViewById(R.id.ll_reset_password).performClick();
        PasswordResetActivity reset = Flow.follow(account);
        ((EditText) reset.findViewById(R.id.et_password)).setText("notmine");
        reset.findViewById(R.id.tv_next).performClick();
        // A wrong old password ends in this toast, and the screen stays for another try.
        assertTrue(Flow.waitFor(() -> toastSays(reset.getString(R.string.text_old_password_is_incorrect)), 5000));

        ((EditText) reset.findViewById(R.id.et_password)).setText("secret1");
        reset.findViewById(R.id.tv_next).performClick();
        Intent createIntent = Flow.nextStarted(reset, 5000);
        // The reset extra marks this as a password change, not the forgot-password path.
        assertTrue(createIntent.getBooleanExtra("reset", false));
        CreatePasswordActivity create = Flow.open(createIntent);
        ((EditText) create.findViewById(R.id.et_password)).setText("brandnew1");
        ((EditText) create.findViewById(R.id.et_password_againl)).setText("brandnew1");
        create.findViewById(R.id.tv_next).performClick();
        assertTrue(Flow.waitFor(create::isFinishing, 5000));
        // The create screen reports success with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());

        java.util.HashMap<String, Object> body = new java.util.HashMap<>();
        body.put("grant_type", "password");
        body.put("username", "eve@example.com");
        body.put("password", "brandnew1");
        assertNotNull(api().login(body).blockingFirst().data.getToken());
    }

    @Test
    public void emailSettingBindsANewAddress() throws Exception {
        Flow.signUp("fay@example.com", "secret1");
        AccountActivity account = accountFromMain();
        account.findViewById(R.id.ll_email).performClick();
        EmailSettingActivity setting = Flow.follow(account);
        ((EditText) setting.findViewById(R.id.et_email)).setText("not-an-address");
        setting.findViewById(R.id.tv_ok).performClick();
        // The format check shows its toast right after the click, without a wait.
        assertTrue(toastSays(setting.getString(R.string.mail_format_txt)));
        ((EditText) setting.findViewById(R.id.et_email)).setText("fay.new@example.com");
        setting.findViewById(R.id.tv_ok).performClick();
        assertTrue(Flow.waitFor(setting::isFinishing, 5000));
        assertEquals("fay.new@example.com", api().getUserInfo().blockingFirst().data.getEmail());
    }

    @Test
    public void deletingTheAccountSignsOutAndReturnsToMain() throws Exception {
        Flow.signUp("gus@example.com", "secret1");
        AccountActivity account = accountFromMain();
        account.findViewById(R.id.ll_delete_account).performClick();
        AccountCancellationActivity cancel = Flow.follow(account);
        cancel.findViewById(R.id.tv_continue).performClick();
        // Deleting the account sends the user back to MainActivity, finishes the screen and clears
        // the token.
        assertEquals(MainActivity.class.getName(), Flow.nextStarted(cancel, 5000).getComponent().getClassName());
        assertTrue(cancel.isFinishing());
        assertEquals("", pref("token"));

        // login_host is written again so the direct request below reaches the stub server,
        // whatever the deletion left in the preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("card_user", Context.MODE_PRIVATE).edit()
                .putString("login_host", server.url()).commit();
        java.util.HashMap<String, Object> body = new java.util.HashMap<>();
        body.put("grant_type", "password");
        body.put("username", "gus@example.com");
        body.put("password", "secret1");
        // The deleted account can no longer log in. The server answers 404.
        assertEquals(404, api().login(body).blockingFirst().code);
    }

    /** Opened by the share screens for a user with no email: the address gets an activation mail. */
    @Test
    public void activateMailsTheAddressOfAGuest() throws Exception {
        java.util.HashMap<String, Object> body = new java.util.HashMap<>();
        body.put("grant_type", "guest");
        // A guest is logged in directly on the server, then passed through the app's login-success
        // path on a built EmailLoginActivity.
        User guest = api().login(body).blockingFirst().data;
        Robolectric.buildActivity(EmailLoginActivity.class).setup().get().onLoginSuccess(guest);
        ActivateActivity activate = Robolectric.buildActivity(ActivateActivity.class).setup().get();
        activate.findViewById(R.id.tv_continue).performClick();
        // An empty address ends in the text_email_wrong toast.
        assertTrue(toastSays(activate.getString(R.string.text_email_wrong)));

        ((EditText) activate.findViewById(R.id.et_email)).setText("hal@example.com");
        activate.findViewById(R.id.tv_continue).performClick();
        assertTrue(Flow.waitFor(activate::isFinishing, 5000));
        // The server recorded a code mailed to the address typed in.
        assertNotNull(server.mailedCode("hal@example.com"));
    }

}
