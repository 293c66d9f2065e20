package unnamed;

/**
 * Stand-in for a generated module of the ads SDK: the providers it was built with.
 */
public class ComponentModule {
    public final ExecutorProvider executorProvider;
    public final ContextProvider contextProvider;
    public final ProviderFactory configFactory;
    public final InstanceProvider signalProvider;
    public final InstanceProvider timerProvider;
    public final InstanceProvider clockProvider;

    public ComponentModule(ExecutorProvider executorProvider, ContextProvider contextProvider, ProviderFactory configFactory,
            InstanceProvider signalProvider, InstanceProvider timerProvider, InstanceProvider clockProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.configFactory = configFactory;
        this.signalProvider = signalProvider;
        this.timerProvider = timerProvider;
        this.clockProvider = clockProvider;
    }
}
