package unnamed;

/**
 * A remote call of the merged library code (a GMS RemoteCall): runs with its client and its task
 * completion.
 */
public interface RemoteTask {
    void accept(Object client, Object completion);
}
