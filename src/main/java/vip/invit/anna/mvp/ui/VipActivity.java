/*
 * Runs the membership purchase screen. initData binds the views, requests the subscription goods
 * list with the presenter's observer receiving the result, starts the intro video, listens for
 * VipChangeEvent and StatusEvent, and, outside China, opens a Google Play BillingClient
 * connection. showGoods, the VipView callback for the goods list, fills goodsItems and allGoods,
 * preselects an item and writes the price notice. It then either queries Play product details for
 * each goods or computes the yearly discount itself. When payType is 6, onPaySuccess settles
 * pendingPurchase through billingClient and announces the change, and the static helpers read
 * price data out of ProductDetails and build the linked legal text.
 */
package vip.invit.anna.mvp.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.SparseArray;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.VipPurchaseListener;
import unnamed.AckCallback;
import unnamed.ActionDispatcher;
import unnamed.AnimatorCallback;
import unnamed.HmacEngine;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.BillingConnectionListener;
import unnamed.ConsumeCallback;
import unnamed.CallbackHandler;
import unnamed.ClickDispatcher2;
import unnamed.ClickHandler;
import unnamed.CropEventListener;
import unnamed.CssSizeUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.GoodsAdapter;
import unnamed.HmacEngine;
import io.reactivex.Observable;
import java.util.concurrent.TimeUnit;
import unnamed.ItemClickHandler;
import io.reactivex.Scheduler;
import unnamed.LinkSpan;
import unnamed.LoginEvent;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import unnamed.MultiTypeAdapter3;
import unnamed.PresenterObserver;
import unnamed.PrivacyUtil;
import unnamed.ProductQueryListener;
import unnamed.ProgressUpdateRunnable;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import unnamed.SharedCaches;
import unnamed.SharedPrefsUtil;
import unnamed.StatusEvent;
import unnamed.StringHelper;
import io.reactivex.schedulers.Schedulers;
import unnamed.ToastUtils;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.BillingClient;
import io.reactivex.internal.functions.Functions;
import unnamed.VideoCompletionListener;
import unnamed.VideoPreparedListener;
import unnamed.VipConsumer;
import unnamed.VipPresenter;
import unnamed.VipView;
import io.reactivex.internal.observers.LambdaObserver;
import com.android.billingclient.api.Purchase;
import unnamed.Check;
import com.google.gson.Gson;
import io.reactivex.functions.Consumer;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Goods;
import vip.invit.anna.bean.PayParam;
import vip.invit.anna.bean.PurchaseRetBean;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.User;
import vip.invit.anna.bean.VipChangeEvent;
import vip.invit.anna.widget.BounceScrollView;

public class VipActivity
extends BaseDialogActivity
implements VipView {
    public static final int DEFAULT_TYPE;
    /**
     * Goods shown by goodsAdapter; showGoods appends to it, and the discount code reads item 0 as
     * the monthly and item 1 as the yearly goods.
     */
    public final ArrayList goodsItems = new ArrayList<>();
    /**
     * Prefix of one-time product ids. queryProduct builds the same ids from the literal "anna"
     * plus the goods serial number.
     */
    public final String appPrefix = "anna";
    /**
     * Gets the same goods as goodsItems; showGoods walks it to query Play product details for each
     * one.
     */
    public final ArrayList allGoods = new ArrayList<>();
    /**
     * onPaySuccess acknowledges a purchase when any of its product ids starts with this prefix,
     * and consumes it otherwise.
     */
    public final String subsPrefix = "subs";
    public GoodsAdapter goodsAdapter;
    /**
     * Stays -1 until showGoods sets it to 0 or 1.
     */
    public int selectedIndex = -1;
    public boolean purchasing;
    /**
     * The purchase that onPaySuccess settles. onError and onDestroy clear it.
     */
    public Purchase pendingPurchase;
    public boolean isChina;
    public LottieAnimationView loadingView;
    public TextView titleView;
    public ImageView bannerView;
    public TextView descView;
    public VideoView videoView;
    public RecyclerView goodsList;
    public RecyclerView memberList;
    public ImageView serviceCheck;
    public boolean subscribed = false;
    public final ArrayList skuList = new ArrayList<>();
    public String notice = "";
    /**
     * showGoods sets this to the selected Goods' id, turned into text.
     */
    public String goodsPrice;
    /**
     * Serial number of the selected goods, set in showGoods.
     */
    public String goodsId;
    /**
     * Compared with 6 in onLoginSuccess and onPaySuccess; neither acts on any other value.
     */
    public int payType;
    public BillingClient billingClient;
    public ImageView backButton2;
    public ImageView backButton;
    public BounceScrollView scrollView;
    /**
     * The compact bar's back button (iv_back2), which the scroll listener shows once the page has
     * scrolled 85dp and hides again below that.
     */
    public android.view.View topBar;
    public String pendingOrderId;
    public ProductDetails productDetails;
    public String extraInfo;
    public boolean serviceHidden;
    public final int retryLimit = 5;
    /**
     * Set as the billing client's purchases-updated listener, and also called directly by
     * handlePurchase.
     */
    public final VipPurchaseListener purchaseCallback = new VipPurchaseListener(13, this);
    /**
     * Passed to every acknowledgePurchase call made on billingClient.
     */
    public final AckCallback acknowledgeCallback = new AckCallback(17);
    public final ClickHandler clickListener = new ClickHandler(this, 1);

    static {
        DEFAULT_TYPE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_card_vip;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new VipPresenter();
    }

    /**
     * billingClient exists only when the country code is not CN and CardApp.adInitialized is true.
     * queryProduct, consumePurchase and acknowledgePurchase all call it without a null check, so
     * they depend on that setup having run.
     */
    @Override
    public final void initData(Bundle bundle) {
        this.titleView = (TextView) this.findViewById(R.id.tv_title);
        this.bannerView = (ImageView) this.findViewById(R.id.iv_vip_banner);
        this.descView = (TextView) this.findViewById(R.id.tv_vip_desc_tip);
        this.videoView = (VideoView) this.findViewById(R.id.videoView);
        this.goodsList = (RecyclerView) this.findViewById(R.id.rv_goods);
        this.memberList = (RecyclerView) this.findViewById(R.id.rv_member);
        this.serviceCheck = (ImageView) this.findViewById(R.id.cb_service);
        TextView buyView = (TextView) this.findViewById(R.id.tv_buy);
        this.backButton2 = (ImageView) this.findViewById(R.id.iv_back2);
        this.topBar = this.backButton2;
        this.backButton = (ImageView) this.findViewById(R.id.iv_back);
        this.scrollView = (BounceScrollView) this.findViewById(R.id.scrollView);
        this.loadingView = (LottieAnimationView) this.findViewById(R.id.ll_view);
        this.findViewById(R.id.iv_back).setOnClickListener(this.clickListener);
        this.findViewById(R.id.iv_back2).setOnClickListener(this.clickListener);
        this.findViewById(R.id.tv_buy).setOnClickListener(this.clickListener);
        this.findViewById(R.id.cb_service).setOnClickListener(this.clickListener);
        this.titleView.setText(R.string.text_make_life_sur);
        // isChina decides three things: whether the service check box is hidden, whether billing
        // is set up, and which price text showGoods writes.
        this.isChina = PrivacyUtil.getCountryCode().equals("CN");
        // Orientation 0 is horizontal, so the goods scroll sideways.
        this.goodsList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        ArrayList items = this.goodsItems;
        boolean china = this.isChina;
        GoodsAdapter adapter = new GoodsAdapter();
        adapter.decimalFormat = new DecimalFormat("0.00");
        adapter.itemClickListener = new ClickDispatcher2(25, adapter);
        adapter.context = this;
        adapter.items = items;
        adapter.isChina = china;
        // Full turn about the view's own centre (relative type 1, pivot 0.5), one second per turn,
        // repeat count -1 for endless, with linear timing so the spin keeps a steady speed.
        RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        adapter.rotateAnimation = animation;
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1000L);
        animation.setRepeatCount(-1);
        this.goodsAdapter = adapter;
        this.goodsList.setAdapter(adapter);
        this.goodsAdapter.selectListener = new CropEventListener(14, this);
        VipPresenter vipPresenter = (VipPresenter) this.presenter;
        PresenterObserver goodsObserver = new PresenterObserver(vipPresenter, 0);
        // The request runs and is disposed on the io scheduler, and results are observed on the
        // main thread, so the presenter's observer can touch views; it is then registered with the
        // presenter's disposables.
        Observable<Result<List<Goods>>> request = HmacEngine.getClient().createApiProxy().listSubscribeGoods();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable wrapped = request;
        Scheduler ioScheduler = Schedulers.io();
        Observable subscribeOn = wrapped.subscribeOn(ioScheduler);
        subscribeOn.unsubscribeOn(ioScheduler).observeOn(mainScheduler).subscribeWith(goodsObserver);
        vipPresenter.addDisposable(goodsObserver);
        this.videoView.setVideoURI(Uri.parse("android.resource://" + this.getPackageName() + "/2131886130"));
        this.videoView.setOnCompletionListener(new VideoCompletionListener(3));
        this.videoView.setOnPreparedListener(new VideoPreparedListener(this, 5));
        CallbackHandler bus = SharedCaches.cache;
        // Error handler ON_ERROR_MISSING: in RxJava an error on these streams goes to
        // RxJavaPlugins as OnErrorNotImplementedException. The VipChangeEvent stream subscribes on
        // io; the StatusEvent stream only switches to the main thread for delivery.
        Observable vipChanges = bus.buildMapper(VipChangeEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        VipConsumer vipConsumer = new VipConsumer(this, 0);
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        LambdaObserver vipObserver = new LambdaObserver(vipConsumer, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        vipChanges.subscribe(vipObserver);
        this.addDisposable(vipObserver);
        Observable statusChanges = bus.buildMapper(StatusEvent.class).observeOn(AndroidSchedulers.mainThread());
        VipConsumer statusConsumer = new VipConsumer(this, 1);
        LambdaObserver statusObserver = new LambdaObserver(statusConsumer, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        statusChanges.subscribe(statusObserver);
        this.addDisposable(statusObserver);
        // Legal text with no price suffix; showGoods rewrites it once goods arrive.
        VipActivity.setLegalText(this, this.descView, "");
        // Visibility 8 is GONE. serviceHidden records that the check box was removed.
        if (!this.isChina) {
            this.serviceCheck.setVisibility(8);
            this.serviceHidden = true;
            CardApp app = CardApp.instance;
            if (app.adInitialized) {
                BillingClient.Builder builder = BillingClient.newBuilder(app);
                builder.setListener(this.purchaseCallback);
                // Pending purchases are enabled before build, and the connection result goes to
                // BillingConnectionListener.
                builder.enablePendingPurchases();
                (this.billingClient = builder.build()).startConnection(new BillingConnectionListener(17, this));
            }
        }
        // Member-benefit rows: one heading string followed by nine member strings, ten entries in
        // all, shown in a vertical list (orientation 1).
        ArrayList list = new ArrayList<>();
        list.add(Integer.valueOf(R.string.text_function));
        list.add(Integer.valueOf(R.string.text_member_0));
        list.add(Integer.valueOf(R.string.text_member_1));
        list.add(Integer.valueOf(R.string.text_member_2));
        list.add(Integer.valueOf(R.string.text_member_3));
        list.add(Integer.valueOf(R.string.text_member_4));
        list.add(Integer.valueOf(R.string.text_member_5));
        list.add(Integer.valueOf(R.string.text_member_6));
        list.add(Integer.valueOf(R.string.text_member_7));
        list.add(Integer.valueOf(R.string.text_member_8));
        this.memberList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        MultiTypeAdapter3 memberAdapter = new MultiTypeAdapter3(3);
        memberAdapter.clickListener = new ItemClickHandler(4, memberAdapter);
        memberAdapter.source = this;
        memberAdapter.items = list;
        new SparseArray<>();
        this.memberList.setAdapter(memberAdapter);
        this.scrollView.setOnScrollChangeListener(new ActionDispatcher(16, this));
        // Visibility 0 is VISIBLE; the animator listener is attached only if the loading view is
        // showing when initData runs.
        if (this.loadingView.getVisibility() == 0) {
            LottieAnimationView lottieView = this.loadingView;
            AnimatorCallback animatorCallback = new AnimatorCallback(this, 1);
            lottieView.addAnimatorListener(animatorCallback);
        }
    }

    /**
     * Null or empty lists are ignored. Each call appends to both lists, so goods from an earlier
     * call stay in them.
     */
    @Override
    public final void showGoods(List list) {
        if (list != null && list.size() > 0) {
            ArrayList items = this.goodsItems;
            items.addAll(list);
            ArrayList all = this.allGoods;
            all.addAll(list);
            int size = items.size();
            int index = 0;
            // preselect the second item when there is more than one
            if (size > 1) {
                this.selectedIndex = 1;
                GoodsAdapter adapter = this.goodsAdapter;
                adapter.selectedId = ((Goods) items.get(1)).getId();
                adapter.notifyDataSetChanged();
                this.goodsId = ((Goods) items.get(this.selectedIndex)).getGoodsSn();
                this.goodsPrice = "" + ((Goods) items.get(this.selectedIndex)).getId();
            } else {
                // With exactly one goods, that item is selected instead.
                this.selectedIndex = 0;
                GoodsAdapter adapter = this.goodsAdapter;
                adapter.selectedId = ((Goods) items.get(0)).getId();
                adapter.notifyDataSetChanged();
                this.goodsId = ((Goods) items.get(this.selectedIndex)).getGoodsSn();
                this.goodsPrice = "" + ((Goods) items.get(this.selectedIndex)).getId();
            }
            // Outside CN the notice shows the selected price. It uses the goods' price text when
            // present, or else the USD amount with a dot decimal; for example 4.5 becomes "$4.50".
            if (!"CN".equals(PrivacyUtil.getCountryCode())) {
                String price;
                if (TextUtils.isEmpty(((Goods) items.get(this.selectedIndex)).getPrice())) {
                    price = "$".concat(String.format(Locale.ENGLISH, "%.2f", Double.valueOf(((Goods) items.get(this.selectedIndex)).getUSD())));
                } else {
                    price = ((Goods) items.get(this.selectedIndex)).getPrice();
                }
                // Index 0 is labelled per month and any other index per year, e.g. "$4.50/"
                // followed by the month string. The result is placed into text_buy_sub_vip_tip and
                // appended after a space.
                String period = this.selectedIndex == 0
                        ? StringHelper.builderOf(price, "/").append(this.getString(R.string.text_month)).toString()
                        : StringHelper.builderOf(price, "/").append(this.getString(R.string.text_year)).toString();
                String tip = " ".concat(String.format(this.getString(R.string.text_buy_sub_vip_tip), period));
                VipActivity.setLegalText(this, this.descView, tip);
            } else {
                VipActivity.setLegalText(this, this.descView, "");
            }
            this.goodsAdapter.notifyDataSetChanged();
            // new Handler() binds to the calling thread's looper, so the progress runnable runs on
            // that thread 300 ms later.
            new Handler().postDelayed(new ProgressUpdateRunnable(3, this), 300L);
            // When the store prices must be fetched, each goods is queried by serial number and
            // type. Otherwise the discount is computed now from the first two items.
            if (!this.isChina && this.subscribed && all.size() > 0) {
                for (; index < all.size(); index++) {
                    boolean isSub = ((Goods) all.get(index)).isSub();
                    this.queryProduct(((Goods) all.get(index)).getGoodsSn(), isSub);
                }
            } else if (items != null && items.size() > 1) {
                // discount of the yearly item against twelve monthly payments
                long monthlyMicros = ((Goods) items.get(0)).getPriceAmountMicros();
                long yearlyMicros = ((Goods) items.get(1)).getPriceAmountMicros();
                if (monthlyMicros > 0L && yearlyMicros > 0L) {
                    // Example: monthly 4,990,000 micros gives 59,880,000 for twelve months. With
                    // yearly 29,990,000 the result is 29,890,000*100/59,880,000 = 49.9, which long
                    // division cuts to 49.
                    long twelveMonths = monthlyMicros * 12L;
                    int discount = (int) ((twelveMonths - yearlyMicros) * 100L / twelveMonths);
                    GoodsAdapter adapter = this.goodsAdapter;
                    adapter.discount = discount;
                    adapter.notifyDataSetChanged();
                    // Returning here skips the CNY fallback below.
                    return;
                }
                // Used when either micros amount is zero or less. Example: 30 monthly and 198
                // yearly give 360, then (360-198)*100/360 = 45; the int cast truncates.
                double monthlyCny = ((Goods) items.get(0)).getCNY();
                double yearlyCny = ((Goods) items.get(1)).getCNY();
                double twelveMonthsCny = monthlyCny * 12.0;
                GoodsAdapter adapter = this.goodsAdapter;
                adapter.discount = (int) ((twelveMonthsCny - yearlyCny) * 100.0 / twelveMonthsCny);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onPurchaseResult(PurchaseRetBean purchaseRetBean) {
    }

    @Override
    public final void onError(int code, String message) {
        ToastUtils.show(message);
        // Clears the half-finished order so the next purchase starts without leftover state.
        this.pendingOrderId = null;
        this.pendingPurchase = null;
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
    }

    @Override
    public final void onLoginSuccess(User user) {
        // Stores the user as JSON plus its id, token and host in the "card_user" preferences. The
        // country goes into the default preferences only when it is not empty.
        SharedPrefsUtil.put(this, "card_user", "user", new Gson().toJson(user));
        SharedPrefsUtil.put(this, "card_user", "user_id", user.getUid());
        SharedPrefsUtil.put(this, "card_user", "token", user.getToken());
        SharedPrefsUtil.put(this, "card_user", "login_host", user.getHost());
        if (!TextUtils.isEmpty(user.getCountry())) {
            SharedPrefsUtil.putDefault(CardApp.instance, "user_country", user.getCountry());
        }
        // Only with payType 6 does a login post a LoginEvent and close this screen.
        if (this.payType == 6) {
            SharedCaches.cache.addItem(new LoginEvent());
            this.finish();
        }
    }

    @Override
    public final void onPaySuccess(PayParam payParam) {
        // Does nothing unless payParam is non-null and payType is 6.
        if (payParam != null && this.payType == 6) {
            Purchase purchase = this.pendingPurchase;
            if (purchase != null) {
                purchase.getProducts();
                List products = this.pendingPurchase.getProducts();
                int size = products.size();
                int index = 0;
                // subscriptions are acknowledged, one-time products are consumed
                while (true) {
                    if (index < size) {
                        Object product = products.get(index);
                        index++;
                        String productId = (String) product;
                        // Ids that are null or lack the subs prefix are skipped. The first id with
                        // the prefix triggers one acknowledge and the loop stops; if none matches,
                        // the purchase is consumed after the loop. For example, ["subs" + serial]
                        // is acknowledged, while ["anna" + serial] is consumed.
                        if (productId == null || !productId.startsWith(this.subsPrefix)) {
                            continue;
                        }
                        this.acknowledgePurchase(this.pendingPurchase);
                    } else {
                        this.consumePurchase(this.pendingPurchase);
                    }
                    // Cleared after either path, so the same purchase is settled only once here.
                    this.pendingPurchase = null;
                    break;
                }
            }
            this.showLoading();
            // After 3 s, on the main thread, VipConsumer mode 2 runs. The observer is kept with
            // the activity's disposables.
            Observable timer = Observable.timer(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
            VipConsumer consumer = new VipConsumer(this, 2);
            Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
            LambdaObserver observer = new LambdaObserver(consumer, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            timer.subscribe(observer);
            this.addDisposable(observer);
            // Posts VipChangeEvent(true) on the shared bus, which this screen also listens to in
            // initData.
            SharedCaches.cache.addItem(new VipChangeEvent(true));
            ToastUtils.show(this.getString(R.string.text_pay_success));
        }
    }

    @Override
    public final void onDestroy() {
        // Ends the billing connection and drops the purchase and order references before the base
        // class tears down.
        BillingClient client = this.billingClient;
        if (client != null) {
            client.endConnection();
            this.billingClient = null;
        }
        this.pendingPurchase = null;
        this.pendingOrderId = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        VipPresenter vipPresenter = (VipPresenter) this.presenter;
        // The presenter refreshes each time the screen returns to the foreground.
        vipPresenter.refresh();
    }

    /**
     * A purchase that the billing flow reports as bought: it goes through the same check and
     * order submission as the billing client's own updates (purchaseCallback).
     */
    public final void handlePurchase(Purchase purchase) {
        // Wraps the single purchase in an OK result, so the listener handles it like a successful
        // purchases update.
        com.android.billingclient.api.BillingResult ok = com.android.billingclient.api.BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK).build();
        this.purchaseCallback.onPurchasesUpdated(ok, Collections.singletonList(purchase));
    }

    /**
     * Consumes a one-time purchase through the async call, with the result reported to
     * ConsumeCallback. A null token goes to Check.throwIllegalArgument instead of the billing
     * call.
     */
    public final void consumePurchase(Purchase purchase) {
        String token = purchase.getPurchaseToken();
        if (token != null) {
            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
            ConsumeCallback listener = new ConsumeCallback(17);
            this.billingClient.consumeAsync(params, listener);
            return;
        }
        Check.throwIllegalArgument("Purchase token must be set");
    }

    public final void acknowledgePurchase(Purchase purchase) {
        // Purchase state 1 is PURCHASED in Play Billing. Pending or already-acknowledged purchases
        // are left alone.
        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
            String token = purchase.getPurchaseToken();
            if (token != null) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                this.billingClient.acknowledgePurchase(params, this.acknowledgeCallback);
                return;
            }
            Check.throwIllegalArgument("Purchase token must be set");
        }
    }

    /**
     * Builds the Play product id from "subs" or "anna" plus the serial number, with the matching
     * type "subs" or "inapp". It asks for that single product, and ProductQueryListener receives
     * the details together with the serial number.
     */
    public final void queryProduct(String goodsSn, boolean isSub) {
        String productId = isSub ? CssSizeUtil.concat("subs", goodsSn) : CssSizeUtil.concat("anna", goodsSn);
        String productType = !isSub ? "inapp" : "subs";
        QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
        productBuilder.setProductId(productId);
        productBuilder.setProductType(productType);
        QueryProductDetailsParams.Product product = productBuilder.build();
        QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
        paramsBuilder.setProductList(Collections.singletonList(product));
        QueryProductDetailsParams params = paramsBuilder.build();
        this.billingClient.queryProductDetailsAsync(params, new ProductQueryListener(this, goodsSn, false));
    }

    /**
     * Recomputes the discount only when there are at least two goods and every one reports
     * isPriceLoaded. The adapter is redrawn in every case.
     */
    public final void updateDiscount() {
        ArrayList items = this.goodsItems;
        if (items != null && items.size() > 1) {
            boolean allLoaded = true;
            for (int index = 0; index < items.size(); index++) {
                if (!((Goods) items.get(index)).isPriceLoaded()) {
                    allLoaded = false;
                }
            }
            if (allLoaded) {
                // The micros path works as in showGoods. Its fallback uses USD: 9.99 monthly gives
                // 119.88, and yearly 59.99 gives (119.88-59.99)*100/119.88 = 49.96, cut to 49.
                long monthlyMicros = ((Goods) items.get(0)).getPriceAmountMicros();
                long yearlyMicros = ((Goods) items.get(1)).getPriceAmountMicros();
                if (monthlyMicros > 0L && yearlyMicros > 0L) {
                    long twelveMonths = monthlyMicros * 12L;
                    int discount = (int) ((twelveMonths - yearlyMicros) * 100L / twelveMonths);
                    GoodsAdapter adapter = this.goodsAdapter;
                    adapter.discount = discount;
                    adapter.notifyDataSetChanged();
                } else {
                    double monthlyUsd = ((Goods) items.get(0)).getUSD();
                    double yearlyUsd = ((Goods) items.get(1)).getUSD();
                    double twelveMonthsUsd = monthlyUsd * 12.0;
                    GoodsAdapter adapter = this.goodsAdapter;
                    adapter.discount = (int) ((twelveMonthsUsd - yearlyUsd) * 100.0 / twelveMonthsUsd);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        this.goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the currency code. For "inapp" it comes from the one-time offer; for other types,
     * from the first pricing phase of the first subscription offer. An empty string means no offer
     * or phase was found.
     */
    public static String getOfferToken(ProductDetails details) {
        if ("inapp".equals(details.getProductType())) {
            ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            if (offer != null) {
                return offer.getPriceCurrencyCode();
            }
        } else {
            List offers = details.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                List phases = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList();
                if (!phases.isEmpty()) {
                    return ((ProductDetails.PricingPhase) phases.get(0)).getPriceCurrencyCode();
                }
            }
        }
        return "";
    }

    /**
     * Returns the formatted price string, found the same way as the currency code, or "" when no
     * offer is present.
     */
    public static String getProductId(ProductDetails details) {
        if ("inapp".equals(details.getProductType())) {
            ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            if (offer != null) {
                return offer.getFormattedPrice();
            }
        } else {
            List offers = details.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                List phases = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList();
                if (!phases.isEmpty()) {
                    return ((ProductDetails.PricingPhase) phases.get(0)).getFormattedPrice();
                }
            }
        }
        return "";
    }

    /**
     * Returns the price in micros, found the same way. 0 when nothing is found, which makes the
     * discount code fall back to the USD or CNY fields.
     */
    public static long getPriceMicros(ProductDetails details) {
        if ("inapp".equals(details.getProductType())) {
            ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            if (offer != null) {
                return offer.getPriceAmountMicros();
            }
        } else {
            List offers = details.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                List phases = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList();
                if (!phases.isEmpty()) {
                    return ((ProductDetails.PricingPhase) phases.get(0)).getPriceAmountMicros();
                }
            }
        }
        return 0L;
    }

    /**
     * Builds three links from the login host and the stored "album" language, falling back to the
     * default locale's language. They fill the placeholders of text_buy_vip_tip, in order privacy
     * policy, agreement and vip page, with the suffix appended before formatting.
     */
    public static void setLegalText(Context context, TextView textView, String suffix) {
        Object[] links = new Object[3];
        CardApp app = CardApp.instance;
        String language = (String) SharedPrefsUtil.get(app, "album", "language", CardApp.getDefaultLocale().getLanguage());
        String agreementUrl = HmacEngine.getLoginHost() + "/agreement?locale=" + language;
        links[0] = HmacEngine.getLoginHost() + "/privacy-policy?locale=" + language;
        links[1] = agreementUrl;
        links[2] = HmacEngine.getLoginHost() + "/vip?locale=" + language;
        textView.setText(Html.fromHtml(String.format(context.getString(R.string.text_buy_vip_tip) + suffix, links)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        // The text is rebuilt only when the TextView holds it as Spannable, since the spans are
        // read and swapped.
        if (text instanceof Spannable) {
            int length = text.length();
            Spanned spanned = (Spannable) textView.getText();
            URLSpan[] spans = spanned.getSpans(0, length, URLSpan.class);
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // clearSpans removes every span from the copy, including any styling from the HTML, so
            // only the links put back below remain.
            builder.clearSpans();
            // replace the html url spans with the app's own link spans
            for (URLSpan span : spans) {
                int spanStart = spanned.getSpanStart(span);
                int spanEnd = spanned.getSpanEnd(span);
                // Empty ranges are skipped. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at
                // either edge is not linked.
                if (spanStart < spanEnd) {
                    spanned.toString().substring(spanStart, spanEnd);
                    String url = span.getURL();
                    LinkSpan linkSpan = new LinkSpan(1);
                    linkSpan.url = url;
                    linkSpan.context = context;
                    builder.setSpan(linkSpan, spanStart, spanEnd, 33);
                }
            }
            textView.setText(builder);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
