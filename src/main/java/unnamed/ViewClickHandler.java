/*
 * Routes clicks from many screens through one listener: the constructor fixes an integer type and
 * a target object, and onClick switches on that type, casts the target to the matching screen or
 * widget, then branches on the clicked view's id. Most branches go back, open another screen with
 * a Bundle, return a result Intent and finish, or check input and start a network request.
 * Requests come from the api proxy, run on the io scheduler, are delivered on the Android main
 * thread and are registered as disposables with the presenter or activity. Many branches gate
 * features on a VIP check that parses the stored user JSON from shared preferences. Types 24, 25,
 * 27 and 28 are handled in four private methods that onClick calls.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.CardFont;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Envelop;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.User;
import vip.invit.anna.mvp.ui.AccountActivity;
import vip.invit.anna.mvp.ui.AccountCancellationActivity;
import vip.invit.anna.mvp.ui.ActivateActivity;
import vip.invit.anna.mvp.ui.AdActivity;
import vip.invit.anna.mvp.ui.AddPageActivity;
import vip.invit.anna.mvp.ui.CardActivity;
import vip.invit.anna.mvp.ui.CardDesignActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity2;
import vip.invit.anna.mvp.ui.CardMoreActivity;
import vip.invit.anna.mvp.ui.CardTranferActivity;
import vip.invit.anna.mvp.ui.ChooseCardPageActivity;
import vip.invit.anna.mvp.ui.CommonProblemActivity;
import vip.invit.anna.mvp.ui.CreatePasswordActivity;
import vip.invit.anna.mvp.ui.DesignPageActivity;
import vip.invit.anna.mvp.ui.DesignPageTestActivity;
import vip.invit.anna.mvp.ui.DocumentDetailActivity;
import vip.invit.anna.mvp.ui.EditFontActivity;
import vip.invit.anna.mvp.ui.EditPhoneActivity;
import vip.invit.anna.mvp.ui.EditTextActivity;
import vip.invit.anna.mvp.ui.EffectsActivity;
import vip.invit.anna.mvp.ui.EffectsActivity2;
import vip.invit.anna.mvp.ui.EmailLoginActivity;
import vip.invit.anna.mvp.ui.EmailSettingActivity;
import vip.invit.anna.mvp.ui.EnvelopeActivity;
import vip.invit.anna.mvp.ui.EnvelopeActivity2;
import vip.invit.anna.mvp.ui.FeedbackActivity;
import vip.invit.anna.mvp.ui.ForgetPasswordActivity;
import vip.invit.anna.mvp.ui.GuestActivity;
import vip.invit.anna.mvp.ui.GuestGroupHasSeenActivity;
import vip.invit.anna.mvp.ui.GuestMessageActivity;
import vip.invit.anna.mvp.ui.InviteGuestActivity;
import vip.invit.anna.mvp.ui.MessageSettingActivity;
import vip.invit.anna.mvp.ui.MusicActivity;
import vip.invit.anna.mvp.ui.PasswordResetActivity;
import vip.invit.anna.mvp.ui.RSVPActivity;
import vip.invit.anna.mvp.ui.RSVPSettingActivity;
import vip.invit.anna.mvp.ui.TempletPreviewActivity;
import vip.invit.anna.mvp.ui.TransitionActivity;
import vip.invit.anna.mvp.ui.VipActivity;

/**
 * Click listener shared by many screens; {@code type} selects which screen's handling applies to {@code target}.
 */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: the values 0 to 28 each have their own case, and any other
     * value falls to the default branch, which treats target as a FeedbackActivity.
     */
    public final int type;
    /**
     * The object the selected branch acts on. Its runtime class must match what the branch for
     * type casts it to, or onClick throws ClassCastException on the first click; the pairing is
     * not checked anywhere else.
     */
    public final Object target;

    /**
     * Stores both values as given, with no check that they fit together, so a wrong pairing only
     * shows when a click arrives.
     */
    public ViewClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Handles type 24. The back icon goes back, and the right title button returns the chosen
     * effect to the caller. The effect is returned when the user is a current VIP or the effect
     * itself is free. Otherwise the VIP screen opens, and this screen stays open with nothing
     * returned.
     */
    private final void handleEffectsClick(View view) {
        EffectsActivity2 activity = (EffectsActivity2) this.target;
        int initialValue = EffectsActivity2.NONE;
        int id = view.getId();
        // Any id other than the two handled here is ignored, so other clickable views can share
        // this listener without effect.
        if (id == R.id.iv_back2) {
            activity.onBackPressed();
            return;
        }
        if (id == R.id.tv_title_right2) {
            int selectedIndex = activity.selectedIndex;
            // The index is range-checked before any list access, so with no selection or an empty
            // list the button does nothing, and get never throws IndexOutOfBoundsException.
            if (selectedIndex >= 0 && selectedIndex < activity.effects.size()) {
                // The current user is rebuilt on every click by parsing the JSON stored under key
                // "user" in the "card_user" preferences. When no entry exists, the default text {}
                // is parsed instead.
                User user = (User) JsonUtils.fromJson(User.class, new com.google.gson.Gson(),
                        (String) SharedPrefsUtil.getString(CardApp.instance, "card_user", "user", "{}"));
                // VIP means the flag equals 1 and the expiry, in seconds, is still ahead. Dividing
                // currentTimeMillis by 1000 puts both sides in seconds. For example,
                // 1,700,000,000,500 ms becomes 1,700,000,000 s, so an expiry of 1,699,999,999
                // counts as expired and one of 1,700,000,001 counts as active.
                if (user.getIsVip() == 1 && user.getVipExp() > System.currentTimeMillis() / 1000L) {
                    Intent intent = new Intent();
                    int kind = activity.kind;
                    ArrayList effects = activity.effects;
                    int index = activity.selectedIndex;
                    // Kind 4 sends the pick back under the floating keys, and every other kind
                    // sends it under the effect keys. The caller must read the pair that matches
                    // the kind it asked for.
                    if (kind == 4) {
                        intent.putExtra("floatingId", ((CardSetting.PageEffect) effects.get(index)).getId());
                        intent.putExtra("floatingValue",
                                ((CardSetting.PageEffect) activity.effects.get(activity.selectedIndex)).getEffect());
                    } else {
                        intent.putExtra("effect", ((CardSetting.PageEffect) effects.get(index)).getId());
                        intent.putExtra("effectName",
                                ((CardSetting.PageEffect) activity.effects.get(activity.selectedIndex)).getEffect());
                    }
                    // -1 is Activity.RESULT_OK, so the caller's onActivityResult sees a success
                    // along with this Intent.
                    activity.setResult(-1, intent);
                    activity.finish();
                    return;
                }
                // A non-VIP user may still pick an effect whose own vip flag is 0. This block
                // builds the same result as the VIP path above.
                if (((CardSetting.PageEffect) activity.effects.get(activity.selectedIndex)).getVip() == 0) {
                    Intent intent = new Intent();
                    int kind = activity.kind;
                    ArrayList effects = activity.effects;
                    int index = activity.selectedIndex;
                    if (kind == 4) {
                        intent.putExtra("floatingId", ((CardSetting.PageEffect) effects.get(index)).getId());
                        intent.putExtra("floatingValue",
                                ((CardSetting.PageEffect) activity.effects.get(activity.selectedIndex)).getEffect());
                    } else {
                        intent.putExtra("effect", ((CardSetting.PageEffect) effects.get(index)).getId());
                        intent.putExtra("effectName",
                                ((CardSetting.PageEffect) activity.effects.get(activity.selectedIndex)).getEffect());
                    }
                    activity.setResult(-1, intent);
                    activity.finish();
                    return;
                }
                // Reached only for a non-VIP user and a VIP-only effect. The VIP screen opens and
                // no result is set.
                activity.openActivity(null, VipActivity.class);
            }
        }
    }

    /**
     * Handles type 25, the email and password sign-in screen. Checks run in a fixed order: empty
     * email, empty password, then email format. The first check that fails shows its toast and
     * stops, so at most one message appears per click.
     */
    private final void handleEmailLoginClick(View view) {
        EmailLoginActivity activity = (EmailLoginActivity) this.target;
        int defaultValue = EmailLoginActivity.DEFAULT_VALUE;
        int id = view.getId();
        if (id == R.id.iv_back) {
            activity.onBackPressed();
            return;
        }
        if (id == R.id.tv_next) {
            if (StringUtils.isEmpty(activity.emailInput)) {
                ToastUtils.show(activity.getString(R.string.email_not_null));
                return;
            }
            if (StringUtils.isEmpty(activity.passwordInput)) {
                ToastUtils.show(activity.getString(R.string.pswd_not_null));
                return;
            }
            // The pattern is compiled from the activity's regex on first use and cached on the
            // activity, so later clicks reuse it rather than compiling again.
            Pattern emailPattern = activity.emailPattern;
            if (emailPattern == null) {
                emailPattern = Pattern.compile(activity.emailRegex);
                activity.emailPattern = emailPattern;
            }
            // matches() requires the whole trimmed-or-not text to fit the pattern, so leading or
            // trailing spaces typed by the user make the check fail.
            if (!emailPattern.matcher(activity.emailInput.getText().toString()).matches()) {
                ToastUtils.show(activity.getString(R.string.mail_format_txt));
                return;
            }
            // The loading indicator is shown through the presenter's view, which must be a
            // BaseDialogActivity for this cast to succeed.
            LoginPresenter presenter = (LoginPresenter) activity.presenter;
            String username = activity.emailInput.getText().toString();
            String password = activity.passwordInput.getText().toString();
            ((BaseDialogActivity) presenter.view).showLoading();
            LoginCallback callback = new LoginCallback(presenter, 3);
            // The form fields are username, password and a grant_type of "password". They are
            // copied into a plain HashMap for the login call.
            ParamMap params = new ParamMap(0);
            params.put("username", username);
            params.put("password", password);
            params.put("grant_type", "password");
            Observable<Result<User>> request = HmacEngine.getClient().createApiProxy().login(new java.util.HashMap<String, Object>(params));
            Scheduler uiScheduler = AndroidSchedulers.mainThread();
            Observable prepared = request;
            Scheduler io = Schedulers.io();
            // subscribeOn and unsubscribeOn keep the request and its disposal on the io scheduler.
            // observeOn hands results to the main thread, so the callback can touch views.
            Observable subscribed = prepared.subscribeOn(io);
            subscribed.unsubscribeOn(io).observeOn(uiScheduler).subscribeWith(callback);
            // Registering the callback as a disposable lets the presenter cancel the pending login
            // when it clears its disposables, so no result lands on a finished screen.
            presenter.addDisposable(callback);
            return;
        }
        if (id == R.id.forget_password) {
            activity.openActivity(null, ForgetPasswordActivity.class);
        }
    }

    /**
     * Handles type 27, the envelope picker. Ids are checked from the outside in: either back icon
     * goes back; either title-right button confirms the selection; any other id is treated as a
     * possible tab switch among common, hot, new and recommend.
     */
    private final void handleEnvelopeClick(View view) {
        EnvelopeActivity activity = (EnvelopeActivity) this.target;
        int defaultFlag = EnvelopeActivity.DEFAULT_FLAG;
        int id = view.getId();
        if (id != R.id.iv_back && id != R.id.iv_back2) {
            if (id != R.id.tv_title_right && id != R.id.tv_title_right2) {
                // Clicking the tab that is already active does nothing. That avoids a second
                // reload of the same list.
                if (id == R.id.tv_common) {
                    if (!"common".equals(activity.category)) {
                        // Exactly one tab is tinted with the highlight color and the other three
                        // with the grey color. Each tab branch repeats this pattern for its own
                        // tab.
                        activity.tabCommon.setTextColor(activity.getColor(R.color.color_ff8db3));
                        activity.tabHot.setTextColor(activity.getColor(R.color.color_99));
                        activity.tabNew.setTextColor(activity.getColor(R.color.color_99));
                        activity.tabRecommend.setTextColor(activity.getColor(R.color.color_99));
                        activity.refreshLayout.setRefreshing(true);
                        // A tab switch restarts paging: page goes back to 1 and category is
                        // updated before the first page of the new category is requested with the
                        // activity's initialValue. The refresh spinner is shown first, so the user
                        // sees that a load is running.
                        activity.page = 1;
                        activity.category = "common";
                        ((CardPresenter) activity.presenter).loadEnvelopes(1, "common", activity.initialValue);
                        return;
                    }
                } else if (id == R.id.tv_hot) {
                    if (!"hot".equals(activity.category)) {
                        activity.tabCommon.setTextColor(activity.getColor(R.color.color_99));
                        activity.tabHot.setTextColor(activity.getColor(R.color.color_ff8db3));
                        activity.tabNew.setTextColor(activity.getColor(R.color.color_99));
                        activity.tabRecommend.setTextColor(activity.getColor(R.color.color_99));
                        activity.refreshLayout.setRefreshing(true);
                        activity.page = 1;
                        activity.category = "hot";
                        ((CardPresenter) activity.presenter).loadEnvelopes(1, "hot", activity.initialValue);
                        return;
                    }
                } else if (id == R.id.tv_new) {
                    if (!"new".equals(activity.category)) {
                        activity.tabCommon.setTextColor(activity.getColor(R.color.color_99));
                        activity.tabHot.setTextColor(activity.getColor(R.color.color_99));
                        activity.tabNew.setTextColor(activity.getColor(R.color.color_ff8db3));
                        activity.tabRecommend.setTextColor(activity.getColor(R.color.color_99));
                        activity.refreshLayout.setRefreshing(true);
                        activity.page = 1;
                        activity.category = "new";
                        ((CardPresenter) activity.presenter).loadEnvelopes(1, "new", activity.initialValue);
                        return;
                    }
                } else if (id == R.id.tv_recommend && !"recommend".equals(activity.category)) {
                    activity.tabCommon.setTextColor(activity.getColor(R.color.color_99));
                    activity.tabHot.setTextColor(activity.getColor(R.color.color_99));
                    activity.tabNew.setTextColor(activity.getColor(R.color.color_99));
                    activity.tabRecommend.setTextColor(activity.getColor(R.color.color_ff8db3));
                    activity.refreshLayout.setRefreshing(true);
                    activity.page = 1;
                    activity.category = "recommend";
                    ((CardPresenter) activity.presenter).loadEnvelopes(1, "recommend", activity.initialValue);
                }
                // Reached after any tab branch, including clicks on the active tab and unknown
                // ids. The confirm logic below runs only for the title-right buttons.
                return;
            }
            // A selectedIndex of -1 means nothing was chosen, so the screen just closes without
            // setting a result.
            int selectedIndex = activity.selectedIndex;
            if (selectedIndex == -1) {
                activity.finish();
                return;
            }
            // A VIP-only envelope is applied only for a current VIP user. Anyone else is sent to
            // the VIP screen, and the picker stays open.
            if (((Envelop) activity.envelopes.get(selectedIndex)).getVip() == 1) {
                User user = (User) JsonUtils.fromJson(User.class, new com.google.gson.Gson(),
                        (String) SharedPrefsUtil.getString(CardApp.instance, "card_user", "user", "{}"));
                if (user.getIsVip() == 1 && user.getVipExp() > System.currentTimeMillis() / 1000L) {
                    // Loading is shown before the presenter applies the chosen envelope to this
                    // card by id. The screen is not closed here.
                    activity.showLoading();
                    ((CardPresenter) activity.presenter).loadEnvelopeCard(activity.cardId,
                            ((Envelop) activity.envelopes.get(activity.selectedIndex)).getId());
                    return;
                }
                activity.openActivity(null, VipActivity.class);
                return;
            }
            activity.showLoading();
            ((CardPresenter) activity.presenter).loadEnvelopeCard(activity.cardId,
                    ((Envelop) activity.envelopes.get(activity.selectedIndex)).getId());
            return;
        }
        // Reached only for iv_back or iv_back2.
        activity.onBackPressed();
    }

    /**
     * Handles type 28, the envelope picker opened from the card design screen with request code
     * 100. It follows the same VIP rules as handleEnvelopeClick but has no category tabs.
     */
    private final void handleEnvelope2Click(View view) {
        EnvelopeActivity2 activity = (EnvelopeActivity2) this.target;
        int initialValue = EnvelopeActivity2.NONE;
        int id = view.getId();
        if (id == R.id.iv_back2) {
            activity.onBackPressed();
            return;
        }
        if (id == R.id.tv_title_right2) {
            int selectedIndex = activity.selectedIndex;
            // With no selection the picker closes without a result, so the design screen keeps its
            // current envelope.
            if (selectedIndex == -1) {
                activity.finish();
                return;
            }
            // The list must be non-empty and the index non-negative before any element is read. If
            // the guard fails, control drops to the finish below.
            if (selectedIndex >= 0 && selectedIndex <= activity.envelopes.size() && activity.envelopes.size() != 0) {
                if (((Envelop) activity.envelopes.get(activity.selectedIndex)).getVip() == 1) {
                    User user = (User) JsonUtils.fromJson(User.class, new com.google.gson.Gson(),
                            (String) SharedPrefsUtil.getString(CardApp.instance, "card_user", "user", "{}"));
                    if (user.getIsVip() == 1 && user.getVipExp() > System.currentTimeMillis() / 1000L) {
                        activity.showLoading();
                        ((CardPresenter) activity.presenter).loadEnvelopeCard(activity.cardId,
                                ((Envelop) activity.envelopes.get(activity.selectedIndex)).getId());
                        return;
                    }
                    activity.openActivity(null, VipActivity.class);
                    return;
                }
                activity.showLoading();
                ((CardPresenter) activity.presenter).loadEnvelopeCard(activity.cardId,
                        ((Envelop) activity.envelopes.get(activity.selectedIndex)).getId());
                return;
            }
            // Closes without a result when the selection guard above fails.
            activity.finish();
        }
    }

    /**
     * Dispatches one click. The case for this.type casts target to its screen type and inspects
     * view.getId(). Each case ends with return, so exactly one branch runs per click, and the
     * default case runs for any type not listed.
     */
    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Loop counter shared by the page-id loops in cases 16 and 17. It starts at 0 on every
        // call, and only one case runs per click, so each loop starts from the first page.
        int index = 0;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    AccountActivity activity = (AccountActivity) target;
                    int defaultValue = AccountActivity.DEFAULT_VALUE;
                    // The account screen parses the stored user once, before looking at the id,
                    // because several rows below depend on its email and bindings.
                    User user = (User) JsonUtils.fromJson(User.class, new com.google.gson.Gson(),
                            (String) SharedPrefsUtil.getString(CardApp.instance, "card_user", "user", "{}"));
                    // Both back icons go back. Every other id is matched against the account rows,
                    // and an id that matches none of them is ignored.
                    if (view.getId() != R.id.iv_back && view.getId() != R.id.iv_back2) {
                        if (view.getId() == R.id.ll_create_password) {
                            // Creating a password needs an email on the account, so a user without
                            // one is sent to the activation screen first.
                            if (TextUtils.isEmpty(user.getEmail())) {
                                activity.openActivity(null, ActivateActivity.class);
                            } else {
                                activity.openActivity(null, CreatePasswordActivity.class);
                            }
                        } else if (view.getId() == R.id.ll_reset_password) {
                            activity.openActivity(null, PasswordResetActivity.class);
                        } else if (view.getId() == R.id.ll_forgot_password) {
                            ConfirmDialog dialog = new ConfirmDialog(activity);
                            // The dialog text is the tip string followed directly by the stored
                            // email address. SendCodeConfirmListener receives the activity and
                            // acts when the user confirms.
                            dialog.message = activity.getString(R.string.text_sent_code_tip) + user.getEmail();
                            dialog.confirmText = activity.getString(R.string.ok);
                            dialog.cancelText = activity.getString(R.string.cancel);
                            dialog.listener = new SendCodeConfirmListener(2, activity);
                            dialog.show();
                        } else if (view.getId() == R.id.ll_email) {
                            // Changing the email also needs an existing email. Without one, this
                            // row behaves like the create-password row and opens activation.
                            if (TextUtils.isEmpty(user.getEmail())) {
                                activity.openActivity(null, ActivateActivity.class);
                            } else {
                                ConfirmDialog dialog = new ConfirmDialog(activity);
                                dialog.message = activity.getString(R.string.text_reset_email_tip);
                                dialog.confirmText = activity.getString(R.string.ok);
                                dialog.cancelText = activity.getString(R.string.cancel);
                                dialog.listener = new ResetEmailConfirmListener(3, activity);
                                dialog.show();
                            }
                        } else if (view.getId() == R.id.ll_wx) {
                            // If the user has no bindings map at all, the row does nothing. The
                            // map must be present before either the unbind or the bind path is
                            // chosen.
                            if (user.getBindings() != null) {
                                // A non-empty "wechat" entry in the bindings means the account is
                                // already linked, so the row offers to unlink it rather than to
                                // link it.
                                if (!TextUtils.isEmpty((CharSequence) ((Map) user.getBindings()).get("wechat"))) {
                                    // Unlinking is refused when the account has no email and the
                                    // other login row shows the R.string.text_line label. In that
                                    // case only an informational dialog appears. Otherwise a
                                    // confirm dialog with Holder(2, activity) handles the unlink.
                                    if (TextUtils.isEmpty(user.getEmail()) && activity.getString(R.string.text_line)
                                            .equals(activity.lineText.getText().toString())) {
                                        ConfirmDialog dialog = new ConfirmDialog(activity);
                                        dialog.message = activity.getString(R.string.text_at_least_one_login_method);
                                        dialog.confirmText = activity.getString(R.string.ok);
                                        dialog.cancelText = activity.getString(R.string.cancel);
                                        dialog.listener = new SimpleDialogListener(20);
                                        dialog.show();
                                    } else {
                                        ConfirmDialog dialog = new ConfirmDialog(activity);
                                        dialog.message = activity.getString(R.string.text_unbind_wechat_account);
                                        dialog.confirmText = activity.getString(R.string.ok);
                                        dialog.cancelText = activity.getString(R.string.cancel);
                                        dialog.listener = new Holder(2, activity);
                                        dialog.show();
                                    }
                                } else if (activity.wxApi.isWXAppInstalled()) {
                                    // OAuth state value, must not be predictable
                                    int nextInt = new SecureRandom().nextInt();
                                    // The authorization request asks for the snsapi_userinfo
                                    // scope. Its state is the decimal text of the random int, for
                                    // example -12345 becomes "-12345", and is sent through the
                                    // activity's wxApi.
                                    SendAuth.Req req = new SendAuth.Req();
                                    req.scope = "snsapi_userinfo";
                                    req.state = "" + nextInt;
                                    activity.wxApi.sendReq(req);
                                } else {
                                    // Without the app installed no request is sent, and a toast
                                    // asks the user to install it.
                                    ToastUtils.show(activity.getString(R.string.install_wx));
                                }
                            }
                        } else if (view.getId() == R.id.ll_line) {
                            if (user.getBindings() != null) {
                                // Same rule as the row above, keyed by "line" in the bindings map.
                                // The at-least-one-login check here compares the other row's text
                                // with R.string.text_wechat.
                                if (!TextUtils.isEmpty((CharSequence) ((Map) user.getBindings()).get("line"))) {
                                    if (TextUtils.isEmpty(user.getEmail()) && activity.getString(R.string.text_wechat)
                                            .equals(activity.wechatText.getText().toString())) {
                                        ConfirmDialog dialog = new ConfirmDialog(activity);
                                        dialog.message = activity.getString(R.string.text_at_least_one_login_method);
                                        dialog.confirmText = activity.getString(R.string.ok);
                                        dialog.cancelText = activity.getString(R.string.cancel);
                                        dialog.listener = new PlainDialogListener(20);
                                        dialog.show();
                                    } else {
                                        ConfirmDialog dialog = new ConfirmDialog(activity);
                                        dialog.message = activity.getString(R.string.text_unbind_wechat_account);
                                        dialog.confirmText = activity.getString(R.string.ok);
                                        dialog.cancelText = activity.getString(R.string.cancel);
                                        dialog.listener = new ActivityConfirmListener(4, activity);
                                        dialog.show();
                                    }
                                } else {
                                    // Starts the Line login flow with the default scope and a
                                    // normal bot prompt. The result returns to the account screen
                                    // under request code 200.
                                    try {
                                        AuthParamsBuilder builder = new AuthParamsBuilder(11, false);
                                        builder.scopes = Arrays.asList(new LineScope[]{LineScope.DEFAULT});
                                        builder.botPrompt = BotPromptMode.normal;
                                        activity.startActivityForResult(
                                                LineLoginHelper.getLoginIntent(activity, new LineAuthParams(builder)), 200);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        ToastUtils.show("Please install Line App");
                                    }
                                }
                            }
                        } else if (view.getId() == R.id.ll_delete_account) {
                            activity.openActivity(null, AccountCancellationActivity.class);
                        } else if (view.getId() == R.id.ll_logout) {
                            // Logging out is always confirmed first. LogoutConfirmListener gets
                            // the activity so it can act on confirm.
                            ConfirmDialog dialog = new ConfirmDialog(activity);
                            dialog.message = activity.getString(R.string.text_logout_tip);
                            dialog.confirmText = activity.getString(R.string.ok);
                            dialog.cancelText = activity.getString(R.string.cancel);
                            dialog.listener = new LogoutConfirmListener(3, activity);
                            dialog.show();
                        }
                    } else {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 1:
                {
                    // Type 1: cancel goes back. Continue asks for confirmation before
                    // CancellationConfirmListener acts, so one tap alone never cancels the
                    // account.
                    AccountCancellationActivity activity = (AccountCancellationActivity) target;
                    int defaultValue = AccountCancellationActivity.DEFAULT_VALUE;
                    int id = view.getId();
                    if (id == R.id.tv_cancel) {
                        activity.onBackPressed();
                    } else if (id == R.id.tv_continue) {
                        ConfirmDialog dialog = new ConfirmDialog(activity);
                        dialog.message = activity.getString(R.string.text_cancel_the_account);
                        dialog.confirmText = activity.getString(R.string.ok);
                        dialog.cancelText = activity.getString(R.string.cancel);
                        dialog.listener = new CancellationConfirmListener(4, activity);
                        dialog.show();
                    }
                    return;
                }
            case 2:
                {
                    ActivateActivity activity = (ActivateActivity) target;
                    int defaultValue = ActivateActivity.DEFAULT_VALUE;
                    int id = view.getId();
                    // Type 2: the cancel button shows a warning dialog whose cancel button is
                    // labelled as activate now. ActivateDialogListener decides what each button
                    // does.
                    if (id == R.id.tv_cancel) {
                        ConfirmDialog dialog = new ConfirmDialog(activity);
                        dialog.message = activity.getString(R.string.text_unable_retrieve_account_tip);
                        dialog.confirmText = activity.getString(R.string.ok);
                        dialog.cancelText = activity.getString(R.string.text_activate_now);
                        dialog.listener = new ActivateDialogListener(2, activity);
                        dialog.show();
                    } else if (id == R.id.tv_continue) {
                        // Continue checks the email the same way as the sign-in screen (empty
                        // first, then the cached pattern) and only then asks the presenter to bind
                        // it.
                        if (StringUtils.isEmpty(activity.emailInput)) {
                            ToastUtils.show(activity.getString(R.string.email_not_null));
                        } else {
                            Pattern emailPattern = activity.emailPattern;
                            if (emailPattern == null) {
                                emailPattern = Pattern.compile(activity.emailRegex);
                                activity.emailPattern = emailPattern;
                            }
                            if (!emailPattern.matcher(activity.emailInput.getText().toString()).matches()) {
                                ToastUtils.show(activity.getString(R.string.mail_format_txt));
                            } else {
                                ((AccountPresenter) activity.presenter).bindEmail(activity.emailInput.getText().toString());
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Types 3 and 4 go back for any clicked view. The id is read, but no branch
                    // uses it.
                    ComponentActivity activity = (AdActivity) target;
                    int defaultValue = AdActivity.DEFAULT_VALUE;
                    view.getId();
                    activity.onBackPressed();
                    return;
                }
            case 4:
                {
                    ComponentActivity activity = (AddPageActivity) target;
                    int defaultValue = AddPageActivity.DEFAULT_VALUE;
                    view.getId();
                    activity.onBackPressed();
                    return;
                }
            case 5:
                // Type 5 passes the target and the clicked view straight to a static method of
                // BaseSheetActivity.
                BaseSheetActivity.o0((BaseSheetActivity) target, view);
                return;
            case 6:
                {
                    // Type 6, the card overview. Every branch reads activity.card, which must be
                    // set before any click arrives.
                    CardActivity activity = (CardActivity) target;
                    int defaultValue = CardActivity.DEFAULT_VALUE;
                    view.getId();
                    if (view.getId() == R.id.iv_back) {
                        activity.onBackPressed();
                    } else if (view.getId() == R.id.iv_right_nav) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("card", activity.card);
                        activity.openActivity(bundle, CardMoreActivity.class);
                    } else if (view.getId() != R.id.fl_edit && view.getId() != R.id.ll_edit) {
                        if (view.getId() == R.id.tv_guest) {
                            // Guest, message and RSVP screens get the same three extras: card id,
                            // the activity's lastUpdateTime as time_offset, and the card's
                            // creation time.
                            Bundle bundle = new Bundle();
                            bundle.putInt("card_id", activity.card.getCardId());
                            bundle.putLong("time_offset", activity.lastUpdateTime);
                            bundle.putLong("card_create", activity.card.getCreateTime());
                            activity.openActivity(bundle, GuestActivity.class);
                        } else if (view.getId() == R.id.ll_message) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("card_id", activity.card.getCardId());
                            bundle.putLong("time_offset", activity.lastUpdateTime);
                            bundle.putLong("card_create", activity.card.getCreateTime());
                            activity.openActivity(bundle, GuestMessageActivity.class);
                        } else if (view.getId() == R.id.ll_see) {
                            User user = (User) JsonUtils.fromJson(User.class, new com.google.gson.Gson(),
                                    (String) SharedPrefsUtil.getString(CardApp.instance, "card_user", "user", "{}"));
                            // Seeing who has viewed the card is VIP-only, using the same
                            // stored-user check as elsewhere. Non-VIP users are sent to the VIP
                            // screen.
                            if (user.getIsVip() == 1 && user.getVipExp() > System.currentTimeMillis() / 1000L) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("card_id", activity.card.getCardId());
                                bundle.putString("title", activity.getString(R.string.text_who_has_seen));
                                bundle.putBoolean("isSeen", true);
                                activity.openActivity(bundle, GuestGroupHasSeenActivity.class);
                            } else {
                                activity.openActivity(null, VipActivity.class);
                            }
                        } else if (view.getId() == R.id.ll_invite) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("card_id", activity.card.getCardId());
                            activity.openActivity(bundle, InviteGuestActivity.class);
                        } else if (view.getId() == R.id.ll_rsvp) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("card_id", activity.card.getCardId());
                            bundle.putLong("time_offset", activity.lastUpdateTime);
                            bundle.putLong("card_create", activity.card.getCreateTime());
                            activity.openActivity(bundle, RSVPActivity.class);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("card", activity.card);
                        activity.openActivity(bundle, CardDesignActivity.class);
                    }
                    return;
                }
            case 7:
                {
                    // Type 7, the design hub. Each setting screen opens for a result with its own
                    // request code (music 1000, envelope 100, transition 300, effects 200, pages
                    // 400), so the design screen can tell the replies apart.
                    CardDesignActivity activity = (CardDesignActivity) target;
                    int defaultValue = CardDesignActivity.DEFAULT_VALUE;
                    int id = view.getId();
                    if (id == R.id.iv_back) {
                        activity.onBackPressed();
                    } else if (id == R.id.tv_title_right) {
                        // The preview opens with a plain startActivity and a slide animation, so
                        // it returns no result.
                        Intent intent = new Intent(activity, TempletPreviewActivity.class);
                        intent.putExtra("from", "card");
                        intent.putExtra("card", activity.card);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    } else if (id == R.id.tv_rsvp) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("card_id", activity.card.getCardId());
                        bundle.putLong("card_create", activity.card.getCreateTime());
                        activity.openActivity(bundle, RSVPSettingActivity.class);
                    } else if (id == R.id.tv_message) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("card_id", activity.card.getCardId());
                        activity.openActivity(bundle, MessageSettingActivity.class);
                    } else if (id == R.id.tv_music) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("card", activity.card);
                        activity.openActivityForResult(MusicActivity.class, bundle, 1000);
                    } else if (id == R.id.tv_envelope) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("card_id", activity.card.getCardId());
                        bundle.putString("envelope_id", activity.card.getEnvelopeId());
                        activity.openActivityForResult(EnvelopeActivity2.class, bundle, 100);
                    } else if (id == R.id.tv_transition) {
                        Bundle bundle = new Bundle();
                        // Transition and effects need the loaded card setting for their starting
                        // values. Until it has loaded, these buttons do nothing.
                        if (activity.cardSetting != null) {
                            bundle.putInt("card_id", activity.card.getCardId());
                            bundle.putInt("rate", activity.cardSetting.getRate());
                            bundle.putInt("floatingId", activity.cardSetting.getFloatingId());
                            activity.openActivityForResult(TransitionActivity.class, bundle, 300);
                        }
                    } else if (id == R.id.tv_effects) {
                        Bundle bundle = new Bundle();
                        CardSetting setting = activity.cardSetting;
                        if (setting != null) {
                            bundle.putInt("effect", setting.getEffect());
                            bundle.putInt("card_id", activity.card.getCardId());
                            activity.openActivityForResult(EffectsActivity2.class, bundle, 200);
                        }
                    } else if (id == R.id.tv_page) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("card_id", activity.card.getCardId());
                        bundle.putInt("id", activity.card.getDesignId());
                        bundle.putString("theme_id", activity.card.getThemeId());
                        activity.openActivityForResult(DesignPageActivity.class, bundle, 400);
                    }
                    return;
                }
            case 8:
                {
                    CardDesignTextActivity activity = (CardDesignTextActivity) target;
                    int defaultValue = CardDesignTextActivity.DEFAULT_VALUE;
                    activity.handleClick(view);
                    return;
                }
            case 9:
                {
                    CardDesignTextActivity2 activity = (CardDesignTextActivity2) target;
                    int defaultValue = CardDesignTextActivity2.DEFAULT_VALUE;
                    activity.onViewClick(view);
                    return;
                }
            case 10:
                {
                    // Type 10, the card's extra actions. The VIP gate here reads the activity's
                    // isVip field for transfer and copy, while export reads the stored user
                    // instead.
                    CardMoreActivity activity = (CardMoreActivity) target;
                    int defaultValue = CardMoreActivity.DEFAULT_VALUE;
                    int id = view.getId();
                    if (id == R.id.iv_back) {
                        activity.onBackPressed();
                    } else if (id == R.id.ll_tranfer) {
                        if (activity.isVip) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("card", activity.card);
                            activity.openActivity(bundle, CardTranferActivity.class);
                        } else {
                            activity.openActivity(null, VipActivity.class);
                        }
                    } else if (id == R.id.ll_copy_invite) {
                        if (activity.isVip) {
                            ConfirmDialog dialog = new ConfirmDialog(activity);
                            dialog.message = activity.getString(R.string.text_copy_as_new);
                            dialog.confirmText = activity.getString(R.string.ok);
                            dialog.cancelText = activity.getString(R.string.cancel);
                            // The copy is made only after the user confirms. Holder(9, activity)
                            // carries out the confirmed action.
                            dialog.listener = new Holder(9, activity);
                            dialog.show();
                        } else {
                            activity.openActivity(null, VipActivity.class);
                        }
                    } else if (id == R.id.ll_export_guest) {
                        // Once the guest list has been exported, later clicks share the existing
                        // file rather than exporting again.
                        if (activity.exported) {
                            if (TextUtils.isEmpty(activity.fileName)) {
                                // The file name is built only when none is set. It is the guests
                                // label, then the card id, then ".xlsx"; card id 42 gives the
                                // label followed by "42.xlsx". The file is looked up inside the
                                // export directory.
                                activity.fileName = CardApp.instance.getResString(R.string.text_guests)
                                        + activity.card.getCardId() + ".xlsx";
                            }
                            activity.shareFile(FileUtils.getExportDir() + activity.fileName);
                        } else {
                            User user = (User) JsonUtils.fromJson(User.class, new com.google.gson.Gson(),
                                    (String) SharedPrefsUtil.getString(CardApp.instance, "card_user", "user", "{}"));
                            if (user.getIsVip() == 1 && user.getVipExp() > System.currentTimeMillis() / 1000L) {
                                // The export runs on a new plain thread, off the main thread.
                                // BackgroundTask(10, activity) does the work.
                                new Thread(new BackgroundTask(10, activity)).start();
                            } else {
                                activity.openActivity(null, VipActivity.class);
                            }
                        }
                    } else if (id == R.id.ll_delete) {
                        // Deletion always needs confirmation. The dialog uses a delete label and a
                        // fixed confirm color in place of the usual ok text.
                        ConfirmDialog dialog = new ConfirmDialog(activity);
                        dialog.message = activity.getString(R.string.text_detele_to_recycle);
                        dialog.confirmText = activity.getString(R.string.text_delete);
                        dialog.confirmColor = "#FF0000";
                        dialog.cancelText = activity.getString(R.string.cancel);
                        dialog.listener = new ActivityConfirmListener(11, activity);
                        dialog.show();
                    }
                    return;
                }
            case 11:
                {
                    CardTranferActivity activity = (CardTranferActivity) target;
                    int defaultId = CardTranferActivity.DEFAULT_ID;
                    int id = view.getId();
                    if (id == R.id.iv_back) {
                        activity.onBackPressed();
                    } else if (id == R.id.tv_copy) {
                        // The copy button puts the text of contentView on the system clipboard
                        // ("clipboard" is the clipboard service name) as plain text labelled
                        // "content", then shows a toast.
                        String content = activity.contentView.getText().toString();
                        ((ClipboardManager) activity.getSystemService("clipboard"))
                                .setPrimaryClip(ClipData.newPlainText("content", content));
                        ToastUtils.show(activity.getString(R.string.text_copy_success));
                    }
                    return;
                }
            case 12:
                {
                    ChooseCardPageActivity activity = (ChooseCardPageActivity) target;
                    int defaultValue = ChooseCardPageActivity.DEFAULT_VALUE;
                    int id = view.getId();
                    if (id != R.id.iv_back && id != R.id.iv_back2) {
                        if (id == R.id.tv_title_right || id == R.id.tv_title_right2) {
                            ActivityCallback callback = new ActivityCallback(activity);
                            // From API 33 the write-storage permission is not checked, so saving
                            // starts at once. On older versions it starts only when
                            // checkSelfPermission returns 0, which means granted.
                            if (Build.VERSION.SDK_INT >= 33
                                    || androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                                activity.showProgress();
                                ((CardPresenter) activity.presenter).savePages();
                            } else {
                                ConfirmDialog dialog = new ConfirmDialog(activity);
                                dialog.message = activity.getString(R.string.text_need_file_permission);
                                dialog.cancelText = activity.getString(R.string.cancel);
                                dialog.confirmText = activity.getString(R.string.ok);
                                // Without the permission, a dialog explains why it is needed.
                                // PermissionDialogListener holds the callback built above so it
                                // can continue the flow.
                                dialog.listener = new PermissionDialogListener(5, activity, callback, false);
                                dialog.show();
                            }
                        }
                    } else {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 13:
                {
                    // Type 13, the clear button of an input field. It does nothing until the
                    // wrapped EditText exists.
                    ClearableInput input = (ClearableInput) target;
                    EditText editText = input.editText;
                    if (editText != null) {
                        Editable text = editText.getText();
                        // If the clicked view had focus, focus moves into the edit field, so the
                        // keyboard target stays on the input after clearing.
                        if (view.hasFocus()) {
                            input.editText.requestFocus();
                        }
                        // The text is cleared in place rather than replaced, so listeners on the
                        // Editable see the change. notifyCleared then runs in both cases.
                        if (text != null) {
                            text.clear();
                        }
                        input.notifyCleared();
                    }
                    return;
                }
            case 14:
                {
                    // Type 14: back, or open the feedback form. Other ids are ignored.
                    CommonProblemActivity activity = (CommonProblemActivity) target;
                    int defaultValue = CommonProblemActivity.defaultValue;
                    int id = view.getId();
                    if (id == R.id.iv_back) {
                        activity.onBackPressed();
                    } else if (id == R.id.tv_problem_feedback) {
                        activity.openActivity(null, FeedbackActivity.class);
                    }
                    return;
                }
            case 15:
                {
                    CreatePasswordActivity activity = (CreatePasswordActivity) target;
                    int defaultValue = CreatePasswordActivity.DEFAULT_VALUE;
                    int id = view.getId();
                    if (id == R.id.iv_back) {
                        activity.onBackPressed();
                    } else if (id == R.id.tv_next) {
                        // Type 15 has two modes. Both require two non-empty fields of at least 8
                        // characters that match. Change mode calls updatePassword and may send the
                        // old password; create mode calls modifyPassword with only the new one.
                        boolean isChangeMode = activity.isChangeMode;
                        EditText passwordInput = activity.passwordInput;
                        if (isChangeMode) {
                            if (!StringUtils.isEmpty(passwordInput) && !StringUtils.isEmpty(activity.confirmInput)) {
                                // Length is counted in chars on the raw text. "abc12345" (8)
                                // passes, "abc1234" (7) shows the at-least-8 toast, and the check
                                // runs before the fields are compared.
                                if (activity.passwordInput.getText().toString().length() >= 8
                                        && activity.confirmInput.getText().toString().length() >= 8) {
                                    if (!activity.passwordInput.getText().toString()
                                            .equals(activity.confirmInput.getText().toString())) {
                                        ToastUtils.show(activity.getString(R.string.password_not_equal));
                                    } else {
                                        AccountPresenter presenter = (AccountPresenter) activity.presenter;
                                        String newPassword = activity.passwordInput.getText().toString();
                                        String oldPassword = activity.oldPassword;
                                        AccountCallback callback = new AccountCallback(presenter, 8);
                                        HashMap params = MapUtils.hashMapOf("new_pass", newPassword);
                                        // old_pass is sent only when the activity holds a
                                        // non-empty old password, so the request can go out with
                                        // new_pass alone.
                                        if (!TextUtils.isEmpty(oldPassword)) {
                                            params.put("old_pass", oldPassword);
                                        }
                                        // Runs on the same scheduler pattern as sign-in.
                                        // AccountCallback(presenter, 8) receives the outcome and
                                        // is tracked by the presenter so it can be disposed.
                                        Observable<Result<User>> request = HmacEngine.getClient().createApiProxy().updatePassword(params);
                                        Scheduler uiScheduler = AndroidSchedulers.mainThread();
                                        Observable prepared = request;
                                        Scheduler io = Schedulers.io();
                                        Observable subscribed = prepared.subscribeOn(io);
                                        subscribed.unsubscribeOn(io).observeOn(uiScheduler).subscribeWith(callback);
                                        presenter.addDisposable(callback);
                                    }
                                } else {
                                    ToastUtils.show(activity.getString(R.string.text_password_at_least_8_chars));
                                }
                            } else {
                                ToastUtils.show(activity.getString(R.string.pswd_not_null));
                            }
                        } else if (!StringUtils.isEmpty(passwordInput) && !StringUtils.isEmpty(activity.confirmInput)) {
                            if (activity.passwordInput.getText().toString().length() >= 8
                                    && activity.confirmInput.getText().toString().length() >= 8) {
                                if (!activity.passwordInput.getText().toString()
                                        .equals(activity.confirmInput.getText().toString())) {
                                    ToastUtils.show(activity.getString(R.string.password_not_equal));
                                } else {
                                    User user = (User) JsonUtils.fromJson(User.class, new com.google.gson.Gson(),
                                            (String) SharedPrefsUtil.getString(CardApp.instance, "card_user", "user", "{}"));
                                    AccountPresenter presenter = (AccountPresenter) activity.presenter;
                                    String newPassword = activity.passwordInput.getText().toString();
                                    // Create mode uses AccountCallback with 10 instead of 8 and
                                    // calls a different endpoint, so the presenter can handle the
                                    // two outcomes separately.
                                    AccountCallback callback = new AccountCallback(presenter, 10);
                                    HashMap params = MapUtils.hashMapOf("new_pass", newPassword);
                                    Observable<Result<User>> request = HmacEngine.getClient().createApiProxy().modifyPassword(params);
                                    Scheduler uiScheduler = AndroidSchedulers.mainThread();
                                    Observable prepared = request;
                                    Scheduler io = Schedulers.io();
                                    Observable subscribed = prepared.subscribeOn(io);
                                    subscribed.unsubscribeOn(io).observeOn(uiScheduler).subscribeWith(callback);
                                    presenter.addDisposable(callback);
                                }
                            } else {
                                ToastUtils.show(activity.getString(R.string.text_password_at_least_8_chars));
                            }
                        } else {
                            ToastUtils.show(activity.getString(R.string.pswd_not_null));
                        }
                    }
                    return;
                }
            case 16:
                {
                    // Type 16: the right nav icons open the add-page screen with the card id,
                    // theme id and the id of every existing page, in list order.
                    DesignPageActivity activity = (DesignPageActivity) target;
                    int defaultValue = DesignPageActivity.defaultValue;
                    int id = view.getId();
                    if (id != R.id.iv_back && id != R.id.iv_back2) {
                        if (id == R.id.iv_right_nav || id == R.id.iv_right_nav2) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("card_id", activity.cardId);
                            bundle.putString("theme_id", activity.themeId);
                            ArrayList<String> idList = new ArrayList<>();
                            ArrayList pages = activity.pages;
                            int size = pages.size();
                            // Copies each page's id into idList. With pages whose ids are "p1" and
                            // "p2", idList becomes ["p1", "p2"]. An empty list sends an empty
                            // idList.
                            while (index < size) {
                                Object page = pages.get(index);
                                index++;
                                idList.add(((CardPage) page).getId());
                            }
                            bundle.putStringArrayList("idList", idList);
                            activity.openActivity(bundle, AddPageActivity.class);
                        }
                    } else {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 17:
                {
                    // Type 17 does the same as type 16, reading the page list from the activity's
                    // items field.
                    DesignPageTestActivity activity = (DesignPageTestActivity) target;
                    int defaultValue = DesignPageTestActivity.defaultValue;
                    int id = view.getId();
                    if (id != R.id.iv_back && id != R.id.iv_back2) {
                        if (id == R.id.iv_right_nav || id == R.id.iv_right_nav2) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("card_id", activity.cardId);
                            bundle.putString("theme_id", activity.themeId);
                            ArrayList<String> idList = new ArrayList<>();
                            ArrayList items = activity.items;
                            int size = items.size();
                            while (index < size) {
                                Object item = items.get(index);
                                index++;
                                idList.add(((CardPage) item).getId());
                            }
                            bundle.putStringArrayList("idList", idList);
                            activity.openActivity(bundle, AddPageActivity.class);
                        }
                    } else {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 18:
                {
                    // Type 18 only goes back, on either back icon.
                    ComponentActivity activity = (DocumentDetailActivity) target;
                    int defaultValue = DocumentDetailActivity.DEFAULT_VALUE;
                    int id = view.getId();
                    if (id == R.id.iv_back || id == R.id.iv_back2) {
                        activity.onBackPressed();
                    }
                    return;
                }
            // Type 19 calls refresh on a target that must implement Refreshable. The clicked view
            // is ignored.
            case 19:
                ((Refreshable) target).refresh();
                return;
            case 20:
                {
                    // Type 20, the font picker. Only the right title button is handled. It returns
                    // RESULT_OK in every path and finishes with a slide-down exit animation.
                    EditFontActivity activity = (EditFontActivity) target;
                    int defaultValue = EditFontActivity.DEFAULT_VALUE;
                    ArrayList fonts = activity.fontItems;
                    if (view.getId() == R.id.tv_title_right2) {
                        // If the adapter holds a selected id, its index is found with a linear
                        // search. For fonts with ids "a", "b" and "c" and a selection of "b",
                        // position ends at 1; an id that is not in the list ends at -1.
                        if (!TextUtils.isEmpty(activity.fontAdapter.selectedId)) {
                            String selectedId = activity.fontAdapter.selectedId;
                            int position = 0;
                            while (true) {
                                if (position >= fonts.size()) {
                                    position = -1;
                                    break;
                                }
                                if (selectedId.equals(((CardFont) fonts.get(position)).getId())) {
                                    break;
                                }
                                position++;
                            }
                            // Only a font found in the list is stored as the activity's
                            // selectedIndex and saved as JSON under key_use_font. The id is still
                            // returned even when the search failed.
                            if (position != -1) {
                                activity.selectedIndex = position;
                                SharedPrefsUtil.put(CardApp.instance, "key_use_font",
                                        new com.google.gson.Gson().toJson(fonts.get(activity.selectedIndex)));
                            }
                            Intent intent = new Intent();
                            intent.putExtra("fontId", activity.fontAdapter.selectedId);
                            activity.setResult(-1, intent);
                            activity.finish();
                            activity.overridePendingTransition(0, R.anim.dialog_leave_to_bottom);
                            return;
                        }
                        // With no adapter selection, the activity's own selectedFont is used. A
                        // null font, an unselected font or one without an id returns an Intent
                        // with no fontId.
                        CardFont selectedFont = activity.selectedFont;
                        if (selectedFont != null && selectedFont.isSelected()) {
                            CardFont font = activity.selectedFont;
                            if (font != null && !TextUtils.isEmpty(font.getId())) {
                                Intent intent = new Intent();
                                intent.putExtra("fontId", activity.selectedFont.getId());
                                activity.setResult(-1, intent);
                                activity.finish();
                                activity.overridePendingTransition(0, R.anim.dialog_leave_to_bottom);
                            } else {
                                activity.setResult(-1, new Intent());
                                activity.finish();
                                activity.overridePendingTransition(0, R.anim.dialog_leave_to_bottom);
                            }
                        } else {
                            activity.setResult(-1, new Intent());
                            activity.finish();
                            activity.overridePendingTransition(0, R.anim.dialog_leave_to_bottom);
                        }
                    }
                    return;
                }
            case 21:
                {
                    EditPhoneActivity activity = (EditPhoneActivity) target;
                    int defaultValue = EditPhoneActivity.DEFAULT_VALUE;
                    int id = view.getId();
                    if (id == R.id.iv_back) {
                        activity.onBackPressed();
                    } else if (id == R.id.tv_title_right) {
                        // Type 21 refuses to return an empty phone field and shows a toast
                        // instead. Otherwise it returns the text as the "text" extra.
                        if (StringUtils.isEmpty(activity.phoneInput)) {
                            ToastUtils.show(activity.getString(R.string.no_data_text));
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("text", activity.phoneInput.getText().toString());
                            activity.setResult(-1, intent);
                            activity.finish();
                        }
                    }
                    return;
                }
            case 22:
                {
                    EditTextActivity activity = (EditTextActivity) target;
                    int defaultValue = EditTextActivity.DEFAULT_VALUE;
                    int id = view.getId();
                    if (id == R.id.iv_back) {
                        activity.onBackPressed();
                    } else if (id == R.id.tv_title_right || id == R.id.tv_next) {
                        // Type 22 allows an empty result except when the screen was opened with
                        // source "guest". In that case the user must type something.
                        if ("guest".equals(activity.source) && StringUtils.isEmpty(activity.textInput)) {
                            ToastUtils.show(activity.getString(R.string.text_please_input));
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("text", activity.textInput.getText().toString());
                            activity.setResult(-1, intent);
                            activity.finish();
                        }
                    }
                    return;
                }
            case 23:
                {
                    // Type 23 is the older effects screen. It follows handleEffectsClick, but its
                    // selected index is held in kindValue, and it also accepts the first pair of
                    // back and title-right ids.
                    EffectsActivity activity = (EffectsActivity) target;
                    int defaultValue = EffectsActivity.defaultValue;
                    int id = view.getId();
                    if (id != R.id.iv_back && id != R.id.iv_back2) {
                        if (id == R.id.tv_title_right || id == R.id.tv_title_right2) {
                            int kindValue = activity.kindValue;
                            // Without a valid kindValue nothing happens, just as in the newer
                            // screen.
                            if (kindValue >= 0 && kindValue < activity.effects.size()) {
                                User user = (User) JsonUtils.fromJson(User.class, new com.google.gson.Gson(),
                                        (String) SharedPrefsUtil.getString(CardApp.instance, "card_user", "user", "{}"));
                                if (user.getIsVip() == 1 && user.getVipExp() > System.currentTimeMillis() / 1000L) {
                                    Intent intent = new Intent();
                                    int kind = activity.kind;
                                    ArrayList effects = activity.effects;
                                    int selected = activity.kindValue;
                                    if (kind == 4) {
                                        intent.putExtra("floatingId", ((CardSetting.PageEffect) effects.get(selected)).getId());
                                        intent.putExtra("floatingValue",
                                                ((CardSetting.PageEffect) activity.effects.get(activity.kindValue)).getEffect());
                                    } else {
                                        intent.putExtra("effect", ((CardSetting.PageEffect) effects.get(selected)).getId());
                                        intent.putExtra("effectName",
                                                ((CardSetting.PageEffect) activity.effects.get(activity.kindValue)).getEffect());
                                    }
                                    activity.setResult(-1, intent);
                                    activity.finish();
                                } else if (((CardSetting.PageEffect) activity.effects.get(activity.kindValue)).getVip() == 0) {
                                    Intent intent = new Intent();
                                    int kind = activity.kind;
                                    ArrayList effects = activity.effects;
                                    int selected = activity.kindValue;
                                    if (kind == 4) {
                                        intent.putExtra("floatingId", ((CardSetting.PageEffect) effects.get(selected)).getId());
                                        intent.putExtra("floatingValue",
                                                ((CardSetting.PageEffect) activity.effects.get(activity.kindValue)).getEffect());
                                    } else {
                                        intent.putExtra("effect", ((CardSetting.PageEffect) effects.get(selected)).getId());
                                        intent.putExtra("effectName",
                                                ((CardSetting.PageEffect) activity.effects.get(activity.kindValue)).getEffect());
                                    }
                                    activity.setResult(-1, intent);
                                    activity.finish();
                                } else {
                                    activity.openActivity(null, VipActivity.class);
                                }
                            }
                        }
                    } else {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 24:
                handleEffectsClick(view);
                return;
            case 25:
                handleEmailLoginClick(view);
                return;
            case 26:
                {
                    // Type 26 checks the email the same way as sign-in before binding it through
                    // the presenter. The screen does not close here.
                    EmailSettingActivity activity = (EmailSettingActivity) target;
                    int initialValue = EmailSettingActivity.NONE;
                    int id = view.getId();
                    if (id == R.id.iv_back) {
                        activity.onBackPressed();
                    } else if (id == R.id.tv_ok) {
                        if (StringUtils.isEmpty(activity.emailInput)) {
                            ToastUtils.show(activity.getString(R.string.email_not_null));
                        } else {
                            Pattern emailPattern = activity.emailPattern;
                            if (emailPattern == null) {
                                emailPattern = Pattern.compile(activity.emailRegex);
                                activity.emailPattern = emailPattern;
                            }
                            if (!emailPattern.matcher(activity.emailInput.getText().toString()).matches()) {
                                ToastUtils.show(activity.getString(R.string.mail_format_txt));
                            } else {
                                ((AccountPresenter) activity.presenter).bindEmail(activity.emailInput.getText().toString());
                            }
                        }
                    }
                    return;
                }
            case 27:
                handleEnvelopeClick(view);
                return;
            case 28:
                handleEnvelope2Click(view);
                return;
            default:
                {
                    // Any type outside 0 to 28 lands here as the feedback form. Checks run in
                    // order: email present, email format, problem text present; each failure shows
                    // its own toast.
                    FeedbackActivity activity = (FeedbackActivity) target;
                    int defaultValue = FeedbackActivity.DEFAULT_VALUE;
                    int id = view.getId();
                    if (id != R.id.iv_back && id != R.id.iv_back2) {
                        if (id == R.id.tv_ok) {
                            if (StringUtils.isEmpty(activity.emailEdit)) {
                                ToastUtils.show(activity.getString(R.string.text_email_not_null));
                            } else {
                                Pattern emailPattern = activity.emailPattern;
                                if (emailPattern == null) {
                                    emailPattern = Pattern.compile(activity.emailRegex);
                                    activity.emailPattern = emailPattern;
                                }
                                if (!emailPattern.matcher(activity.emailEdit.getText().toString()).matches()) {
                                    ToastUtils.show(activity.getString(R.string.mail_format_txt));
                                } else if (StringUtils.isEmpty(activity.problemEdit)) {
                                    ToastUtils.show(activity.getString(R.string.text_content_not_null));
                                } else {
                                    // The submission runs FeedbackCallback mode 0 as a callable on
                                    // the io scheduler and delivers to the main thread. Mode 1
                                    // handles success and mode 2 handles the error.
                                    activity.showLoading();
                                    FeedbackCallback task = new FeedbackCallback(activity, 0);
                                    Observable chain = Observable.fromCallable(task).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread());
                                    FeedbackCallback onSuccess = new FeedbackCallback(activity, 1);
                                    FeedbackCallback onError = new FeedbackCallback(activity, 2);
                                    // The observer is built from the two consumers with an empty
                                    // completion action and an empty onSubscribe consumer.
                                    // Completion and subscription events do nothing.
                                    io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver(onSuccess, onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                                    chain.subscribe(observer);
                                    // The observer is added to the activity's disposables, so a
                                    // submission still running can be disposed along with the
                                    // screen.
                                    activity.addDisposable(observer);
                                }
                            }
                        }
                    } else {
                        activity.onBackPressed();
                    }
                    return;
                }
        }
    }
}
