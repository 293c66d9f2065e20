/*
 * Account screens use this presenter to call the account server and to acknowledge Play purchases.
 * Each request is tied to an AccountObserver, CallbackHolder or ResponseDispatcher built with this
 * presenter and a kind number, and that number tells which reply arrived. The Rx chains are
 * subscribed on the io scheduler and observed on the Android main thread, and each observer is
 * handed to addDisposable. The model comes from createModel and is read back as an AccountModel.
 * logout works only on local preferences and then posts a LoginExpireEvent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vip.invit.anna.CardApp;
import vip.invit.anna.bean.LoginExpireEvent;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.User;

public final class AccountPresenter extends AccountCancelPresenter implements PurchaseSink {
    /**
     * The Play Billing connection through which the account's purchases are looked up (its setup
     * listener is TypedDelegate); connected is cleared when the setup fails.
     */
    public com.android.billingclient.api.BillingClient client;
    public boolean connected;

    /**
     * Takes one purchase that the billing query (TypedDelegate's setup listener) found: a bought
     * item that Play has not yet had acknowledged is acknowledged through client, as the pay
     * screens do, so that Play does not refund it; pending or acknowledged ones are left alone.
     */
    @Override
    public final void handle(com.android.billingclient.api.Purchase purchase) {
        // A state of 1 is Play Billing's PURCHASED, so a PENDING purchase (state 2) returns here,
        // as does one already acknowledged or any purchase that arrives while client is null.
        if (client == null || purchase.getPurchaseState() != 1 || purchase.isAcknowledged()) {
            return;
        }
        String token = purchase.getPurchaseToken();
        if (token == null) {
            return;
        }
        com.android.billingclient.api.AcknowledgePurchaseParams params =
                com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
        // Play reports the result to an AckCallback of kind 17, not to this method.
        client.acknowledgePurchase(params, new AckCallback(17));
    }

    @Override
    public final BaseModel createModel() {
        return new AccountModel();
    }

    /**
     * Fetches one document by id; for id 42 the URL ends in "/v0/doc/42". The reply goes to a
     * CallbackHolder of kind 5.
     */
    public final void loadDocument(int id) {
        showLoading();
        String format = HmacEngine.getLoginHost() + "/v0/doc/" + id;
        HttpHelper.getInstance().getWithParams(format, new ParamMap(5), new CallbackHolder(5, this));
    }

    /**
     * Maps type to a category id: "sub" gives 19, "service" 17, "problem" 18 and "privacy" 7. Any
     * other type gives 9, and so does null, because equals is called on the literal.
     */
    public final void loadDocumentList(final int page, final String type) {
        int typeId = 9;
        if ("sub".equals(type)) {
            typeId = 19;
        } else if ("service".equals(type)) {
            typeId = 17;
        } else if ("problem".equals(type)) {
            typeId = 18;
        } else if ("privacy".equals(type)) {
            typeId = 7;
        }

        String local = CardApp.instance.getCurrentLanguage();
        // Only "zh" is rewritten, to "zh-Hans". Other language codes are sent as returned.
        if ("zh".equals(local)) {
            local = "zh-Hans";
        }
        
        ParamMap jb = new ParamMap(5);
        // All query values go as strings, so page 3 is sent as "3".
        jb.put("page", "" + page);
        jb.put("lang", "" + local);
        jb.put("cid", "" + typeId);
        jb.put("appid", "1");
        String url = HmacEngine.getLoginHost() + "/v0/doc";
        // Unlike loadDocument, the reply goes to a ResponseDispatcher of kind 2, and no loading
        // indicator is shown first.
        HttpHelper.getInstance().getWithParams(url, jb, new ResponseDispatcher(2, this));
    }

    public final void fetchUserInfo() {
        System.currentTimeMillis();
        AccountModel model = (AccountModel) this.model;
        // Kind 6 marks this reply as the current user's info.
        AccountObserver observer = new AccountObserver(this, 6);
        model.getClass();
        Observable<Result<User>> observable = HmacEngine.getClient().createApiProxy().getUserInfo();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable source = observable;
        Scheduler ioScheduler = Schedulers.io();
        // subscribeOn io keeps the network call off the main thread. observeOn(main) lets the
        // observer touch views, and unsubscribeOn(io) runs disposal on io as well.
        Observable subscribed = source.subscribeOn(ioScheduler);
        subscribed.unsubscribeOn(ioScheduler).observeOn(mainScheduler).subscribeWith(observer);
        // Registering the observer lets the presenter dispose of the request later.
        addDisposable(observer);
    }

    public final void loginByEmail(final String email) {
        AccountModel model = (AccountModel) this.model;
        // The login reply is delivered as kind 7.
        AccountObserver observer = new AccountObserver(this, 7);
        model.getClass();
        HashMap<String, String> params = MapUtils.of("email", email);
        String password = "";
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        // The String map is copied into a HashMap with Object values because that is the type
        // login takes.
        Observable<Result<User>> observable = HmacEngine.getClient().createApiProxy().login(new HashMap<String, Object>(params));
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable source = observable;
        Scheduler ioScheduler = Schedulers.io();
        Observable subscribed = source.subscribeOn(ioScheduler);
        subscribed.unsubscribeOn(ioScheduler).observeOn(mainScheduler).subscribeWith(observer);
        addDisposable(observer);
    }

    public final void sendEmailCode(final String email) {
        AccountModel model = (AccountModel) this.model;
        // Kind 0 marks the reply to a sent email code.
        AccountObserver observer = new AccountObserver(this, 0);
        model.getClass();
        ArrayMap<String, String> params = new ArrayMap<>();
        // The timestamp is in seconds, for example 1700000000123 ms gives 1700000000. The same
        // value is signed and sent with the request, so both must come from this one reading.
        long timestamp = System.currentTimeMillis() / 1000;
        String sign = SignUtils.generateSign(timestamp);
        params.put("email", email);
        String token = (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "token", "");
        // A stored token means someone is signed in, so the code is for verifying the email. With
        // no token ("" default), the scene is a password reset.
        if (!token.equals("")) {
            params.put("scene", "verify_email");
        } else {
            params.put("scene", "forget_pass");
        }
        Observable<Result<Object>> observable = HmacEngine.getClient().createApiProxy().sendMail(params, "" + timestamp, sign);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable source = observable;
        Scheduler ioScheduler = Schedulers.io();
        Observable subscribed = source.subscribeOn(ioScheduler);
        subscribed.unsubscribeOn(ioScheduler).observeOn(mainScheduler).subscribeWith(observer);
        addDisposable(observer);
    }

    public final void loadUser(final String id) {
        AccountModel model = (AccountModel) this.model;
        // The reply is delivered as kind 1, the same kind unbindPlatform uses.
        AccountObserver observer = new AccountObserver(this, 1);
        model.getClass();
        Observable<Result<User>> observable = HmacEngine.getClient().createApiProxy().getUserInfo();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable source = observable;
        Scheduler ioScheduler = Schedulers.io();
        Observable subscribed = source.subscribeOn(ioScheduler);
        subscribed.unsubscribeOn(ioScheduler).observeOn(mainScheduler).subscribeWith(observer);
        addDisposable(observer);
    }

    /** Sends the activation mail to the address (kind 12: the screen then shows the account anew). */
    public final void activate(final String email) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("scene", "verify_email");
        long timestamp = System.currentTimeMillis() / 1000;
        String sign = SignUtils.generateSign(timestamp);
        // The timestamp and sign are built as in sendEmailCode, but the scene here is always
        // verify_email.
        request(api().sendMail(params, "" + timestamp, sign), new AccountObserver(this, 12));
    }

    /** Binds the address to the signed-in account. */
    public final void bindEmail(final String email) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        request(api().bindEmail(params), new AccountObserver(this, 11));
    }

    /** Unbinds a social account (wechat, line) from the signed-in account. */
    public final void unbindPlatform(String platform) {
        showLoading();
        request(api().unbindSocialAccount(platform), new AccountObserver(this, 1));
    }

    /** Deletes the signed-in account on the server. */
    @Override
    public final void closeAccount() {
        showLoading();
        request(api().closeAccount(), new AccountObserver(this, 5));
    }

    /**
     * Signs out on this device: the stored user, id and token are dropped (the server address
     * stays), and the screens hear of it through a LoginExpireEvent. Unless keepScreen, the
     * screen that asked is closed.
     */
    public final void logout(boolean keepScreen) {
        // apply writes the removals in the background; the file and every other key in it are left
        // in place.
        CardApp.instance.getSharedPreferences("card_user", Context.MODE_PRIVATE).edit()
                .remove("user")
                .remove("user_id")
                .remove("token")
                .apply();
        // The event is posted only after the preference edit is queued, so listeners see the
        // signed-out state.
        SharedCaches.cache.addItem(new LoginExpireEvent());
        BaseView view = this.view;
        // The screen is closed only when the view is an Activity; other view types stay open even
        // when keepScreen is false.
        if (!keepScreen && view instanceof Activity) {
            ((Activity) view).finish();
        }
    }
}
