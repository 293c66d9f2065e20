package unnamed;

/**
 * Stand-in for a Play services client (GmsClient) that hands out its service proxy.
 */
public interface RemoteClient {
    Object getService();
}
