package unnamed;

/**
 * Stand-in for androidx.datastore's inter-process coordinator connection, closed with the store.
 */
public class StoreConnection {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
