/*
 * Lets the user choose a time window and a visible crop of a local video, then either returns the
 * video path at once or encodes a 3-second animated WebP clip from it. initData reads the path and
 * target size from the bundle, resolves content URIs, and reads duration, rotation and frame size
 * from a MediaMetadataRetriever. It then sizes the container and video view, builds the range seek
 * bar and thumbnail strip, and starts playback, a progress runnable and a repeating timer. The
 * confirm button leads to makeGifFromVideo, which maps the visible window back to source pixels
 * using offsetX/offsetY and the start time in time, and runs the command on an io thread with its
 * results delivered on the main thread. onDestroy tears down the retriever, the thumbnail task,
 * the handlers and the timer, and deletes the temporary thumbnail directory.
 */
package vip.invit.anna.video2;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActionDispatcher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import unnamed.BaseDialogActivity;
import unnamed.BaseModel;
import unnamed.BasePresenter;
import unnamed.CropEventListener;
import unnamed.DispatchAdapter;
import unnamed.DispatchRunnable3;
import unnamed.DispatchingCallback;
import unnamed.EventReporter;
import unnamed.FileUtils;
import unnamed.FileUtils2;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.PostRunnable;
import unnamed.Preconditions;
import unnamed.RangeSeekBar;
import unnamed.ScrollListenerDispatcher;
import io.reactivex.schedulers.Schedulers;
import unnamed.SeekTimerTask;
import unnamed.SwitchTouchListener;
import unnamed.TaggedHandler;
import io.reactivex.Observable;
import unnamed.ThumbnailAdapter;
import unnamed.ThumbnailHandler;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.ThumbnailTask;
import unnamed.ToastUtils;
import unnamed.VideoPreparedListener;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.widget.voice.VideoCropPostionView;

public class VideoEditActivity extends BaseDialogActivity implements View.OnClickListener {
    public static final int noneCode = 0;
    public LinearLayout seekBarLayout;
    public RangeSeekBar rangeSeekBar;
    public VideoView videoView;
    public FrameLayout videoContainer;
    public RecyclerView thumbnailList;
    public ThumbnailAdapter thumbnailAdapter;
    public TextView titleView;
    public TextView rightTitleView;
    public String sourcePath, gifPath, videoPath, tempFilePath;
    public VideoCropPostionView cropView;
    /**
     * Static, so a value assigned by one instance is seen by later ones; initData sets it to 300
     * 000 ms before any use.
     */
    public static long maxDuration = 30 * 1000;
    public ThumbnailTask thumbnailTask;
    public Timer progressTimer;
    public TimerTask progressTask;
    /**
     * Target size read from the bundle; it sets both the container's aspect ratio and the base
     * size of the encoded clip.
     */
    public int itemWidth, itemHeight;
    public boolean needGif = true;
    public TextView videoTipView;
    public double cropRatio = 0;
    public ImageView cropIconView;
    public String musicName;
    public int displayWidth, displayHeight;
    /**
     * Negative margins of the video view inside the container; negated, they give the origin of
     * the visible area in view pixels.
     */
    public float offsetX, offsetY;
    public double lastRatio = 0;
    public long seekOffset = 0;
    public int rangeWidth;
    public int videoWidth, videoHeight, videoLayoutWidth, videoLayoutHeight;
    public TaggedHandler metadataHelper;
    public float startX;
    public float startY;
    /**
     * Milliseconds of video per pixel of the whole thumbnail strip, e.g. 600 000 ms over a 2000 px
     * strip gives 300.
     */
    public float averageMsPerPx;
    public long rangeEnd;
    /**
     * Pixels per millisecond inside the visible seek-bar window, e.g. 1000 px over 300 000 ms.
     */
    public float averagePxMs;
    public long resumePosition;
    public boolean paused;
    public int touchSlop;
    public boolean isDragging;

    public final ScrollListenerDispatcher scrollListener = new ScrollListenerDispatcher(3, this);
    public long duration;
    public final ThumbnailHandler uiHandler = new ThumbnailHandler(this);
    public final ActionDispatcher rangeChangeListener = new ActionDispatcher(13, this);
    public final Handler handler = new Handler();
    public final DispatchRunnable3 progressRunnable = new DispatchRunnable3(26, this);
    /**
     * Start time in ms of the exported clip; makeGifFromVideo passes it as the seek point, and it
     * stays 0 unless set elsewhere.
     */
    public long time = 0;
    public int videoHeight1;
    public int spareCounter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_edit;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        rightTitleView = (TextView) findViewById(R.id.tv_title_right);
        videoTipView = (TextView) findViewById(R.id.tv_videotip);
        ImageView gifView = findViewById(R.id.iv_gif);
        cropIconView = (ImageView) findViewById(R.id.tv_crop);
        cropView = (VideoCropPostionView) findViewById(R.id.cropView);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_title_right).setOnClickListener(this);
        titleView.setText(R.string.text_upload);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.ok);
        sourcePath = savedInstanceState.getString("path");
        itemWidth = savedInstanceState.getInt("itemWidth", 0);
        itemHeight = savedInstanceState.getInt("itemHeight", 0);
        needGif = savedInstanceState.getBoolean("needGif", false);
        Log.e("edit-video", sourcePath + " " + needGif);
        // A content URI is turned into a file path; if that yields an empty string, the next check
        // ends the activity.
        if (sourcePath.startsWith("content")) {
            sourcePath = EventReporter.getPathFromUri(this, Uri.parse(sourcePath));
        }
        Log.e("edit-video", sourcePath + " 2");
        if (TextUtils.isEmpty(sourcePath)) {
            Toast.makeText(this, "视频文件不存在", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Both branches allow 300 000 ms; without a GIF only the tip text is hidden.
        if (needGif) {
            maxDuration = 30 * 10 * 1000;
        } else {
            maxDuration = 30 * 10 * 1000;
            videoTipView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(sourcePath)) {
            File file = new File(sourcePath);
            if (!file.exists()) {
                Toast.makeText(this, "视频文件不存在", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            metadataHelper = new TaggedHandler(sourcePath);
            // Long.valueOf throws if the retriever returns no duration, so a file without that
            // metadata fails here.
            duration = Long.valueOf(((MediaMetadataRetriever) metadataHelper.target).extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Strip width is the screen width minus 40 dp, matching the 20 dp decoration margin on
            // each side.
            rangeWidth = BaseModel.getScreenWidth(this) - BaseModel.dpToPx(this, 40);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Tallest the video container may be: the screen height minus 240 dp of surrounding
            // controls.
            videoHeight1 = metrics.heightPixels - BaseModel.dpToPx(this, 240);
            ViewConfiguration vc = ViewConfiguration.get(this);
            touchSlop = vc.getScaledTouchSlop();
        }
        seekBarLayout = (LinearLayout) findViewById(R.id.id_seekBarLayout);
        videoView = (VideoView) findViewById(R.id.uVideoView);
        videoContainer = (FrameLayout) findViewById(R.id.fl_video);
        thumbnailList = (RecyclerView) findViewById(R.id.id_rv_id);
        thumbnailList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The visible strip is split into 8 equal cells, one per thumbnail.
        int averageThumbSize = (BaseModel.getScreenWidth(this) - BaseModel.dpToPx(this, 40)) / 8;
        thumbnailAdapter = new ThumbnailAdapter(this, averageThumbSize);
        thumbnailList.setAdapter(thumbnailAdapter);
        thumbnailList.addOnScrollListener(scrollListener);


        videoView.postDelayed(new PostRunnable(10), 500);


        int videoWidth0 = itemWidth;
        int videoHeight0 = itemHeight;
        // Fit to width, then cap by height. With rangeWidth 1000 and a 720x1280 item, height is
        // 1777; if videoHeight1 is 1600, height becomes 1600 and width 1600/1280*720 = 900. If
        // either item size is 0, displayWidth and displayHeight stay 0.
        if (videoWidth0 > 0 && videoHeight0 > 0) {
            int height = (int) ((1.0f * rangeWidth / videoWidth0) * videoHeight0);
            int width = rangeWidth;
            if (height > videoHeight1) {
                height = videoHeight1;
                width = (int) ((1.0f * videoHeight1 / videoHeight0) * videoWidth0);
            }
            displayWidth = width;
            displayHeight = height;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoContainer.getLayoutParams();
            params.width = displayWidth;
            params.height = displayHeight;
            videoContainer.setLayoutParams(params);
        }
        String rotation = ((MediaMetadataRetriever) metadataHelper.target).extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        int rotationValue = !TextUtils.isEmpty(rotation) ? Integer.valueOf(rotation) : 0;
        // A rotated video reports width and height swapped
        if (rotationValue == 90) {
            String videoWidthStr = ((MediaMetadataRetriever) metadataHelper.target).extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // A missing width or height becomes -1; only a rotation of exactly 90 swaps the axes.
            videoWidth = !TextUtils.isEmpty(videoWidthStr) ? Integer.valueOf(videoWidthStr) : -1;
            String videoHeightStr = ((MediaMetadataRetriever) metadataHelper.target).extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            videoHeight = !TextUtils.isEmpty(videoHeightStr) ? Integer.valueOf(videoHeightStr) : -1;
        } else {
            String videoWidthStr = ((MediaMetadataRetriever) metadataHelper.target).extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            videoWidth = !TextUtils.isEmpty(videoWidthStr) ? Integer.valueOf(videoWidthStr) : -1;
            String videoHeightStr = ((MediaMetadataRetriever) metadataHelper.target).extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            videoHeight = !TextUtils.isEmpty(videoHeightStr) ? Integer.valueOf(videoHeightStr) : -1;
        }
        // Scale the video so that it fills the container, centred
        int videoLayoutHeight = (int) (((1.0f * displayWidth) / videoWidth) * videoHeight);
        int videoLayoutWidth = displayWidth;
        // Cover the container and centre the overflow. With a 900x1600 container and a 1920x1080
        // video, the fitted height 506 is too short, so the height becomes 1600 and the width
        // 2844; offsetX is -(2844-900)/2 = -972 and offsetY is 0.
        if (videoLayoutHeight < displayHeight) {
            videoLayoutHeight = displayHeight;
            videoLayoutWidth = (int) (((1.0f * displayHeight) / videoHeight) * videoWidth);
        }
        this.videoLayoutWidth = videoLayoutWidth;
        this.videoLayoutHeight = videoLayoutHeight;
        offsetX = -(videoLayoutWidth - displayWidth) / 2;
        offsetY = -(videoLayoutHeight - displayHeight) / 2;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        layoutParams.width = this.videoLayoutWidth;
        layoutParams.height = this.videoLayoutHeight;
        layoutParams.leftMargin = (int) offsetX;
        layoutParams.topMargin = (int) offsetY;
        videoView.setLayoutParams(layoutParams);
        boolean isGif = false;
        int rangeWidth = this.rangeWidth;
        // A video longer than the limit gets more thumbnails, so that 8 of them cover maxDuration
        // and the list scrolls. For example, 600 000 ms gives 16, and the local strip width
        // becomes rangeWidth/8*16. The seek bar then spans only maxDuration.
        if (duration > maxDuration) {
            isGif = true;
            int thumbnailsCount = (int) (1f * duration / (1f * maxDuration) * 8);
            rangeWidth = rangeWidth / 8 * thumbnailsCount;
            int margin = BaseModel.dpToPx(this, 20);
            thumbnailList.addItemDecoration(new ThumbnailSpacingDecoration(margin, thumbnailsCount, 0));
            rangeSeekBar = new RangeSeekBar(this, maxDuration);
            rangeSeekBar.setSelectedMinValue(0L);
            rangeSeekBar.setSelectedMaxValue(maxDuration);

        } else {
            int margin = BaseModel.dpToPx(this, 20);
            thumbnailList.addItemDecoration(new ThumbnailSpacingDecoration(margin, 8, 0));
            rangeSeekBar = new RangeSeekBar(this, duration);
            rangeSeekBar.setSelectedMinValue(0L);
            rangeSeekBar.setSelectedMaxValue(duration);
        }
        // The selected range cannot shrink below 10 seconds.
        rangeSeekBar.setMin_cut_time(10 * 1000);
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setOnRangeSeekBarChangeListener(rangeChangeListener);
        seekBarLayout.addView(rangeSeekBar);
        int thumbnailsCount;
        if (isGif) {
            thumbnailsCount = (int) (1f * duration / (1f * maxDuration) * 8);
        } else {
            thumbnailsCount = 8;
        }
        Log.d("VideoEditActivity", "-------thumbnailsCount--->>>>" + thumbnailsCount);
        // Uses the widened local strip width, so the scroll distance converts to time across the
        // whole video.
        averageMsPerPx = duration * 1f / rangeWidth * 1f;
        Log.d("VideoEditActivity", "-------rangeWidth--->>>>" + rangeWidth);
        Log.d("VideoEditActivity", "-------localMedia.getDuration()--->>>>" + duration);
        Log.d("VideoEditActivity", "-------averageMsPx--->>>>" + averageMsPerPx);
        // Directory for extracted thumbnails; onDestroy deletes it.
        tempFilePath = FileUtils2.getVideoImgDir();
        int width = (BaseModel.getScreenWidth(VideoEditActivity.this) - BaseModel.dpToPx(VideoEditActivity.this, 40)) / 8;
        int margin = BaseModel.dpToPx(this, 65);

        // The task is given the cell width, the handler that receives results on the UI thread,
        // and the count computed above; onDestroy stops it through its cancelled flag.
        thumbnailTask = new ThumbnailTask(width, uiHandler, sourcePath, tempFilePath, duration, thumbnailsCount);
        thumbnailTask.start();
        resumePosition = 0;
        long useDuration = duration;
        // The initial selection ends at the window length for long videos and at the full duration
        // otherwise.
        if (isGif) {
            useDuration = maxDuration;
            rangeEnd = maxDuration;
        } else {
            rangeEnd = duration;
        }
        // Uses the field rangeWidth, the unwidened visible strip, over the window length, unlike
        // averageMsPerPx.
        averagePxMs = this.rangeWidth * 1f / useDuration;
        Log.d("VideoEditActivity", "------averagePxMs----:>>>>>" + averagePxMs);
        videoView.setVideoPath(sourcePath);
        videoView.setOnPreparedListener(new VideoPreparedListener(this, 2));
        Log.d("VideoEditActivity", "----videoStart----->>>>>>>");
        videoView.start();
        Log.d("VideoEditActivity", "--anim--onProgressUpdate---->>>>>>>" + videoView.getCurrentPosition());
        // Removing first keeps at most one pending copy of the progress runnable in the queue.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
        videoContainer.setOnTouchListener(new SwitchTouchListener(6, this));
        cropView.setDuration(duration);
        cropView.setCropEvent(new CropEventListener(11, this));
        progressTimer = new Timer();
        progressTask = new SeekTimerTask(2, this);
        // Runs first after 1 s and then every 3 s on the timer's own thread until onDestroy
        // cancels it.
        progressTimer.schedule(progressTask, 1000, 3000);
    }

    public final void makeGifFromVideo(String videoPath, String gifPath) {
        final String command;
        final String[] cmd;
        // Map the visible area of the container back to source video pixels
        float cropWidth = displayWidth * 1f / (videoView.getWidth() * 1f / displayWidth);
        float cropHeight = displayHeight * 1f / (videoView.getHeight() * 1f / displayHeight);
        cropWidth = (1f * videoWidth / displayWidth) * cropWidth;
        cropHeight = (1f * videoHeight / displayHeight) * cropHeight;
        if (cropWidth > videoWidth) cropWidth = videoWidth;
        if (cropHeight > videoHeight) cropHeight = videoHeight;
        float cropX = -offsetX * 1f;
        float cropY = -offsetY * 1f;
        // The view-pixel offset is scaled to source pixels: 972 * 1920 / 2844 is about 656.
        cropX = (1f * videoWidth / videoView.getWidth()) * cropX;
        cropY = (1f * videoHeight / videoView.getHeight()) * cropY;
        // Shift, then floor at 0, so the rectangle lies inside the source frame whenever it fits.
        if (cropX + cropWidth > videoWidth) {
            cropX = videoWidth - cropWidth;
        }
        if (cropY + cropHeight > videoHeight) {
            cropY = videoHeight - cropHeight;
        }
        if (cropX < 0) cropX = 0;
        if (cropY < 0) cropY = 0;
        String beginTime = ToastUtils.formatTime(time);
        String endTime = ToastUtils.formatTime(time + 3000);
        // The loading dialog stays up until the success callback or the error consumer runs.
        showLoading();
        int width = itemWidth;
        int height = itemHeight;
        int outputWidth = width;
        int outputHeight = height;
        // Small videos are scaled up so that the longer side becomes 800
        if (width < 800 && height < 800) {
            outputHeight = (int) (1f * height * 800 / width);
            if (outputHeight > 800) {
                outputWidth = (int) (1f * width * 800 / height);
                outputHeight = 800;
            } else {
                outputWidth = 800;
            }
        }
        // The command is split on single spaces, and videoPath and gifPath are then put in place
        // as whole arguments.
        command = "ffmpeg -i _ -ss " + beginTime + " -t 3 -vcodec libwebp -loop 0 -vf crop=" + ((int) cropWidth) + ":" + ((int) cropHeight) + ":" +
                ((int) cropX) + ":" + ((int) cropY)
                + " -s " + outputWidth + "x" + outputHeight + " -r 5 -q 100 -y _";
        cmd = command.split(" ");
        cmd[2] = videoPath;
        cmd[cmd.length - 1] = gifPath;
        // The command runs on an io thread and its result arrives on the main thread. On an error
        // the dialog is closed and a toast is shown. The observer is registered with
        // addDisposable.
        Observable task = Observable.create(new DispatchAdapter(23, this, cmd));
        Observable onThread = task.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DispatchingCallback callback = new DispatchingCallback(2, this);
        LambdaObserver message = new LambdaObserver(callback, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                dismissDialog();
                ToastUtils.showToast("解码失败，请重试");
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        onThread.subscribe(message);
        addDisposable(message);
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    /**
     * Stopping the progress runnable together with the player keeps progress updates from running
     * while the video is paused.
     */
    public final void pausePlayback() {
        paused = false;
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            handler.removeCallbacks(progressRunnable);
        }
        Log.d("VideoEditActivity", "----videoPause----->>>>>>>");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 100 is used; it stores the music name and
        // then triggers the crop icon's long-click handling.
        if (resultCode == RESULT_OK && requestCode == 100) {
            musicName = data.getStringExtra("musicName");
            cropIconView.performLongClick();
        }
    }

    @Override
    public final void onBackPressed() {
        // Backing out always reports RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_title_right) {
            float cropWidth = videoView.getWidth();
            float cropHeight = videoView.getHeight();
            float widthW = videoView.getWidth() * 1f / videoWidth;
            cropWidth = (1f * videoWidth / displayWidth) * cropWidth;
            cropHeight = (1f * videoHeight / displayHeight) * cropHeight;

            // The output file goes in the app's files directory under gifimg/, named with the
            // current time in ms, so repeated confirms write new files.
            videoPath = sourcePath;
            try {
                String basePath = FileUtils2.rootPath;
                String gifDirPath = CardApp.instance.getFilesDir().getAbsolutePath() + "/gifimg/";
                File dir = new File(gifDirPath);
                if (!dir.exists()) dir.mkdirs();
                gifPath = gifDirPath + System.currentTimeMillis() + "22.webp";
                // Without needGif, both paths are returned at once, and gifPath names a file that
                // has not been written.
                if (needGif) {
                    makeGifFromVideo(videoPath, gifPath);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("videoPath", videoPath);
                    intent.putExtra("gifPath", gifPath);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                dismissDialog();
                ToastUtils.showToast("解码失败，请重试");
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Playback stops and the retriever is released before the listeners and tasks that could
        // still use them are cleared.
        if (videoView != null) videoView.stopPlayback();
        if (metadataHelper != null) {
            try {
                MediaMetadataRetriever retriever = (MediaMetadataRetriever) metadataHelper.target;
                if (retriever != null) retriever.release();
            } catch (IOException e) {
                Preconditions.logException(e);
            }
        }
        // initData can finish before thumbnailList is assigned, so this call is wrapped and its
        // failure ignored.
        try {
            thumbnailList.removeOnScrollListener(scrollListener);
        } catch (Exception e) {
        }
        if (thumbnailTask != null) {
            thumbnailTask.state.cancelled = true;
        }
        // Dropping all queued messages stops thumbnail and progress callbacks from touching views
        // after destruction.
        uiHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        if (progressTimer != null) progressTimer.cancel();
        if (!TextUtils.isEmpty(tempFilePath)) {
            FileUtils.deleteQuietly(new File(tempFilePath));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses only when playing, which also stops the progress runnable.
        if (videoView != null && videoView.isPlaying()) {
            pausePlayback();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Seeks back to resumePosition, which starts at 0, without restarting playback.
        if (videoView != null) videoView.seekTo((int) resumePosition);
    }
}
