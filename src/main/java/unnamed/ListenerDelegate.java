/*
 * Forwards lifecycle-style events to up to five optional delegate callbacks. Each method forwards
 * to exactly one field and does nothing when that field is null. Most events go to mainCallback;
 * onCreate, onValues, onEvent and onLifecycle each go to their own delegate. The fields are public
 * and can be replaced at any time.
 */
package unnamed;

import android.os.Bundle;

public class ListenerDelegate implements PrimaryCallback, BundleCallback, MainCallback, StringCallback, LifecycleCallback {
    /**
     * Any of these may be null; a null field silently drops its events.
     */
    public LifecycleCallback lifecycleCallback;
    public BundleCallback bundleCallback;
    public MainCallback mainCallback;
    public StringCallback stringCallback;
    public PrimaryCallback primaryCallback;

    @Override
    public final void onAttach() {
        // The field is read once into a local, so a field set to null by another thread between
        // the check and the call cannot cause a NullPointerException.
        MainCallback callback = mainCallback;
        if (callback != null) {
            callback.onAttach();
        }
    }

    @Override
    public final synchronized void onCreate() {
        PrimaryCallback callback = primaryCallback;
        if (callback != null) {
            callback.onCreate();
        }
    }

    @Override
    public final synchronized void onDestroy() {
        MainCallback callback = mainCallback;
        if (callback != null) {
            callback.onDestroy();
        }
    }

    @Override
    public final void onResume() {
        MainCallback callback = mainCallback;
        if (callback != null) {
            callback.onResume();
        }
    }

    @Override
    public final void onCancel() {
        MainCallback callback = mainCallback;
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public final void onComplete() {
        MainCallback callback = mainCallback;
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public final synchronized void onValues(String first, String second) {
        StringCallback callback = stringCallback;
        if (callback != null) {
            callback.onValues(first, second);
        }
    }

    @Override
    public final void onLoad() {
        MainCallback callback = mainCallback;
        if (callback != null) {
            callback.onLoad();
        }
    }

    @Override
    public final synchronized void onStart() {
        MainCallback callback = mainCallback;
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public final synchronized void onLifecycle() {
        LifecycleCallback callback = lifecycleCallback;
        if (callback != null) {
            callback.onLifecycle();
        }
    }

    @Override
    public final synchronized void onProgress(int progress) {
        MainCallback callback = mainCallback;
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

    @Override
    public final synchronized void onReady() {
        MainCallback callback = mainCallback;
        if (callback != null) {
            callback.onReady();
        }
    }

    @Override
    public final synchronized void onEvent(Bundle bundle, String event) {
        BundleCallback callback = bundleCallback;
        if (callback != null) {
            callback.onEvent(bundle, event);
        }
    }

    @Override
    public final synchronized void onFailure() {
        MainCallback callback = mainCallback;
        if (callback != null) {
            callback.onFailure();
        }
    }

    @Override
    public final synchronized void onStop() {
        MainCallback callback = mainCallback;
        if (callback != null) {
            callback.onStop();
        }
    }
}
