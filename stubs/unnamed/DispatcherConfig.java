package unnamed;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public class DispatcherConfig {
    public Object ioExecutor;

    public Object callbackExecutor;

    public Object uiExecutor;

    public Object blockingExecutor;

    public Object handlerFactory;

    public Object handlerStore;

    public Object clock;
}
