package unnamed;

/**
 * Stand-in for a generated component of the ads SDK: the providers one of its modules is built
 * from.
 */
public class ComponentGraph {
    public ConfigProvider configProvider;
    public ExecutorProvider executorProvider;
    public ContextProvider contextProvider;
    public InstanceProvider signalProvider;
    public InstanceProvider timerProvider;
    public InstanceProvider clockProvider;
}
