/*
 * Tracks whether the screen is interactive from broadcasts and reports that flag into parameter
 * maps and through a future. USER_PRESENT sets the flag true and SCREEN_OFF sets it false. Each of
 * the three map methods reads it under the object lock and then stores it. The flag starts true,
 * so any report made before a broadcast says interactive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class ScreenStateReceiver extends BroadcastReceiver implements ViewParamsHandler, StateFutureProvider {
    public final Context appContext;
    public final ExecutorService executor;
    /**
     * Read and written only inside synchronized(this) blocks.
     */
    public boolean screenInteractive = true;

    @Override // unnamed.StateFutureProvider
    public final com.google.common.util.concurrent.ListenableFuture getStateFuture() {
        // The task runs on the supplied executor, so the caller gets the state asynchronously.
        return FutureUtils.submit(new StateFutureTask(15, this), this.executor);
    }

    @Override // unnamed.ViewParamsHandler
    public final void attachView(HashMap hashMap, Context context, View view) {
        boolean screenInteractive;
        synchronized (this) {
            // Only the read is locked, and the put happens after the lock is released, so this
            // lock does not protect the map.
            screenInteractive = this.screenInteractive;
        }
        hashMap.put("", Boolean.valueOf(screenInteractive));
    }

    @Override // unnamed.ViewParamsHandler
    public final void applyParams(HashMap hashMap) {
        boolean screenInteractive;
        synchronized (this) {
            screenInteractive = this.screenInteractive;
        }
        hashMap.put("", Boolean.valueOf(screenInteractive));
    }

    @Override // unnamed.ViewParamsHandler
    public final void bindParams(HashMap hashMap) {
        boolean screenInteractive;
        synchronized (this) {
            screenInteractive = this.screenInteractive;
        }
        hashMap.put("", Boolean.valueOf(screenInteractive));
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Other actions, SCREEN_ON among them, leave the flag unchanged, so after SCREEN_OFF it
        // stays false until USER_PRESENT arrives.
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            synchronized (this) {
                this.screenInteractive = true;
            }
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            synchronized (this) {
                this.screenInteractive = false;
            }
        }
    }

    public ScreenStateReceiver(Context context, ExecutorService executorService) {
        this.appContext = context;
        this.executor = executorService;
    }
}
