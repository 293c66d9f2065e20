/*
 * Resolves a song's real playable address without playing it, inside a foreground service with its
 * own "playMusic" handler thread. Each "play" start intent calls fetchRealUrl, which either
 * republishes a cached address from the "card_user" preferences or starts one RxJava API request
 * on the IO scheduler. The same intent also forwards a changed address to the handler as message
 * 1. Found addresses leave through publishUrl as RealUrlEvent items on SharedCaches.cache, and
 * fetchTask keeps the one in-flight request so a newer request or onDestroy can dispose it.
 */
package vip.invit.anna.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import unnamed.HmacEngine;
import io.reactivex.internal.disposables.DisposableHelper;
import unnamed.RealUrlEvent;
import io.reactivex.Observable;
import unnamed.DispatchAdapter;
import unnamed.SharedPrefsUtil;
import unnamed.SharedCaches;
import unnamed.RealUrlHandler;
import unnamed.CallbackHandler;
import androidx.core.app.NotificationCompat;
import unnamed.TypeSwitchHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;
import unnamed.MultiDispatchCallback;

import vip.invit.anna.CardApp;
import vip.invit.anna.bean.MusicKey;

/**
 * 获取音乐真实地址服务
 * 不做任何播放,只负责获取真实地址,获取到后将其发出
 */
public class MusicRealUrlService extends Service
{
    public static final int defaultCode = 0;
    public String currentUrl = "";
    public HandlerThread workThread;
    public RealUrlHandler workHandler;

    public MusicKey musicKey;
    /**
     * The pending address request, disposed when a new one starts and in onDestroy.
     */
    public LambdaObserver fetchTask;
    public String pendingName;

    @Override
    public final void onCreate() {
        super.onCreate();

        NotificationManager notificationManager= (NotificationManager) CardApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) { // 注册通知渠道
            NotificationChannel notificationChannel = new NotificationChannel(this.getPackageName()+".music", "vip.invit.anna.music", NotificationManager.IMPORTANCE_MIN);
            notificationManager.createNotificationChannel( notificationChannel );
        }

        // The notification uses the same ".music" channel and id 2018 as the player service, with
        // vibration, sound and lights turned off.
        NotificationCompat.Builder mynoti = new NotificationCompat.Builder(CardApp.instance, this.getPackageName()+".music");
        mynoti.setVibrate(new long[] {0});
        mynoti.setSound(null);
        mynoti.setLights(0, 0, 0);

        // Only startForeground is guarded here; if it fails, the error is printed and the service
        // goes on without foreground status.
        try {
            this.startForeground(2018, mynoti.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        workThread = new HandlerThread("playMusic");
        workThread.start();
        // Messages for this handler are handled on workThread, off the main thread; the last
        // constructor argument is 3.
        workHandler = new RealUrlHandler(this, workThread.getLooper(), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LambdaObserver task = this.fetchTask;
        // Disposing first keeps the request from delivering after teardown.
        if (task != null && !task.isDisposed()) {
            task = this.fetchTask;
            DisposableHelper.dispose(task);
        }

        // Queued messages are removed before the looper is quit.
        workHandler.removeCallbacksAndMessages(null);
        HandlerThread thread = this.workThread;
        if (thread != null) {
            thread.quit();
        }
    }

    /**
     * 将获取到的真实地址发出
     */
    public static void publishUrl(String url) {
        // Empty or null addresses produce no event, so no RealUrlEvent from this method carries a
        // blank url.
        if (TextUtils.isEmpty(url)) {
        } else {
            CallbackHandler handler = SharedCaches.cache;
            RealUrlEvent event = new RealUrlEvent();
            event.url = url;
            handler.addItem(event);
        }

    }

    /**
     * Returns at once for empty or null input. Otherwise it builds the key as the player service
     * does: "a/wxyzKEY.mp3" gives "KEY", and substring throws if the address has no "/" and later
     * "." in that shape.
     */
    public final void fetchRealUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 截取地址中的歌曲标识作为缓存键
        String s = url.substring(url.lastIndexOf("/") + 5, url.lastIndexOf("."));
        // The address is read under the key and its save time under the key plus "_t"; missing
        // entries give "" and 0.
        String cachedUrl = (String) SharedPrefsUtil.get(this.getApplicationContext(), "card_user", s, "");
        long cachedTime = (long)SharedPrefsUtil.get(this.getApplicationContext(), "card_user", s + "_t", 0L);
        // 缓存地址未过期时直接发出
        if (!"".equals(cachedUrl) && System.currentTimeMillis() - cachedTime < 80000000) {
            // Fresh means less than 80000000 ms since the save time: saved at 1000 and now
            // 50001000 gives 50000000, so the cached address is republished.
            publishUrl(cachedUrl);
        } else {
            // A newer request replaces any unfinished one.
            if (this.fetchTask != null && !this.fetchTask.isDisposed()) {
                DisposableHelper.dispose(this.fetchTask);
            }

            int callbackId = 12;
            int maxConcurrency = Integer.MAX_VALUE;
            // subscribeOn moves the request's subscription onto the RxJava IO pool. The ids differ
            // from the player service's: 12 for the flat-map callback and 15 for the adapter.
            Observable request = HmacEngine.getClient().createApiProxy().getMusicVKey(s).flatMap(new MultiDispatchCallback(callbackId, this), maxConcurrency).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            DispatchAdapter adapter = new DispatchAdapter(15, this, s);
            int errorHandlerId = 12;
            LambdaObserver task = new LambdaObserver(adapter, new TypeSwitchHelper(errorHandlerId), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            request.subscribe(task);
            // Stored so that the next fetch or onDestroy can dispose it.
            this.fetchTask = task;
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Unlike the player service, this one does not post the foreground notification again on each
     * start. "pause" and "stop" are accepted but do nothing.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
    {
        if(null != intent) {
            String opt = intent.getStringExtra("opt");
            if(opt != null) {
                String url = "";
                switch (opt){
                    case "play":
                        url = intent.getStringExtra("url");
                        // The fetch runs on every "play", even when the address repeats; only the
                        // handler message below is skipped for repeats.
                        fetchRealUrl(url);

                        // Example: currentUrl "x" with url "x" skips the message, while url "y"
                        // sends message 1 and stores "y". An empty url always sends it.
                        if(currentUrl == null || !currentUrl.equals(url) || url.equals("")) {
                            Message msg = Message.obtain();
                            msg.what = 1;

                            currentUrl = url;
                            msg.obj = url;
                            workHandler.sendMessage(msg);
                        }
                        break;
                    case "pause":
                        break;
                    case "stop":
                        break;
                    default:
                        break;
                }
            }
        }


        return super.onStartCommand(intent, flags, startId);
    }
}
