/*
 * Records a card's preview page into an MP4 and hands it on to the music step. A WebView built at
 * run time loads the preview, and once storage permission is settled, a confirm dialog sets
 * exporting. The page then calls startRecord and stopRecord on its "card" interface. startRecord
 * sets up an AVC encoder, a MediaMuxer and a 100 ms timer; encodeFrame takes NV12 frames as
 * toYuv420 builds them; and finishRecording closes the file, then either posts a MusicPickEvent or
 * first loops the music to the video's length. The methods that feed, drain and stop the encoder
 * are synchronized on the activity.
 */
package vip.invit.anna.mvp.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import unnamed.RecordEventConsumer;
import unnamed.ActivityRunnable;
import unnamed.AudioUtils;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CallbackHandler;
import unnamed.ChromeClient;
import io.reactivex.internal.functions.Functions;
import unnamed.ConfirmDialog;
import unnamed.CropEventListener;
import unnamed.DeleteResult;
import unnamed.ErrorLogger;
import io.reactivex.Observable;
import unnamed.FileUtils2;
import unnamed.HmacEngine;
import unnamed.LayoutListener;
import unnamed.MergeResult;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MultiRoleWebViewClient;
import unnamed.MusicPickEvent;
import unnamed.RecordResultHandler;
import unnamed.SpeechEntity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import unnamed.ReadyEvent;
import unnamed.ResultEvent;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.SaveEvent;
import io.reactivex.schedulers.Schedulers;
import unnamed.SeekTimerTask;
import unnamed.SharedCaches;
import unnamed.SharedPrefsUtil;
import unnamed.ToastUtils;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.service.ScreenRecordService;

public class VideoRecordActivity extends BaseDialogActivity {
    public FrameLayout webViewContainer;
    /**
     * Stays null if creating the WebView fails; captureWebView, onKeyDown, onPause, onResume and
     * onDestroy check for that.
     */
    public WebView webView = null;
    /**
     * Built in initData from the login host, "/cards/", the card id and "?st=preview";
     * setupWebView loads it.
     */
    public String previewUrl = null;
    public ProgressBar progressBar;
    public String fromSource = "template";
    public final String baseUrl = "https://cards.example";
    public Card card = null;
    public boolean pageReady = false;
    /**
     * Extra headers for loading the preview; initData puts baseUrl in as the Referer.
     */
    public final HashMap headers = new HashMap<>();
    public View maskView;
    /**
     * Taken from the "moduleNum" extra (default 1); the export dialog quotes moduleNum * 4
     * seconds.
     */
    public int moduleNum = 1;
    public String musicPath = null;
    public String outputPath = null;
    public String recordedPath;
    /** The file the page's frames are encoded into (recordedPath). */
    public File videoInfo;

    public boolean cancelled;
    /**
     * Set whenever an export dialog is shown, and startRecord does nothing until then; a refused
     * request 100 clears it.
     */
    public boolean exporting = false;
    /**
     * One-shot guard set by the first finishRecording, after which startRecord and finishRecording
     * both return early.
     */
    public boolean saved = false;
    /**
     * finishRecording divides this by 10 and compares the result with the music length after that
     * is divided by 1000.
     */
    public int targetDuration = 0;
    /**
     * Set in onPause and cleared in onResume, so background music restarts only after a real
     * pause.
     */
    public boolean paused = false;
    /**
     * While true, every touch is swallowed by dispatchTouchEvent; stopEncoder and finishRecording
     * clear it.
     */
    public boolean recording = false;

    @Override
    public final int getLayoutId() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hideSystemUI();
        return R.layout.activity_videorecord;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        webViewContainer = findViewById(R.id.web_view_container);
        progressBar = findViewById(R.id.progressbar);
        maskView = findViewById(R.id.view_mask);
        TextView tvProgress = findViewById(R.id.tv_progress);

        fromSource = getIntent().getStringExtra("from");
        moduleNum = getIntent().getIntExtra("moduleNum", 1);
        musicPath = getIntent().getStringExtra("musicRealPath");
        // Both the source and a music path are required, or the screen closes before anything is
        // set up.
        if (fromSource == null || TextUtils.isEmpty(musicPath)) {
            finish();
            return;
        }
        headers.put("Referer", baseUrl);
        // Its id feeds previewUrl below and the looped-music path used later.
        card = getIntent().getParcelableExtra("card");
        previewUrl = HmacEngine.getLoginHost() + "/cards/" + card.getCardId() + "?st=preview";
        try {
            webView = new WebView(this);
            webViewContainer.addView(webView);
            webViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                    new LayoutListener(6, this));
        } catch (Exception e) {
            // Creating a WebView can throw; in that case a toast is shown and the screen closes.
            handleWebViewError();
        }

        // From API 33 on, the write permission is not checked and the dialog shows at once; below
        // that, the dialog waits for the grant.
        if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showExportDialog();
        } else {
            String[] requestPermissions;
            if (Build.VERSION.SDK_INT >= 33) {
                requestPermissions = new String[] {Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                requestPermissions = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            // Request code 1101 is answered in onRequestPermissionsResult, which shows the export
            // dialog once the permission is granted.
            ActivityCompat.requestPermissions(this, requestPermissions, 1101);
        }

        CallbackHandler cache = SharedCaches.cache;
        // SaveEvent and ReadyEvent are handled on the main thread by RecordEventConsumer, told
        // apart by its second argument: 0 for save, 1 for ready.
        Observable saveObservable = cache.buildMapper(SaveEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver saveSubscriber = new LambdaObserver(
                new RecordEventConsumer(this, 0),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        saveObservable.subscribe(saveSubscriber);
        addDisposable(saveSubscriber);

        // No scheduler is set here, so the ResultEvent handler runs on whichever thread posts the
        // event. Its errors go to ErrorLogger instead of the missing-handler default.
        Observable resultObservable = cache.buildMapper(ResultEvent.class);
        LambdaObserver resultSubscriber = new LambdaObserver(
                new CropEventListener(13, this),
                new ErrorLogger(16), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        resultObservable.subscribe(resultSubscriber);
        addDisposable(resultSubscriber);

        Observable readyObservable = cache.buildMapper(ReadyEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver readySubscriber = new LambdaObserver(
                new RecordEventConsumer(this, 1),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        readyObservable.subscribe(readySubscriber);
        addDisposable(readySubscriber);

        // The music step after a recording: the music (looped to the video's length when it is
        // shorter, see finishRecording) is merged into the video off the main thread.
        Class[] musicSteps = {MusicPickEvent.class, MergeResult.class, DeleteResult.class};
        // The array index is passed to RecordResultHandler as the step number, so the order
        // MusicPickEvent, MergeResult, DeleteResult must be kept. Each step is observed on the io
        // scheduler.
        for (int step = 0; step < musicSteps.length; step++) {
            LambdaObserver stepSubscriber = new LambdaObserver(new RecordResultHandler(this, step),
                    Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            cache.buildMapper(musicSteps[step]).observeOn(Schedulers.io()).subscribe(stepSubscriber);
            addDisposable(stepSubscriber);
        }
        // The looped music is written (FileUtils2.mergeFilesInBackground): it goes on to the music step.
        LambdaObserver loopSubscriber = new LambdaObserver(event -> {
            if (((SpeechEntity) event).success) {
                cache.post(new MusicPickEvent(loopedMusicPath()));
            } else {
                runOnUiThread(new ActivityRunnable(this, 0));
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        cache.buildMapper(SpeechEntity.class).subscribe(loopSubscriber);
        addDisposable(loopSubscriber);

        // Frames left in the image folder by an earlier run are deleted, because finishRecording
        // only goes on when that folder holds files.
        FileUtils2.deleteRecursive(new File(FileUtils2.getVideoImgsDir()));
    }

    public final void showExportDialog() {
        // For example, moduleNum 3 gives the argument "12s". onActivityResult builds the same
        // dialog, so the two must change together.
        String message = String.format(getString(R.string.text_video_exporting), moduleNum * 4 + "s");
        ConfirmDialog dialog = new ConfirmDialog(VideoRecordActivity.this);
        dialog.message = message;
        dialog.okText = getString(R.string.text_start);
        dialog.cancelText = getString(R.string.cancel);
        dialog.confirmListener = new CallbackHandler(17, this);
        dialog.show();
        // Set as the dialog shows, not when it is confirmed; this is what lets startRecord
        // proceed.
        exporting = true;
    }

    /**
     * Null whenever no recording is open: startRecord sets it, stopEncoder and a failed start
     * clear it, and encodeFrame checks it.
     */
    public MediaCodec encoder;
    /** Writes the encoder's output into recordedPath; its track exists once the encoder names its format. */
    public MediaMuxer muxer;
    /**
     * Stays -1 until the encoder reports its output format; drainEncoder writes samples only after
     * that.
     */
    public int muxerTrack = -1;

    // NV12, as the encoder takes it: the Y plane, then the U and V samples of every even row and
    // column interleaved after it
    public static byte[] toYuv420(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Full-resolution luma plus one chroma pair per 2 x 2 block. For example, 4 x 2 pixels
        // give 8 Y bytes and 4 UV bytes, 12 in all.
        int yuvSize = width * height * 3 / 2;
        int[] pixels = new int[width * height];
        // Pixels come back as packed ARGB ints, and alpha is ignored below.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] yuv = new byte[yuvSize];
        int index = 0;
        int uvIndex = width * height;

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int pixel = pixels[i * width + j];
                int r = (pixel >> 16) & 0xFF;
                int g = (pixel >> 8) & 0xFF;
                int b = pixel & 0xFF;

                // Luma uses weights of 0.299, 0.587 and 0.114. The casts truncate toward zero, and
                // U and V are shifted by 128 so signed chroma lands in byte range before clamping
                // to 0..255.
                int y = (int) (0.114 * b + (0.587 * g + 0.299 * r));
                int u = (int) (0.436 * b + (-0.14713 * r - 0.28886 * g)) + 128;
                int v = (int) (0.615 * r - 0.51499 * g - 0.10001 * b) + 128;
                yuv[index++] = (byte) Math.max(0, Math.min(y, 255));
                // Chroma is taken from the top-left pixel of each 2 x 2 block, not averaged. The
                // bound check keeps odd sizes in range: 3 x 3 gives yuvSize 13, so only 2 of the 4
                // pairs fit.
                if (i % 2 == 0 && j % 2 == 0 && uvIndex + 1 < yuvSize) {
                    yuv[uvIndex++] = (byte) Math.max(0, Math.min(u, 255));
                    yuv[uvIndex++] = (byte) Math.max(0, Math.min(v, 255));
                }
            }
        }
        return yuv;
    }

    public final synchronized void encodeFrame(byte[] yuvData) {
        if (encoder == null) {
            // the recording has ended (stopEncoder)
            return;
        }
        // Timestamps are microseconds from the monotonic clock, so frame spacing in the file
        // follows the real time between calls.
        long presentationTimeUs = System.nanoTime() / 1000;
        // Blocks until the encoder frees an input buffer, while holding the activity's lock.
        int inputBufferId = encoder.dequeueInputBuffer(-1);
        if (inputBufferId >= 0) {
            ByteBuffer inputBuffer =  encoder.getInputBuffer(inputBufferId);
            if (inputBuffer != null) {
                inputBuffer.clear();
                // The buffer is sized for the frame configured in startRecord; a larger array
                // makes put throw.
                inputBuffer.put(yuvData);
                encoder.queueInputBuffer(inputBufferId, 0, yuvData.length, presentationTimeUs, 0);
            }
        }

        // A non-blocking drain, so encoded output does not pile up between frames.
        drainEncoder(false);
    }

    /**
     * Writes what the encoder has ready into the muxer, which starts with the encoder's output
     * format. The zero-timeout drain stops at the first other negative result (no output yet);
     * untilEnd waits for output until the end of the stream.
     */
    public final synchronized void drainEncoder(boolean untilEnd) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // With untilEnd false, the loop leaves only through the return below. With untilEnd true,
        // it runs until a buffer carries the end-of-stream flag, which stays in info after that
        // buffer is released.
        while (!untilEnd || (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0) {
            int i = encoder.dequeueOutputBuffer(info, untilEnd ? 10000L : 0L);
            // The muxer can start only after its track is added, so the first format change does
            // both. A later format change falls through to the branches below.
            if (i == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED && muxerTrack < 0) {
                muxerTrack = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (i >= 0) {
                ByteBuffer output = encoder.getOutputBuffer(i);
                if (output != null && muxerTrack >= 0 && info.size > 0
                        && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                    muxer.writeSampleData(muxerTrack, output, info);
                }
                // Every dequeued buffer goes back to the encoder, whether it was written or not.
                encoder.releaseOutputBuffer(i, false);
            } else if (!untilEnd) {
                return;
            }
        }
    }

    /** Ends the encoding: the frames so far are written and recordedPath is closed. */
    public final synchronized void stopEncoder() {
        recording = false;
        if (encoder == null) {
            return;
        }
        try {
            // Pending output is collected before the end-of-stream input is queued.
            drainEncoder(false);
            // An empty input flagged end-of-stream says no frames follow, and the blocking drain
            // then waits for that flag to come out.
            int inputBufferId = encoder.dequeueInputBuffer(-1);
            if (inputBufferId >= 0) {
                encoder.queueInputBuffer(inputBufferId, 0, 0, System.nanoTime() / 1000,
                        MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            }
            drainEncoder(true);
            encoder.stop();
            // A muxer that never got a track was never started, and stopping it would throw.
            if (muxerTrack >= 0) {
                muxer.stop();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // Runs even after a failure. Nulling encoder makes later stopEncoder and encodeFrame
            // calls return at once, such as the one in onDestroy after finishRecording.
            encoder.release();
            muxer.release();
            encoder = null;
        }
    }

    /** The music step begins (RecordResultHandler, off the main thread): the loading box shows. */
    public final void beforeMerge() {
        // Called off the main thread, so showing the loading box is posted to the UI thread.
        runOnUiThread(this::showLoading);
    }

    /** Where finishRecording loops music that is shorter than the video (onDestroy deletes it). */
    public final String loopedMusicPath() {
        // Same path as the loop target in finishRecording and the file onDestroy deletes; all
        // three must stay in step.
        return FileUtils2.getMusicDir() + "music_" + card.getCardId() + FileUtils2.getFileExtension(musicPath);
    }

    public Timer timer;
    public SeekTimerTask recordTask;

    public Bitmap captureWebView() {
        if (webView == null) return null;
        long currentTime = System.currentTimeMillis();
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        Bitmap bitmap = null;
        // Returns null until the WebView has been measured, so callers must allow for a missing
        // frame.
        if (webView.getMeasuredWidth() > 0 && webView.getMeasuredHeight() > 0) {
            // drawn anew at the measured size: a WebView's drawing cache is often empty
            bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(), webView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            webView.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    /**
     * Exposed to the page as "card" by setupWebView; its methods run on a WebView background
     * thread, not the main thread.
     */
    public class JSInterface {

        @JavascriptInterface
        public void startRecord(String msg) {
            // Ignored until an export dialog has set exporting, and again once a recording has
            // been saved.
            if (!exporting || saved) {
                return;
            }
            // The timer and its task are created once and reused; the task first runs now and then
            // every 100 ms.
            if (timer == null) timer = new Timer();
            if (recordTask == null) {
                recordTask = new SeekTimerTask(3, VideoRecordActivity.this);
            }
            timer.schedule(recordTask, 0, 100);
            try {
                recording = true;
                String filePath = FileUtils2.getAppDir() + "webview_video.mp4";
                File videoFile = new File(filePath);
                videoFile.exists();
                // Any earlier recording at this path is removed, so the muxer writes a fresh file.
                if (videoFile.exists()) videoFile.delete();

                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                // The frame size is the WebView's current size, so frames given to encodeFrame
                // must have these dimensions.
                MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC,
                        webView.getWidth(), webView.getHeight());
                // Semi-planar 4:2:0 matches the interleaved UV layout from toYuv420. The other
                // settings are 2 Mbit/s, 20 frames per second and a key frame every second.
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
                format.setInteger(MediaFormat.KEY_BIT_RATE, 2000000);
                format.setInteger(MediaFormat.KEY_FRAME_RATE, 20);
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);

                encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                muxer = new MediaMuxer(videoFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                // Reset so drainEncoder adds a track to this new muxer on the encoder's first
                // format change.
                muxerTrack = -1;
                recordedPath = filePath;
                videoInfo = videoFile;

                encoder.start();
                recording = true;

                new Thread(new ActivityRunnable(VideoRecordActivity.this, 1)).start();
            } catch (IOException e) {
                e.printStackTrace();
                recording = false;
                timer.cancel();
                synchronized (VideoRecordActivity.this) {
                    if (encoder != null) {
                        encoder.release();
                        encoder = null;
                    }
                }
            }
        }

        @JavascriptInterface
        public void stopRecord(String name) {
            // After the first call finishRecording returns early, so a repeated stopRecord only
            // cancels the timer again.
            finishRecording();
            recording = false;
        }
    }

    public final void finishRecording() {
        // The timer is cancelled before the saved check, so even a repeated call stops the
        // periodic task.
        if (timer != null) {
            timer.cancel();
        }
        if (saved) {
            return;
        }
        // Marked saved before the encoder stops, so any second call returns at once.
        saved = true;
        // The MP4 must be closed before music can be merged into it.
        stopEncoder();

        String dir = FileUtils2.getVideoImgsDir();
        File file = new File(dir);
        if (file.exists() && file.exists()) {
            File[] imgFiles = file.listFiles();
            // Without captured images in that folder, no output is chosen and no music step
            // starts; only recording is cleared.
            if (imgFiles != null && imgFiles.length > 0) {
                runOnUiThread(this::showLoading);
                // The finished video goes into the public Pictures folder under CardStudio, named
                // by the current time in milliseconds.
                String pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/CardStudio/";
                File opDir = new File(pictureDir);
                if (!opDir.exists()) opDir.mkdirs();
                outputPath = pictureDir + System.currentTimeMillis() + ".mp4";

                // The "music_play" flag in the "album" preferences, default false, decides whether
                // music is added at all.
                Object musicStatus = SharedPrefsUtil.get(this, "album", "music_play", false);
                if (!(Boolean) musicStatus) {
                    // Without music the music step hands on the video as it is.
                    SharedCaches.cache.post(new MusicPickEvent(musicPath));
                    return;
                }
                long musicDuration = AudioUtils.getDurationMs(musicPath);
                // A zero length means the music could not be measured, and the same failure
                // runnable runs as for a failed merge.
                if (musicDuration == 0) {
                    runOnUiThread(new ActivityRunnable(this, 0));
                    return;
                }

                // Both lengths are compared after integer division. For example, music of 30 and a
                // video value of 70 give 70 / 30 + 1 = 3 copies, which is 90 and covers the video.
                musicDuration = musicDuration / 1000;
                long videoDuration = targetDuration / 10;

                // repeat the music until it covers the whole video
                if (musicDuration < videoDuration) {
                    int loops = (int) (videoDuration / musicDuration + 1L);
                    ArrayList<String> inputList = new ArrayList<>();
                    for (int i = 0; i < loops; i++) {
                        inputList.add(musicPath.toString());
                    }

                    String musicPathTemp = FileUtils2.getMusicDir() + "music_" + card.getCardId() +
                            FileUtils2.getFileExtension(musicPath);

                    // The copies are joined off the main thread, and the SpeechEntity result is
                    // handled by the subscriber set up in initData.
                    FileUtils2.mergeFilesInBackground(musicPathTemp, inputList);
                } else {
                    // Music at least as long as the video is used unchanged.
                    SharedCaches.cache.post(new MusicPickEvent(musicPath));
                }
            }
        }
        recording = false;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is consumed during recording, so nothing on the page reacts to it.
        if (recording) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Configures the WebView created in initData and starts loading previewUrl; webView must not
     * be null here.
     */
    public final void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        String userAgent = webSettings.getUserAgentString();
        // The page receives this appended token with every request.
        webSettings.setUserAgentString(userAgent + " anna/4.5.6");
        WebView.setWebContentsDebuggingEnabled(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // JavaScript must be on for the "card" interface and for the bgMusic calls in onPause and
        // onResume.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Lets the page start audio and video without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // The page calls startRecord and stopRecord through this name.
        webView.addJavascriptInterface(new JSInterface(), "card");
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        webView.setWebViewClient(new MultiRoleWebViewClient(2, this));
        webView.setWebChromeClient(new ChromeClient(this, 1));
        // The Referer from initData is sent with this first load only.
        webView.loadUrl(previewUrl, headers);
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUI();
        }
    }

    @Override
    public final void onDestroy() {
        // Teardown order: stop the timer, close the encoder and muxer, then take down the WebView,
        // detaching it from its parent before destroy().
        if (timer != null) {
            timer.cancel();
        }
        stopEncoder();
        if (webView != null) {
            webView.clearHistory();
            webView.clearFormData();
            getCacheDir().delete();
            webView.setWebChromeClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
        stopService(new Intent(this, ScreenRecordService.class));
        // card is null if initData returned before reading it; otherwise the looped music copy
        // from loopedMusicPath is removed.
        if (card != null) {
            File musicFile = new File(FileUtils2.getMusicDir() + "music_" + card.getCardId() + FileUtils2.getFileExtension(musicPath));
            if (musicFile.exists()) {
                musicFile.delete();
            }
        }
        super.onDestroy();
    }

    @JavascriptInterface
    public void playVideo(String data) {
    }

    @JavascriptInterface
    public void previewTip(String data) {
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is back. While the page has history, back steps through it with fresh content
        // instead of leaving the screen.
        if (webView != null && i == 4 && webView.canGoBack()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(i, keyEvent);
        }
    }

    @Override
    public final void onPause() {
        paused = true;
        if (webView != null) {
            // Calls the page's own bgMusic object, which the page must define.
            webView.loadUrl("javascript:bgMusic.stop()");
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Music restarts only for a page that is ready, and only after an actual pause.
        if (webView != null && pageReady && paused) {
            webView.loadUrl("javascript:bgMusic.play()");
        }
        paused = false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; a successful result for request 1 reloads the page.
        if (resultCode == -1 && requestCode == 1) {
            webView.reload();
        }
        // When request 100 succeeds, the export dialog is shown and ScreenRecordService starts in
        // the foreground with the result code, the data, the status bar height and opt "prepare".
        if (requestCode == 100 && resultCode == -1) {
            String message = String.format(getString(R.string.text_video_exporting), moduleNum * 4 + "s");
            ConfirmDialog dialog = new ConfirmDialog(VideoRecordActivity.this);
            dialog.message = message;
            dialog.okText = getString(R.string.text_start);
            dialog.cancelText = getString(R.string.cancel);
            dialog.confirmListener = new CallbackHandler(17, this);
            dialog.show();
            exporting = true;
            Intent intent = new Intent(this, ScreenRecordService.class);
            intent.putExtra("code", resultCode);
            intent.putExtra("data", data);
            intent.putExtra("statusBarHeight", getStatusBarHeight());
            intent.putExtra("opt", "prepare");
            startForegroundService(intent);
        } else if (requestCode == 100) {
            exporting = false;
            ToastUtils.show(getString(R.string.text_permission_deny_and_try) + "0");
            setResult(1);
            finish();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1101) {
            return;
        }
        // 0 is PERMISSION_GRANTED. A denial in either of the first two results shows a toast, and
        // all granted shows the export dialog; an empty array does neither.
        if (grantResults.length != 0 && (grantResults[0] != 0 || (grantResults.length > 1 && grantResults[1] != 0))) {
            ToastUtils.show(getString(R.string.text_permission_deny_and_try));
        } else if (grantResults.length != 0 &&
                grantResults[0] == 0 &&
                (grantResults.length < 2 || grantResults[1] == 0)) {
            showExportDialog();
        }
    }

    /**
     * The WebView could not be created, so there is nothing to record: says so and closes.
     */
    public final void handleWebViewError() {
        ToastUtils.show(getString(R.string.load_fail_network));
        finish();
    }
}
