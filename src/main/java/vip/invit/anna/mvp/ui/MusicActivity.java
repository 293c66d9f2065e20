/*
 * Lets the user choose, upload or extract background music for one Card and switch its music on or
 * off. initView reads the card from the bundle, requests the card's current music and settings,
 * and listens for MusicSelectedEvent. onResume reloads the category list, and the presenter calls
 * back into the on…Loaded methods to fill the grid and labels. onActivityResult handles results
 * from pickers and sub-screens: local audio is cropped, mp4 files have their audio extracted, and
 * chosen files are saved by background tasks whose results arrive on the main thread. Going back
 * always returns the card's current music id.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.ApiCallback;
import unnamed.HmacEngine;
import io.reactivex.internal.functions.Functions;
import unnamed.AudioExtractor;
import unnamed.BasePresenter;
import unnamed.BundleUtils;
import unnamed.CateCallback;
import unnamed.ClickRouter;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.CropResultHandler;
import unnamed.DispatchRunnable3;
import unnamed.DisplayUtils;
import io.reactivex.functions.Consumer;
import unnamed.SharedCaches;
import unnamed.EventReporter;
import com.arthenica.ffmpegkit.ReturnCode;
import unnamed.MediaCommandRunner;
import unnamed.MediaCommandSession;
import unnamed.ResultCodes;
import io.reactivex.schedulers.Schedulers;
import unnamed.MultiDispatchCallback;
import unnamed.MusicAdapter;
import unnamed.MusicItemClickListener;
import unnamed.MusicPresenter;
import unnamed.MusicSaveHandler;
import unnamed.MusicSelectedEvent;
import unnamed.MusicUpdatedEvent;
import unnamed.MusicView;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import unnamed.SpUtils;
import unnamed.FileUtils2;
import unnamed.TaggedHandler;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.ToastUtils;
import unnamed.Tracker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ViewReference;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.MusicCate;
import vip.invit.anna.bean.MusicLinkBean;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.VideoPhoto;
import vip.invit.anna.widget.BounceScrollView;

public class MusicActivity extends ViewReference implements MusicView {
    public boolean refreshPending;
    public static final int DEFAULT_FLAG;
    public TextView titleText;
    public TextView musicNameText;
    public TextView singerText;
    public ImageView voiceIcon;
    public RecyclerView recyclerView;
    public BounceScrollView scrollView;
    public ImageView backButton2;
    /**
     * The same back button under the name the scroll listener uses: shown once the page has
     * scrolled 85dp.
     */
    public ImageView backIcon;
    public MusicAdapter musicAdapter;
    /**
     * Comes from the card bundle entry. initView closes the activity when it is missing, and every
     * later use assumes it is set.
     */
    public Card card;
    /**
     * Mirrors the card's music switch and is written to the music_play preference each time it
     * changes.
     */
    public boolean musicOn;
    /**
     * When set, a request-100 result also schedules a delayed follow-up task after updating the
     * labels.
     */
    public boolean saveOnResult;
    /**
     * The last path segment of the upload address, set in onUploadUrlLoaded.
     */
    public String uploadKey;
    /**
     * With singerName below, taken from the latest result for request 200, 400 or 500.
     */
    public String musicName;
    public String singerName;

    /**
     * initView hands this same list to the adapter, so the grid is updated by clearing and
     * refilling it and then notifying the adapter; the instance must never be replaced.
     */
    public final ArrayList cateList = new ArrayList<>();
    /** The name of the user's own music category (the first one), sent as the upload code. */
    public String cateName;
    public final ClickRouter clickListener = new ClickRouter(22, this);

    static {
        DEFAULT_FLAG = 0;
    }

    // Tries a plain stream copy first and re-encodes to AAC if that fails.
    public static String extractAudio(String sourcePath, String outputPath) {
        // -vn drops the video, -acodec copy keeps the audio stream without re-encoding, and -y
        // lets ffmpeg overwrite an existing output file.
        String[] command = {"ffmpeg", "-i", sourcePath, "-acodec", "copy", "-vn", "-y", outputPath};
        MediaCommandSession firstSession = MediaCommandRunner.execute(command);

        boolean firstSuccess = ResultCodes.isSuccess(firstSession.returnCode);
        ReturnCode firstReturnCode = firstSession.returnCode;

        // On success the caller gets back the same outputPath it passed in.
        if (firstSuccess) {
            Objects.toString(firstReturnCode);
            return outputPath;
        }

        Objects.toString(firstReturnCode);
        // The failed session is closed before the retry, which overwrites outputPath because of
        // -y.
        firstSession.close();

        // The fallback re-encodes the audio to AAC at 128 kbit/s, so unlike the copy it does not
        // keep the source codec.
        String[] fallbackCommand = {"ffmpeg", "-i", sourcePath, "-vn", "-acodec", "aac", "-b:a", "128k", "-y", outputPath};
        MediaCommandSession secondSession = MediaCommandRunner.execute(fallbackCommand);

        boolean secondSuccess = ResultCodes.isSuccess(secondSession.returnCode);
        ReturnCode secondReturnCode = secondSession.returnCode;

        if (secondSuccess) {
            Objects.toString(secondReturnCode);
            return outputPath;
        }

        Objects.toString(secondReturnCode);
        secondSession.close();
        // An empty string means both attempts failed, so callers must test for empty rather than
        // for null.
        return "";
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MusicPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_music_cate;
    }

    @Override
    public final void initView(Bundle bundle) {
        this.titleText = (TextView) findViewById(R.id.tv_title);
        this.musicNameText = (TextView) findViewById(R.id.tv_music);
        this.singerText = (TextView) findViewById(R.id.tv_singer);
        this.voiceIcon = (ImageView) findViewById(R.id.iv_music_voice);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_view);
        this.scrollView = (BounceScrollView) findViewById(R.id.scrollView);
        this.backButton2 = (ImageView) findViewById(R.id.iv_back2);
        this.backIcon = this.backButton2;
        View view1 = findViewById(R.id.iv_back);
        ClickRouter listener = this.clickListener;
        view1.setOnClickListener(listener);
        findViewById(R.id.iv_back2).setOnClickListener(listener);
        findViewById(R.id.iv_music_voice).setOnClickListener(listener);
        findViewById(R.id.tv_add_link).setOnClickListener(listener);
        findViewById(R.id.tv_add_video).setOnClickListener(listener);
        findViewById(R.id.tv_add_voice).setOnClickListener(listener);
        findViewById(R.id.tv_add_upload).setOnClickListener(listener);
        findViewById(R.id.tv_add_local).setOnClickListener(listener);
        this.titleText.setText(R.string.text_music);
        // Without a card nothing else can load, so the activity finishes and the rest of setup is
        // skipped.
        this.card = (Card) bundle.getParcelable("card");
        if (this.card == null) {
            finish();
            return;
        }
        Tracker.getInstance().track("music");
        MusicAdapter adapter = new MusicAdapter();
        DisplayUtils.init();
        DisplayUtils.dpToPx(36.0f);
        adapter.items = this.cateList;
        adapter.inflater = LayoutInflater.from(this);
        this.musicAdapter = adapter;
        // Categories are shown in a two-column grid, spaced 24dp by the decoration.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.recyclerView.addItemDecoration(new ThumbnailSpacingDecoration(DisplayUtils.dpToPx(24.0f), 1, (byte) 0));
        this.recyclerView.setAdapter(this.musicAdapter);
        this.musicAdapter.itemClickListener = new MusicItemClickListener(this);
        this.scrollView.setOnScrollChangeListener(new TaggedHandler(27, this));
        MusicPresenter presenter1 = (MusicPresenter) this.presenter;
        // The card's current music is requested by id, sent as a decimal string. The call runs on
        // the io scheduler, its result arrives on the main thread, and the observer is handed to
        // the presenter.
        int musicId = this.card.getMusicId();
        String musicIdStr = "" + musicId;
        ApiCallback musicObserver = new ApiCallback(presenter1, 1);
        HmacEngine apiClient = HmacEngine.getClient();
        Observable<Result<Music>> musicObservable = apiClient.createApiProxy().getMusic(musicIdStr);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Observable baseModelObservable = musicObservable;
        Scheduler ioScheduler = Schedulers.io();
        Observable subscribedMusicModel = baseModelObservable.subscribeOn(ioScheduler);
        subscribedMusicModel.unsubscribeOn(ioScheduler).observeOn(mainThread).subscribeWith(musicObserver);
        presenter1.track(musicObserver);
        MusicPresenter presenter2 = (MusicPresenter) this.presenter;
        int cardId = this.card.getCardId();
        // initModel runs before the card settings request, which follows the same io-to-main
        // pattern and reports to an ApiCallback built with 2.
        presenter2.initModel();
        ApiCallback cardObserver = new ApiCallback(presenter2, 2);
        Observable<Result<CardSetting>> cardObservable = apiClient.createApiProxy().getCardSettings("" + cardId);
        Scheduler mainThreadCard = AndroidSchedulers.mainThread();
        Observable baseModelCardObservable = cardObservable;
        Scheduler ioSchedulerCard = Schedulers.io();
        Observable subscribedCardModel = baseModelCardObservable.subscribeOn(ioSchedulerCard);
        subscribedCardModel.unsubscribeOn(ioSchedulerCard).observeOn(mainThreadCard).subscribeWith(cardObserver);
        presenter2.track(cardObserver);

        // Selection events from the shared bus are delivered on the main thread to
        // MultiDispatchCallback 7 until the activity's disposables are cleared.
        Observable finalObservable = SharedCaches.bus.buildMapper(MusicSelectedEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MultiDispatchCallback consumer = new MultiDispatchCallback(7, this);
        Consumer<Throwable> errorConsumer = Functions.ON_ERROR_MISSING;
        LambdaObserver consumerWrapper = new LambdaObserver(consumer, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        finalObservable.subscribe(consumerWrapper);
        addDisposable(consumerWrapper);
    }

    /**
     * Dismisses the dialog, then flips musicOn, updates the icon and saves the new state. For
     * example, true becomes false, the icon shows ic_music_off and false is stored under
     * music_play.
     */
    @Override
    public final void onMusicSwitchChanged() {
        dismissDialog();
        boolean turnedOn;
        if (this.musicOn) {
            turnedOn = false;
            this.musicOn = false;
        } else {
            turnedOn = true;
            this.musicOn = true;
        }
        ImageView icon = this.voiceIcon;
        if (turnedOn) {
            icon.setImageResource(R.drawable.ic_music_on);
        } else {
            icon.setImageResource(R.drawable.ic_music_off);
        }
        SpUtils.put(CardApp.instance, "music_play", this.musicOn);
    }

    @Override
    public final void onUploadProgress(int progress) {
    }

    @Override
    public final void onSaveSuccess() {
        ToastUtils.show(getString(R.string.text_success));
        // Other screens learn of the change through MusicUpdatedEvent on the shared bus.
        SharedCaches.bus.post(new MusicUpdatedEvent());
    }

    @Override
    public final void onUploadUrlLoaded(MusicCate obj) {
        // The key is the text after the last slash: "a/b/key1" gives "/key1", and removing the
        // slash leaves "key1". The address must contain a slash, because lastIndexOf returns -1
        // otherwise and substring(-1) throws. An address ending in a slash gives an empty key.
        if (obj != null) {
            String upUrl = obj.getUpUrl();
            this.uploadKey = upUrl.substring(upUrl.lastIndexOf("/")).replace("/", "");
        }
    }

    @Override
    public final void onCateListLoaded(List list) {
        // A null list leaves the grid as it is; otherwise the list is replaced whole.
        if (list != null) {
            this.cateList.clear();
            this.cateList.addAll(list);
            this.musicAdapter.notifyDataSetChanged();
            // The first category's name is kept as cateName, and its music list is requested with
            // the card's music id.
            if (this.cateList.size() > 0) {
                this.cateName = ((MusicCate.Cate) this.cateList.get(0)).getName();
                ((MusicPresenter) this.presenter).loadMusicList(1, ((MusicCate.Cate) this.cateList.get(0)).getId(), this.card.getMusicId());
            }
        }
    }

    @Override
    public final void onCardSettingLoaded(CardSetting obj) {
        if (obj != null) {
            // Only a value of 1 means on, and any other value turns the switch off. The preference
            // is set to match, so later toggles start from this loaded state.
            if (obj.getMusicOn() == 1) {
                this.musicOn = true;
                this.voiceIcon.setImageResource(R.drawable.ic_music_on);
            } else {
                this.voiceIcon.setImageResource(R.drawable.ic_music_off);
                this.musicOn = false;
            }
            SpUtils.put(CardApp.instance, "music_play", obj.getMusicOn() == 1 ? true : false);
        }
    }

    @Override
    public final void onMusicLoaded(Music music) {
        if (music != null) {
            // A missing or empty singer shows the unknown-author text instead.
            if (TextUtils.isEmpty(music.getSinger())) {
                this.musicNameText.setText(music.getName());
                this.singerText.setText(R.string.text_unknown_author);
                return;
            }
            this.musicNameText.setText(music.getName());
            this.singerText.setText(music.getSinger());
        }
    }

    @Override
    public final void onMusicLinkLoaded(MusicLinkBean bean) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Consumer<Throwable> errorConsumer = Functions.ON_ERROR_MISSING;
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; any other result changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                String name = data.getStringExtra("name");
                String singer = data.getStringExtra("singer");
                // mId falls back to the card's current music id, so a result without it leaves the
                // card's music unchanged.
                int mId = data.getIntExtra("mId", this.card.getMusicId());
                data.getStringExtra("path");
                this.musicNameText.setText(name);
                if (TextUtils.isEmpty(singer)) {
                    this.singerText.setText(R.string.text_unknown_author);
                } else {
                    this.singerText.setText(singer);
                }
                // onBackPressed later returns this value as music_id.
                this.card.setMusicId(mId);
                if (this.saveOnResult) {
                    // The follow-up runs 200 ms later on a Handler bound to the current thread's
                    // looper, and the method returns without further work.
                    new Handler().postDelayed(new DispatchRunnable3(6, this), 200L);
                    return;
                }
            } else if (requestCode == 400) {
                String path = data.getStringExtra("path");
                String suffix = data.getStringExtra("suffix");
                this.musicName = data.getStringExtra("name");
                this.singerName = data.getStringExtra("singer");
                // The digit appended to the failure toast identifies where it failed: 0 and 1
                // here, 2 and 3 for requests 200 and 500, and 4 for request 300.
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.show(getString(R.string.text_upload_music_fail) + "0");
                    return;
                }
                try {
                    // content: addresses are resolved to file paths. If resolving throws, path
                    // keeps the original content: string and passes the empty check below; an
                    // empty result stops with failure 1.
                    if (path.startsWith("content:")) {
                        Uri uri = Uri.parse(path);
                        path = EventReporter.resolveUriPath(this, uri);
                    }
                } catch (Exception unused) {
                }
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.show(getString(R.string.text_upload_music_fail) + "1");
                    return;
                }
                // A suffix containing mp4 in any letter case, such as "MP4" or "video/mp4", has
                // its audio extracted to a new .aac file instead of going to the cropper.
                if (!TextUtils.isEmpty(suffix) && suffix.toLowerCase().contains("mp4")) {
                    StringBuilder cropPathBuilder = new StringBuilder()
                            .append(FileUtils2.getMusicDir())
                            .append("crop");
                    // The output name is "crop", the day as yyyy-MM-dd, "_", the current
                    // milliseconds and ".aac", inside the music directory, so each extraction gets
                    // its own file.
                    String crop2 = cropPathBuilder.append(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()))).append("_").append(System.currentTimeMillis()).append(".aac").toString();
                    // Extraction runs on the io scheduler, and its result goes to
                    // CropResultHandler on the main thread together with both the output and
                    // source paths.
                    AudioExtractor extractor2 = new AudioExtractor(this, path, crop2, 0);
                    Observable task2 = Observable.create(extractor2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    CropResultHandler handler2 = new CropResultHandler(2, this, crop2, path);
                    LambdaObserver consumerWrapper2 = new LambdaObserver(handler2, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    task2.subscribe(consumerWrapper2);
                    addDisposable(consumerWrapper2);
                } else {
                    Bundle bundle = BundleUtils.of("path", path);
                    bundle.putString("name", this.musicName);
                    // Other audio opens MusicCropActivity under request code 200, whose result
                    // comes back through the 200/500 branch below.
                    startActivityWithAnimation(MusicCropActivity.class, bundle, 200);
                }
            } else if (requestCode != 200 && requestCode != 500) {
                if (requestCode == 300) {
                    ArrayList<VideoPhoto> file = data.getParcelableArrayListExtra("video_photo_data");
                    // Only the first chosen item is used, and an empty or missing list does
                    // nothing.
                    if (file != null && file.size() > 0) {
                        String path = file.get(0).getPath();
                        if (TextUtils.isEmpty(path)) {
                            ToastUtils.show(getString(R.string.text_upload_music_fail) + "4");
                            return;
                        }
                        try {
                            if (path.startsWith("content:")) {
                                Uri uri = Uri.parse(path);
                                path = EventReporter.resolveUriPath(this, uri);
                            }
                        } catch (Exception unused) {
                        }
                        if (TextUtils.isEmpty(path)) {
                            ToastUtils.show(getString(R.string.text_upload_music_fail) + "4");
                            return;
                        }
                        // Loading is shown before extraction starts; once AudioExtractor built
                        // with 1 finishes, MusicSaveHandler built with 0 receives the .aac path.
                        showLoading();
                        StringBuilder cropPathBuilder = new StringBuilder()
                                .append(FileUtils2.getMusicDir())
                                .append("crop");
                        String crop = cropPathBuilder.append(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()))).append("_").append(System.currentTimeMillis()).append(".aac").toString();
                        AudioExtractor extractor = new AudioExtractor(this, path, crop, 1);
                        Observable task = Observable.create(extractor).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        MusicSaveHandler saveHandler = new MusicSaveHandler(this, crop, 0);
                        LambdaObserver consumerWrapper = new LambdaObserver(saveHandler, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        task.subscribe(consumerWrapper);
                        addDisposable(consumerWrapper);
                    }
                }
            } else {
                String path = data.getStringExtra("path");
                this.musicName = data.getStringExtra("name");
                this.singerName = data.getStringExtra("singer");
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.show(getString(R.string.text_upload_music_fail) + "2");
                    return;
                }
                try {
                    if (path.startsWith("content:")) {
                        Uri uri2 = Uri.parse(path);
                        path = EventReporter.resolveUriPath(this, uri2);
                    }
                } catch (Exception unused2) {
                }
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.show(getString(R.string.text_upload_music_fail) + "3");
                    return;
                }
                // When categories are loaded, MusicUploadActivity opens with the first category
                // and the card's ids under request 100, whose result then updates the labels; with
                // no categories that screen is skipped.
                if (this.cateList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", ((MusicCate.Cate) this.cateList.get(0)).getName());
                    bundle.putParcelable("cate", (Parcelable) this.cateList.get(0));
                    bundle.putInt("music_id", this.card.getMusicId());
                    bundle.putInt("card_id", this.card.getCardId());
                    startActivityWithAnimation(MusicUploadActivity.class, bundle, 100);
                }
                // The file is processed whether or not the upload screen opened: a
                // MusicSaveHandler built with 1 is the source on io, and one built with 2 takes
                // its result on the main thread.
                showLoading();
                MusicSaveHandler uploadTask = new MusicSaveHandler(this, path, 1);
                Observable task3 = Observable.create(uploadTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                MusicSaveHandler resultHandler = new MusicSaveHandler(this, path, 2);
                LambdaObserver consumerWrapper3 = new LambdaObserver(resultHandler, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                task3.subscribe(consumerWrapper3);
                addDisposable(consumerWrapper3);
            }
        }
    }

    /**
     * Every back press returns the card's music id with RESULT_OK, changed or not, so the caller
     * can always read music_id.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("music_id", this.card.getMusicId());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Categories are reloaded on every resume, so returning from the upload or crop screens
     * refreshes the grid through onCateListLoaded.
     */
    @Override
    public final void onResume() {
        super.onResume();
        MusicPresenter presenter = (MusicPresenter) this.presenter;
        CateCallback cateObserver = new CateCallback(presenter);
        Observable<Result<List<MusicCate.Cate>>> catesObservable = HmacEngine.getClient().createApiProxy().listMusicCategories();
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Observable baseModelObservable = catesObservable;
        Scheduler ioScheduler = Schedulers.io();
        Observable subscribedCateModel = baseModelObservable.subscribeOn(ioScheduler);
        subscribedCateModel.unsubscribeOn(ioScheduler).observeOn(mainThread).subscribeWith(cateObserver);
        presenter.track(cateObserver);
    }
}
