/*
 * Runs music playback as a started foreground service. Each start intent becomes a numbered
 * message for a handler on a dedicated "playMusic" thread, so playback control stays off the main
 * thread. playUrl rebuilds a MediaPlayer for one address and prepares it asynchronously.
 * fetchAndPlay finds a song address either in a timed cache in the "card_user" preferences or
 * through an RxJava API request. currentUrl, isPlaying and mediaPlayer are shared by the start
 * handler, the player methods and the listeners, and fetchTask holds the one in-flight request so
 * that onDestroy or a newer fetch can dispose it.
 */
package vip.invit.anna.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import unnamed.MusicEvent;
import unnamed.PlayerErrorListener;
import unnamed.PlayHandler;
import unnamed.PlayerPreparedListener;
import unnamed.HmacEngine;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observable;
import unnamed.DispatchAdapter;
import unnamed.SharedPrefsUtil;
import unnamed.SharedCaches;
import unnamed.VideoCompletionListener;
import androidx.core.app.NotificationCompat;
import unnamed.TypeSwitchHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;
import unnamed.MultiDispatchCallback;

import vip.invit.anna.CardApp;
import vip.invit.anna.bean.MusicKey;

public class MusicPlayService extends Service
{
    public static final int defaultCode = 0;
    /**
     * Address of the last play request, compared with each new "play" intent to choose between
     * resuming and reloading; it starts empty and becomes null if a "play" intent carries no url.
     */
    public String currentUrl = "";
    public HandlerThread playThread;
    public Handler playHandler;
    /**
     * Cleared whenever the player is torn down; onStartCommand reads it to decide whether a
     * repeated request for the same address sends message 2.
     */
    public boolean isPlaying;

    public MediaPlayer mediaPlayer;
    public MusicKey musicKey;
    /**
     * The pending address request, kept so it can be disposed by onDestroy or by the next fetch.
     */
    public LambdaObserver fetchTask;
    public String pendingName;

    @Override
    public final void onCreate() {
        super.onCreate();

        NotificationManager notificationManager;
        // Any failure in channel or notification setup is swallowed, so the service keeps running
        // even if it could not be promoted to the foreground.
        try {
            notificationManager = (NotificationManager)CardApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                NotificationChannel channel = new NotificationChannel(this.getPackageName() + ".music", "vip.invit.anna.music", NotificationManager.IMPORTANCE_MIN);
                notificationManager.createNotificationChannel(channel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(CardApp.instance, this.getPackageName() + ".music");
            // Zero vibration, no sound and no lights keep the foreground notification silent.
            builder.setVibrate(new long[]{0});
            builder.setSound(null);
            builder.setLights(0, 0, 0);
            // 2018 is the notification id; onStartCommand uses the same id, so repeated calls
            // update one notification instead of posting a second.
            startForeground(2018, builder.build());
        } catch (Exception e) {

        }

        try {
            this.playThread = new HandlerThread("playMusic");
            this.playThread.start();
            // The handler is bound to the background looper, so messages sent from onStartCommand
            // are handled off the main thread.
            this.playHandler = new PlayHandler(this, this.playThread.getLooper(), 0);
        }
        catch (Exception e){
            // If the first setup throws, a fresh thread is started and the handler is built with 1
            // instead of 0 as its last argument; if that also fails, playHandler stays null.
            try {
                this.playThread = new HandlerThread("playMusic");
                this.playThread.start();
                this.playHandler = new PlayHandler(this, this.playThread.getLooper(), 1);
            }
            catch (Exception e2){

            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LambdaObserver task = this.fetchTask;
        // The pending request is disposed first so it cannot deliver into a service that is
        // shutting down.
        if (task != null && !task.isDisposed()) {
            task = this.fetchTask;
            DisposableHelper.dispose(task);
        }

        // releasePlayer also clears queued handler messages, so it has to run before the thread's
        // looper is quit.
        this.releasePlayer();
        HandlerThread thread = this.playThread;
        if (thread != null) {
            thread.quit();
        }
    }

    /**
     * Empty or null addresses are ignored. Otherwise any existing player is stopped, reset and
     * released before a new one is built, so only the newest MediaPlayer is kept in the field.
     */
    public final void playUrl(String url) {
        if (TextUtils.isEmpty(url)) {
        } else {
            isPlaying = false;
            if (mediaPlayer != null) {
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // prepareAsync returns before the stream is ready, so playback start, completion
                // and errors are reported through these listener objects.
                mediaPlayer.setOnPreparedListener(new PlayerPreparedListener());
                mediaPlayer.setOnCompletionListener(new VideoCompletionListener(1));
                mediaPlayer.setOnErrorListener(new PlayerErrorListener());
                // Only spaces are escaped: "a b.mp3" becomes "a%20b.mp3".
                mediaPlayer.setDataSource(url.replaceAll(" ","%20"));
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                // If setup fails partway, the half-built player is released and the field is
                // cleared.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }

        }
    }

    /**
     * Tears down the player and drops every pending message and callback on playHandler, because a
     * null token matches all of them. Player exceptions are swallowed, but the handler cleanup
     * after the try still runs.
     */
    public final void releasePlayer(){
        try {
            isPlaying = false;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        catch (Exception e){

        }
        playHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Finds a playable address for a song and plays it. The key is the text between the fifth
     * character after the last "/" and the last ".": "a/wxyzKEY.mp3" gives "KEY". If the address
     * has no such "/" and later ".", substring throws.
     */
    public final void fetchAndPlay(String url){
        // 截取地址中的歌曲标识作为缓存键
        String s = url.substring(url.lastIndexOf("/") + 5, url.lastIndexOf("."));
        // The cached address is stored under the key, and its save time under the key plus "_t";
        // missing entries default to "" and 0.
        String cachedUrl = (String) SharedPrefsUtil.get(this.getApplicationContext(), "card_user", s, "");
        long cachedTime = (long)SharedPrefsUtil.get(this.getApplicationContext(), "card_user", s + "_t", 0L);
        // 缓存地址未过期时直接播放
        if (!"".equals(cachedUrl) && System.currentTimeMillis() - cachedTime < 80000000) {
            // Example: saved at 1000 and now 50001000 gives 50000000 ms, below 80000000, so the
            // cached address plays directly. With no saved time (0), the difference is the whole
            // clock value and the request path is taken.
            this.playUrl(cachedUrl);
        } else {
            // Only one request is kept in flight: a newer fetch disposes the previous observer
            // before starting its own.
            if (this.fetchTask != null && !this.fetchTask.isDisposed()) {
                DisposableHelper.dispose(this.fetchTask);
            }

            int callbackId = 11;
            int maxConcurrency = Integer.MAX_VALUE;
            // Integer.MAX_VALUE places no limit on how many inner sources flatMap subscribes to at
            // once.
            Observable request = HmacEngine.getClient().createApiProxy().getMusicVKey(s).flatMap(new MultiDispatchCallback(callbackId, this), maxConcurrency);
            DispatchAdapter adapter = new DispatchAdapter(14, this, s);
            int errorHandlerId = 12;
            // Results go to the adapter (id 14, holding the song key) and errors to
            // TypeSwitchHelper (id 12); the completion and subscription hooks do nothing.
            LambdaObserver task = new LambdaObserver(adapter, new TypeSwitchHelper(errorHandlerId), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            request.subscribe(task);
            this.fetchTask = task;
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    /**
     * Posts the silent foreground notification again on each start, then turns the "opt" extra
     * into a handler message. "pause" sends 3 and "stop" sends 4; a missing or unknown value sends
     * nothing.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
    {
        String url = "";
        try {
            NotificationManager notificationManager = (NotificationManager)CardApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                NotificationChannel channel = new NotificationChannel(this.getPackageName() + ".music", "vip.invit.anna.music", NotificationManager.IMPORTANCE_MIN);
                notificationManager.createNotificationChannel(channel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(CardApp.instance, this.getPackageName() + ".music");
            long[] vibratePattern = new long[]{0};
            builder.setVibrate(vibratePattern);
            builder.setSound(null);
            builder.setLights(0, 0, 0);
            startForeground(2018, builder.build());
        } catch (Exception e) {

        }

        if(null != intent) {
            String opt = intent.getStringExtra("opt");
            if(opt != null) {
                switch (opt){
                    case "play":
                        url = intent.getStringExtra("url");

                        // Example: with currentUrl "x", url "x" and a player present, message 2
                        // and a MusicEvent go out only when isPlaying is true; otherwise nothing
                        // is sent. A null url fails the equals check and falls through to message
                        // 1.
                        if(currentUrl != null && currentUrl.equals(url) && mediaPlayer != null && !url.equals("")) {
                            if(isPlaying){
                                playHandler.sendEmptyMessage(2);
                                SharedCaches.cache.addItem(new MusicEvent());
                            }
                        }
                        else {
                            Message msg = Message.obtain();
                            msg.what = 1;

                            // currentUrl is set before the message is queued, so a second
                            // identical request that arrives before the player exists still takes
                            // this branch, because mediaPlayer is null.
                            currentUrl = url;
                            msg.obj = url;
                            playHandler.sendMessage(msg);
                        }
                        break;
                    case "pause":
                        playHandler.sendEmptyMessage(3);
                        break;
                    case "stop":
                        playHandler.sendEmptyMessage(4);
                        break;
                    default:
                        break;
                }
            }
        }


        return super.onStartCommand(intent, flags, startId);
    }
}
