/*
 * Lets the user choose a time range of a local video and writes that range into a new MP4.
 * initData resolves the source path from the intent and reads the duration. It then sizes a
 * thumbnail strip and a range bar so that a window of at most maxDuration spans the visible strip,
 * and starts playback with a cursor sweeping the selected range. When request code 100 returns
 * RESULT_OK, exportVideo names the output after the returned musicName and calls cutMedia.
 * cutMedia copies audio and video samples between startMs and endMs through MediaExtractor and
 * MediaMuxer without re-encoding. startMs, endMs, scrollOffset and pxPerMs are shared by the
 * cursor animation, resume seeking and export.
 */
package vip.invit.anna.video2;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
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
import java.nio.ByteBuffer;
import java.util.HashMap;

import unnamed.BaseDialogActivity;
import unnamed.BaseModel;
import unnamed.BasePresenter;
import unnamed.ClickHandler;
import unnamed.CursorAnimatorListener;
import unnamed.EventReporter;
import unnamed.FileUtils;
import unnamed.FileUtils2;
import unnamed.ProgressUpdateRunnable;
import unnamed.RangeSeekBar;
import unnamed.ScrollListenerDispatcher;
import unnamed.TaggedDispatcher;
import unnamed.TaggedHandler;
import unnamed.ThumbnailAdapter;
import unnamed.ThumbnailHandler;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.ThumbnailTask;
import unnamed.ToastUtils;
import unnamed.VideoCompletionListener;
import unnamed.VideoPreparedListener;
import unnamed.Preconditions;

import vip.invit.anna.CardApp;

public class VideoToMusicEditActivity extends BaseDialogActivity {

    public String videoPath;

    /**
     * Static, so the value outlives one activity; initData sets it to 300 s before any sizing, so
     * the 15 s initializer only holds until then.
     */
    public static long maxDuration = 15 * 1000;
    public String videoFilePath;

    public TaggedHandler retrieverHolder;
    public long durationMs;
    public RecyclerView thumbnailList;
    public LinearLayout seekBarLayout;
    public ImageView positionIcon;
    public VideoView videoView;
    public int touchSlop;
    public int counter;
    public ThumbnailAdapter thumbnailAdapter;
    /**
     * Milliseconds per pixel of the whole thumbnail strip, including the part scrolled out of
     * view; set once in initData.
     */
    public float averageMsPx;
    /**
     * Pixels per millisecond of the visible range window, used to turn selected times into cursor
     * positions.
     */
    public float pxPerMs;
    /**
     * Subtracted from startMs and endMs when placing the cursor, so times are measured from the
     * left edge of the visible strip.
     */
    public long scrollOffset = 0;
    public String tempAudioPath;
    public RangeSeekBar rangeSeekBar;
    public int rangeWidth;
    public long startMs;
    public long endMs;
    public ValueAnimator progressAnimator;
    public boolean isPlaying;
    public String gifPath;
    public String musicName;
    public boolean needGif = true;
    public TextView tipView;
    public final ScrollListenerDispatcher scrollListener = new ScrollListenerDispatcher(4, this);

    public final ThumbnailHandler thumbnailHandler = new ThumbnailHandler(this);

    public final TaggedDispatcher rangeChangeListener = new TaggedDispatcher(12, this);

    public final Handler mainHandler = new Handler();
    public final ProgressUpdateRunnable progressRunnable = new ProgressUpdateRunnable(0, this);
    public boolean pendingResult;
    public final ClickHandler clickListener = new ClickHandler(this, 0);
    public static final int zeroValue = 0;
    public ThumbnailTask thumbnailTask;

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }


    @Override
    public final int getLayoutId() {
        return vip.invit.anna.R.layout.activity_video_to_music_edit;
    }


    @Override
    public final void initData(Bundle savedInstanceState) {
        videoFilePath = getIntent().getStringExtra("path");
        final int videoWidth = getIntent().getIntExtra("itemWidth", zeroValue);
        final int videoHeight = getIntent().getIntExtra("itemHeight", zeroValue);
        needGif = getIntent().getBooleanExtra("needGif", true);
        // A content URI is turned into a file path so that File, MediaMetadataRetriever and
        // MediaExtractor can open it directly.
        if (videoFilePath.startsWith("content"))
            videoFilePath = EventReporter.getPathFromUri(this, Uri.parse(videoFilePath));

        tipView = findViewById(vip.invit.anna.R.id.tv_videotip);
        // Either way the limit becomes 300 s; the only difference is that without a GIF the tip
        // text is hidden.
        if (needGif) {
            maxDuration = 300 * 1000;
        } else {
            maxDuration = 300 * 1000;
            tipView.setVisibility(View.GONE);
        }
        // With an empty path, durationMs, rangeWidth and touchSlop keep their default of 0 for the
        // sizing below.
        if (!TextUtils.isEmpty(videoFilePath)) {
            // A missing file shows a long toast and finishes before any view setup, so the fields
            // below stay unset.
            if (!new File(videoFilePath).exists()) {
                Toast.makeText(this, "视频文件不存在", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            retrieverHolder = new TaggedHandler(videoFilePath);
            // The duration metadata is a millisecond count stored as a string.
            durationMs = Long.valueOf(((MediaMetadataRetriever) retrieverHolder.target).extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Width of the visible strip is the screen width less 35 dp on each side.
            rangeWidth = BaseModel.getScreenWidth(this) - BaseModel.dp2px(this, 70);    // 左右空出35dp
            ViewConfiguration configuration = ViewConfiguration.get(this);
            touchSlop = configuration.getScaledTouchSlop();
        }
        final ImageView gifView = findViewById(vip.invit.anna.R.id.iv_gif);
        final ImageView cropView = findViewById(vip.invit.anna.R.id.tv_crop);
        findViewById(vip.invit.anna.R.id.tv_cancel).setOnClickListener(clickListener);
        findViewById(vip.invit.anna.R.id.tv_crop).setOnClickListener(clickListener);
        seekBarLayout = findViewById(vip.invit.anna.R.id.id_seekBarLayout);
        videoView = findViewById(vip.invit.anna.R.id.uVideoView);
        positionIcon = findViewById(vip.invit.anna.R.id.positionIcon);
        thumbnailList = findViewById(vip.invit.anna.R.id.id_rv_id);
        thumbnailList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        int thumIndex = 15;
        // Each thumbnail is one fifteenth of the visible strip, so 15 thumbnails exactly fill it
        // for a video within the limit.
        int tWidth = (BaseModel.getScreenWidth(this) - BaseModel.dp2px(this, 70)) / thumIndex;
        thumbnailAdapter = new ThumbnailAdapter(this, tWidth);
        thumbnailList.setAdapter(thumbnailAdapter);
        thumbnailList.addOnScrollListener(scrollListener);
        videoView.setOnCompletionListener(new VideoCompletionListener(2));
        boolean isOver = false;
        int thumbnailsCount;
        long l = maxDuration;
        int layoutWidth = rangeWidth;
        // Chooses how many thumbnails to show. For example, a 600 s video with a 300 s limit gives
        // over = 2.0, 30 thumbnails, and layoutWidth = rangeWidth / 15 * 30. That is twice the
        // visible strip, after integer division drops the remainder.
        if (durationMs <= l) {
            isOver = false;
            thumbnailsCount = 15;
        } else {
            float over = durationMs * 1f / (l * 1f);
            isOver = true;
            thumbnailsCount = (int) (over * 15);
            layoutWidth = layoutWidth / 15 * thumbnailsCount;
        }
        thumbnailList.addItemDecoration(new ThumbnailSpacingDecoration(BaseModel.dp2px(this, 35), thumbnailsCount, 0));
        // The bar covers at most maxDuration; a shorter video uses its own duration. The initial
        // selection spans the whole bar.
        if (isOver) {
            rangeSeekBar = new RangeSeekBar(this, maxDuration);
            rangeSeekBar.setSelectedMinValue(0L);
            rangeSeekBar.setSelectedMaxValue(maxDuration);
        } else {
            rangeSeekBar = new RangeSeekBar(this, durationMs);
            rangeSeekBar.setSelectedMinValue(0L);
            rangeSeekBar.setSelectedMaxValue(durationMs);
        }
        // The selection cannot shrink below 5000 ms.
        rangeSeekBar.setMin_cut_time(5 * 1000);            //设置最小裁剪时间
        rangeSeekBar.setNotifyWhileDragging(true);      //如果设置为true则实时回调进度值
        rangeSeekBar.setOnRangeSeekBarChangeListener(rangeChangeListener);


        seekBarLayout.addView(rangeSeekBar);
        Log.d("VideoToMusicEditActivity", "-------thumbnailsCount--->>>>" + thumbnailsCount);
        // Example: 600000 ms over a layoutWidth of 1980 px gives about 303 ms per pixel.
        averageMsPx = durationMs * 1.0f / (layoutWidth * 1.0f);
        Log.d("VideoToMusicEditActivity", "-------rangeWidth--->>>>" + layoutWidth);
        Log.d("VideoToMusicEditActivity", "-------localMedia.getDuration()--->>>>" + durationMs);
        Log.d("VideoToMusicEditActivity", "-------averageMsPx--->>>>" + averageMsPx);

        tempAudioPath = FileUtils2.getVideoImgDir();
        int thumbnailWidth = (BaseModel.getScreenWidth(this) - BaseModel.dp2px(this, 70)) / 15;
        int thumbnailHeight = BaseModel.dp2px(this, 55);
        // ThumbnailTask receives the thumbnail width, the handler, the source path, the directory
        // from FileUtils2.getVideoImgDir, the duration and the count. onDestroy flags it
        // cancelled.
        thumbnailTask = new ThumbnailTask(thumbnailWidth, thumbnailHandler, videoFilePath, tempAudioPath, durationMs, thumbnailsCount);
        thumbnailTask.start();
        // The initial selection matches the range bar: from 0 to the limit or to the full
        // duration.
        startMs = 0;
        if (isOver)
            endMs = maxDuration;
        else {
            endMs = durationMs;
        }
        // Example: rangeWidth 1000 px and endMs 300000 give about 0.0033 px per ms, so the full
        // window maps onto the strip.
        pxPerMs = (rangeWidth * 1.0f / endMs);

        Log.d("VideoToMusicEditActivity", "------averagePxMs----:>>>>>" + pxPerMs);
        videoView.setVideoPath(videoFilePath);
        videoView.setOnPreparedListener(new VideoPreparedListener(this, 4));
        // Playback starts right after setting the path, before the prepared listener has
        // necessarily run.
        startVideo();
    }

    public final void startProgressAnimation() {
        Log.d("VideoToMusicEditActivity", "--anim--onProgressUpdate---->>>>>>>" + videoView.getCurrentPosition());

        if (positionIcon.getVisibility() == View.GONE) {
            positionIcon.setVisibility(View.VISIBLE);
        }
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) positionIcon.getLayoutParams();
        // Cursor x positions are the 35 dp margin plus the offset of the time from scrollOffset,
        // in pixels. Example: startMs 0, endMs 300000 and scrollOffset 0 with pxPerMs 1000/300000
        // animate from the margin to margin + 1000.
        int start = (int) (BaseModel.dp2px(this, 35) + (startMs - scrollOffset) * pxPerMs);
        int end = (int) (BaseModel.dp2px(this, 35) + (endMs - scrollOffset) * pxPerMs);
        // scrollOffset cancels out, so the duration is endMs - startMs in ms and the cursor moves
        // at playback speed.
        progressAnimator = ValueAnimator.ofInt(start, end).setDuration((endMs - scrollOffset) - (startMs - scrollOffset));
        progressAnimator.setInterpolator(new LinearInterpolator());
        // The listener receives the icon's layout params so it can move the icon on each animated
        // value.
        progressAnimator.addUpdateListener(new CursorAnimatorListener(1, this, params));
        progressAnimator.start();
    }

    /**
     * Copies samples unchanged into an MP4 at destPath. Times are in ms: startMs <= 0 skips
     * seeking, and endMs <= 0 copies to the end. Any IllegalStateException from the muxer surfaces
     * as an IOException.
     */
    public static void cutMedia(long startMs, long endMs, String sourcePath, String destPath) throws IOException {
        MediaExtractor mediaExtractor = new MediaExtractor();
        MediaMuxer mediaMuxer = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
        mediaExtractor.setDataSource(sourcePath);
        int trackCount = mediaExtractor.getTrackCount();
        mediaMuxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        // Set up the tracks.
        HashMap<Integer, Integer> indexMap = new HashMap<>(trackCount);
        int maxInputSize = -1;
        // Only tracks whose MIME starts with audio/ or video/ are selected and added to the muxer.
        // indexMap records extractor index to muxer index for each one.
        for (int i = 0; i < trackCount; i++) {
            MediaFormat format = mediaExtractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("audio/") || mime.startsWith("video/")) {
                //选中音频和视频轨道
                mediaExtractor.selectTrack(i);
                int dstIndex = mediaMuxer.addTrack(format);
                indexMap.put(i, dstIndex);
                // The sample buffer must hold the largest sample of any selected track, so the
                // maximum declared size is kept.
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    int newSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                    maxInputSize = newSize > maxInputSize ? newSize : maxInputSize;
                }
            }
        }
        // No selected track declared a size, so 1 MiB is used.
        if (maxInputSize < 0) {
            maxInputSize = 1048576;
        }
        // 添加媒体文件的角度信息
        mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(sourcePath);
        // The rotation is copied so that the output plays in the same orientation.
        // setOrientationHint has to be called before mediaMuxer.start().
        String degreesString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        if (degreesString != null) {
            int degrees = Integer.parseInt(degreesString);
            if (degrees >= 0) {
                mediaMuxer.setOrientationHint(degrees);
            }
        }
        // Copy the samples.
        if (startMs > 0) {
            // Extractor times are in microseconds, so 5000 ms becomes 5000000 µs. Seeking to the
            // nearest sync sample means the copy starts on a keyframe, which may not be exactly
            // startMs.
            mediaExtractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        }

        ByteBuffer buffer = ByteBuffer.allocate(maxInputSize);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            mediaMuxer.start();
            // Samples from all selected tracks come interleaved in one stream. A negative size
            // from readSampleData marks the end of the input.
            while (true) {
                bufferInfo.offset = zeroValue;
                bufferInfo.size = mediaExtractor.readSampleData(buffer, zeroValue);
                if (bufferInfo.size < 0) {
                    bufferInfo.size = zeroValue;
                    break;
                }
                bufferInfo.presentationTimeUs = mediaExtractor.getSampleTime();
                // The first sample past endMs in µs ends the copy for every track at once.
                if (endMs > 0 && bufferInfo.presentationTimeUs > (endMs * 1000)) {
                    break;
                } else {
                    bufferInfo.flags = mediaExtractor.getSampleFlags();
                    int trackIndex = mediaExtractor.getSampleTrackIndex();
                    // The extractor's track index is translated to the muxer's track index
                    // recorded during setup.
                    mediaMuxer.writeSampleData(indexMap.get(trackIndex), buffer, bufferInfo);
                    mediaExtractor.advance();
                }
            }
            // stop() writes out the MP4. If it throws IllegalStateException, the catch rethrows it
            // as an IOException, and release() in finally still runs.
            mediaMuxer.stop();
        } catch (IllegalStateException e) {
            // Report the failure to the caller as an IOException.
            throw new IOException(e);
        } finally {
            // Native resources are released on success and on failure; the muxer and retriever are
            // checked because setup may fail before they exist.
            if (mediaMuxer != null) {
                mediaMuxer.release();
            }
            mediaExtractor.release();
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
    }

    /**
     * Output paths sit in the app files directory, named after musicName. cutMedia runs
     * synchronously on the calling thread, and any failure dismisses the dialog and shows a toast.
     */
    public final void exportVideo() {
        showLoading();
        videoPath = CardApp.instance.getFilesDir().getAbsolutePath() + "/" +
                "" + musicName + ".mp4";
        try {
            gifPath = CardApp.instance.getFilesDir().getAbsolutePath() + "/" + musicName + ".gif";
            cutMedia(startMs, endMs, videoFilePath, videoPath);
            // When a GIF is wanted, the activity only dismisses the loading dialog and stays open;
            // otherwise it returns both paths and finishes.
            if (needGif) {
                dismissDialog();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("videoPath", videoPath);
            intent.putExtra("gifPath", gifPath);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            dismissDialog();
            ToastUtils.show("解码失败，请重试");
        }
    }

    /**
     * The progress runnable is removed only when the view was actually playing, but the cursor is
     * hidden and its animator cancelled in every case.
     */
    public final void pauseVideo() {
        isPlaying = false;
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            mainHandler.removeCallbacks(progressRunnable);
        }
        Log.d("VideoToMusicEditActivity", "----videoPause----->>>>>>>");
        if (positionIcon.getVisibility() == View.VISIBLE) {
            positionIcon.setVisibility(View.GONE);
        }
        positionIcon.clearAnimation();
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
    }

    // 视频开始播放
    public final void startVideo() {
        Log.d("VideoToMusicEditActivity", "----videoStart----->>>>>>>");
        videoView.start();
        positionIcon.clearAnimation();
        // A running animator is cancelled before a new one is created, so only one animator moves
        // the cursor at a time.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        startProgressAnimation();
        // Removing before posting keeps a single copy of progressRunnable queued.
        mainHandler.removeCallbacks(progressRunnable);
        mainHandler.post(progressRunnable);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 triggers export, and it uses the musicName
        // extra from that result.
        if (resultCode == RESULT_OK && requestCode == 100) {
            musicName = (data.getStringExtra("musicName"));
            exportVideo();
        }
    }


    @Override
    public final void onBackPressed() {
        // Back always reports RESULT_OK. The paths are null if no export has set them.
        Intent intent = new Intent();
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("gifPath", gifPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Animations, playback and the retriever are stopped before the queued handler work is
        // dropped, so late callbacks find nothing to touch.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (retrieverHolder != null) {

            try {
                // The retriever created in initData lives in the holder's target field.
                MediaMetadataRetriever retriever = (MediaMetadataRetriever) retrieverHolder.target;
                if (retriever != null)
                    retriever.release();
            } catch (IOException exception) {
                Preconditions.handleException(exception);
            }
        }
        if (thumbnailList != null)
            thumbnailList.removeOnScrollListener(scrollListener);
        // Setting the task's cancelled flag is the only signal sent to ThumbnailTask here.
        if (thumbnailTask != null)
            thumbnailTask.state.cancelled = true;
        thumbnailHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        // The thumbnail directory handed to ThumbnailTask is deleted with the activity.
        if (!TextUtils.isEmpty(tempAudioPath)) {
            FileUtils.deleteFile(new File(tempAudioPath));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (videoView != null) {
            // Pausing only when playing leaves an already-paused view alone.
            if (videoView.isPlaying()) {
                pauseVideo();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (videoView != null) {
            // Returning to the screen rewinds to the selection start without resuming playback.
            videoView.seekTo(((int) startMs));
        }
    }
}
