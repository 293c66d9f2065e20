/*
 * Watches a content URI for changes and hands each burst of change notifications to a single
 * background worker. onChange uses the pending flag to merge calls: only the call that moves
 * pending from false to true submits an ObserverTask. The task gets this observer, which holds the
 * AudioManager, context, handler, listener and a boxed last-volume value.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class VolumeObserver extends ContentObserver {
    /**
     * Holds a boxed Float, -1.0F initially.
     */
    public final AtomicReference lastVolume = new AtomicReference(Float.valueOf(-1.0F));
    /**
     * While true, further onChange calls submit nothing; submissions resume only after some code
     * sets it back to false.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public final AudioManager audioManager;
    public final Context context;
    public final ExecutorService executor;
    public final Handler handler;
    public final VolumeChangeListener listener;

    public VolumeObserver(Handler handler, Context context, VolumeChangeListener listener) {
        super(handler);
        // A single-thread executor keeps the work off the handler thread and runs submitted tasks
        // one at a time, in order.
        this.executor = Executors.newSingleThreadExecutor();
        this.handler = handler;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // getAndSet returns the previous value: the first call sees false and submits, and later
        // calls see true and return.
        if (pending.getAndSet(true)) return;
        ObserverTask checkAndNotify = new ObserverTask(0, this);
        executor.submit(checkAndNotify);
    }
}
