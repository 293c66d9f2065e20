/*
 * Shows a picked image or video so the user can confirm it before upload, then returns the
 * uploaded key as the activity result. initData reads the picked item and its size from the bundle
 * it is given, sizes the clip layout, cover view and crop view to the image's aspect ratio, and
 * loads the image through an RxJava chain; for a video it first opens the video editor with
 * request 5. onActivityResult takes the editor's video and GIF paths or a newly picked file, and
 * the confirm button starts either the image upload (after a free-space check) or one of the video
 * upload chains. finishWithResult builds the result extras from the isVideoLoaded, isVideoMode,
 * hasVideoReplaced and isCoverReady flags, and every subscription is registered with
 * addDisposable.
 */
package vip.invit.anna.mvp.ui;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meitu.cropimagelibrary.view.CropImageView;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.internal.functions.Functions;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import unnamed.Check;
import unnamed.ClipZoomImageView;
import unnamed.DpUtil;
import unnamed.ErrorLogger;
import unnamed.EventCallback;
import unnamed.EventReporter;
import unnamed.FileUtils2;
import unnamed.GifLoadListener;
import unnamed.ImageDealPresenter;
import unnamed.ImageLoadConsumer;
import unnamed.ImageLoader;
import android.view.ViewGroup;
import unnamed.PathMapper;
import androidx.core.content.PermissionChecker;
import unnamed.PermissionFragment;
import unnamed.ResultConsumer;
import unnamed.DelegatingAdapter2;
import io.reactivex.Single;
import unnamed.StringUtils;
import unnamed.TaggedHandler2;
import unnamed.TaskCallback;
import unnamed.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.UploadTask;
import io.reactivex.schedulers.Schedulers;

import vip.invit.anna.R;
import vip.invit.anna.bean.ScaleImgData;
import vip.invit.anna.bean.VideoPhoto;
import vip.invit.anna.video2.VideoEditActivity;
import vip.invit.anna.widget.ClipImageLayout;
import vip.invit.anna.widget.ScrollRulerView;

/**
 * Handles clicks for the back, confirm, cover and play buttons, which initData registers with this
 * activity as listener.
 */
public class ImageAndVideoDealActivity extends BaseDialogActivity implements View.OnClickListener {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;

    public TextView titleView;
    public TextView rightTitleView;

    /**
     * Only set for a video; forwarded again to the editor when the cover button reopens it.
     */
    public int itemWidth;
    public int itemHeight;

    public ImageView videoCoverView, playButtonView;
    /**
     * True once the video editor has been opened or has returned; it sends the confirm button to
     * the video branch and selects the video branches of finishWithResult. Picking an image while
     * no edited video exists sets it back to false.
     */
    public boolean isVideoLoaded = false;
    public ClipImageLayout clipLayout;
    public TextView coverTextView;
    public String path;
    public ScaleImgData scaleImgData;
    public ScrollRulerView rulerView;
    public View positionView;
    public View positionCircleView;

    public ClipZoomImageView zoomImageView;

    /**
     * Pixel size of the picked item from the bundle. When either side is 0 the clip padding block
     * is skipped, and both are used as divisors in the later sizing.
     */
    public int imageWidth;

    public int imageHeight;
    public VideoPhoto videoPhoto;

    /** The picked file that is being uploaded. */
    public String filePath;

    /**
     * Set from the editor result (request 5); while it is null or empty, confirming in video mode
     * just closes the screen and the play button does nothing.
     */
    public String videoPath;
    /**
     * Returned as imgPath when the video was not replaced, and the file is deleted in onDestroy.
     */
    public String gifPath;
    public String videoKey;
    public String mp4Path;
    public String imagePath;
    public int cateChildId;
    /**
     * Read only by finishWithResult in this class, together with isCoverReady.
     */
    public boolean isVideoMode;
    public boolean isCoverReady;

    public CropImageView cropImageView;

    @Override
    public final BasePresenter createPresenter() {
        return new ImageDealPresenter(0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_image_video_deal;
    }

    /**
     * Expects "videoPhoto" (a VideoPhoto parcelable), "cate_child_id", "width" and "height" in the
     * bundle; without a VideoPhoto the screen finishes at once and returns before any view is
     * sized.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        rightTitleView = findViewById(R.id.tv_title_right);
        videoCoverView = findViewById(R.id.video_cover);
        playButtonView = findViewById(R.id.iv_videoplay);
        clipLayout = findViewById(R.id.clip_view);
        coverTextView = findViewById(R.id.tv_cover);
        rulerView = findViewById(R.id.rulerView);
        positionView = findViewById(R.id.view_postion);
        positionCircleView = findViewById(R.id.view_postion_circle);
        cropImageView = findViewById(R.id.crop_photo_civ);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_title_right).setOnClickListener(this);
        findViewById(R.id.tv_cover).setOnClickListener(this);
        findViewById(R.id.iv_videoplay).setOnClickListener(this);
        titleView.setText(R.string.text_upload);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.ok);
        videoPhoto = savedInstanceState.getParcelable("videoPhoto");
        cateChildId = savedInstanceState.getInt("cate_child_id");
        if (videoPhoto == null) {
            finish();
            return;
        }
        if (videoPhoto.isVideo()) {
            itemWidth = savedInstanceState.getInt("width");
            itemHeight = savedInstanceState.getInt("height");
            Bundle args = new Bundle();
            args.putString("path", videoPhoto.getPath());
            args.putInt("itemWidth", savedInstanceState.getInt("width"));
            args.putInt("itemHeight", savedInstanceState.getInt("height"));
            // Category 604 asks the editor for a GIF as well; the cover button and the request 5
            // result test the same id.
            if (cateChildId == 604) {
                args.putBoolean("needGif", true);
            } else {
                args.putBoolean("needGif", false);
            }
            // A video goes straight to the editor under request 5; if the editor comes back with
            // anything but RESULT_OK, onActivityResult finishes this screen too.
            startActivityWithAnimation(VideoEditActivity.class, args, 5);
            isVideoLoaded = true;
            // The ruler and its position markers are hidden for video.
            positionView.setVisibility(View.GONE);
            positionCircleView.setVisibility(View.GONE);
            rulerView.setVisibility(View.GONE);
        }
        path = videoPhoto.getPath();
        scaleImgData = new ScaleImgData();
        imageWidth = savedInstanceState.getInt("width");
        imageHeight = savedInstanceState.getInt("height");
        scaleImgData.setWidth(imageWidth);
        scaleImgData.setHeight(imageHeight);
        zoomImageView = clipLayout.getZoomImageView();
        int margin = DpUtil.dp(20.0F);
        Point displaySize = clipLayout.screenSize;
        // 按图片宽高计算裁剪框的边距与高度
        if (imageWidth != 0 && imageHeight != 0) {
            clipLayout.imageWidth = imageWidth;
            clipLayout.imageHeight = imageHeight;
            clipLayout.horizontalPadding = margin;
            ((WindowManager) clipLayout.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(displaySize);
            int barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0F, clipLayout.getResources().getDisplayMetrics());
            int maxClipHeight = displaySize.y - ClipImageLayout.getStatusBarHeight(clipLayout.getContext()) - barHeight * 2;
            int clipWidth = displaySize.x - margin * 2;
            int contentHeight = displaySize.y - ClipImageLayout.getStatusBarHeight(clipLayout.getContext());
            int clipHeight = clipWidth * imageHeight / imageWidth;
            clipLayout.topOffset = (contentHeight - clipHeight) / 2;
            // Example: 1080x2340 screen, status bar 60 px, density 3 (margin 60, bar 180).
            // clipWidth 960, contentHeight 2280, maxClipHeight 1920; a 1000x3000 image gives
            // clipHeight 2880 > 1920, so topOffset becomes (2280 - 1920) / 2 = 180 and margin
            // (1080 - 640) / 2 = 220.
            if (imageWidth < imageHeight && clipHeight > maxClipHeight) {
                clipLayout.topOffset = (displaySize.y - ClipImageLayout.getStatusBarHeight(clipLayout.getContext()) - maxClipHeight) / 2;
                margin = (displaySize.x - maxClipHeight * imageWidth / imageHeight) / 2;
            }
            // Height left after the top and bottom offsets; in the example it is 2280 - 360 =
            // 1920, and the border view and zoom view get the same padding and height.
            int borderHeight = displaySize.y - ClipImageLayout.getStatusBarHeight(clipLayout.getContext()) - clipLayout.topOffset * 2;
            clipLayout.borderView.setHorizontalPadding(margin);
            clipLayout.borderView.setBorderHeight(borderHeight);
            clipLayout.zoomImageView.setHorizontalPadding(margin);
            clipLayout.zoomImageView.setBorderHeight(borderHeight);
        }
        // Runs even when a size is 0, after the padding above is set.
        clipLayout.layoutImage(imageWidth, imageHeight);
        // These locals hide the fields: they are the free box on screen (width minus 40 dp, height
        // minus 305 dp), while this.imageWidth and this.imageHeight are the image's size.
        int imageWidth = DpUtil.screenWidth() - DpUtil.dp(40.0F);
        int imageHeight = DpUtil.screenHeight() - DpUtil.dp(305.0F);
        int videoWidth;
        int videoHeight;
        // Fits the image into the box: with a 960x1425 box and a 1000x3000 image, imgHeight = 960
        // / 1000 * 3000 = 2880 > 1425, so the cover becomes 1425 high and 1425 / 3000 * 1000 = 475
        // wide; a shorter image keeps the full box width.
        int imgHeight = (int) (imageWidth * 1F / this.imageWidth * this.imageHeight);
        if (imgHeight > imageHeight) {
            videoHeight = imageHeight;
            videoWidth = (int) (imageHeight * 1F / this.imageHeight * this.imageWidth);
        } else {
            videoHeight = imgHeight;
            videoWidth = imageWidth;
        }
        ViewGroup.MarginLayoutParams imageParams = (ViewGroup.MarginLayoutParams) videoCoverView.getLayoutParams();
        imageParams.width = videoWidth;
        imageParams.height = videoHeight;
        imageParams.leftMargin = DpUtil.dp(20.0F);
        videoCoverView.setLayoutParams(imageParams);
        int specWidth;
        int specHeight;
        // The same fit computed again, so the crop view gets exactly the cover view's size.
        int specImgHeight = (int) (imageWidth * 1F / this.imageWidth * this.imageHeight);
        if (specImgHeight > imageHeight) {
            specHeight = imageHeight;
            specWidth = (int) (imageHeight * 1F / this.imageHeight * this.imageWidth);
        } else {
            specHeight = specImgHeight;
            specWidth = imageWidth;
        }

        cropImageView.I = specWidth;
        cropImageView.J = specHeight;
        cropImageView.invalidate();
        cropImageView.setRotateEnable(false);
        cropImageView.setNineCrop(false);
        // The crop view's layout params take the fitted size so it sits over the same area as the
        // cover.
        ViewGroup.LayoutParams cropLayoutParams = cropImageView.getLayoutParams();
        cropLayoutParams.width = specWidth;
        cropLayoutParams.height = specHeight;
        cropImageView.setLayoutParams(cropLayoutParams);
        rulerView.setOnScrollValueChooseListener(new DelegatingAdapter2(21, this));
        rulerView.setLineColor(Color.parseColor("#999999"));

        loadImage(path);
    }

    /**
     * A content URI is first turned into a file path when resolvePath returns a usable string;
     * otherwise the URI string is kept. The path is then mapped on the io scheduler, handed to the
     * image consumer on the main thread, and errors go to the error logger.
     */
    public final void loadImage(String path) {
        if (path.startsWith("content")) {
            String resolvePath = EventReporter.resolvePath(this, Uri.parse(path));
            if (StringUtils.isUsable(resolvePath)) {
                path = resolvePath;
            }
        }
        // The field must be set before Single.just reads it, so the chain loads the resolved path.
        this.path = path;
        // Clears the previous bitmap so the old picture is not shown while the new one loads.
        zoomImageView.setImageBitmap(null);
        Single source = Single.just(this.path);
        PathMapper mapper = new PathMapper(22, this);
        Single single = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ImageLoadConsumer consumer = new ImageLoadConsumer(21, this);
        ErrorLogger errorLogger = new ErrorLogger(5);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(consumer, errorLogger);
        single.subscribe(observer);
        addDisposable(observer);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_title_right) {

            if (isVideoLoaded) {
                // No edited video yet: confirming just closes the screen with the slide-out
                // animation, which has to be set right after finish.
                if (videoPath == null || videoPath.equals(null)) {
                    finish();
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                    return;
                }
                showLoading();
                // A replaced video takes its mp4 key from the object key built for videoPath, with
                // every ".gif" swapped for ".mp4" (for example "v/a.gif" becomes "v/a.mp4");
                // otherwise upload tasks 2 and 3 run on io and then on the main thread.
                if (hasVideoReplaced) {
                    mp4Path = TaggedHandler2.buildObjectKey(videoPath).replace(".gif", ".mp4");
                    uploadVideo();
                } else {
                    UploadTask task = new UploadTask(this, 2);
                    Single single = Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    UploadTask resultTask = new UploadTask(this, 3);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(resultTask, Functions.ON_ERROR_MISSING);
                    single.subscribe(observer);
                    addDisposable(observer);
                }
            } else {

                // Free space in MB is blockSize times available blocks divided by 1024 twice:
                // 4096-byte blocks × 25600 free = 104857600 bytes = 100 MB. Under 30 MB on
                // internal storage, mounted external storage is checked instead, and an unmounted
                // card counts as 0 MB.
                long blockSize;
                int availableBlocks;
                String rootPath = FileUtils2.rootPath;
                StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
                {
                    blockSize = statFs.getBlockSizeLong();
                    availableBlocks = (int) ((blockSize * statFs.getAvailableBlocksLong()) / 1024 / 1024);// 获取可用存储空间（MB）
                }
                if (availableBlocks < 30) {
                    String sdCardstate = Environment.getExternalStorageState();
                    if (sdCardstate.equals(Environment.MEDIA_MOUNTED)) {
                        StatFs statFs1 = new StatFs(Environment.getExternalStorageDirectory().getPath());
                        blockSize = statFs1.getBlockSizeLong();
                        availableBlocks = (int) ((blockSize * statFs1.getAvailableBlocksLong()) / 1024 / 1024);// 获取可用存储空间（MB）
                    } else {
                        availableBlocks = 0;
                    }
                    if (availableBlocks < 30) {
                        // The toast ends in errorCode (1), so this message can be told apart from
                        // the update_fail toasts ending in 3, 4 and 5.
                        ToastUtils.show(getString(R.string.text_space_not_enough) + errorCode);
                        return;
                    }
                }
                uploadImage();
            }
        } else if (v.getId() == R.id.iv_videoplay) {
            // Plays only the edited video; before the editor returns there is nothing to open.
            if (!TextUtils.isEmpty(videoPath)) {
                Intent intent = new Intent(this, VideoPlayActivity.class);
                intent.putExtra("url", videoPath);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        } else if (v.getId() == R.id.tv_cover) {
            // Reopens the editor on the current edited video with the original item size, again
            // under request 5, so its result replaces videoPath and gifPath.
            Bundle args = new Bundle();
            args.putString("path", videoPath);
            args.putInt("itemWidth", itemWidth);
            args.putInt("itemHeight", itemHeight);
            if (cateChildId == 604) {
                args.putBoolean("needGif", true);
            } else {
                args.putBoolean("needGif", false);
            }
            startActivityWithAnimation(VideoEditActivity.class, args, 5);
            isVideoLoaded = true;
        }
    }

    public final int errorCode = 1;

    /**
     * Shows the loading dialog, runs the upload callable on io and passes its result to the result
     * consumer on the main thread; failures go to the event callback.
     */
    public final void uploadImage() {
        showLoading();
        TaskCallback task = new TaskCallback(22, this);
        Single single = Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ResultConsumer consumer = new ResultConsumer(21, this);
        EventCallback errorCallback = new EventCallback(22, this);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(consumer, errorCallback);
        single.subscribe(observer);
        addDisposable(observer);
    }

    /**
     * An empty key leaves the screen open with an update_fail toast whose digit tells the branch
     * apart. A replaced video returns saveKey (key with a leading "/"), videoKey and imagePath
     * only once isCoverReady is set, and otherwise uploads the image first. An unreplaced video
     * returns videoKey and gifPath without saveKey. The image path dismisses the dialog, then
     * returns saveKey and imagePath.
     */
    public final void finishWithResult(String key) {
        if (isVideoLoaded && isVideoMode) {
            if (hasVideoReplaced) {
                if (isCoverReady) {
                    if (!TextUtils.isEmpty(key)) {
                        Intent intent = new Intent();
                        intent.putExtra("saveKey", "/" + key);
                        intent.putExtra("videoKey", videoKey);
                        intent.putExtra("imgPath", imagePath);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtils.show(getString(R.string.update_fail) + "3");
                    }
                } else {
                    uploadImage();
                }
            } else {
                if (!TextUtils.isEmpty(key)) {
                    Intent intent = new Intent();
                    intent.putExtra("videoKey", videoKey);
                    intent.putExtra("imgPath", gifPath);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show(getString(R.string.update_fail) + "4");
                }
            }
        } else {
            dismissDialog();
            if (!TextUtils.isEmpty(key)) {
                Intent intent = new Intent();
                intent.putExtra("saveKey", "/" + key);
                intent.putExtra("imgPath", imagePath);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.show(getString(R.string.update_fail) + "5");
            }
        }
    }

    /**
     * Set when an image is picked (request 1, type 2) while an edited video exists; it selects the
     * mp4 upload on confirm and the cover-then-result branch in finishWithResult.
     */
    public boolean hasVideoReplaced;

    /**
     * Upload task 0 runs on io and task 1 receives its result on the main thread; errors go to
     * RxJava's ON_ERROR_MISSING, which passes them to RxJavaPlugins.onError rather than to a
     * handler here.
     */
    public final void uploadVideo() {
        UploadTask task = new UploadTask(this, 0);
        Single single = Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        UploadTask resultTask = new UploadTask(this, 1);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(resultTask, Functions.ON_ERROR_MISSING);
        single.subscribe(observer);
        addDisposable(observer);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is a picker, 5 the video editor and 2 a returned path; any result other than
        // OK on request 5 closes this screen. The request 3 permission check below runs whatever
        // the result code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Only the first picked item is used. Type 1 sends it to the editor, type 2
                    // loads it as the image, and other types are ignored.
                    int type = data.getIntExtra("video_photo", 0);
                    ArrayList<VideoPhoto> images = data.getParcelableArrayListExtra("video_photo_data");
                    if (images == null || images.size() == 0) {
                        return;
                    }
                    String pickedPath = images.get(0).getPath();
                    if (pickedPath.startsWith("content")) {
                        String resolvedPath = EventReporter.resolvePath(this, Uri.parse(pickedPath));
                        if (StringUtils.isUsable(resolvedPath)) {
                            pickedPath = resolvedPath;
                        }
                    }
                    if (type == 1) {
                        Intent intent = new Intent(this, VideoEditActivity.class);
                        intent.putExtra("path", pickedPath);
                        // the picked video goes to the video editor, whose result is request 5
                        startActivityForResult(intent, 5);
                    } else if (type == 2) {
                        // With no edited video the screen falls back to image mode, so confirm
                        // takes the image upload path; otherwise the picked image replaces the
                        // video's cover.
                        if (TextUtils.isEmpty(videoPath)) {
                            isVideoLoaded = false;
                        } else {
                            hasVideoReplaced = true;
                        }
                        videoCoverView.setVisibility(View.GONE);
                        this.path = pickedPath;
                        loadImage(pickedPath);
                    }
                    break;
                case 5:
                    videoPath = data.getStringExtra("videoPath");
                    gifPath = data.getStringExtra("gifPath");
                    isVideoLoaded = true;
                    // The GIF preview is loaded into the cover view only for category 604; the
                    // cover button is shown in both cases.
                    if (cateChildId == 604) {
                        coverTextView.setVisibility(View.VISIBLE);
                        ImageView gifContainale = videoCoverView;
                        com.bumptech.glide.Glide.with(this).load(gifPath).listener(new GifLoadListener(gifContainale)).into(gifContainale);
                    } else {
                        coverTextView.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(videoPath)) {
                        zoomImageView.setImageBitmap(null);
                        playButtonView.setVisibility(View.VISIBLE);
                        videoCoverView.setVisibility(View.VISIBLE);
                        String path2 = videoPath;
                        if (TextUtils.isEmpty(path2)) {
                            Check.warn("path must be not null !");
                        } else {
                            File file = new File(path2);
                            if (!file.exists()) {
                                Check.warn("path file " + "  not exists !");
                            } else {
                                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                                try {
                                retr.setDataSource(file.getAbsolutePath());
                                String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
//time为视频时长（毫秒）
                                if (!TextUtils.isEmpty(time)) {
                                    Long value = Long.valueOf(time);
                                }
                                } finally {
                                    // Released in finally so the retriever is freed even when
                                    // setDataSource throws; failures while releasing are ignored.
                                    try {
                                        retr.release();
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    path = data.getStringExtra("path");
                    if (!TextUtils.isEmpty(path)) {
                        zoomImageView.setImageBitmap(null);
                        playButtonView.setVisibility(View.VISIBLE);
                        videoCoverView.setVisibility(View.VISIBLE);
                        String path2 = path;
                        if (path2 != null) {
                            if (path2.startsWith("content")) {
                                ImageLoader.load(videoCoverView, path2);
                            } else if (path2.startsWith("/")) {
                                ImageLoader.load(videoCoverView, "file://" + path2);
                            } else {
                                ImageLoader.load(videoCoverView, "file:///" + path2);
                            }
                        }
                        String durationPath = path;
                        if (TextUtils.isEmpty(durationPath)) {
                            Check.warn("path must be not null !");
                        } else {
                            File file = new File(durationPath);
                            if (!file.exists()) {
                                Check.warn("path file " + "  not exists !");
                            } else {
                                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                                try {
                                retr.setDataSource(file.getAbsolutePath());
                                String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
//time为视频时长（毫秒）
                                if (!TextUtils.isEmpty(time)) {
                                    Long value = Long.valueOf(time);
                                }
                                } finally {
                                    try {
                                        retr.release();
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        } else {
            if (requestCode == 5) {
                finish();
            }
        }
        // Adds a headless PermissionFragment tagged "RxPermissions" if none is attached, and
        // executePendingTransactions attaches it right away. Media-images permission is checked on
        // API 33 and above, write-storage below that; a nonzero result means not granted, which
        // only shows a toast.
        if (requestCode == 3) {
            if ((PermissionFragment) getFragmentManager().findFragmentByTag("RxPermissions") == null) {
                PermissionFragment permissionFragment = new PermissionFragment();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(permissionFragment, "RxPermissions").commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            if (Build.VERSION.SDK_INT >= 33 ? PermissionChecker.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != 0
                    : PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                ToastUtils.show(getString(R.string.text_no_photo_permission));
            }
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // gifPath is null when no editor result set it; the catch swallows the exception new
            // File(null) throws, so super.onDestroy is still reached.
            File cover = new File(gifPath);
            cover.delete();
        } catch (Exception e) {

        }
        super.onDestroy();
    }

}
