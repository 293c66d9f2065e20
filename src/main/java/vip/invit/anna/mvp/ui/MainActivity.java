/*
 * Shows a two-column, paged grid of cards loaded through MainPresenter and handles the presenter's
 * MainView callbacks. initData wires the views, the adapter, the grid and scroll-based paging. It
 * then starts the first card load, an app config request, and three event-bus subscriptions, all
 * tracked as disposables. The cards list is shared with the adapter and LoadMoreListener, and
 * together with page and hasMore it carries paging state between onCardsLoaded and onError.
 * checkAppUpdate and onTransferCodeResult build dialogs from server results, and onResume
 * re-derives the VIP icons and adapter mode from the stored user JSON.
 */
package vip.invit.anna.mvp.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.UserUpdateEvent;
import unnamed.JsonUtils;
import unnamed.ConfirmListener;
import io.reactivex.internal.functions.Functions;
import unnamed.CssSizeUtil;
import unnamed.HmacEngine;
import unnamed.TypedDelegate;
import unnamed.CardAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MultiHelper;
import unnamed.DismissClickListener;
import com.google.android.gms.common.GoogleApiAvailability;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.GlideHttpClient;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import unnamed.DpUtil;
import unnamed.MainClickListener;
import unnamed.SharedPrefsUtil;
import unnamed.RequestParams;
import unnamed.MainEventConsumer;
import unnamed.ShareClickListener;
import unnamed.BaseDialogActivity;
import io.reactivex.Scheduler;
import unnamed.PreferenceStateCheck;
import unnamed.FileUtils2;
import unnamed.LoadingListener;
import io.reactivex.functions.Consumer;
import unnamed.LoadMoreListener;
import unnamed.BasePresenter;
import unnamed.SharedCaches;
import unnamed.ConfigObserver;
import unnamed.MainPresenter;
import io.reactivex.Observable;
import unnamed.MainView;
import unnamed.CallbackHandler;
import io.reactivex.Observable;
import unnamed.CardChangeEvent;
import io.reactivex.schedulers.Schedulers;
import unnamed.Dispatcher;
import io.reactivex.Scheduler;
import unnamed.PrivacyUtil;
import unnamed.ToastUtils;
import unnamed.Priority;
import io.reactivex.internal.functions.Functions;
import unnamed.DispatchRunnable3;
import unnamed.ConfirmDialog;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.UpdateClickListener;
import com.google.gson.Gson;
import unnamed.DialogAction;
import unnamed.SdkInitializer;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.AppConfig;
import vip.invit.anna.bean.CardCat;
import vip.invit.anna.bean.LoginExpireEvent;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.TransferCodeRetBean;
import vip.invit.anna.bean.User;

public class MainActivity extends BaseDialogActivity implements MainView {
    public static final int DEFAULT_MODE = 0;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public CardAdapter adapter;
    /**
     * A 1-based page number. Page 1 replaces the list; a later page that comes back empty is
     * undone by a decrement, so the value stays on the last page that returned data.
     */
    public int page = 1;
    /**
     * Time of the previous back press in milliseconds. It starts at 0, so the first press after
     * launch only shows the toast.
     */
    public long lastBackPressTime;
    public LoadMoreListener loadMoreListener;
    /**
     * Set true after page 1 or any non-empty later page, and false once a later page returns
     * nothing.
     */
    public boolean hasMore = true;
    public final boolean autoRefresh = true;
    public TextView noDataView;
    public ImageView vipUserIcon, vipIcon;
    public View titleLayout;
    /**
     * This single list instance is given to the adapter as its items and to LoadMoreListener. It
     * must be changed in place (clear, addAll) and never reassigned, or those holders would keep
     * the old list.
     */
    public ArrayList cards;
    public long lastLoadTime = 0;
    public LottieAnimationView loadingView;
    /**
     * One listener instance is shared by the four header views registered in initData. The update
     * dialog's cancel button gets a separate instance built with 1.
     */
    public final MainClickListener clickListener = new MainClickListener(this, 0);
    /**
     * Formats the current time as two-digit month, dash, two-digit day in the default locale; that
     * string goes with the first loadCards call.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());

    @Override
    public final BasePresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Every view lookup must run before the adapter, listeners and callbacks below touch these
        // fields.
        recyclerView = findViewById(R.id.pullToRefreshRecyclerView);
        refreshLayout = findViewById(R.id.srl_refresh);
        noDataView = findViewById(R.id.no_data);
        vipUserIcon = findViewById(R.id.iv_user_vip);
        titleLayout = findViewById(R.id.cl_title_2);
        vipIcon = findViewById(R.id.iv_vip2);
        loadingView = findViewById(R.id.ll_view);

        final ImageView testView = findViewById(R.id.iv_test);
        findViewById(R.id.iv_vip2).setOnClickListener(clickListener);
        findViewById(R.id.iv_more2).setOnClickListener(clickListener);
        findViewById(R.id.cl_mycard).setOnClickListener(clickListener);
        findViewById(R.id.no_data).setOnClickListener(clickListener);

        // Created before the adapter and LoadMoreListener receive it, so all of them hold the same
        // list.
        cards = new ArrayList();

        adapter = new CardAdapter();
        // Two columns, matching the GridLayoutManager span count of 2 and the column count passed
        // to the spacing decoration.
        adapter.columns = 2;
        DpUtil.dp(155.0f);
        DpUtil.dp(220.0f);
        adapter.items = cards;
        adapter.inflater = LayoutInflater.from(this);

        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        // 1 is RecyclerView.VERTICAL, so the grid scrolls vertically.
        manager.setOrientation(1);
        recyclerView.setNestedScrollingEnabled(false);
        // Adds 24 dp spacing, converted to pixels, laid out for 2 columns.
        recyclerView.addItemDecoration(new ThumbnailSpacingDecoration(DpUtil.dp(24.0f), 2, (byte) 0));

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        adapter.onCardClickListener = new Dispatcher(25, this);
        // The span lookup decides how many of the 2 spans each position takes, so some items can
        // span the full row.
        manager.setSpanSizeLookup(new PreferenceStateCheck(this, DEFAULT_MODE));

        refreshLayout
                .setOnRefreshListener(new TypedDelegate(27, this));
        // Registered as a scroll listener. Its loading flag is cleared again in onCardsLoaded and
        // onError so that the next scroll can trigger another load.
        loadMoreListener = new LoadMoreListener(this, cards, 3);
        recyclerView.addOnScrollListener(loadMoreListener);

        ((MainPresenter) presenter).loadCards(page, dateFormat.format(System.currentTimeMillis()));
        ((MainPresenter) presenter).loadFirstPage();

        // app config request
        final MainPresenter mainPresenter = (MainPresenter) presenter;
        // The observer is added to the presenter's disposables, so the config request is cut off
        // when the presenter disposes.
        final ConfigObserver configObserver = new ConfigObserver(mainPresenter, 5);
        // The request is subscribed and unsubscribed on the io scheduler, and its results are
        // delivered on the Android main thread, where view updates are allowed.
        final Observable<Result<AppConfig>> configRequest = HmacEngine.getClient().createApiProxy().getAppConfig();
        final Scheduler mainThread = AndroidSchedulers.mainThread();
        final Observable wrappedRequest = configRequest;
        final Scheduler requestScheduler = Schedulers.io();
        final Observable subscribedRequest = wrappedRequest.subscribeOn(requestScheduler);
        subscribedRequest.unsubscribeOn(requestScheduler).observeOn(mainThread).subscribeWith(configObserver);
        mainPresenter.addDisposable(configObserver);

        // One shared event bus. Each event type gets its own subscription, and each is added to
        // this activity's disposables.
        final CallbackHandler eventBus = SharedCaches.instance;
        final Observable loginExpireEvents = eventBus.toObservable(LoginExpireEvent.class).observeOn(AndroidSchedulers.mainThread());
        // ON_ERROR_MISSING supplies no real error handler, so an error reaching these observers
        // goes to RxJava's global error hook instead of a callback here.
        final Consumer<Throwable> errorConsumer = Functions.ON_ERROR_MISSING;
        final LambdaObserver loginExpireObserver = new LambdaObserver(new MainEventConsumer(this, 0), errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        loginExpireEvents.subscribe(loginExpireObserver);
        addDisposable(loginExpireObserver);

        final Observable userUpdateEvents = eventBus.toObservable(UserUpdateEvent.class).observeOn(AndroidSchedulers.mainThread());
        final LambdaObserver userUpdateObserver = new LambdaObserver(new MainEventConsumer(this, 1), errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        userUpdateEvents.subscribe(userUpdateObserver);
        addDisposable(userUpdateObserver);

        final Scheduler eventScheduler = Schedulers.io();
        // Unlike the two subscriptions above, card change events are observed on the io scheduler,
        // so MainEventConsumer with mode 2 runs off the main thread.
        final Observable cardChangeEvents = eventBus.toObservable(CardChangeEvent.class).subscribeOn(eventScheduler).observeOn(eventScheduler);
        final LambdaObserver cardChangeObserver = new LambdaObserver(new MainEventConsumer(this, 2), errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        cardChangeEvents.subscribe(cardChangeObserver);
        addDisposable(cardChangeObserver);

        // The SDK is started only after the privacy agreement has been accepted.
        if (PrivacyUtil.isAgreed()) {
            SdkInitializer.init(CardApp.instance);
        }

        // 0 is ConnectionResult.SUCCESS. The adInitialized flag is true only when Play Services is
        // present and usable.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
            CardApp.instance.adInitialized = true;
        } else {
            CardApp.instance.adInitialized = false;
        }

        // The animator listener is attached only if the loading animation is visible when the
        // screen is built.
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.addAnimatorListener(new LoadingListener(this, 0));
        }
        FileUtils2.getLoveDir();
        // The flag defaults to true when absent and is stored as false before the download starts,
        // so this block runs once per install.
        if (SharedPrefsUtil.getBoolean(this, "is_first_use", true)) {
            final String pkgUrl = "https://tracker.example/track_ua.gif?track=download." + PrivacyUtil.getChannel() + "&device=android";
            SharedPrefsUtil.put(this, "is_first_use", Boolean.FALSE);
            final String targetFile = FileUtils2.getLemiDir() + "112233.gif";

            // Any old copy of the target file is deleted so the request writes a fresh file.
            File check = new File(targetFile);
            if (check.exists()) {
                check.delete();
            }

            GlideHttpClient.getInstance();
            GlideHttpClient.getWithParamsAndTag("",
                    pkgUrl,
                    new RequestParams(5),
                    targetFile,
                    new MultiHelper(7));
        }
    }

    @Override
    public final void checkAppUpdate(AppConfig appConfig) {
        // The time the update dialog was last shown, in milliseconds. It defaults to 0, so the
        // first newer config always qualifies.
        final long lastUpdateMilis = (Long) SharedPrefsUtil.get(CardApp.instance, "album", "update_miliss", 0L);
        final String currVer = "4.5.6";
        String nextVer = appConfig.getVersion();
        if (!currVer.equals(nextVer)) {// 版本不一致，有效时间只允许1天
            final String[] vers = currVer.split("\\.");
            final String[] nextVers = nextVer.split("\\.");
            // Versions are compared numerically, part by part. For example, 4.5.6 against 4.6.0
            // has an equal major and a smaller minor, so it counts as newer. 4.5.6 against 4.5.10
            // compares 6 < 10 as numbers and is also newer. Any version without exactly three
            // dot-separated parts never shows the dialog.
            if (vers.length == 3 && nextVers.length == 3 && (Integer.valueOf(vers[0]) < Integer.valueOf(nextVers[0]) ||
                    Integer.valueOf(vers[0]).intValue() == Integer.valueOf(nextVers[0]).intValue() && (Integer.valueOf(vers[1]) < Integer.valueOf(nextVers[1]) || Integer.valueOf(vers[1]).intValue() == Integer.valueOf(nextVers[1]).intValue() && Integer.valueOf(vers[2]) < Integer.valueOf(nextVers[2])))) {
                //有新版本
                if (System.currentTimeMillis() - lastUpdateMilis > 86400000L) {
                    // The dialog appears at most once per 86400000 ms (24 hours) from the stored
                    // time. An existing dialog that is not showing is reused; otherwise a new one
                    // is built.
                    if (updateDialog != null && !updateDialog.isShowing()) {
                        updateDialog.show();
                    } else {
                        updateDialog = new Dialog(this, R.style.dialog);
                        final View innerView = LayoutInflater.from(this).inflate(R.layout.dialog_update_view, null);
                        TextView desc = innerView.findViewById(R.id.dialog_desc);
                        desc.setText(String.format(CardApp.instance.getString(R.string.update_version_name) + ": %s\n\n%s", appConfig.getVersion(), appConfig.getDesc()));
                        final TextView cancelView = innerView.findViewById(R.id.cancel);
                        final TextView okView = innerView.findViewById(R.id.ok);
                        final View lineView = innerView.findViewById(R.id.line);
                        // On a forced update the dialog cannot be cancelled, and the cancel button
                        // and divider are hidden, leaving only the confirm button.
                        if (appConfig.isForceUp()) {
                            updateDialog.setCancelable(false);
                            cancelView.setVisibility(View.GONE);
                            lineView.setVisibility(View.GONE);
                        }
                        okView.setOnClickListener(new UpdateClickListener(2, this, appConfig));
                        cancelView.setOnClickListener(new MainClickListener(this, 1));
                        // Width is 270 dp converted to pixels; height wraps the content.
                        updateDialog.setContentView(innerView, new ViewGroup.LayoutParams(DpUtil.dpToPx(this, 270.0f), ViewGroup.LayoutParams.WRAP_CONTENT));
                        updateDialog.show();
                    }
                    // Recording the time restarts the 24-hour window after each display.
                    SharedPrefsUtil.put(CardApp.instance, "update_miliss", System.currentTimeMillis());
                }
            }
        }

        // Ad config reaches the adapter only when ads are enabled, a config exists, and the app
        // language is "zh". The adapter is then rebound so it can use it.
        if (appConfig.isDisplayAd() && appConfig.getAdConf() != null) {
            if ("zh".equalsIgnoreCase(CardApp.instance.getCurrentLanguage())) {
                adapter.adConfig = appConfig.getAdConf();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onCardsLoaded(List cat) {
        // Loading indicators are reset first, whatever the result, so both refresh and load-more
        // can fire again.
        dismissDialog();
        refreshLayout.setRefreshing(false);
        loadMoreListener.loading = false;
        // Page 1 replaces the whole list; null is treated as an empty result.
        if (page == 1) {
            cards.clear();
            if (cat != null)
                cards.addAll(cat);
            hasMore = true;
            if (cards.size() > 0) {
                // The item returned by CssSizeUtil.getFromEnd(1, cards) gets canLoadMore set to
                // true.
                CardCat lastCard = (CardCat) CssSizeUtil.getFromEnd(1, this.cards);
                lastCard.setCanLoadMore(true);
            }
        } else {
            if (cat != null && cat.size() > 0) {
                cards.addAll(cat);
                if (cards.size() > 0) {
                    CardCat lastCard = (CardCat) CssSizeUtil.getFromEnd(1, this.cards);
                    lastCard.setCanLoadMore(true);
                }
                hasMore = true;
            } else {
                // An empty later page rolls page back. If page 3 returns nothing, page returns to
                // 2, hasMore becomes false, and the same item is flagged with canLoadMore false.
                page--;
                hasMore = false;
                if (cards.size() > 0) {
                    CardCat lastCard = (CardCat) CssSizeUtil.getFromEnd(1, this.cards);
                    lastCard.setCanLoadMore(false);
                }
            }
        }

        // The no-data view mirrors whether the shared list is empty after this merge.
        if (cards.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCardListRefreshed(List card) {

    }

    @Override
    public final void onTransferCodeResult(TransferCodeRetBean retBean, int apiCode) {
        // 清空剪切板
        final ClipboardManager cm = (ClipboardManager) CardApp.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clipboard failures are swallowed so that result handling below still runs. cm2 is not
        // null-checked, but any exception from it is caught by its try block.
        if (cm != null) {
            try {
                cm.setPrimaryClip(cm.getPrimaryClip());
                cm.setText(null);
            } catch (Exception ex) {
            }
        }
        final ClipboardManager cm2 = (ClipboardManager) CardApp.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            ClipData clipData = ClipData.newPlainText("", "");
            cm2.setPrimaryClip(clipData);
        } catch (Exception ex) {
        }
        // With a result, code 200 only shows a success toast. Any other code opens the bottom
        // dialog for saving the card.
        if (retBean != null) {
            if (apiCode == 200) {
                ToastUtils.showToast(getString(R.string.text_success));
            } else {// 别人的请帖，弹出框保存到我的
                final String imgUrl = retBean.getPath();
                final String envUrl = retBean.getBackground();
                final long cardId = retBean.getCardId();
                final String code = retBean.getCode();
                View saveView = LayoutInflater.from(this).inflate(R.layout.dialog_save_to_my_invitation, null);
                // The dialog is shown before its window content and attributes are set. The window
                // is then made full width, content height, anchored to the bottom, with a
                // transparent background.
                Dialog saveDialog = new Dialog(this, R.style.dialogBottom);
                saveDialog.show();
                Window window = saveDialog.getWindow();
                window.setContentView(saveView);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                wlp.gravity = Gravity.BOTTOM;
                window.setAttributes(wlp);
                final ImageView ivCover = saveView.findViewById(R.id.iv_img);
                final ImageView ivEnv = saveView.findViewById(R.id.iv_envlope);
                final TextView cancelView = saveView.findViewById(R.id.cancel);
                final TextView okView = saveView.findViewById(R.id.ok);
                // With no envelope image, the envelope view is hidden and the cover gets an 11.5
                // dp left margin. The cast assumes the cover's parent is a FrameLayout.
                if (TextUtils.isEmpty(envUrl)) {
                    ivEnv.setVisibility(View.GONE);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
                    if (params == null) {
                        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    params.leftMargin = DpUtil.dp(11.5f);
                    ivCover.setLayoutParams(params);
                }
                Priority.loadImage(ivCover, imgUrl);
                Priority.loadImage(ivEnv, envUrl);

                // Cancel only dismisses the dialog; confirm passes the card id and code along with
                // the dialog.
                cancelView.setOnClickListener(new DismissClickListener(saveDialog, 2));
                okView.setOnClickListener(new ShareClickListener(this, saveDialog, cardId, code));
            }
        } else {
            // Without a result, codes 4005 and 4006 show the invalid-code dialog and 4004 shows
            // the deleted dialog. Any other code shows nothing.
            if (apiCode == 4005
                    || apiCode == 4006) {
                ConfirmDialog cd = new ConfirmDialog(this);
                cd.message = getString(R.string.text_code_is_invalid);//邀请码有误
                cd.confirmText = getString(R.string.ok);
                cd.cancelText = getString(R.string.cancel);
                cd.listener = new DialogAction(7);
                cd.show();
            } else if (apiCode == 4004) {
                ConfirmDialog cd = new ConfirmDialog(this);
                cd.message = getString(R.string.text_invitation_has_been_deleted);//请帖已删除
                cd.confirmText = getString(R.string.ok);
                cd.cancelText = getString(R.string.cancel);
                cd.listener = new ConfirmListener(7);
                cd.show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // A second press within 1500 ms closes the screen. Pressing at t and again at t+1000
        // exits; pressing at t+2000 shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 1500) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showToast(getString(R.string.text_press_back_again));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onError(int i, String s) {
        // Only error code -1 clears the list and shows the no-data view. Other codes keep the
        // current cards and just stop the loading indicators.
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.showToast(s);
        }
        dismissDialog();
        refreshLayout.setRefreshing(false);
        loadMoreListener.loading = false;
        if (i == -1) {
            cards.clear();
            adapter.notifyDataSetChanged();
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            if ("mycard".equals(intent.getStringExtra("action"))) {
                openActivity(null, MyCardActivity.class);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (PrivacyUtil.isAgreed()) {
            // The stored user JSON defaults to "{}". VIP status needs isVip equal to 1 and vipExp,
            // in seconds, greater than the current time in seconds. For example, vipExp 1000 at
            // 999 s counts as VIP, but at 1000 s it does not.
            final String userJson = (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user", "{}");
            final User user = (User) JsonUtils.fromJson(User.class, new Gson(), userJson);
            if (user != null && user.getIsVip() == 1 && user.getVipExp() > System.currentTimeMillis() / 1000) {
                vipUserIcon.setVisibility(View.VISIBLE);
                vipIcon.setVisibility(View.GONE);
                adapter.vipMode = true;
                adapter.notifyDataSetChanged();
            } else {
                vipUserIcon.setVisibility(View.GONE);
                vipIcon.setVisibility(View.VISIBLE);
                adapter.vipMode = false;
                adapter.notifyDataSetChanged();
            }
            // The delayed task is posted one second later, and only on the privacy-agreed path.
            getWindow().getDecorView().postDelayed(new DispatchRunnable3(4, this), 1000L);
        } else {
            vipUserIcon.setVisibility(View.GONE);
            vipIcon.setVisibility(View.VISIBLE);
            adapter.vipMode = false;
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Kept across checkAppUpdate calls so that a dialog already built can be shown again without
     * inflating it anew.
     */
    public Dialog updateDialog;

}
