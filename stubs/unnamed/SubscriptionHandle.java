package unnamed;

/**
 * Stand-in for a WorkManager / concurrent-futures internal that the merged classes reach under this name; only the members they call.
 */
public class SubscriptionHandle {
    public boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
