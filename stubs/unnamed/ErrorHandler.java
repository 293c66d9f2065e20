package unnamed;

/**
 * Stand-in for the ads SDK's error handler (built by SwitchingProvider): an error it is told of is
 * passed to its exception reporter, which logs it.
 */
public class ErrorHandler {
    public final ObjectPool objectPool;
    public final ArrayPool arrayPool;
    public final Config config;
    public final ExceptionReporter reporter;
    public final ComponentHolder components;

    public ErrorHandler(ObjectPool objectPool, ArrayPool arrayPool, Config config, ExceptionReporter reporter,
            ComponentHolder components) {
        this.objectPool = objectPool;
        this.arrayPool = arrayPool;
        this.config = config;
        this.reporter = reporter;
        this.components = components;
    }

    public void onError(Throwable error) {
        if (reporter != null) {
            reporter.report("ErrorHandler", error.getClass().getName(), ExceptionReporter.describe(error));
        }
    }
}
