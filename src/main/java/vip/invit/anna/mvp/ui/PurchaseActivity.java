/*
 * Payment screen for a single card. initData reads the card and share type from the bundle it
 * receives and shows the card and envelope images. It also listens on the shared event cache for
 * VipChangeEvent, requests purchase info off the main thread, and starts loading a rewarded ad. Of
 * the PurchaseView callbacks, only onPurchaseInfo keeps its result and onError shows a toast.
 * unlockOrShowAd is the reward path: while unlockAds is false it waits in one-second steps, then
 * it either shows the rewarded ad or posts the share type and closes.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import unnamed.AdLoaderConfig;
import unnamed.HmacEngine;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.DispatchRunnable3;
import unnamed.MultiDispatchCallback;
import unnamed.MultiHelper;
import unnamed.RewardedAdLoader;
import io.reactivex.Scheduler;
import unnamed.SharedCaches;
import unnamed.ShareTypeEvent;
import unnamed.ToastUtils;
import unnamed.PurchaseAdListener;
import unnamed.PurchasePresenter;
import unnamed.PurchaseSubscriber;
import unnamed.PurchaseView;
import unnamed.ClickRouter2;
import unnamed.RewardAdCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.j7;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ImageLoadUtil;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.PayParam;
import vip.invit.anna.bean.PurchaseRetBean;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.User;
import vip.invit.anna.bean.VipChangeEvent;

/**
 * Payment Option
 */
public class PurchaseActivity extends BaseDialogActivity implements PurchaseView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;
    public static final int defaultFlag = 0;

    public ImageView imageView;
    public ImageView envelopeView;
    public Card card;
    public ImageView backView;
    public String shareType;

    @Override
    public final BasePresenter createPresenter() {
        return new PurchasePresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_purchase;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        backView = findViewById(R.id.iv_back);
        imageView = findViewById(R.id.iv_img);
        envelopeView = findViewById(R.id.iv_envlope);
        TextView buyPriceView = findViewById(R.id.tv_buy_price);
        TextView vipPriceView = findViewById(R.id.tv_vip_price);

        View buyView = findViewById(R.id.tv_buy_only);
        buyView.setOnClickListener(clickListener);
        View vipView = findViewById(R.id.tv_vip);
        vipView.setOnClickListener(clickListener);
        View videoView = findViewById(R.id.tv_free);
        videoView.setOnClickListener(clickListener);

        backView.setVisibility(View.GONE);

        card = savedInstanceState.getParcelable("card");
        shareType = savedInstanceState.getString("shareType");
        savedInstanceState.getBoolean("is_unlock_ads");

        // With no card in the bundle, both image views keep what the layout gives them.
        if (card != null) {
            ImageLoadUtil.load(imageView, card.getPath());
            ImageLoadUtil.load(envelopeView, card.getEnvelopeOrBackground());
        }

        Observable observable = SharedCaches.cache.toObservable(VipChangeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Only onNext is handled; with Functions.ON_ERROR_MISSING, an error on this stream goes to
        // RxJava's global error handler instead of a local one.
        LambdaObserver observer = new LambdaObserver(new MultiDispatchCallback(20, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        addDisposable(observer);

        // Load the purchase info and deliver it on the main thread
        PurchasePresenter purchasePresenter = (PurchasePresenter) presenter;
        PurchaseSubscriber subscriber = new PurchaseSubscriber(purchasePresenter, 1);
        Observable<Result<PurchaseRetBean>> request = HmacEngine.getClient().createApiProxy().getPurchaseInfo();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable wrapped = request;
        Scheduler ioScheduler = Schedulers.io();
        Observable subscribed = wrapped.subscribeOn(ioScheduler);
        // Subscribing and disposing both happen on the io scheduler, and results are observed on
        // the main thread so the subscriber can touch views. subscribeWith returns the same
        // subscriber, which is then handed to the presenter's addSubscription.
        subscribed.unsubscribeOn(ioScheduler).observeOn(mainScheduler).subscribeWith(subscriber);
        purchasePresenter.addSubscription(subscriber);

        AdLoaderConfig adConfig = new AdLoaderConfig(1);

        RewardedAdLoader.load(this,
                "ca-app-pub-0000000000000000/0000000000",
                new j7(adConfig),
                new PurchaseAdListener(this));
    }

    @Override
    public final void onPurchaseInfo(PurchaseRetBean infoRetBean) {
        // Replaces any earlier result; a null argument is stored as it is.
        purchaseRet = infoRetBean;
    }

    public final ClickRouter2 clickListener =
            new ClickRouter2(13, this);

    public PurchaseRetBean purchaseRet;

    @Override
    public final void onPayParam(PayParam payParam) {
    }

    @Override
    public final void onError(int type, String msg) {
        // The error type is ignored, and an empty or null message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public final void onUserLoaded(User user) {
    }

    @Override
    public final void onListLoaded(List list) {
    }

    /**
     * unlockAds starts false, so a call to unlockOrShowAd before anything sets it takes the
     * loading branch.
     */
    public boolean unlockAds = false;

    public RewardedAdLoader rewardedAd;

    public final void unlockOrShowAd() {
        if (!unlockAds) {
            // Not ready yet: show loading and try again in a second
            showLoading();
            new Handler().postDelayed(new DispatchRunnable3(13, this), 1000L);
        } else {
            // Closes the loading dialog that earlier waiting rounds opened before the ad or the
            // fallback appears.
            dismissDialog();

            // With no rewardedAd, the share type is still posted as a ShareTypeEvent on the shared
            // cache. The screen then closes and a toast says the ad was not ready.
            if (rewardedAd != null) {
                // The reward callback is set on the ad's callback holder before show(), so it is
                // in place when the ad starts reporting.
                rewardedAd.callbackHolder.callback = new RewardAdCallback(this);
                rewardedAd.show(this, new MultiHelper(this));
            } else {
                SharedCaches.cache.post(new ShareTypeEvent(shareType));
                finish();
                ToastUtils.show("The rewarded ad wasn't ready yet.");
            }
        }
    }

}
