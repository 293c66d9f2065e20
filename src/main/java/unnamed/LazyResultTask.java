/*
 * Holds one ResultFuture and publishes it into parameter maps, and starts a background task at
 * most once per instance. The constructor used fixes mode: the executor-then-flags form gives mode
 * 1 with an empty future, and the flags-then-executor form gives mode 0 with a completed future
 * from FutureUtil.ofValue. All three map callbacks write result under the same key, but mode 0
 * does so while holding this object's lock.
 */
package unnamed;

public final class LazyResultTask
        implements unnamed.ViewParamsHandler,
        unnamed.TaskSource {
    public final android.content.Context context;
    public final unnamed.FeatureFlags flags;
    public final unnamed.TaskExecutor executor;
    public final unnamed.ParamsHolder paramsHolder;
    /**
     * Shared across callers; getAndSet lets only the first createTask call on any thread start
     * work.
     */
    public final java.util.concurrent.atomic.AtomicBoolean started;
    /**
     * Read under this object's lock by putResult in mode 0; mode 1 reads it without the lock.
     */
    public unnamed.ResultFuture result;
    public final int mode;

    public LazyResultTask(android.content.Context context,
                          unnamed.ParamsHolder paramsHolder,
                          unnamed.TaskExecutor executor,
                          unnamed.FeatureFlags flags) {
        mode = 1;
        started = new java.util.concurrent.atomic.AtomicBoolean(false);
        result = unnamed.EmptyFutures.EMPTY;
        this.context = context;
        this.paramsHolder = paramsHolder;
        this.executor = executor;
        this.flags = flags;
    }

    public LazyResultTask(android.content.Context context,
                          unnamed.ParamsHolder paramsHolder,
                          unnamed.FeatureFlags flags,
                          unnamed.TaskExecutor executor) {
        mode = 0;
        started = new java.util.concurrent.atomic.AtomicBoolean(false);
        result = unnamed.FutureUtil.ofValue("");

        this.context = context;
        this.paramsHolder = paramsHolder;
        this.flags = flags;
        this.executor = executor;
    }

    @Override
    public final void attachView(java.util.HashMap extraParams,
                                 android.content.Context context,
                                 android.view.View view) {
        // attachView, bindParams and applyParams behave identically; the context and view
        // arguments are unused.
        switch (mode) {
            case 0:
                putResult(extraParams);
                break;
            default:
                extraParams.put("", result);
                break;
        }
    }

    @Override
    public final void bindParams(java.util.HashMap extraParams) {
        switch (mode) {
            case 0:
                putResult(extraParams);
                break;
            default:
                extraParams.put("", result);
                break;
        }
    }

    @Override
    public final void applyParams(java.util.HashMap extraParams) {
        switch (mode) {
            case 0:
                putResult(extraParams);
                break;
            default:
                extraParams.put("", result);
                break;
        }
    }

    public void putResult(java.util.HashMap extraParams) {
        synchronized(this) {
            extraParams.put("", result);
        }
    }

    // Starts the work only once; later calls get an empty result.
    @Override
    public final unnamed.ResultFuture createTask() {
        switch (mode) {
            case 0: {
                // Mode 0 submits its callable whatever the flags say.
                return started.getAndSet(true)
                        ? unnamed.EmptyFutures.EMPTY
                        : executor.submitCallable(new unnamed.TaskInvoker(13, this));
            }
            default: {
                // Mode 1 uses up the started flag even when the feature is off. So if flags are
                // disabled on the first call, every later call returns the empty future, even
                // after the flags become enabled.
                if (!started.getAndSet(true)) {
                    if (flags.isEnabled()) {
                        return executor.submit(new unnamed.TaskInvoker(7, this));
                    }
                }
                return unnamed.EmptyFutures.EMPTY;
            }
        }
    }
}
