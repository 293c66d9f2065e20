package unnamed;

/**
 * Stand-in for the remote service interface that a DispatchRunnable submits to (a Google SDK
 * binder interface, not on the class path): an entry with its id, as the primary or the
 * secondary request.
 */
public interface SlaService {
    void submitPrimary(int id, Entry entry, RequestHolder request, ListenerHolder listener);

    void submitSecondary(int id, Entry entry, RequestHolder request, ListenerHolder listener);
}
