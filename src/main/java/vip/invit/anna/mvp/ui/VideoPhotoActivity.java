/*
 * Picks photos, videos or both from the device and returns them to the caller. initData reads
 * pick_mode, pick_num, title and video_photo from the launching intent and sets up a three-column
 * media grid and a two-column folder grid. It then either asks for file permission through a
 * ConfirmDialog or calls loadMedia. loadMedia builds an RxJava Observable for the requested type,
 * runs it on the io scheduler, delivers results on the main thread to a LambdaObserver and passes
 * that observer to addDisposable. Choices made on follow-up screens return through
 * onActivityResult, which hands the selection to the caller with setResult and finishes.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionDispatcher;
import unnamed.ActivityCallback;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CallbackHandler;
import unnamed.ClickDispatcher2;
import unnamed.ClickRouter2;
import unnamed.ConfirmDialog;
import unnamed.CropEventListener;
import unnamed.DisplayUtils;
import unnamed.ErrorConsumer;
import unnamed.FolderLoader;
import unnamed.Holder;
import unnamed.MediaLoader;
import unnamed.MediaPresenter;
import unnamed.MediaView;
import unnamed.PhotoAdapter;
import unnamed.TempletAdapter;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.VideoFolderLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.VideoPhoto;

public class VideoPhotoActivity extends BaseDialogActivity implements MediaView {
    public RecyclerView photoGrid;
    public RecyclerView folderList;
    public TextView titleView;
    public ImageView rightNavIcon;
    public TextView settingsLink;
    public MediaPresenter mediaPresenter;
    /**
     * Backs photoAdapter; the same list object is assigned to its items field in initData.
     */
    public ArrayList mediaItems;
    public PhotoAdapter photoAdapter;
    /**
     * Sent back to the caller under "video_photo_data". A result for request code 1 replaces its
     * contents with the single returned item.
     */
    public ArrayList selectedItems;
    /**
     * Read from the "pick_mode" extra, 0 by default. Only the value 1 lets pickNum come from the
     * intent.
     */
    public int pickMode = 0;
    /**
     * Set from "pick_num" (default 9) when pickMode is 1, otherwise fixed at 1.
     */
    public int pickNum = 1;
    public TempletAdapter folderAdapter;
    public Holder loaderHelper;
    public ArrayList folderItems;
    public String currentFolder;
    /**
     * These titles are static, so every instance shares them, and each initData rewrites them from
     * resources.
     */
    public static String allPhotoVideoTitle;
    public static String allPhotoTitle;
    public static String allVideoTitle;
    public String pageTitle;
    public HashMap extraParams;
    public final ClickRouter2 clickListener = new ClickRouter2(28, this);
    /**
     * Kept so onDestroy can tell whether the static PhotoAdapter.itemClickListener still belongs
     * to this activity.
     */
    private FolderLoader photoClickListener;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_photo;
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        photoGrid = findViewById(R.id.rv_view);
        folderList = findViewById(R.id.rv_floder);
        titleView = findViewById(R.id.tv_title);
        rightNavIcon = findViewById(R.id.iv_right_nav);
        settingsLink = findViewById(R.id.tv_gosetting);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        rightNavIcon.setOnClickListener(clickListener);
        settingsLink.setOnClickListener(clickListener);

        titleView.setText(R.string.text_select_photo);
        titleView.setText(R.string.text_select_photo);
        currentFolder = getString(R.string.text_select_photo);

        rightNavIcon.setVisibility(View.VISIBLE);
        rightNavIcon.setImageResource(R.drawable.ic_photo_more);

        allPhotoVideoTitle = getString(R.string.text_all_photo_video);
        allPhotoTitle = getString(R.string.text_all_photo);
        allVideoTitle = getString(R.string.text_all_video);

        // mediaPresenter is built here by hand, since createPresenter returns null. Its view and
        // cache are assigned directly.
        mediaPresenter = new MediaPresenter(10, false);
        mediaPresenter.view = this;
        mediaPresenter.cache = new HashMap();

        selectedItems = new ArrayList();

        pickMode = getIntent().getIntExtra("pick_mode", 0);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            currentFolder = title;
            titleView.setText(currentFolder);
        }
        if (pickMode == 1) {
            pickNum = getIntent().getIntExtra("pick_num", 9);
        } else {
            pickNum = 1;
        }
        loaderHelper = new Holder(this);
        mediaItems = new ArrayList();
        folderItems = new ArrayList();
        photoAdapter = new PhotoAdapter(1);
        photoAdapter.items = mediaItems;
        photoAdapter.context = this;
        LayoutInflater.from(this);
        photoClickListener = new FolderLoader(this);
        // itemClickListener is a static field of PhotoAdapter, so setting it replaces the listener
        // for every PhotoAdapter, including one owned by another open instance of this screen.
        PhotoAdapter.itemClickListener = photoClickListener;
        photoGrid.setLayoutManager(new GridLayoutManager(this, 3));
        photoGrid.addItemDecoration(new ThumbnailSpacingDecoration(DisplayUtils.dp2px(18.0F), 1, (byte) 0));
        photoGrid.setAdapter(photoAdapter);

        folderAdapter = new TempletAdapter(0);
        folderAdapter.clickListener = new ClickDispatcher2(10, this.folderAdapter);
        folderAdapter.context = this;
        folderAdapter.items = folderItems;
        folderAdapter.itemSpacing = DisplayUtils.dip2px(this, 20.0F);

        folderList.setLayoutManager(new GridLayoutManager(this, 2));
        folderList.addItemDecoration(new ThumbnailSpacingDecoration(DisplayUtils.dp2px(24.0F), 1, (byte) 0));
        folderList.setAdapter(folderAdapter);

        folderAdapter.headerTitle = new CallbackHandler(16, this);

        // "video_photo" defaults to 2. Only the value 1 changes the title here, to the
        // select-video text, while loadMedia reads the same extra to choose its source.
        int type = getIntent().getIntExtra("video_photo", 2);
        if (type == 1) {
            currentFolder = getString(R.string.text_select_video);
            if (TextUtils.isEmpty(currentFolder)) {
                titleView.setText(getString(R.string.text_select_video));
                currentFolder = getString(R.string.text_select_video);
            } else {
                titleView.setText(getString(R.string.text_select_video));
            }

        }


        if (loaderHelper == null) {
            loaderHelper = new Holder(this);
        }

        // Without permission the dialog is shown and initData returns before loadMedia, so nothing
        // is loaded at this point.
        if (!hasFilePermission()) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.message = getString(R.string.text_need_file_permission);
            dialog.cancelText = getString(R.string.cancel);
            dialog.confirmText = getString(R.string.ok);
            dialog.listener = new CropEventListener(12, this);
            dialog.show();
            return;
        }

        loadMedia();
        settingsLink.setVisibility(View.GONE);
    }


    public final void loadMedia() {

        // The extra is read again rather than stored. Case 0 also sets the title to the
        // all-photos-and-videos text. Any value other than 0, 1 or 2 matches no case, so nothing
        // loads and no loading indicator appears.
        int type = getIntent().getIntExtra("video_photo", 2);
        switch (type) {
            case 0:
                showLoading();
                // Each case has the same shape: the source runs on the io scheduler, and its items
                // and errors reach a LambdaObserver on the main thread. That observer is built
                // from an onNext and an onError handler, with an empty completion action and an
                // empty subscription consumer.
                Observable allMedia = Observable.create(new MediaLoader(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                LambdaObserver allObserver = new LambdaObserver(new VideoFolderLoader(this), new ActivityCallback(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                allMedia.subscribe(allObserver);
                addDisposable(allObserver);
                titleView.setText(getString(R.string.text_all_photo_video));
                break;
            case 1:
                showLoading();
                Observable videos = Observable.create(new VideoFolderLoader(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                LambdaObserver videoObserver = new LambdaObserver(new ActionDispatcher(14, this), new ErrorConsumer(15, this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                videos.subscribe(videoObserver);
                addDisposable(videoObserver);
                break;
            case 2:
                showLoading();
                Observable photos = Observable.create(new FolderLoader(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                LambdaObserver photoObserver = new LambdaObserver(new ActivityCallback(this, 1), new MediaLoader(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                photos.subscribe(photoObserver);
                addDisposable(photoObserver);
                break;
        }
    }


    @Override
    public final void onCardLoaded(Card card) {

    }

    @Override
    public final void onDataLoaded(List list) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK (-1) returns one VideoPhoto from the "data" extra as the
        // whole selection, with type 1. A null item leaves the screen open, and in both cases the
        // method returns here.
        if (resultCode == -1 && requestCode == 1) {
            VideoPhoto videoPhoto = data.getParcelableExtra("data");
            if (videoPhoto != null) {
                selectedItems.clear();
                selectedItems.add(videoPhoto);
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("video_photo_data", selectedItems);
                intent.putExtra("video_photo", 1);
                setResult(-1, intent);
                finish();
                // The slide animation is set right after finish so that it applies to this
                // screen's exit.
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }


            return;
        }
        if (resultCode == -1 && requestCode == 2) {
            // data must be non-null for request code 2. When "isback" is true, the screen closes
            // without calling setResult, so the caller gets whatever result was set earlier, or
            // RESULT_CANCELED if none was.
            Boolean isback = data.getBooleanExtra("isback", false);
            if (isback) {
                finish();
                return;
            }
            Intent resultIntent = new Intent();
            // Otherwise, selectedItems are returned as they stand, with type 2.
            resultIntent.putParcelableArrayListExtra("video_photo_data", selectedItems);
            resultIntent.putExtra("video_photo", 2);
            setResult(-1, resultIntent);
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }

        // This check runs for any result code. The permission is tested again: if it is granted,
        // media loads and the settings link hides; if not, the link is shown.
        if (requestCode == 100) {
            if (hasFilePermission()) {
                loadMedia();
                settingsLink.setVisibility(View.GONE);
            } else {
                settingsLink.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Whether the app may read the device's photos and videos: from API 33 the two media
     * permissions, below it the storage read permission.
     */
    public final boolean hasFilePermission() {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            return checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) == android.content.pm.PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(android.Manifest.permission.READ_MEDIA_VIDEO) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }
        return checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onDestroy() {
        // The static listener is cleared only if it is still the one this instance set, so a
        // listener set by a newer instance is not wiped.
        if (PhotoAdapter.itemClickListener == photoClickListener) {
            PhotoAdapter.itemClickListener = null;
        }
        super.onDestroy();
    }
}
