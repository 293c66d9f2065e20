// Stand-in for WorkManager's ConstraintTrackingWorker (androidx.work.impl.workers); see the class
// comment.
package androidx.work.impl.workers;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Stand-in for WorkManager's ConstraintTrackingWorker (work-runtime is served but not on the class
 * path: there this state is private, under other names),
 * with the members the merged runnables (ActionRunnable kind 14, MultiTaskRunnable kind 8) reach
 * under their obfuscated names: m lock, n constraints-changed flag, o result future, p delegate,
 * q log tag, i worker parameters.
 */
public class ConstraintTrackingWorker {
    public static final String q = "ConstraintTrkngWrkr";
    public final Object m = new Object();
    public volatile boolean n;
    public final ResultFuture o = new ResultFuture();
    public Delegate p;
    public final Object i = new Object();
    private final Context context;
    private final UUID id = UUID.randomUUID();
    private final InputData inputData = new InputData();
    private final Executor executor = Runnable::run;

    public ConstraintTrackingWorker(Context context) {
        this.context = context;
    }

    public InputData getInputData() {
        return inputData;
    }

    public Context getApplicationContext() {
        return context;
    }

    public UUID getId() {
        return id;
    }

    public Object getTaskExecutor() {
        return executor;
    }

    public Executor getBackgroundExecutor() {
        return executor;
    }

    public WorkerFactory getWorkerFactory() {
        return new WorkerFactory();
    }

    /** The worker's input; b(key) is getString. */
    public static final class InputData {
        public final Map<String, Object> values = new HashMap<>();

        public String b(String key) {
            Object value = values.get(key);
            return value instanceof String ? (String) value : null;
        }
    }

    /** The delegate worker that startWork hands the job to. */
    public interface Delegate {
        ListenableFuture startWork();
    }

    /** Makes the delegate by class name; a(context, name, params) answers null for an unknown one. */
    public static final class WorkerFactory {
        public Delegate a(Context context, String className, Object params) {
            return null;
        }
    }

    /** The settable result future (j and set both set it). */
    public static final class ResultFuture {
        public Object value;
        public Object future;

        public boolean set(Object result) {
            value = result;
            return true;
        }

        public boolean j(Object result) {
            return set(result);
        }

        public boolean setFuture(Object other) {
            future = other;
            return true;
        }
    }
}
