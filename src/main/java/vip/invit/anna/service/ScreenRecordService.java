/*
 * Records the screen to an MP4 file through MediaProjection and MediaRecorder, driven by the "opt"
 * value of start intents. "prepare" obtains the projection from a permission result and saves the
 * real display size and density. "start" sizes the video to what the first AVC encoder supports
 * and sends a virtual display into the recorder's surface. "stop" finishes the file and posts its
 * path as a RecordDoneEvent on SharedCaches.cache. Projection, recorder, virtual display and
 * isRecording are shared across these calls, so "prepare" must come first, and the trailing digit
 * on failure toasts marks the step that failed.
 */
package vip.invit.anna.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Range;
import android.view.WindowManager;

import java.io.File;
import java.io.IOException;

import unnamed.ProjectionCallback;
import unnamed.VirtualDisplayCallbackStub;
import unnamed.ForegroundHelper;
import unnamed.SharedCaches;
import unnamed.CallbackHandler;
import unnamed.ToastUtils;
import unnamed.RecordDoneEvent;

import vip.invit.anna.R;

public class ScreenRecordService extends Service {
    public MediaRecorder recorder;
    public VirtualDisplay virtualDisplay;
    public MediaProjection mediaProjection;
    /**
     * Blocks a second start and makes stop do nothing unless a recording is active.
     */
    public boolean isRecording;

    /**
     * Defaults until "prepare" replaces them with the real display size; startRecording then
     * overwrites width and height with the encoder-fitted size. screenDensity is 0 until
     * "prepare".
     */
    public int videoWidth = 720, videoHeight = 1080, frameRate = 30, screenDensity;
    public String outputPath = "";
    public ProjectionCallback projectionCallback  ;
    /**
     * Set by "prepare"; "start" returns early while it is null.
     */
    public Intent projectionData = null;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.isRecording = false;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null code, which matches no branch, so only the notification step
        // runs.
        String code = intent == null ? null : intent.getStringExtra("opt");

        try {
            // The service is promoted to the foreground on every start; failures are ignored.
            this.showForegroundNotification();
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            if ("prepare".equals(code)) {
                // The intent's "code" and "data" extras are the projection permission result, with
                // -1 if code is missing; the assignment inside the call also saves data in
                // projectionData.
                mediaProjection = ((MediaProjectionManager) getSystemService("media_projection")).getMediaProjection(intent.getIntExtra("code", -1), projectionData = intent.getParcelableExtra("data"));
                DisplayMetrics dm = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) this.getSystemService(WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                // getRealMetrics measures the full display, including the system bars.
                windowManager.getDefaultDisplay().getRealMetrics(metrics);
                int videoWidth = metrics.widthPixels;
                int videoHeight = metrics.heightPixels;
                int screenDensity = metrics.densityDpi;
                this.videoWidth = videoWidth;
                this.videoHeight = videoHeight;
                this.screenDensity = screenDensity;
            } else if ("start".equals(code)) {
                if(projectionData == null){
                    return super.onStartCommand(intent, flags, startId);
                }
                startRecording();
            } else if ("stop".equals(code)) {
                stopRecording();
            }
        } catch (Exception e) {
            // Suffix 1 marks a failure while the command itself was being handled.
            ToastUtils.show(getString(R.string.text_record_faild) + e.getMessage() + "1");
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds a low-importance "recording" notification and promotes the service with it, creating
     * the channel each time. On Android 10 and later, promotion goes through ForegroundHelper;
     * below that, startForeground is called with id 110.
     */
    public final void showForegroundNotification() {
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());
        Intent nfIntent = new Intent();
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used there
        // and FLAG_ONE_SHOT below.
        PendingIntent intent = Build.VERSION.SDK_INT < 31 ? PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_ONE_SHOT) : PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(intent).setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher)).setSmallIcon(R.mipmap.ic_launcher).setContentText("recording......").setWhen(System.currentTimeMillis());
        String notificationId = "notification_id";
        builder.setChannelId(notificationId);
        String notificationName = "notification_name";
        NotificationChannel notificationChannel = new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_LOW);
        NotificationManager manager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        manager.createNotificationChannel(notificationChannel);
        Notification notification = builder.build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundHelper.startForeground(this, notification);
        } else {
            startForeground(110, notification);
        }

    }

    /**
     * Does nothing unless a projection exists and no recording is active. The MediaRecorder calls
     * follow its required order: source, then output format, then file, encoder, size, bit rate
     * and frame rate, then prepare, and only then the surface and start.
     */
    public final void startRecording() {
        if (this.mediaProjection != null && !this.isRecording) {
            this.recorder = new MediaRecorder();
            // In MediaRecorder's constants, video source 2 is the surface source and output format
            // 2 is MPEG-4.
            this.recorder.setVideoSource(2);
            this.recorder.setOutputFormat(2);
            String dir = this.getCacheDir().getAbsolutePath() + "/cardpro/";
            File f = new File(dir);
            String file;
            if (!f.exists()) {
                boolean created = f.mkdirs();
                // If the directory cannot be created, file is null and append writes the text
                // "null" as the path prefix.
                file = created ? dir : null;
            } else {
                file = dir;
            }

            // The name is the cache directory's cardpro folder, then the current milliseconds,
            // then "aaa.mp4".
            this.outputPath = (new StringBuilder()).append(file).append(System.currentTimeMillis()).append("aaa.mp4").toString();
            this.recorder.setOutputFile(this.outputPath);
            // Encoder 2 is H.264 in MediaRecorder's constants.
            this.recorder.setVideoEncoder(2);
            int videoWidth = this.videoWidth;
            int videoHeight = this.videoHeight;

            // 限制在 1080x1920 以内并取偶数
            int width1 = Math.min(videoWidth, 1080) & -2;
            // Example: a 1440x3200 display gives width1 1080 and height1 1920, and an odd 1081
            // would become 1080, because & -2 clears the lowest bit. These values are only the
            // fallback if the encoder query does not produce a size.
            int height1 = Math.min(videoHeight, 1920) & -2;
            int[] wh;
            label91:
            {
                // A side below 2 means the metrics are unusable, so a fixed 640x1280 is used.
                if (width1 >= 2 && height1 >= 2) {
                    try {
                        MediaCodecInfo codecInfo = findAvcEncoder();
                        if (codecInfo != null) {
                            MediaCodecInfo.VideoCapabilities caps = codecInfo.getCapabilitiesForType("video/avc").getVideoCapabilities();
                            // Upper bounds of the widths and heights the AVC encoder accepts.
                            int maxW = caps.getSupportedWidths().getUpper();
                            int maxH = caps.getSupportedHeights().getUpper();
                            if (maxW >= 2 && maxH >= 2) {
                                // 按编码器上限缩放并保持原始宽高比
                                float srcRatio = (float) videoWidth / (float) videoHeight;
                                int wCap = Math.min(videoWidth, maxW);
                                int hCap = Math.min(videoHeight, maxH);
                                // The side that overshoots the source ratio is shrunk. Example:
                                // source 1440x3200 (ratio 0.45) with limits 1920x1088 gives caps
                                // 1440x1088; 1440/1088 is above 0.45, so the width becomes
                                // round(1088 × 0.45) = 490, for 490x1088.
                                if ((float) wCap / (float) hCap > srcRatio) {
                                    wCap = Math.round((float) hCap * srcRatio);
                                } else {
                                    hCap = Math.round((float) wCap / srcRatio);
                                }

                                // Both sides are rounded down to even values, as with the
                                // fallback.
                                int width = wCap & -2;
                                int height = hCap & -2;
                                if (width >= 2 && height >= 2) {
                                    wh = new int[]{width, height};
                                    // Breaking out of the block skips the fallback assignment
                                    // below.
                                    break label91;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached when no AVC encoder is found, its limits are below 2, the fitted
                    // size is below 2, or the query throws.
                    wh = new int[]{width1, height1};
                } else {
                    wh = new int[]{640, 1280};
                }
            }

            this.videoWidth = wh[0];
            this.videoHeight = wh[1];
            int rate;

            try {
                MediaCodecInfo codecInfo = findAvcEncoder();
                if (codecInfo != null) {
                    // Frame-rate range the encoder supports at the chosen size.
                    Range<Double> frameRates = codecInfo.getCapabilitiesForType("video/avc").getVideoCapabilities().getSupportedFrameRatesFor(this.videoWidth, this.videoHeight);
                    if (frameRates != null && Double.isFinite(frameRates.getUpper().doubleValue())) {
                        // The upper rate is clamped to 15–60: 120 becomes 60 and 10 becomes 15. A
                        // missing or infinite bound gives 30.
                        rate = (int) Math.max(15.0, Math.min(60.0, frameRates.getUpper().doubleValue()));
                    } else {
                        rate = 30;
                    }
                } else {
                    rate = 30;
                }
            } catch (Exception e) {
                e.printStackTrace();
                rate = 30;
            }

            this.frameRate = rate;
            this.recorder.setVideoSize(this.videoWidth, this.videoHeight);
            // 12582912 is 12 × 1048576 bits per second.
            this.recorder.setVideoEncodingBitRate(12582912);
            this.recorder.setVideoFrameRate(this.frameRate);

            try {
                // If prepare fails, the recorder is released and the method returns with
                // isRecording still false, before any virtual display is created.
                this.recorder.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.show(this.getString(R.string.text_record_faild) + e.getMessage() + "5");
                this.recorder.release();
                return;
            }


            // 在video开始前注册
            try {
                projectionCallback = new ProjectionCallback();
                mediaProjection.registerCallback(projectionCallback, null);
                VirtualDisplayCallbackStub callback = new VirtualDisplayCallbackStub();
                // The virtual display draws into recorder.getSurface(), which is only available
                // after prepare. Flag 16 is DisplayManager's auto-mirror flag, so the display
                // shows the screen's content.
                virtualDisplay = mediaProjection.createVirtualDisplay("MediaRecorder", this.videoWidth, this.videoHeight, this.screenDensity, 16, this.recorder.getSurface(), callback, null);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure here is only shown as a toast; start below is still attempted.
                ToastUtils.show(getString(R.string.text_record_faild) + e.getMessage() + "4");
            }

            try {
                this.recorder.start();
                this.isRecording = true;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                ToastUtils.show(this.getString(R.string.text_record_faild) + e.getMessage() + "2");
                this.isRecording = false;
                // A failed start releases the recorder, the display and the projection callback,
                // leaving the projection ready for another attempt.
                this.releaseCapture();
            }

        }
    }

    /**
     * isRecording is cleared first, so a repeated call, such as onDestroy after an explicit stop,
     * does nothing. If any teardown step throws, releaseCapture frees what it can and no event is
     * posted; otherwise the output path is published.
     */
    public final void stopRecording() {
        if (this.isRecording) {
            this.isRecording = false;

            try {
                this.recorder.stop();
                this.recorder.reset();
                this.recorder.release();
                this.virtualDisplay.release();
                mediaProjection.unregisterCallback(projectionCallback);
            } catch (Exception e) {
                e.getMessage();
                e.printStackTrace();
                ToastUtils.show(this.getString(R.string.text_record_faild) + e.getMessage() + "3");
                this.releaseCapture();
                return;
            }

            String path = this.outputPath;
            CallbackHandler handler = SharedCaches.cache;
            RecordDoneEvent event = new RecordDoneEvent();
            event.path = path;
            handler.addItem(event);
        }
    }

    /**
     * Shared by the start and stop failure paths. It releases the recorder, releases the virtual
     * display if one was created, and unregisters the projection callback.
     */
    private void releaseCapture() {
        this.recorder.release();
        if (this.virtualDisplay != null) {
            this.virtualDisplay.release();
        }
        this.mediaProjection.unregisterCallback(this.projectionCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stopping first finishes any open file before the projection itself is stopped.
        this.stopRecording();
        if (this.mediaProjection != null) {
            this.mediaProjection.stop();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means the service is only started, never bound.
        return null;
    }

    /**
     * Scans the regular codec list (0 is REGULAR_CODECS) and returns the first encoder that lists
     * "video/avc", or null if none does. startRecording calls it twice: once for the size limits
     * and once for the frame rates.
     */
    public static MediaCodecInfo findAvcEncoder() {
        MediaCodecInfo[] codecInfos = (new MediaCodecList(0)).getCodecInfos();
        int count = codecInfos.length;

        for (int i = 0; i < count; ++i) {
            MediaCodecInfo info = codecInfos[i];
            if (info.isEncoder()) {
                String[] types = info.getSupportedTypes();
                int typeCount = types.length;

                for (int j = 0; j < typeCount; ++j) {
                    String type = types[j];
                    if ("video/avc".equals(type)) {
                        info.getName();
                        return info;
                    }
                }
            }
        }

        return null;
    }
}
