/*
 * Runs the screen where a user shares one card. It loads the card and its share info through
 * CardShareController, lists share channels for the packages found on the device, and lets the
 * user edit the greeting title. The presenter answers through the ShareView callbacks here, which
 * fill shared fields such as card, shareInfo, imagePath, coverPath and musicPath. doShare reads
 * those fields and the current shareType to copy a link text, start the video recorder, open the
 * final share screen or open the purchase screen, and it reloads card and share info while either
 * is missing. Cover and music are cached as local files first, so later steps can check for those
 * files on disk.
 */
package vip.invit.anna.mvp.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CallbackHolder;
import com.bumptech.glide.request.RequestOptions;
import unnamed.JsonUtils;
import unnamed.PermissionDialogListener;
import unnamed.CardShareCallback;
import unnamed.ReplyClickCallback;
import unnamed.CardShareController;
import unnamed.MusicDownloadCallback;
import unnamed.ProfileChangeEvent;
import unnamed.ShareView;
import unnamed.MathUtils;
import unnamed.HmacEngine;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DismissClickListener;
import unnamed.SwitchTouchListener;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.GlideHttpClient;
import unnamed.DpUtil;
import unnamed.MusicChangedEvent;
import io.reactivex.Observable;
import unnamed.SharedPrefsUtil;
import unnamed.RequestParams;
import unnamed.Holder;
import unnamed.BaseDialogActivity;
import io.reactivex.Scheduler;
import unnamed.FileUtils2;
import unnamed.ImageSizeUtils;
import unnamed.ActivityHelper;
import unnamed.BasePresenter;
import unnamed.SharedCaches;
import unnamed.FileUtils;
import unnamed.CallbackHandler;
import unnamed.ShareActivityHandler;
import unnamed.StringUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.ActivityRunnable;
import unnamed.WarmUpTask;
import unnamed.ToastUtils;
import io.reactivex.internal.functions.Functions;
import unnamed.MultiTypeAdapter2;
import unnamed.ClickDispatcher;
import unnamed.LoginEvent;
import unnamed.ShareTypeEvent;
import unnamed.ConfirmDialog;
import android.view.ViewGroup;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.TaggedDispatcher;
import unnamed.CoverDownloadCallback;
import unnamed.ClickRouter2;
import unnamed.ClickDispatcher2;
import com.google.gson.Gson;
import io.reactivex.functions.Consumer;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.ShareBean;
import vip.invit.anna.bean.ShareInfo;
import vip.invit.anna.bean.User;
import vip.invit.anna.bean.VipChangeEvent;
import vip.invit.anna.service.MusicRealUrlService;
import vip.invit.anna.widget.BounceScrollView;

/**
 * The presenter field is cast to CardShareController at each call, matching the object
 * createPresenter returns.
 */
public class ShareActivity extends BaseDialogActivity implements ShareView {


    public RecyclerView shareRecycler;
    public BounceScrollView scrollView;
    public ImageView ivCard;
    public ImageView ivBack2;
    public EditText shareTitle;
    /**
     * Compared in doShare against "img", "link", "video" and "system" to pick the share action.
     */
    public String shareType;
    /**
     * Null until onShareInfoLoaded; doShare and checkActivation only reload it, and the card,
     * while either is null. Its title and link decide whether doShare sends an edited share to the
     * presenter first.
     */
    public ShareInfo shareInfo;
    /** Address of the uploaded share image. */
    public String shareImageUrl;
    /** The share step shown now, and the one it moves to once the image is uploaded. */
    public int currentState, nextState;
    public String guestName;
    public String guestId;
    /**
     * onShareInfoLoaded sets it to the cover URL, and a picked image (request 200) replaces it
     * with a local path. doShare refuses to share while it is null, and onShareResult falls back
     * to it when a returned share has no cover.
     */
    public String imagePath;
    /**
     * Null until onCardLoaded; its music id names the cached music file, and it is passed to the
     * recorder, page chooser and purchase screens.
     */
    public Card card;
    /**
     * Read from the "card_id" extra and sent as a string with each presenter request here.
     */
    public int cardId;
    /**
     * Channels in the order initData adds them; the adapter is handed this same list object.
     */
    public final ArrayList<ShareBean> shareItems = new ArrayList<>();
    public MultiTypeAdapter2 shareAdapter;
    /**
     * One-shot flag: onResume clears it and then runs checkActivation.
     */
    public boolean reloadOnResume;
    /**
     * Holds the remote music path from onMusicLoaded until a cached local file exists, then that
     * file's path; doShare tests it as a file before recording.
     */
    public String musicPath;
    public boolean hasPendingResult;
    public View topLayout;
    /**
     * Page count from onModulesLoaded, passed to the recorder as "moduleNum".
     */
    public int moduleCount;
    /**
     * Extension of the music path, appended to the cache file name.
     */
    public String musicFileName;
    /**
     * Value of the "pk" extra, forwarded to ShareLastActivity and to shareToGuest.
     */
    public int pkValue;
    /**
     * Local cover file; downloadCover sets it at once when the cached file already exists. A
     * "system" share needs this file on disk.
     */
    public String coverPath;
    /**
     * For a non-VIP template, true sends doShare into the branch that handles only "link" and
     * "video"; copying the link text and starting the recorder both clear it.
     */
    public boolean copyPending;
    public View llCard;
    public View softBoardView;
    public String content;
    /**
     * Set by doShare when a video share must wait for the music file; prepareMusic clears it and
     * starts recording once the cached file is found.
     */
    public boolean videoPending;
    public boolean pendingShare;
    public String selectedImagePath;
    public static final int DEFAULT_MODE = 0;
    /**
     * One listener shared by the seven clickable views bound in initData.
     */
    public final ClickRouter2 clickListener = new ClickRouter2(19, this);
    /**
     * Keeps checkActivation from opening ActivateActivity more than once for this activity
     * instance.
     */
    public boolean activateShown = false;

    @Override
    public final BasePresenter createPresenter() {
        return new CardShareController();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public final void initData(Bundle bundle) {


        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        ivCard = (ImageView) findViewById(R.id.iv_card);
        shareTitle = (EditText) findViewById(R.id.share_title);
        shareRecycler = (RecyclerView) findViewById(R.id.rv_view);
        scrollView = (BounceScrollView) findViewById(R.id.scrollView);
        ivBack2 = (ImageView) findViewById(R.id.iv_back2);
        topLayout = (View) findViewById(R.id.cl_top_layout);
        llCard = (View) findViewById(R.id.ll_card);
        softBoardView = (View) findViewById(R.id.view_soft_board);
        findViewById(R.id.iv_back).setOnClickListener(this.clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_change).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_download_card).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_download_video).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_link).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_more).setOnClickListener(this.clickListener);
        // A missing int extra reads as 0 and a missing string as null; a null or empty guest name
        // gives the all-friends greeting.
        this.cardId = bundle.getInt("card_id");
        this.guestName = bundle.getString("guest");
        this.guestId = bundle.getString("guest_id");
        this.content = bundle.getString("content");
        this.pkValue = bundle.getInt("pk");
        if (!TextUtils.isEmpty(this.guestName)) {
            this.shareTitle.setText("Dear ❤ " + this.guestName + " ❤");
        } else {
            this.shareTitle.setText("Dear ❤ " + getString(R.string.text_all_friends) + " ❤");
        }

        // Puts the cursor after the last character, so typing continues at the end of the
        // greeting.
        this.shareTitle.setSelection(shareTitle.getText().length());

        CallbackHandler bus = SharedCaches.bus;
        Scheduler io = Schedulers.io();
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        // Vip and login events are observed on the main thread; the profile, music and share type
        // subscriptions below set no observeOn, so their handlers run on whichever thread posts
        // the event.
        Observable vipEvents = bus.toObservable(VipChangeEvent.class).subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver vipObserver = new LambdaObserver(new ShareActivityHandler(this, 0), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        vipEvents.subscribe(vipObserver);
        // Each event observer is handed to addDisposable after subscribing.
        addDisposable(vipObserver);
        Observable loginEvents = bus.toObservable(LoginEvent.class).subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver loginObserver = new LambdaObserver(new ShareActivityHandler(this, 1), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        loginEvents.subscribe(loginObserver);
        addDisposable(loginObserver);
        Observable profileEvents = bus.toObservable(ProfileChangeEvent.class);
        LambdaObserver profileObserver = new LambdaObserver(new ShareActivityHandler(this, 2), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        profileEvents.subscribe(profileObserver);
        addDisposable(profileObserver);

        this.softBoardView.setOnTouchListener(new SwitchTouchListener(4, this));
        // The first two entries depend on one package check, email and SMS are always listed, and
        // each later entry appears only when its package is installed.
        boolean isWechatInstalled = isAppInstalled("com.tencent.mm");
        if (isWechatInstalled) {
            this.shareItems.add(new ShareBean(R.drawable.ic_share_wx, "wechat", "wechat"));
            this.shareItems.add(new ShareBean(R.drawable.ic_share_friend, "pyq", "pyq"));
        }

        this.shareItems.add(new ShareBean(R.drawable.ic_share_email, "email", "email"));
        this.shareItems.add(new ShareBean(R.drawable.ic_share_sms, "sms", "sms"));
        if (isAppInstalled("com.instagram.android")) {
            this.shareItems.add(new ShareBean(R.drawable.ic_share_instagram, "system", "instagram"));
        }

        if (isAppInstalled("com.instagram.barcelona")) {
            this.shareItems.add(new ShareBean(R.drawable.ic_share_threads, "system", "threads"));
        }

        boolean hasX = isAppInstalled("com.twitter.android");
        if (hasX) {
            this.shareItems.add(new ShareBean(R.drawable.ic_share_x, "system", "twitter"));
        }

        if (isAppInstalled("com.facebook.katana")) {
            this.shareItems.add(new ShareBean(R.drawable.ic_share_facebook, "system", "facebook"));
        }

        if (isAppInstalled("com.whatsapp")) {
            this.shareItems.add(new ShareBean(R.drawable.ic_share_whatapp, "system", "whatsapp"));
        }

        // Same package check as the entry above, so these two entries appear together or not at
        // all.
        if (isAppInstalled("com.facebook.katana")) {
            this.shareItems.add(new ShareBean(R.drawable.ic_share_messenger, "system", "messenger"));
        }

        if (isAppInstalled("org.telegram.messenger")) {
            this.shareItems.add(new ShareBean(R.drawable.ic_share_telegram, "system", "telegram"));
        }

        if (isAppInstalled("com.kakao.talk")) {
            this.shareItems.add(new ShareBean(R.drawable.ic_share_kakaotalk, "system", "kakaotalk"));
        }

        if (isAppInstalled("jp.naver.line.android")) {
            this.shareItems.add(new ShareBean(R.drawable.ic_share_line, "system", "line"));
        }

        // the share list is as wide as its items plus a small margin
        ViewGroup.LayoutParams lp = this.shareRecycler.getLayoutParams();
        // With 6 items the width is dpToPx(20) plus 6 × dpToPx(81), about 506 dp in all.
        int itemsWidth = DpUtil.dpToPx(81.0F) * this.shareItems.size();
        lp.width = DpUtil.dpToPx(20.0F) + itemsWidth;
        this.shareRecycler.setLayoutParams(lp);
        this.shareAdapter = new MultiTypeAdapter2(3);
        this.shareAdapter.itemClickListener = new ClickDispatcher2(22, this.shareAdapter);
        this.shareAdapter.activity = this;
        this.shareAdapter.items = this.shareItems;
        // Orientation 0 is horizontal and the order is not reversed.
        this.shareRecycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
        int spacing = DpUtil.dpToPx(5.0F);
        // Gives 5 dp spacing between items, with the same orientation value, 0, as the layout
        // manager.
        ThumbnailSpacingDecoration decoration = new ThumbnailSpacingDecoration(3, (byte) 0);
        decoration.orientation = 0;
        decoration.spacing = spacing;
        this.shareRecycler.addItemDecoration(decoration);
        this.shareRecycler.setAdapter(this.shareAdapter);
        // The host callback is set after the adapter is attached to the list.
        this.shareAdapter.host = new CallbackHolder(6, this);

        Observable musicEvents = bus.toObservable(MusicChangedEvent.class);
        LambdaObserver musicObserver = new LambdaObserver(new ShareActivityHandler(this, 3), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        musicEvents.subscribe(musicObserver);
        addDisposable(musicObserver);
        Observable settingEvents = bus.toObservable(ShareTypeEvent.class);
        LambdaObserver settingObserver = new LambdaObserver(new ShareActivityHandler(this, 4), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        settingEvents.subscribe(settingObserver);
        addDisposable(settingObserver);

        ((CardShareController) this.presenter).loadShareInfo("" + this.cardId);
        ((CardShareController) this.presenter).loadCard("" + this.cardId);
        this.scrollView.setOnScrollChangeListener(new ReplyClickCallback(7, this));

        try {
            this.ivBack2.postDelayed(new ActivityRunnable(this, 3), 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        new Thread(new WarmUpTask(8)).start();
        ActivityHelper.register(this, new TaggedDispatcher(6, this));

        // load the card settings
        CardShareController controller = (CardShareController) this.presenter;
        int id = this.cardId;
        controller.prepare();
        // The settings request is subscribed and unsubscribed on the IO scheduler, reports on the
        // main thread to this callback, and the controller keeps the callback through
        // addSubscription; prepare runs before it.
        CardShareCallback settingCallback = new CardShareCallback(controller, 2);
        Observable<Result<CardSetting>> settingRequest = HmacEngine.getClient().createApiProxy().getCardSettings("" + id);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Observable handled = settingRequest;
        Scheduler requestScheduler = Schedulers.io();
        Observable subscribed = handled.subscribeOn(requestScheduler);
        subscribed.unsubscribeOn(requestScheduler).observeOn(mainThread).subscribeWith(settingCallback);
        controller.addSubscription(settingCallback);
    }

    @Override
    public final void onModulesLoaded(List pages) {
        // The page list must be non-null; its size is what the recorder later receives as the page
        // count.
        this.moduleCount = pages.size();
    }

    @Override
    public final void onShareInfoLoaded(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
        if (this.shareInfo == null) {
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        } else {
            if (!TextUtils.isEmpty(this.shareInfo.getCover())) {
                this.imagePath = shareInfo.getCover();
                ImageView imageView = this.ivCard;
                // The thumbnail uses the cover URL with "!s480" appended, while imagePath keeps
                // the plain cover URL.
                String url = shareInfo.getCover() + "!s480";
                if (!TextUtils.isEmpty(url) && imageView != null) {
                    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(400, 0);
                    Glide.with(imageView.getContext()).load(url).apply(options).centerCrop()
                            .placeholder(R.drawable.anna_default_img)
                            .error(R.drawable.anna_default_img)
                            .into(imageView);
                }
                // The cover is also cached as a local file, which "system" shares require.
                downloadCover();
            }
        }
    }


    /**
     * When card and share info are both loaded and the card has a theme or the user is an active
     * VIP, opens ActivateActivity once if the account has no email and no social login; otherwise
     * it only reloads card and share info.
     */
    public final void checkActivation() {
        if (this.card != null && this.shareInfo != null) {
            // Reads the stored user JSON on every call, so a login or VIP change saved since the
            // previous call is seen here.
            User user = JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.getString(CardApp.instance, "card_user", "user", "{}"));
            // vipExp is compared with the current time in whole seconds and must be strictly
            // later: with isVip 1, vipExp = now + 3600 passes, while vipExp = now fails and only a
            // themed card passes.
            if (this.shareInfo.isHaveTheme() || user.getIsVip() == 1 && user.getVipExp() > System.currentTimeMillis() / 1000L) {
                boolean isActivate = false;
                // The account counts as activated when it has an email or when any of the three
                // social keys below holds a non-empty value.
                if (!TextUtils.isEmpty(user.getEmail())) {
                    isActivate = true;
                }


                if (user.getSocial() != null) {
                    Map<String, String> data = (Map<String, String>) user.getSocial();
                    if (!TextUtils.isEmpty(data.get("wechat"))) {
                        isActivate = true;
                    }

                    if (!TextUtils.isEmpty(data.get("facebook"))) {
                        isActivate = true;
                    }

                    if (!TextUtils.isEmpty(data.get("line"))) {
                        isActivate = true;
                    }
                }

                // The flag is set before the screen opens, so later calls from onResume or a
                // finished recording do not open it again.
                if (!isActivate && !this.activateShown) {
                    this.activateShown = true;
                    this.openActivity(null, ActivateActivity.class);
                    (new Handler()).postDelayed(new ActivityRunnable(this, 1), 1000L);
                }
            }
        } else {
            ((CardShareController) this.presenter).loadShareInfo("" + this.cardId);
            ((CardShareController) this.presenter).loadCard("" + this.cardId);
        }
    }

    /**
     * Puts the text on the clipboard as a plain-text clip labelled "content", using the
     * application context's clipboard service, then shows a toast.
     */
    public final void copyToClipboard(String data) {
        ((ClipboardManager) CardApp.instance.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("content", data));
        ToastUtils.show("✨" + this.getString(R.string.text_has_been_copyed) + "✨");
    }

    /**
     * Names the cached file after a hash of the cover URL, so each distinct cover gets its own
     * file and a repeated call for the same cover reuses it. coverPath is updated here only on a
     * cache hit; a download instead passes the target path to CoverDownloadCallback. Requires
     * shareInfo to be non-null.
     */
    public final void downloadCover() {
        String key = MathUtils.hash(this.shareInfo.getCover());
        String coverPath = FileUtils2.getLemiDir() + "cover" + key + ".jpg";
        if (FileUtils.exists(coverPath)) {
            this.coverPath = coverPath;
        } else {
            GlideHttpClient.getInstance().getWithParamsAndTag("", this.shareInfo.getCover(), new RequestParams(5), coverPath, new CoverDownloadCallback(15, this, coverPath, false));
        }

    }

    /**
     * Opens the system detail settings page for this package with request code 300; if starting it
     * throws, shows the retry toast with "1" appended.
     */
    public final void openAppSettings() {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", this.getPackageName(), null);
            intent.setData(uri);
            this.startActivityForResult(intent, 300);
        } catch (Exception e) {
            ToastUtils.show(this.getString(R.string.text_permission_deny_and_try) + "1");
        }

    }

    /**
     * Starts VideoRecordActivity with request code 600; an OK result comes back through
     * onActivityResult to checkActivation. Callers in this class call it only once musicPath names
     * an existing file.
     */
    public final void startVideoRecord() {
        Intent intent = new Intent(this, VideoRecordActivity.class);
        intent.putExtra("from", "card");
        intent.putExtra("card", this.card);
        intent.putExtra("moduleNum", this.moduleCount);
        intent.putExtra("musicRealPath", this.musicPath);
        this.startActivityForResult(intent, 600);
        this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        this.copyPending = false;
        (new Handler()).postDelayed(new ActivityRunnable(this, 0), 1000L);
        // Runs only while the stored count reads 0; it stores 1, so later calls skip the second
        // delayed runnable.
        if (SharedPrefsUtil.getInt(this, "key_share_times") == 0) {
            SharedPrefsUtil.put(this, "key_share_times", 1);
            (new Handler()).postDelayed(new ActivityRunnable(this, 2), 1500L);
        }

    }

    /**
     * Gets the card's music onto disk for the video record. A cached copy is used at once;
     * otherwise musicPath (the remote path from onMusicLoaded) is downloaded to the music cache and
     * MusicDownloadCallback starts the recording when videoPending is set. With no music path yet,
     * the card's music is loaded again and onMusicLoaded downloads it.
     */
    public final void prepareMusic() {
        // Without a card nothing happens and no loading dialog is shown.
        if (this.card == null) {
            return;
        }
        this.showLoading();
        if (TextUtils.isEmpty(this.musicPath)) {
            ((CardShareController) this.presenter).loadMusic("" + this.card.getMusicId());
            return;
        }
        // Same naming rule as onMusicLoaded: for music id 42 the file is the music dir plus "42_1"
        // plus musicFileName, so both methods find one cached file.
        String tempMusic = FileUtils2.getMusicDir() + this.card.getMusicId() + "_" + 1 + this.musicFileName;
        if (new File(tempMusic).exists()) {
            this.musicPath = tempMusic;
            if (this.videoPending) {
                this.videoPending = false;
                this.dismissDialog();
                this.startVideoRecord();
            }
        } else {
            GlideHttpClient.getInstance().getWithParamsAndTag(this, this.musicPath, null, tempMusic, new MusicDownloadCallback(4, this));
        }
    }

    /**
     * Whether the video recording may run: the microphone, and the pictures it saves (media images
     * from Android 13, external storage before).
     */
    public final boolean hasFilePermissions() {
        String storage = android.os.Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                : "android.permission.WRITE_EXTERNAL_STORAGE";
        return checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(storage) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * becomes false; other exceptions are not caught.
     */
    public final boolean isAppInstalled(String packageName) {
        PackageManager pm = this.getPackageManager();

        try {
            pm.getPackageInfo(packageName, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Without card or share info it only reloads both. Otherwise it needs an image and a non-empty
     * title, and "img" opens the page chooser. Each other type first reports a "cardShare" event
     * with that type; then, when the link is missing or the title still equals the share info
     * title, it acts on the device, and otherwise it sends the edited share with request 100,
     * whose result makes onShareResult call doShare again.
     */
    public final void doShare() {
        if (this.card != null && this.shareInfo != null) {
            if (this.imagePath == null) {
                ToastUtils.show(this.getString(R.string.share_img_tip));
            } else if (StringUtils.isEmpty(this.shareTitle)) {
                ToastUtils.show(this.getString(R.string.share_desc_tip));
            } else {
                if ("img".equals(this.shareType)) {
                    Bundle b = new Bundle();
                    b.putParcelable("card", this.card);
                    b.putString("theme_id", "" + this.card.getThemeId());
                    // True for a themed card or a VIP template.
                    b.putBoolean("vipCard", this.shareInfo.isHaveTheme() || this.shareInfo.getIsVipTpl() == 1);
                    this.openActivity(b, ChooseCardPageActivity.class);
                    return;
                }

                // report the chosen share channel
                CardShareController controller = (CardShareController) this.presenter;
                String type = this.shareType;
                CardShareCallback shareCallback = new CardShareCallback(controller, 5);
                // The event body is {"ename": "cardShare", "params": {"key": type, "value": 1}}.
                HashMap<String, Object> event = new HashMap<>();
                HashMap<String, Object> params = new HashMap<>();
                event.put("ename", "cardShare");
                params.put("key", type);
                params.put("value", 1);
                event.put("params", params);
                Observable<Result<Object>> request = HmacEngine.getClient().createApiProxy().logEvent(event);
                Scheduler mainThread = AndroidSchedulers.mainThread();
                Observable handled = request;
                Scheduler io = Schedulers.io();
                Observable subscribed = handled.subscribeOn(io);
                subscribed.unsubscribeOn(io).observeOn(mainThread).subscribeWith(shareCallback);
                controller.addSubscription(shareCallback);

                User user;
                // Keeping the title equal to shareInfo.getTitle() takes this branch at once; an
                // edited title while a link exists goes to the final else, which sends the new
                // title before sharing.
                if (this.shareInfo == null || this.shareInfo.getLink() == null || this.shareTitle.getText().toString().equals(this.shareInfo.getTitle())) {
                    String inviteText;
                    // A VIP template needs a themed card or an active VIP account; without either
                    // the remove-ads dialog shows and nothing is shared.
                    if (this.shareInfo.getIsVipTpl() == 1) {
                        user = JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.getString(CardApp.instance, "card_user", "user", "{}"));
                        if (!this.shareInfo.isHaveTheme() && (user.getIsVip() != 1 || user.getVipExp() <= System.currentTimeMillis() / 1000L)) {
                            this.showRemoveAdsDialog();
                            return;
                        }

                        // The copied text is the title, the invite text, a fixed symbol line and
                        // the link, joined by newlines; the invite text prefers the content extra,
                        // then the share info content, then the default string.
                        if ("link".equals(this.shareType)) {
                            inviteText = this.getString(R.string.text_defallt_share_invit);
                            if (!TextUtils.isEmpty(this.content)) {
                                inviteText = this.content;
                            } else if (!TextUtils.isEmpty(this.shareInfo.getContent())) {
                                inviteText = this.shareInfo.getContent();
                            }

                            String result = this.shareTitle.getText().toString() + "\n" + inviteText + "\n" + "\ud83c\udf88\ud83e\udd73\ud83c\udf89"
                                    + "\ud83d\udc47\ud83c\udffb"
                                    + "\ud83d\udc47\ud83c\udffb"
                                    + "\ud83d\udc47\ud83c\udffb" + "\u2709" + "\n" + this.shareInfo.getLink();
                            this.copyToClipboard(result);
                            this.copyPending = false;
                            return;
                        }

                        if (!"img".equals(this.shareType)) {
                            if ("video".equals(this.shareType)) {
                                Holder permissionResult = new Holder(this);
                                // Without both permissions a confirm dialog explains the need, and
                                // PermissionDialogListener receives the Holder to act on the
                                // answer.
                                if (!this.hasFilePermissions()) {
                                    ConfirmDialog dialog = new ConfirmDialog(this);
                                    dialog.message = this.getString(R.string.text_need_file_and_audio_permission);
                                    dialog.cancelText = this.getString(R.string.cancel);
                                    dialog.confirmText = this.getString(R.string.ok);
                                    dialog.listener = new PermissionDialogListener(this, permissionResult, false);
                                    dialog.show();
                                    return;
                                }

                                // An empty musicPath becomes File(""), which does not exist, and a
                                // musicPath still holding the remote path also fails exists(), so
                                // both cases wait.
                                File file = new File(TextUtils.isEmpty(this.musicPath) ? "" : this.musicPath);
                                if (file.exists()) {
                                    this.startVideoRecord();
                                } else {
                                    // prepareMusic reads this flag and starts recording once it
                                    // finds the cached music file.
                                    this.videoPending = true;
                                    this.showLoading();
                                }

                                return;
                            }

                            if ("system".equals(this.shareType)) {
                                // ShareLastActivity gets the local cover under both "cover" and
                                // "coverPath", together with the extras this screen received and
                                // the trimmed title.
                                if (!TextUtils.isEmpty(this.coverPath) && (new File(this.coverPath)).exists()) {
                                    Bundle b = new Bundle();
                                    b.putInt("pk", this.pkValue);
                                    b.putInt("card_id", this.cardId);
                                    b.putString("guest", this.guestName);
                                    b.putString("guest_id", this.guestId);
                                    b.putString("content", this.content);
                                    b.putString("cover", this.coverPath);
                                    b.putString("title", this.shareTitle.getText().toString().trim());
                                    b.putString("type", this.shareType);
                                    b.putString("coverPath", this.coverPath);
                                    this.openActivity(b, ShareLastActivity.class);
                                } else {
                                    // Starts the cover download again or picks up a cached file,
                                    // and tells the user the picture is still downloading.
                                    this.downloadCover();
                                    ToastUtils.show(this.getString(R.string.text_pic_downloading) + "3");
                                }

                                return;
                            }
                        }
                    } else if (this.copyPending) {
                        if ("link".equals(this.shareType)) {
                            inviteText = this.getString(R.string.text_defallt_share_invit);
                            if (!TextUtils.isEmpty(this.content)) {
                                inviteText = this.content;
                            } else if (!TextUtils.isEmpty(this.shareInfo.getContent())) {
                                inviteText = this.shareInfo.getContent();
                            }

                            String result = this.shareTitle.getText().toString() + "\n" + inviteText + "\n"
                                    + "\ud83c\udf88\ud83e\udd73\ud83c\udf89"
                                    + "\ud83d\udc47\ud83c\udffb"
                                    + "\ud83d\udc47\ud83c\udffb"
                                    + "\ud83d\udc47\ud83c\udffb" + "\u2709" + "\n" + this.shareInfo.getLink();
                            this.copyToClipboard(result);
                            this.copyPending = false;
                            return;
                        }

                        if (!"img".equals(this.shareType)) {
                            if ("video".equals(this.shareType)) {
                                Holder permissionResult = new Holder(this);
                                if (!this.hasFilePermissions()) {
                                    ConfirmDialog dialog = new ConfirmDialog(this);
                                    dialog.message = this.getString(R.string.text_need_file_and_audio_permission);
                                    dialog.cancelText = this.getString(R.string.cancel);
                                    dialog.confirmText = this.getString(R.string.ok);
                                    dialog.listener = new PermissionDialogListener(this, permissionResult, false);
                                    dialog.show();
                                    return;
                                }

                                File file = new File(TextUtils.isEmpty(this.musicPath) ? "" : this.musicPath);
                                if (file.exists()) {
                                    this.startVideoRecord();
                                } else {
                                    this.videoPending = true;
                                    this.showLoading();
                                }

                                return;
                            }
                        }
                    } else {
                        // Non-VIP template without copyPending: sharing needs a themed card or an
                        // active VIP account, with the same vipExp rule as checkActivation.
                        user = JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.getString(CardApp.instance, "card_user", "user", "{}"));
                        if (this.shareInfo.isHaveTheme() || user.getIsVip() == 1 && user.getVipExp() > System.currentTimeMillis() / 1000L) {
                            if ("link".equals(this.shareType)) {
                                inviteText = this.getString(R.string.text_defallt_share_invit);
                                if (!TextUtils.isEmpty(this.content)) {
                                    inviteText = this.content;
                                } else if (!TextUtils.isEmpty(this.shareInfo.getContent())) {
                                    inviteText = this.shareInfo.getContent();
                                }

                                String result = this.shareTitle.getText().toString() + "\n" + inviteText + "\n"
                                        + "\ud83c\udf88\ud83e\udd73\ud83c\udf89"
                                        + "\ud83d\udc47\ud83c\udffb"
                                        + "\ud83d\udc47\ud83c\udffb"
                                        + "\ud83d\udc47\ud83c\udffb" + "\u2709" + "\n" + this.shareInfo.getLink();
                                this.copyToClipboard(result);
                                this.copyPending = false;
                                return;
                            }

                            if (!"img".equals(this.shareType)) {
                                if ("video".equals(this.shareType)) {
                                    Holder permissionResult = new Holder(this);
                                    if (!this.hasFilePermissions()) {
                                        ConfirmDialog dialog = new ConfirmDialog(this);
                                        dialog.message = this.getString(R.string.text_need_file_and_audio_permission);
                                        dialog.cancelText = this.getString(R.string.cancel);
                                        dialog.confirmText = this.getString(R.string.ok);
                                        dialog.listener = new PermissionDialogListener(this, permissionResult, false);
                                        dialog.show();
                                        return;
                                    }

                                    File file = new File(TextUtils.isEmpty(this.musicPath) ? "" : this.musicPath);
                                    if (file.exists()) {
                                        this.startVideoRecord();
                                    } else {
                                        this.videoPending = true;
                                        this.showLoading();
                                    }

                                    return;
                                }

                                if ("system".equals(this.shareType)) {
                                    if (!TextUtils.isEmpty(this.coverPath) && (new File(this.coverPath)).exists()) {
                                        Bundle b = new Bundle();
                                        b.putInt("pk", this.pkValue);
                                        b.putInt("card_id", this.cardId);
                                        b.putString("guest", this.guestName);
                                        b.putString("guest_id", this.guestId);
                                        b.putString("content", this.content);
                                        b.putString("cover", this.coverPath);
                                        b.putString("title", this.shareTitle.getText().toString().trim());
                                        b.putString("type", this.shareType);
                                        b.putString("coverPath", this.coverPath);
                                        this.openActivity(b, ShareLastActivity.class);
                                    } else {
                                        this.downloadCover();
                                        ToastUtils.show(this.getString(R.string.text_pic_downloading) + "4");
                                    }

                                    return;
                                }
                            }
                        } else if (this.card.getCardId() != 0) {
                            Bundle b = new Bundle();
                            b.putParcelable("card", this.card);
                            b.putString("shareType", this.shareType);
                            this.openActivity(b, PurchaseActivity.class);
                            return;
                        } else {
                            // A card whose getCardId is 0 just closes the screen.
                            this.finish();
                            return;
                        }
                    }
                } else {
                    // The new share carries the edited title, the content extra or the default
                    // invite text, an empty cover and the current link.
                    ShareInfo share = new ShareInfo();
                    share.setTitle(this.shareTitle.getText().toString());
                    if (!TextUtils.isEmpty(this.content)) {
                        share.setContent(this.content);
                    } else {
                        share.setContent(this.getString(R.string.text_defallt_share_invit));
                    }

                    share.setCover("");
                    share.setLink(this.shareInfo.getLink());
                    this.showLoading();
                    ((CardShareController) this.presenter).sendShare("" + this.card.getId(), this.guestId, share, 100);
                    // With a guest name, the guest share is sent as well, with guest id, content
                    // and pk.
                    if (!TextUtils.isEmpty(this.guestName)) {
                        ((CardShareController) this.presenter).shareToGuest("" + this.card.getId(), this.guestId, this.content, this.guestName, this.pkValue);
                    }
                }
            }
        } else {
            ((CardShareController) this.presenter).loadShareInfo("" + this.cardId);
            ((CardShareController) this.presenter).loadCard("" + this.cardId);
        }
    }

    /**
     * Shows the dialog first, then gives its window the layout, a transparent background, width -1
     * (MATCH_PARENT), height -2 (WRAP_CONTENT) and gravity 80 (BOTTOM). The VIP button goes
     * through ClickDispatcher with the dialog; the free button only dismisses it.
     */
    public final void showRemoveAdsDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_remove_ads_invitation, null);
        Dialog mDialog = new Dialog(this, R.style.dialogBottom);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(dialogView);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = -1;
        lp.height = -2;
        lp.gravity = 80;
        window.setAttributes(lp);
        ConstraintLayout tvVip = (ConstraintLayout) dialogView.findViewById(R.id.tv_vip);
        TextView tvFree = (TextView) dialogView.findViewById(R.id.tv_free);
        tvVip.setOnClickListener(new ClickDispatcher(8, this, mDialog));
        tvFree.setOnClickListener(new DismissClickListener(mDialog, 3));

    }


    @Override
    public final void onCardSettingLoaded(CardSetting cardSetting) {
        // A null setting leaves the stored flag as it was; otherwise "music_play" becomes true
        // only when getMusicOn is 1.
        if (cardSetting != null) {
            SharedPrefsUtil.put(this, "music_play", cardSetting.getMusicOn() == 1);
        }

    }

    @Override
    public final void onCardLoaded(Card card) {
        dismissDialog();
        if (card == null) {
            super.onBackPressed();
        } else {
            this.card = card;
            ((CardShareController) this.presenter).loadCardPages("" + card.getId(), card.getThemeId());
            ((CardShareController) this.presenter).loadMusic("" + card.getMusicId());
        }

    }

    @Override
    public final void onMusicLoaded(Music music) {
        // A null music or an empty path leaves musicPath unchanged.
        if (music != null && !TextUtils.isEmpty(music.getPath())) {
            this.musicFileName = FileUtils2.getFileExtension(music.getPath());
            String tempMusic;
            // A path containing "qq" goes to MusicRealUrlService as a foreground service with opt
            // "play", and this branch does not set musicPath.
            if (music.getPath() != null && music.getPath().contains("qq")) {
                Intent intent = new Intent(this, MusicRealUrlService.class);
                intent.putExtra("opt", "play");
                intent.putExtra("url", music.getPath());
                this.startForegroundService(intent);
            } else {
                this.musicPath = music.getPath();
                tempMusic = FileUtils2.getMusicDir() + this.card.getMusicId() + "_" + 1 + this.musicFileName;
                File file = new File(tempMusic);
                // A cached file makes musicPath point to it at once; otherwise the download writes
                // to tempMusic and musicPath keeps the remote path.
                if (file.exists()) {
                    this.musicPath = tempMusic;
                } else {
                    GlideHttpClient.getInstance().getWithParamsAndTag(this, this.musicPath, null, tempMusic, new MusicDownloadCallback(4, this));
                }

            }
        }

    }

    @Override
    public final void onShareResult(ShareInfo shareInfo, int requestCode) {
        this.dismissDialog();
        if (shareInfo != null) {
            if (!TextUtils.isEmpty(shareInfo.getCover())) {
                this.shareInfo.setCover(shareInfo.getCover());
            } else {
                this.shareInfo.setCover(this.imagePath);
            }
        }

        switch (requestCode) {
            case 100: {
                if (shareInfo != null) {
                    // Copying the current title in makes the re-entered doShare find it equal to
                    // getTitle and share on the device, instead of sending again.
                    this.shareInfo.setTitle(this.shareTitle.getText().toString());
                    if (!TextUtils.isEmpty(shareInfo.getLink())) {
                        this.shareInfo.setLink(shareInfo.getLink());
                    }

                    this.doShare();
                } else {
                    ToastUtils.show("share fail because the info is null");
                }
                return;
            }
            case 500: {
                super.onBackPressed();
                break;
            }
            default:
                return;
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (requestCode == 200) {
                String imgPath = data.getStringExtra("path");
                int[] sizes = ImageSizeUtils.getImageSize(imgPath);
                // With fewer than two sizes the view keeps its size, but the picked path is still
                // used.
                if (sizes.length > 1) {
                    // fit the picked image into a 300 x 330 dp box
                    int picWidth = sizes[0];
                    int picHeight = sizes[1];
                    int realWidth = DpUtil.dpToPx(300.0F);
                    int realHeight = DpUtil.dpToPx(330.0F);
                    // Example in dp: a 1000×2000 picture gives 0.5 × 330 = 165 wide, within 300,
                    // so the view is 165×330; a 2000×1000 picture gives 660, over 300, so the
                    // height becomes 0.5 × 300 = 150 and the view is 300×150.
                    int prefWidth = (int) ((float) picWidth * 1.0F / (float) picHeight * (float) realHeight);
                    if (prefWidth > realWidth) {
                        realHeight = (int) ((float) picHeight * 1.0F / (float) picWidth * (float) realWidth);
                    } else {
                        realWidth = prefWidth;
                    }

                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.ivCard.getLayoutParams();
                    lp.width = realWidth;
                    lp.height = realHeight;
                    this.ivCard.setLayoutParams(lp);
                }

                this.imagePath = imgPath;
                this.selectedImagePath = imgPath;
                this.showLoading();
                // Work in ShareActivityHandler variant 5 runs on the IO scheduler, and variant 6
                // handles its result on the main thread while the loading dialog shown above stays
                // up.
                Observable task = Observable.create(new ShareActivityHandler(this, 5)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                LambdaObserver observer = new LambdaObserver(new ShareActivityHandler(this, 6), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                task.subscribe(observer);
                addDisposable(observer);
            } else if (requestCode == 600) {
                this.checkActivation();
            }
        } else if (requestCode == 600 && resultCode == 1) {
            ToastUtils.show(this.getString(R.string.text_permission_deny_and_try));
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before the check, so each time it is set leads to one check.
        if (this.reloadOnResume) {
            this.reloadOnResume = false;
            this.checkActivation();
        }

    }
}
