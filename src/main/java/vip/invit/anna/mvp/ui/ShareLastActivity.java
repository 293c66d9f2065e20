/*
 * Runs the last step of sharing a card: it shows the cover and an editable message, sends them
 * through the chosen channel and copies the text to the clipboard. initData reads the card id,
 * guest, text, title, share type and local cover path from the bundle. It also subscribes to VIP,
 * user and pay events and asks the CardShareController for the share info and the card.
 * onCardLoaded then requests pages and music, so card is already set when onMusicLoaded reads its
 * music id. onShareResult with code 100 merges the returned cover and link into shareInfo and
 * calls shareByType, which picks system, WeChat, SMS or email sending. shareInfo, coverUrl and the
 * edit text are the shared state, and shareByType and checkVipStatus both dereference shareInfo,
 * so it must be loaded first.
 */
package vip.invit.anna.mvp.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.HmacEngine;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import unnamed.CardShareController;
import unnamed.ClickRouter;
import unnamed.ClickRouter2;
import io.reactivex.internal.observers.LambdaObserver;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.EventReporter;
import unnamed.FileUtils;
import unnamed.GlideHttpClient;
import unnamed.ImageCompressor;
import unnamed.JsonUtils;
import unnamed.MathUtils;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import unnamed.PayEvent;
import com.bumptech.glide.RequestBuilder;
import unnamed.RequestParams;
import unnamed.MusicDownloadCallback;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import unnamed.ScrollChangeHandler;
import unnamed.ShareActionConsumer;
import unnamed.ShareImageTarget;
import unnamed.ShareLastTask;
import unnamed.ShareResponseCallback;
import unnamed.ShareResultConsumer;
import unnamed.WarmUpTask;
import unnamed.ShareView;
import unnamed.SharedCaches;
import unnamed.SharedPrefsUtil;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserChangeEvent;
import com.google.gson.Gson;
import unnamed.WxShareHelper;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.PurchaseRetBean;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.ShareInfo;
import vip.invit.anna.bean.User;
import vip.invit.anna.bean.VideoPhoto;
import vip.invit.anna.bean.VipChangeEvent;
import vip.invit.anna.service.MusicRealUrlService;
import vip.invit.anna.widget.BounceScrollView;

/**
 * 分享名片
 *
 */
public class ShareLastActivity extends BaseDialogActivity implements ShareView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;

    public static final int DEFAULT_CODE = 0;

    public TextView titleView;
    public ImageView backView2;
    public TextView nextView;
    public ImageView cardImage;
    public EditText contentEdit;
    public BounceScrollView scrollView;
    /**
     * The compact bar's back button (iv_back2), which the scroll listener shows once the page has
     * scrolled 85dp and hides again below that.
     */
    public View topBar;
    /**
     * Set by onShareInfoLoaded; it may be null there, which finishes the activity, and later steps
     * assume it is non-null.
     */
    public ShareInfo shareInfo;
    /** Index of the chosen message template. */
    public int selectedIndex;
    public int cardId;
    /**
     * content, when non-empty, takes precedence over the server's text in onShareInfoLoaded;
     * shareType selects the branch in shareByType and must be non-null, since a switch on a null
     * String throws.
     */
    public String guest, guestId, content, shareTitle, shareType, coverUrl;

    public Card card;
    /**
     * Starts as the remote path and is replaced by the local file path once onMusicLoaded finds a
     * cached copy.
     */
    public String musicUrl;
    public String musicFileName;
    /**
     * Local file attached by the system and email branches; when it is empty or missing,
     * shareSystem sends nothing.
     */
    public String coverPath;
    public IWXAPI wxApi;
    public int pk;
    /**
     * Set only by the SMS branch to the cache path derived from the cover URL.
     */
    public String imagePath;


    @Override
    public final BasePresenter createPresenter() {
        return new CardShareController();
    }
    public boolean isFirstShare;
    /**
     * One-shot flag: onResume clears it before running checkVipStatus, so one setting gives
     * exactly one check.
     */
    public boolean needGoVip;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_share_copy;
    }


    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        nextView = findViewById(R.id.tv_next);
        cardImage = findViewById(R.id.iv_card);
        contentEdit = findViewById(R.id.et_write_to);
        scrollView = findViewById(R.id.scrollView);
        backView2 = findViewById(R.id.iv_back2);
        topBar = backView2;
        View backView = findViewById(R.id.iv_back);

        backView.setOnClickListener(clickListener);
        backView2.setOnClickListener(clickListener);
        nextView.setOnClickListener(clickListener);
        findViewById(R.id.iv_copy).setOnClickListener(clickListener);
        findViewById(R.id.iv_download).setOnClickListener(clickListener);

        titleView.setText(getString(R.string.text_last_step)+"✨");

        nextView.setText((getString(R.string.text_copy) + " & " + getString(R.string.text_share)));

        // Every value comes from the bundle the base class passes in, so that bundle must be
        // non-null; missing ints read as 0 and missing strings as null.
        cardId = savedInstanceState.getInt("card_id");
        guest = savedInstanceState.getString("guest");
        guestId = savedInstanceState.getString("guest_id");

        content = savedInstanceState.getString("content");
        shareTitle = savedInstanceState.getString("title");
        shareType = savedInstanceState.getString("type");
        coverPath = savedInstanceState.getString("coverPath");
        pk = savedInstanceState.getInt("pk");

        // 异步订阅特定类型事件
        Observable vipEvents = SharedCaches.cache.toObservable(VipChangeEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Each ShareActionConsumer is bound to this activity with a different selector (2, 3, 4),
        // and each observer is registered through addDisposable.
        LambdaObserver vipObserver = new LambdaObserver(new ShareActionConsumer(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        vipEvents.subscribe(vipObserver);
        addDisposable(vipObserver);

        Observable userEvents = SharedCaches.cache.toObservable(UserChangeEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver userObserver = new LambdaObserver(new ShareActionConsumer(this, 3), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        userEvents.subscribe(userObserver);
        addDisposable(userObserver);

        // Unlike the VIP and user streams, pay events have no subscribeOn/observeOn, so they are
        // delivered on whichever thread posts them.
        Observable payEvents = SharedCaches.cache.toObservable(PayEvent.class);
        LambdaObserver payObserver = new LambdaObserver(new ShareActionConsumer(this, 4), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        payEvents.subscribe(payObserver);
        addDisposable(payObserver);

        // 加载
        ((CardShareController) presenter).loadShareInfo(cardId + "");
        ((CardShareController) presenter).loadCard(cardId + "");
        scrollView.setOnScrollChangeListener(new ScrollChangeHandler(7, this));

        try {
            // postDelayed is wrapped in try/catch so a failure here cannot abort the rest of
            // initData.
            backView2.postDelayed(new ShareLastTask(this, 2), 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        CardShareController controller = (CardShareController) presenter;
        ShareResultConsumer purchaseConsumer = new ShareResultConsumer(controller, 6);
        // The purchase request runs on the io pool and delivers on the main thread; its disposable
        // is registered with the controller, not with this activity.
        Observable<Result<PurchaseRetBean>> purchase = HmacEngine.getClient().createApiProxy().getPurchaseInfo();
        purchase.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(purchaseConsumer);
        controller.addDisposable(purchaseConsumer);
        // Runs on a plain new thread rather than an Rx scheduler.
        new Thread(new WarmUpTask(9)).start();
    }

    @Override
    public final void onListLoaded(List list) {
        list.size();
    }

    @Override
    public final void onShareInfoLoaded(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
        if (shareInfo != null) {
            // Text from the bundle wins; server text is used only when the bundle text is empty,
            // and when both are empty only a hint is shown; the cursor is moved to the end in both
            // filled cases.
            if (!TextUtils.isEmpty(content)) {
                contentEdit.setText(content);
                try {
                    contentEdit.setSelection(contentEdit.getText().toString().length());
                } catch (Exception e) {
                }
            } else {
                if (TextUtils.isEmpty(shareInfo.getContent())) {
                    contentEdit.setHint(getString(R.string.share_desc_tip));
                } else {
                    contentEdit.setText(shareInfo.getContent());
                    try {
                        contentEdit.setSelection(contentEdit.getText().toString().length());
                    } catch (Exception e) {
                    }
                }
            }

            if (!TextUtils.isEmpty(shareInfo.getCover())) {
                coverUrl = shareInfo.getCover();
                ImageView targetView = cardImage;
                // The cover URL is requested with the "!s480" suffix appended, while coverUrl
                // keeps the bare URL; override(400, 0) fixes the width at 400.
                String cover = shareInfo.getCover() + "!s480";
                if (!TextUtils.isEmpty(cover) && targetView != null) {
                    RequestOptions requestOptions = (RequestOptions) new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .override(400, 0);
                    Glide.with(targetView.getContext()).load(cover)
                            .apply(requestOptions).centerCrop()
                            .placeholder(R.drawable.anna_default_img).error(R.drawable.anna_default_img).into(targetView);
                }
            }
        } else {
            // Missing share info leaves nothing to share, so the screen closes with the slide-out
            // animation.
            this.finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    @Override
    public final void onCardLoaded(Card card) {
        dismissDialog();
        if (card == null) {
            super.onBackPressed();
            return;
        }
        // card must be stored before loadMusic, because onMusicLoaded builds the cache file name
        // from card.getMusicId().
        this.card = card;
        ((CardShareController) presenter).loadCardPages(card.getId() + "", card.getThemeId());
        ((CardShareController) presenter).loadMusic(card.getMusicId() + "");
    }

    @Override
    public final void onSettingLoaded(CardSetting cardSetting) {
        if (cardSetting != null) {
            SharedPrefsUtil.putPref(this, "music_play", cardSetting.getMusicOn() == 1);
        }
    }


    @Override
    public final void onMusicLoaded(Music music) {
        if (music != null && !TextUtils.isEmpty(music.getPath())) {
            // Despite the field name, musicFileName holds the extension returned by
            // getFileExtension, used as the suffix of the cached file.
            musicFileName = FileUtils.getFileExtension(music.getPath());
            // Paths containing "qq" are handed to MusicRealUrlService with opt "play" and are
            // neither cached nor assigned to musicUrl.
            if ((music.getPath() != null && music.getPath().contains("qq"))) {
                Intent intent = new Intent(this, MusicRealUrlService.class);
                intent.putExtra("opt", "play");
                intent.putExtra("url", music.getPath());
                startForegroundService(intent);
            } else {
                musicUrl = music.getPath();
                // Cache name is musicDir + musicId + "_1" + extension; for music id 12 that is
                // musicDir + "12_1" + extension. If it exists musicUrl switches to it, otherwise
                // the file is downloaded there and musicUrl stays remote.
                File file = new File(FileUtils.getMusicDir() + card.getMusicId() + "_1" + musicFileName);
                if (file.exists()) {
                    musicUrl = FileUtils.getMusicDir() + card.getMusicId() + "_1" + musicFileName;
                } else {
                    GlideHttpClient.getInstance().getWithParamsAndTag(this, musicUrl, null, FileUtils.getMusicDir() + card.getMusicId() + "_1" + musicFileName,
                            new MusicDownloadCallback(8, this));
                }
            }
        }
    }

    @Override
    public final void onShareResult(ShareInfo result, int requestCode) {
        dismissDialog();
        // A returned cover replaces shareInfo's; without one, coverUrl (server cover or a locally
        // picked photo) is written back instead.
        if (result != null) {
            if (!TextUtils.isEmpty(result.getCover())) {
                shareInfo.setCover(result.getCover());
            } else {
                shareInfo.setCover(coverUrl);
            }
        }
        // Code 100 completes the share with the current title, edited text and returned link; code
        // 500 leaves the screen.
        switch (requestCode) {
            case 100:
                if (result != null) {
                    shareInfo.setTitle(shareTitle);
                    if (contentEdit.getText().toString() != shareInfo.getContent()) {
                        getIntent().getBooleanExtra("share", true);
                    }
                    shareInfo.setContent(contentEdit.getText().toString());
                    if (!TextUtils.isEmpty(result.getLink())) {
                        shareInfo.setLink(result.getLink());
                    }

                    shareByType();
                } else {
                    ToastUtils.showToast("share fail because the info is null");
                }

                break;
            case 500:
                super.onBackPressed();
                break;
            default:
                break;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (needGoVip) {
            needGoVip = false;
            checkVipStatus();
        }
    }
    public final void checkVipStatus(){
        // Reads the cached user JSON from prefs, defaulting to "{}" when none is stored.
        User user = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.getPref(CardApp.instance, "card_user", "user", "{}"));

        boolean haveTheme = shareInfo.isHaveTheme();

        // Checks run only when the share has a theme or the user is an active VIP; vipExp is
        // compared in seconds, so vipExp 1700 against a current time of 1800 s counts as expired.
        // If neither holds, nothing happens.
        if (haveTheme||(user.getIsVip()==1&&user.getVipExp()>System.currentTimeMillis()/1000)) {
            // Sharing is allowed with a non-empty email or any non-empty wechat, facebook or line
            // id under social; otherwise ActivateActivity is opened.
            boolean canShare = !TextUtils.isEmpty(user.getEmail());

            if (user.getSocial() != null) {
                Map social = (Map) user.getSocial();
                CharSequence wechatDbId = (CharSequence) social.get("wechat");
                if (!TextUtils.isEmpty(wechatDbId)) {
                    canShare = true;
                }
                CharSequence fbDbId = (CharSequence) social.get("facebook");
                if (!TextUtils.isEmpty(fbDbId)) {
                    canShare = true;
                }
                CharSequence lineDbId = (CharSequence) social.get("line");
                if (!TextUtils.isEmpty(lineDbId)) {
                    canShare = true;
                }
            }
            if (!canShare) {
                openActivity(null, ActivateActivity.class);
            }
        }
    }

    static final int SELECT_VIDEO_CODE = 200;
    static final int VIP_CODE = 600;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // Only the first picked item is used; a null or empty list returns with no change.
                case SELECT_VIDEO_CODE: {
                    int tab = data.getIntExtra("video_photo", 0);
                    ArrayList<VideoPhoto> videoPhotos = data.getParcelableArrayListExtra("video_photo_data");
                    if (videoPhotos != null) {
                        if (videoPhotos.size() == 0) {
                            return;
                        }
                    } else {
                        return;
                    }
                    String path = ((VideoPhoto) videoPhotos.get(0)).getPath();
                    if (path.startsWith("content")) {
                        path = EventReporter.getRealPath(this, Uri.parse(path));
                    }
                    // Either side over 500 triggers compression, so a 600x400 photo is compressed
                    // and a 500x500 one is not.
                    if (((VideoPhoto) videoPhotos.get(0)).getWidth() > 500 || ((VideoPhoto) videoPhotos.get(0)).getHeight() > 500) {
                        ImageCompressor imageCompressor = new ImageCompressor(this, path);
                        path = imageCompressor.compress(this);
                    }
                    coverUrl = path;
                    ImageView targetView = cardImage;

                    String cover = "file://" + path;
                    if (!TextUtils.isEmpty(cover) && targetView != null) {
                        Glide.with(targetView.getContext()).load(cover)
                                .placeholder(R.drawable.anna_default_img).error(R.drawable.anna_default_img).centerCrop()
                                .override(400, 400).into(targetView);
                    }


                    showLoading();


                    // The work for selector 0 runs on the io pool and its result is handled by
                    // selector 1 on the main thread; showLoading is called just before.
                    Maybe maybe = Maybe.fromCallable(new ShareActionConsumer(this, 0))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    MaybeCallbackObserver observer = new MaybeCallbackObserver(new ShareActionConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                    maybe.subscribe(observer);
                    addDisposable(observer);
                    return;
                }
                case VIP_CODE: {
                    checkVipStatus();
                    return;
                }
            }
        } else if (requestCode == VIP_CODE && resultCode == RESULT_FIRST_USER) {
            ToastUtils.showToast(getString(R.string.text_permission_deny_and_try) + "0");
        }
    }

    public final ClickRouter2 clickListener = new ClickRouter2(20, this);





    public final void scheduleShareGuide() {
        // The counter persists in prefs and is set to 1 on first use, so the delayed task is
        // posted only on the first share ever, 1.5 s later.
        int i = SharedPrefsUtil.getIntPref(this, "key_share_times");
        if (i == 0) {
            SharedPrefsUtil.putPref(this, "key_share_times", 1);
            new android.os.Handler().postDelayed(new ShareLastTask(this, 1),1500);
        }
    }


    public final void shareByType() {
        // "wechat" passes 1 and "pyq" passes 0 to shareToWechat; any unknown type falls back to
        // the system share sheet.
        switch (shareType){
            case "system":{
                shareSystem(coverPath);
                break;
            }
            case "wechat":{
                shareToWechat(1);
                break;
            }
            case "pyq":{
                shareToWechat(0);
                break;
            }
            case "sms":{
                try {
                    String content = shareTitle + "\n" + contentEdit.getText().toString()
                            + "\n🎈🥳🎉👇🏻👇🏻👇🏻✉\n";

                    String link = shareInfo.getLink();
                    // For links containing "us2.", everything from the last "?tg" on is dropped,
                    // so "a.us2.b/x?tg=1" becomes "a.us2.b/x"; other links are kept whole.
                    if (link.contains("us2.")) {
                        int end = link.lastIndexOf("?tg");
                        if (end != -1) {
                            link = link.substring(0, end);
                        }
                    }
                    content += link;

                    final String shareContent = content;
                    // The image name is "mms" + md5 of the cover URL + ".jpg", so one cover maps
                    // to one cached file that later shares reuse.
                    String dst = FileUtils.getImgDir()
                            + "mms" +
                            MathUtils.md5(shareInfo.getCover()) + ".jpg";
                    //检查图片是否存在
                    imagePath = dst;
                    if (new File(imagePath).exists()) {
                        //存在则直接分享
                        File imageFile = new File(imagePath);
                        // This branch uses a hard-coded FileProvider authority, whereas
                        // shareSystem and email build theirs from getPackageName().
                        Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), "vip.invit.anna.fileProvider", imageFile);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        intent.putExtra("sms_body", shareContent);
                        intent.setPackage("com.android.mms");
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                            try {
                                // After a failed launch the same intent is tried once more; only a
                                // second failure falls back to an ACTION_SENDTO "smsto:" intent
                                // carrying just the text.
                                startActivity(intent);
                            } catch (Exception e2) {
                                Intent intent5 = new Intent();
                                intent5.setAction(Intent.ACTION_SENDTO);
                                intent5.setData(Uri.parse("smsto:"));
                                intent5.putExtra("sms_body", shareContent);
                                intent.setPackage("com.android.mms");
                                startActivity(intent5);

                            }
                        }
                    } else {
                        //不存在则下载
                        GlideHttpClient.getInstance().getWithParamsAndTag("", shareInfo.getCover(), new RequestParams(5), dst, new ShareResponseCallback(16, this, shareContent, false));
                        new android.os.Handler().postDelayed(new ShareLastTask(this, 3), 1000);

                    }
                } catch (Exception e) {
                    // Any exception in the SMS branch, including a null link or cover, ends in
                    // this toast instead of a crash.
                    ToastUtils.showToast(getString(R.string.smd_support_tip));
                }
                break;
            }
            case "email":{
                try{
                    String content = shareTitle + "\n" + contentEdit.getText().toString()
                            + "\n";

                    String link = shareInfo.getLink();
                    if (link.contains("us2.")) {
                        int end = link.lastIndexOf("?tg");
                        if (end != -1) {
                            link = link.substring(0, end);
                        }
                    }
                    content += link;

                    final String shareContent = content;

                    String filePath = coverPath;
                    File fil = new File(filePath);
                    // An empty or missing coverPath throws here and is swallowed by the empty
                    // catch, so no email is offered but the clipboard copy below still happens.
                    Uri uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", fil);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("message/rfc822");
                    intent.putExtra(Intent.EXTRA_SUBJECT ,shareTitle);
                    intent.putExtra(Intent.EXTRA_TEXT ,shareContent);
                    intent.putExtra(Intent.EXTRA_STREAM,uri);
                    startActivity(Intent.createChooser(intent, getString(R.string.text_choose_email)));
                    new android.os.Handler().postDelayed(new ShareLastTask(this, 0), 1000);
                    scheduleShareGuide();

                }catch (Exception e){
                }
                break;
            }
            default:{
                shareSystem(coverPath);
                break;
            }
        }

        // Runs after every branch, even failed ones; the copied text always has the emoji line and
        // the untrimmed link, unlike the email text.
        String copyContent = shareTitle + "\n" + contentEdit.getText().toString()
                + "\n🎈🥳🎉👇🏻👇🏻👇🏻✉\n"
                + shareInfo.getLink();
        ((ClipboardManager) CardApp.instance.getSystemService("clipboard"))
                .setPrimaryClip(ClipData.newPlainText("content", copyContent));
        ToastUtils.showToast("✨" + getString(R.string.text_has_been_copyed) + "✨");
    }

    public final void shareSystem(String coverPath) {


        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        boolean check = true;
        // A null, empty or missing coverPath returns silently with no intent started.
        if (!TextUtils.isEmpty(coverPath)) {
            if (!FileUtils.exists(coverPath)) {
                check = false;
            }
        } else {
            check = false;
        }

        if (!check) {
            return;
        } else {
            String authority = getPackageName() + ".fileProvider";

            Uri imageUri = FileProvider.getUriForFile(this, authority, new File(coverPath));


            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(intent);
        }
    }

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public final void shareToWechat(int shareApp) {

        // The API object is created and registered once and reused by later shares.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
            wxApi.registerApp(WX_APP_ID);
        }

        if (wxApi != null && wxApi.isWXAppInstalled()) {

            // Absolute paths are used as-is; anything else gets "!s480" appended through
            // StringUtils.appendTo.
            String userName = (coverUrl != null && coverUrl.startsWith("/")) ? coverUrl
                    : StringUtils.appendTo(new StringBuilder(), coverUrl,"!s480");
            final String dottedUrl = shareInfo.getLink();
            final String tittle = shareTitle;
            final String description = contentEdit.getText().toString();
            final int sendBig;
            // sendBig is the inverse of shareApp: 1 gives 0 and 0 gives 1.
            if (shareApp == 1) {
                sendBig = 0;
            } else {
                sendBig = 1;
            }

            try {
                if (userName.startsWith("http") ) {
                } else if (userName.startsWith("file") ) {
                } else if (userName.startsWith("/")) {
                    userName = "file://" + userName;
                } else {
                    userName = "file:///" + userName;
                }
                RequestBuilder request = Glide.with(CardApp.instance)
                        .asBitmap()
                        .load(userName);
                // The bitmap loads asynchronously and ShareImageTarget receives it with the link,
                // title, text and sendBig.
                request.into(new ShareImageTarget(
                                wxApi,
                                dottedUrl,
                                tittle,
                                description
                        ,sendBig));
            } catch (Exception e) {
                e.printStackTrace();
                // If building the request throws, the bundled default image is sent instead so the
                // share still goes out.
                WxShareHelper.share(wxApi,
                        BitmapFactory.decodeResource(CardApp.instance.getResources(), R.drawable.share_default),
                        dottedUrl,tittle, description,sendBig);
            }
            // Posted whether or not the image load later succeeds, followed by the first-share
            // check.
            new Handler().postDelayed(new ShareLastTask(this, 4), 1000);
            scheduleShareGuide();


        } else {
            ToastUtils.showToast(getString(R.string.install_wx));
        }
    }

}
