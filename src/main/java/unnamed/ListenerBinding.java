package unnamed;

public final class ListenerBinding {
    public final x93 lifecycleHost;
    public ca3 binder;

    public ListenerBinding(x93 host, ca3 bind){
        lifecycleHost = host;
        binder = bind;
        // Registers the binder with the host during construction, so creating a binding subscribes
        // it.
        host.a(bind);
    }
}
