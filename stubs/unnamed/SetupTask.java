package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for an SDK's set-up task (the ads SDK's, not on the class path) that SetupRunnable
 * runs: the factory of the set-up object, the settings and callback handed on with it, where the
 * result is kept and the executor that builds it.
 */
public class SetupTask {
    public ResultFactory factory;
    public Object settings;
    public Object callback;
    public final AtomicReference<SetupResult> resultRef = new AtomicReference<>();
    public Executor executor;
}
