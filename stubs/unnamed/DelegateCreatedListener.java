package unnamed;

/** Stand-in for GMS's OnDelegateCreatedListener: runs the queued steps once the delegate exists. */
public interface DelegateCreatedListener {
    void clearListeners(HostDelegate hostDelegate);
}
