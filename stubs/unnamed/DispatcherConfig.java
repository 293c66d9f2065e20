package unnamed;

/**
 * Stand-in for a library internal that ContextualListener's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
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
