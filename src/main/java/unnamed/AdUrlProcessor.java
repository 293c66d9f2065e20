/*
 * Decides whether an ad URL is a click URL by checking it for a marker string read from remote
 * settings, and if so appends a random nonce and a source parameter to it. processClickUrl passes
 * the last touch event held by the touch tracker into buildClickUrl and, if the resulting future
 * fails, hands the original URL to UrlFallback on the lightweight executor. When a touch event
 * exists, buildClickUrl first asks a measurement client for its status, then finishes the URL in
 * ClickUrlTransform on the blocking executor, with ClickUrlFallback handling any failure.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

public final class AdUrlProcessor {
    public final Context context;
    public final SignalSource signalGenerator;
    public final MeasurementHolder measurementManager;
    public final TouchTracker dispatcher;
    public final TaskExecutor lightweightExecutor;
    public final TaskExecutor blockingExecutor;
    public final ScheduledExecutorService scheduler;

    public AdUrlProcessor(Context context2, SignalSource signalSource, MeasurementHolder measurementHolder, TouchTracker touchTracker, TaskExecutor taskExecutor, TaskExecutor taskExecutor2, ScheduledExecutorService scheduledExecutorService) {
        this.context = context2;
        this.signalGenerator = signalSource;
        this.measurementManager = measurementHolder;
        this.dispatcher = touchTracker;
        this.lightweightExecutor = taskExecutor;
        this.blockingExecutor = taskExecutor2;
        this.scheduler = scheduledExecutorService;
    }

    /**
     * Returns false for null or empty input; otherwise true only when the URL contains the
     * remotely configured click marker.
     */
    public static boolean isClickUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        SettingKey settingKey = SettingKeys.CLICK_URL_MARKER;
        RemoteConfigHolder remoteConfigHolder = RemoteConfigHolder.instance;
        return url.contains((CharSequence) remoteConfigHolder.settings.get(settingKey));
    }

    /**
     * Null or empty URLs come back unchanged in an already completed future; for any other URL, a
     * failure of any Throwable type from buildClickUrl goes to UrlFallback together with the
     * original url.
     */
    public final ListenableFuture processClickUrl(String url, Random random) {
        if (!TextUtils.isEmpty(url)) {
            return FutureUtils.catching(buildClickUrl(url, this.dispatcher.lastEvent, random), Throwable.class, new UrlFallback(this, url, 1), this.lightweightExecutor);
        }
        return FutureUtils.immediate(url);
    }

    public final ListenableFuture buildClickUrl(String url, MotionEvent motionEvent, Random random) {
        try {
            SettingKey settingKey = SettingKeys.CLICK_URL_MARKER;
            RemoteConfigHolder remoteConfig = RemoteConfigHolder.instance;
            // URLs without the marker, or any URL while the signal source reports itself blocked,
            // are returned unchanged.
            if (!url.contains((CharSequence) remoteConfig.settings.get(settingKey)) || this.signalGenerator.isBlocked()) {
                return FutureUtils.immediate(url);
            }
            Uri.Builder appendQueryParameter = Uri.parse(url).buildUpon();
            // The nonce is a non-negative int below Integer.MAX_VALUE, widened to long and written
            // as decimal text, so a draw of 123456 is appended as "123456".
            String valueOf = String.valueOf((long) random.nextInt(Integer.MAX_VALUE));
            appendQueryParameter.appendQueryParameter((String) remoteConfig.settings.get(SettingKeys.NONCE_PARAM), valueOf);
            ListenableFuture pendingResult;
            // Without a touch event there is no measurement step: the source parameter is set to
            // "11" and the finished URL is returned at once.
            if (motionEvent == null) {
                appendQueryParameter.appendQueryParameter((String) remoteConfig.settings.get(SettingKeys.SOURCE_PARAM), "11");
                pendingResult = FutureUtils.immediate(appendQueryParameter.toString());
                return pendingResult;
            }
            MeasurementHolder holder = this.measurementManager;
            ListenableFuture statusResult;
            try {
                MeasurementClient client = MeasurementClient.from(holder.context);
                // The client just looked up replaces any earlier one on the holder, even when the
                // lookup gave null.
                holder.client = client;
                statusResult = client == null
                        ? FutureUtils.failed(new IllegalStateException("MeasurementManagerFutures is null"))
                        : client.fetchStatus();
            } catch (Exception e1) {
                // A lookup that throws becomes a failed future, so the catching stage below
                // handles it instead of the exception escaping here.
                statusResult = FutureUtils.failed(e1);
            }
            // The status is transformed on the blocking executor; a failure in the lookup or in
            // the transform routes to ClickUrlFallback, which receives the builder that already
            // holds the nonce.
            return FutureUtils.catching(FutureUtils.transform(Value.wrap(statusResult), new ClickUrlTransform(1, this, appendQueryParameter, motionEvent, url), this.blockingExecutor), Throwable.class, new ClickUrlFallback(3, this, appendQueryParameter), this.lightweightExecutor);
        } catch (Exception e) {
            // Any exception thrown while building, such as from parsing the URL, reaches the
            // caller as a failed future, not as a throw.
            return FutureUtils.failed(e);
        }
    }
}
