/*
 * Runs the pay screen for one goods item: initData reads the item, its prices and its scene from
 * the bundle, shows the price, picks the pay rows by device region and, when Play services are
 * present, connects a Google Play billing client. submitOrder sends the order through
 * PayPresenter. startPayment receives the server's PayParam and runs the channel named by payWay:
 * a wallet pay string or link, a WeChat PayReq, a web pay page, finishing a Google Play purchase,
 * or a Stripe PaymentSheet. payWay, purchase and pendingOrderId are shared between these steps,
 * and onError and onDestroy clear the last two. Afterwards onUserLoaded stores the refreshed user
 * and closes the screen.
 */
package vip.invit.anna.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.AckCallback;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import unnamed.ActionDispatcher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Check;
import io.reactivex.internal.functions.Functions;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import com.android.billingclient.api.BillingClient;
import unnamed.ClickRouter2;
import unnamed.ConsumeCallback;
import com.android.billingclient.api.ConsumeParams;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import unnamed.DesEngine;
import unnamed.DispatchAdapter;
import unnamed.CallbackHandler;
import io.reactivex.internal.observers.LambdaObserver;
import com.google.gson.Gson;
import unnamed.JsonUtils;
import unnamed.LoginEvent;
import io.reactivex.Observable;
import java.util.HashMap;
import unnamed.PayCallback;
import unnamed.PayPresenter;
import com.android.billingclient.api.Purchase;
import unnamed.PayResultEvent;
import unnamed.PayView;
import unnamed.PaymentCallback;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import unnamed.PrivacyUtil;
import com.android.billingclient.api.ProductDetails;
import io.reactivex.schedulers.Schedulers;
import unnamed.SharedCaches;
import unnamed.SharedPrefsUtil;
import io.reactivex.Single;
import java.util.concurrent.TimeUnit;
import unnamed.ToastUtils;
import unnamed.UserChangedEvent;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.PayParam;
import vip.invit.anna.bean.PurchaseRetBean;
import vip.invit.anna.bean.User;
import vip.invit.anna.bean.VipChangeEvent;
import vip.invit.anna.widget.BounceScrollView;

public class PayActivity extends BaseDialogActivity implements PayView {
    public TextView priceText;
    public View alipayView;
    public View wechatPayView;
    public View googlePayView;
    public View paypalPayView;
    public View morePayView;
    public ImageView backImage;
    public BounceScrollView scrollView;
    /** The title bar that shows once the page is scrolled 85 dp down (CallbackHandler kind 3). */
    public View topBar;
    /**
     * Selected payment channel. startPayment handles 1, 2, 5, 6 and 9 and ignores any other value;
     * 5 also changes how onUserLoaded and refreshAfterPayment finish. It is sent as pay_way by
     * submitOrder.
     */
    public int payWay;
    public String goodsSn;
    public String goodsId;
    public String price;
    /**
     * When true, initData reads the cny price and labels it with ￥; otherwise it reads the usd
     * price and the optional store-formatted price. Which pay rows show is decided by
     * isChinaRegion, not by this flag.
     */
    public boolean showCn;
    /**
     * Order scene sent by submitOrder: 5 for a VIP purchase, 8 for ad removal, 7 for any other
     * item. initData always overwrites this default.
     */
    public int scene = 5;
    public int cardId;
    public String themeId;
    public static final int DEFAULT_CODE = 0x0;
    /**
     * When true, a held Google Play purchase is acknowledged instead of consumed.
     */
    public boolean isSubscription;
    public final String appTag = "anna";
    public final String subsType = "subs";
    /**
     * Set only when the device country code is CN. It decides which pay rows show and whether
     * Google Play billing is set up at all.
     */
    public boolean isChinaRegion;
    /**
     * The raw price string from the bundle, cny or usd according to showCn. It is sent as
     * local_amount unless a Google Play purchase replaces it with localAmount.
     */
    public String localPrice;
    public String localAmount;
    /**
     * Stays empty unless set elsewhere. submitOrder sends it only together with Google Play
     * purchase data; otherwise currency goes out empty.
     */
    public String currency = "";
    public PaymentSheet paymentSheet;
    public BillingClient billingClient;
    public ProductDetails productInfo;
    /**
     * A Google Play purchase waiting to be finished. Way 6 in startPayment consumes or
     * acknowledges it once and then clears it. onError and onDestroy drop it.
     */
    public Purchase purchase;
    public String pendingOrderId;
    /** The token of the last purchase handled, so a repeated billing callback is ignored. */
    public String lastPurchaseToken;
    /**
     * Also picks scene 8 and is passed into every VipChangeEvent this screen publishes.
     */
    public boolean removeAds;
    public IWXAPI wxApi;

    @Override
    public final BasePresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        priceText = findViewById(R.id.tv_price);
        alipayView = findViewById(R.id.fl_alipay);
        wechatPayView = findViewById(R.id.fl_wechat_pay);
        googlePayView = findViewById(R.id.fl_google_pay);
        paypalPayView = findViewById(R.id.fl_paypal_pay);
        morePayView = findViewById(R.id.fl_more_pay);
        backImage = findViewById(R.id.iv_back2);
        scrollView = findViewById(R.id.scrollView);
        topBar = findViewById(R.id.cl_top_layout);
        findViewById(R.id.iv_back).setOnClickListener(clickRouter);
        findViewById(R.id.iv_back2).setOnClickListener(clickRouter);
        findViewById(R.id.fl_alipay).setOnClickListener(clickRouter);
        findViewById(R.id.fl_wechat_pay).setOnClickListener(clickRouter);
        findViewById(R.id.fl_google_pay).setOnClickListener(clickRouter);
        findViewById(R.id.fl_paypal_pay).setOnClickListener(clickRouter);
        findViewById(R.id.fl_more_pay).setOnClickListener(clickRouter);
        // goods_sn and goods_id are sent unchanged with every order that submitOrder builds.
        goodsSn = savedInstanceState.getString("goods_sn");
        goodsId = savedInstanceState.getString("goods_id");
        showCn = savedInstanceState.getBoolean("showCN");
        boolean buyVip = savedInstanceState.getBoolean("buyVip");
        isSubscription = savedInstanceState.getBoolean("isSubs");
        removeAds = savedInstanceState.getBoolean("removeAds");
        // Example: buyVip false with removeAds true gives scene 8 and also reads card_id and
        // theme_id. buyVip true leaves cardId at 0, so submitOrder sends no card fields.
        if (buyVip) {
            scene = 5;
        } else {
            if (removeAds) {
                scene = 8;
            }
            else {
                scene = 7;
            }
            cardId = savedInstanceState.getInt("card_id");
            themeId = savedInstanceState.getString("theme_id");
        }
        // Stays empty on the cny path, so only the usd path can show a store-formatted price.
        String priceGoogle = "";
        if (showCn) {
            price = savedInstanceState.getString("cny");
        } else {
            price = savedInstanceState.getString("usd");
            priceGoogle = savedInstanceState.getString("price_google");
        }
        localPrice = price;

        // The region comes from the country code, not from showCn, so a CN device can still
        // receive a usd price.
        if("CN".equals(PrivacyUtil.getCountryCode())) {
            isChinaRegion = true;
        }

        // Debounce keeps only the last result event of a burst. An event arriving within 2 s of
        // the previous one restarts the wait, so the handler runs once, 2 s after the final event,
        // on the main thread.
        Observable resultEventObservable = SharedCaches.cache
                .buildMapper(PayResultEvent.class).debounce(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver resultEventObserver = new LambdaObserver(new PayCallback(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        resultEventObservable.subscribe(resultEventObserver);
        addSubscription(resultEventObserver);

        Observable vipChangeEventObservable = SharedCaches.cache.buildMapper(VipChangeEvent.class).debounce(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver vipChangeEventObserver = new LambdaObserver(new PayCallback(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        vipChangeEventObservable.subscribe(vipChangeEventObserver);
        addSubscription(vipChangeEventObserver);

        // Login events are not debounced, so each one reaches the handler.
        Observable loginEventObservable = SharedCaches.cache.buildMapper(LoginEvent.class).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver loginEventObserver = new LambdaObserver(new PayCallback(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        loginEventObservable.subscribe(loginEventObserver);
        addSubscription(loginEventObserver);

        // Prices get two fixed decimals. A cny price of "9.9" shows as ￥9.90; a usd price of "4"
        // shows as $4.00 unless price_google is set.
        DecimalFormat format = new DecimalFormat("0.00");
        try {
            float priceInt = Float.parseFloat(price);
            if (showCn) {
                priceText.setText("￥" + format.format(priceInt));
            } else {
                // The literal text "null" is treated like an empty store price, so the formatted
                // usd price is shown instead.
                if (TextUtils.isEmpty(priceGoogle) || "null".equals(priceGoogle)) {
                    priceText.setText("$" + format.format(priceInt));
                } else {
                    priceText.setText("" + priceGoogle);
                }
            }
        } catch (Exception e) {

        }

        scrollView.setOnScrollChangeListener(new CallbackHandler(3, this));
        // In China only the two local wallet rows show; elsewhere only the Google row does. The
        // PayPal and more rows stay hidden on both paths.
        if (isChinaRegion) {
            alipayView.setVisibility(View.VISIBLE);
            wechatPayView.setVisibility(View.VISIBLE);
            googlePayView.setVisibility(View.GONE);
            paypalPayView.setVisibility(View.GONE);
            morePayView.setVisibility(View.GONE);
        } else {
            alipayView.setVisibility(View.GONE);
            wechatPayView.setVisibility(View.GONE);
            googlePayView.setVisibility(View.VISIBLE);
            paypalPayView.setVisibility(View.GONE);
            morePayView.setVisibility(View.GONE);
            // Result 0 is ConnectionResult.SUCCESS; any other status leaves googlePayAvailable
            // false. In the CN branch this check is never made, so the flag stays false there.
            int t = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            if (t == 0) {
                googlePayAvailable = true;
            } else {
                googlePayAvailable = false;
            }
            Log.e("dbg-pay", "t=" + googlePayAvailable);
        }
        userId = (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user_id", "");
        // billingClient is only built when Play services are present and stays null otherwise, so
        // every billing call depends on this check. billingListener is already set here because
        // field initializers run before initData.
        if (googlePayAvailable) {
            BillingClient.Builder builder = BillingClient.newBuilder(CardApp.instance);
            builder.setListener(billingListener);
            builder.enableAutoServiceReconnection();
            builder.enablePendingPurchases();
            billingClient = builder.build();
            // The setup result goes to the listener passed here. The connection is ended in
            // onDestroy.
            billingClient.startConnection(new DesEngine(29, this));
        }
        paymentSheet = new PaymentSheet(this, new PaymentCallback(this));
    }


    /**
     * For an inapp product this returns the one-time offer price. Otherwise it returns the first
     * pricing phase of the first subscription offer, so an introductory phase listed first wins
     * over the regular price. Missing offers or phases give an empty string.
     */
    public static String getProductPrice(ProductDetails product) {
        if ("inapp".equals(product.getProductType())) {
            ProductDetails.OneTimePurchaseOfferDetails offer = product.getOneTimePurchaseOfferDetails();
            if (offer != null) {
                return offer.getFormattedPrice();
            }
        } else {
            List offers = product.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                ArrayList phases = (ArrayList) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList();
                if (!phases.isEmpty()) {
                    return ((ProductDetails.PricingPhase) phases.get(0)).getFormattedPrice();
                }
            }
        }
        return "";
    }

    /**
     * Chooses the offer and phase the same way as getProductPrice, but returns micros, a millionth
     * of the currency unit: a price of 4.99 gives 4990000. Missing offers or phases give 0.
     */
    public static long getProductPriceMicros(ProductDetails product) {
        if ("inapp".equals(product.getProductType())) {
            ProductDetails.OneTimePurchaseOfferDetails offer = product.getOneTimePurchaseOfferDetails();
            if (offer != null) {
                return offer.getPriceAmountMicros();
            }
        } else {
            List offers = product.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                ArrayList phases = (ArrayList) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList();
                if (!phases.isEmpty()) {
                    return ((ProductDetails.PricingPhase) phases.get(0)).getPriceAmountMicros();
                }
            }
        }
        return 0L;
    }

    @Override
    public final void onPurchaseResult(PurchaseRetBean purchase) {
    }

    @Override
    public final void onUserLoaded(User user) {
        // The stored user must be read before it is overwritten below. Reading it after the put
        // would make the old and new expiry equal, and the way-5 check could never pass.
        User userOld = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user", "{}"));
        long vipOldExp = userOld.getVipExp();
        long vipNowExp = user.getVipExp();

        // The new user, its id, its token and its login host replace the stored values. The
        // country is stored only when the server sends one.
        SharedPrefsUtil.put(this, "card_user", "user", new Gson().toJson(user));
        SharedPrefsUtil.put(this, "card_user", "user_id", user.getUid());
        SharedPrefsUtil.put(this, "card_user", "token", user.getToken());
        SharedPrefsUtil.put(this, "card_user", "login_host", user.getHost());
        if (!TextUtils.isEmpty(user.getCountry())) {
            SharedPrefsUtil.putDefault(CardApp.instance, "user_country", user.getCountry());
        }
        // Any way but 5 closes the screen on the first user load. Way 5 closes only when the
        // expiry grew: old 1000 and new 1000 does nothing, while new 2000 publishes
        // VipChangeEvent, shows the success toast and closes.
        if (payWay != 5) {
            SharedCaches.cache.publish(new UserChangedEvent());
            finish();
        } else {
            if (vipNowExp > vipOldExp) {
                SharedCaches.cache.publish(new VipChangeEvent(removeAds));
                ToastUtils.show(getString(R.string.text_pay_success));
                SharedCaches.cache.publish(new UserChangedEvent());
                finish();
            }
        }
    }

    public String userId;
    public boolean googlePayAvailable;

    public final void refreshAfterPayment() {
        // 延时3秒后在主线程回调
        showLoading();
        // The timer's completion goes to PayCallback and is kept by addSubscription alongside the
        // activity's other subscriptions.
        Single single = Single.timer(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new PayCallback(this, 3), Functions.ON_ERROR_MISSING);
        single.subscribe(observer);
        addSubscription(observer);
        // For every way but 5, the VIP change is published and the success toast shown at once.
        // Way 5 leaves both to onUserLoaded, which first checks that the expiry grew.
        if (payWay != 5) {
            SharedCaches.cache.publish(new VipChangeEvent(removeAds));
            ToastUtils.show(getString(R.string.text_pay_success));
        }
    }

    @Override
    public final void startPayment(final PayParam payParam) {
        // A null PayParam does nothing, and so does a payWay that no case handles.
        if (payParam != null) {
            switch (payWay) {
                case 1:
                    // Without a link, the pay info string goes to DispatchAdapter on an io thread,
                    // and the single result comes back on the main thread. The first PayCallback
                    // receives the value and the second the error. Single.fromObservable signals
                    // an error if the source emits nothing or more than one item.
                    if (TextUtils.isEmpty(payParam.getPayLink())) {
                        final String orderInfo = payParam.getPayInfo();
                        final DispatchAdapter task = new DispatchAdapter(16, this, orderInfo);
                        Single single = Single.fromObservable(Observable.create(task)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        ConsumerSingleObserver observer = new ConsumerSingleObserver(new PayCallback(this, 4), new PayCallback(this, 5));
                        single.subscribe(observer);
                        addSubscription(observer);
                    } else {
                        //先判断是否安装有支付宝客户端，没有则弹toast提示
                        Context context = CardApp.instance;
                        try {
                            PackageManager pm = context.getPackageManager();
                            pm.getApplicationInfo("com.eg.android.AlipayGphone", 8192);
                        } catch (PackageManager.NameNotFoundException e) {
                            ToastUtils.show(getString(R.string.install_alipay));
                            return;
                        }
                        // With a link, the link itself is opened with ACTION_VIEW under request
                        // code 10, so whatever app handles its URI takes over.
                        String orderInfo = payParam.getPayLink();
                        Intent action = new Intent(Intent.ACTION_VIEW);
                        StringBuilder sb = new StringBuilder();
                        sb.append("" + orderInfo);
                        action.setData(Uri.parse(sb.toString()));
                        startActivityForResult(action, 10);
                    }
                    break;
                case 2:
                    // Fields are copied one to one from the server response into the PayReq for
                    // the WeChat open SDK. Only packageValue has a default, Sign=WXPay, used when
                    // the server sends none.
                    PayReq req = new PayReq();
                    req.appId = payParam.getAppId();
                    req.partnerId = payParam.getPartnerId();
                    req.prepayId = payParam.getPrepayId();

                    if (payParam.getPackageValue() != null)
                        req.packageValue = payParam.getPackageValue();
                    else
                        req.packageValue = "Sign=WXPay";

                    req.nonceStr = payParam.getNonceStr();
                    req.timeStamp = payParam.getTimeStamp();
                    req.sign = payParam.getSign();
                    wxApi.sendReq(req);
                    break;
                case 5: {
                    // Way 5 opens the URL in WebPayActivity under request code 5. Without a URL,
                    // only a hint toast is shown.
                    if (payParam.getPayUrl() != null) {
                        Intent intent = new Intent(this, WebPayActivity.class);
                        intent.putExtra("url", payParam.getPayUrl());
                        startActivityForResult(intent, 5);
                    } else {
                        ToastUtils.show(getString(R.string.pay_info_tip));
                    }
                }
                break;
                case 6:
                    // A held purchase is finished once and then cleared, so a second call does not
                    // consume or acknowledge it again. refreshAfterPayment runs even when no
                    // purchase was held.
                    if (purchase != null) {
                        // Subscriptions are acknowledged and kept. One-time items are consumed,
                        // which lets the same item be bought again.
                        if (isSubscription) {
                            acknowledgePurchase(purchase);
                        } else {
                            consumePurchase(purchase);
                        }
                        purchase = null;
                    }
                    refreshAfterPayment();
                    break;
                case 9:
                    // A client secret selects the Stripe PaymentSheet, with the customer id and
                    // ephemeral key as the customer and the app name as the merchant name; delayed
                    // payment methods are allowed. Without a secret, the pay URL opens in
                    // WebPayActivity under request code 6. With neither, nothing happens.
                    if (!TextUtils.isEmpty(payParam.getClientSecret())) {
                        final String customerId = payParam.getCusId();
                        final String customerEphemeralKeySecret = payParam.getEphemeralkey();
                        final String clientSecrect = payParam.getClientSecret();
                        PaymentSheet.CustomerConfiguration cc = new PaymentSheet.CustomerConfiguration(customerId, customerEphemeralKeySecret);
                        PaymentSheet.Configuration.Builder builder = new PaymentSheet.Configuration.Builder(getString(R.string.app_name));
                        builder.allowsDelayedPaymentMethods(true);
                        builder.customer(cc);
                        paymentSheet.presentWithPaymentIntent(clientSecrect, builder.build());
                    } else {
                        if (!TextUtils.isEmpty(payParam.getPayUrl())) {
                            Intent intent = new Intent(this, WebPayActivity.class);
                            intent.putExtra("url", payParam.getPayUrl());
                            startActivityForResult(intent, 6);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Consumes a one-time purchase by its token, and ConsumeCallback receives the result.
     * billingClient must be set, which only happens when Play services were found in initData.
     */
    public final void consumePurchase(Purchase purchase) {
        String token = purchase.getPurchaseToken();
        // Without a token the purchase is reported through Check.throwIllegalArgument and is never consumed.
        if (token == null) {
            Check.throwIllegalArgument("Purchase token must be set");
            return;
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
        billingClient.consumeAsync(params, new ConsumeCallback(9));
    }

    /**
     * Only the first product is kept. A null or empty list leaves the earlier productInfo in
     * place.
     */
    @Override
    public final void onProductsLoaded(List products) {
        // The product Google Play found for this goods item is the one the Google Pay row buys.
        if (products != null && !products.isEmpty()) {
            productInfo = (ProductDetails) products.get(0);
        }
    }

    /**
     * Acknowledges only when the state is 1, Purchase.PurchaseState.PURCHASED, and the purchase is
     * not yet acknowledged, so pending and already-acknowledged purchases are left alone. A null
     * token is reported through Check.throwIllegalArgument and nothing is sent.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != 1) {
            return;
        }

        if (purchase.isAcknowledged()) {
            return;
        }
        String token = purchase.getPurchaseToken();
        if (token == null) {
            Check.throwIllegalArgument("Purchase token must be set");
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
        billingClient.acknowledgePurchase(params, acknowledgeListener);
    }

    /**
     * Receives purchase updates from the billing client, which gets it as its listener in
     * initData.
     */
    public final ActionDispatcher billingListener = new ActionDispatcher(0, this);

    public final AckCallback acknowledgeListener = new AckCallback(9);

    /**
     * A single router serves every clickable row. As a field initializer it exists before initData
     * hands it to the views.
     */
    public final ClickRouter2 clickRouter = new ClickRouter2(4, this);

    /**
     * Builds the order request for the presenter. params carry what is bought and how it is paid;
     * paramsOrder carries the local amount, the country and, for card items, the card and theme.
     * Loading is shown before the call.
     */
    public final void submitOrder(String purchaseData, String signature) {
        showLoading();
        HashMap params = new HashMap(0);
        params.put("currency", "");
        params.put("pay_way", "" + payWay);
        params.put("goods_sn", goodsSn);
        params.put("goods_id", goodsId);
        params.put("scene", "" + scene);
        HashMap paramsOrder = new HashMap(0);
        paramsOrder.put("local_amount", "" + localPrice);
        paramsOrder.put("country", PrivacyUtil.getCountryCode());
        // cardId is 0 on the VIP path, so card_id and theme_id are sent only for card items.
        if (cardId != 0) {
            paramsOrder.put("card_id", "" + cardId);
            paramsOrder.put("theme_id", "" + themeId);
        }
        // A Google Play purchase adds its data and replaces the empty currency and the local
        // amount with currency and localAmount. A null signature is simply left out.
        if (purchaseData != null) {
            params.put("purchase_data", purchaseData);
            params.put("currency", currency);
            paramsOrder.put("local_amount", "" + localAmount);
        }
        if (signature != null) {
            params.put("data_signature", signature);
        }
        ((PayPresenter) presenter).createOrder(params, paramsOrder);
    }

    @Override
    public final void onDestroy() {
        // The billing connection is ended and the field cleared before super.onDestroy. The held
        // purchase and pending order are dropped so nothing refers to them once the screen is
        // gone.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        purchase = null;
        pendingOrderId = null;
        super.onDestroy();
    }

    @Override
    public final void onError(int errorcode, String errorMsg) {
        // Clearing the pending order and the purchase lets the next attempt start over. An empty
        // message shows no toast.
        pendingOrderId = null;
        purchase = null;
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
        }
    }

}
