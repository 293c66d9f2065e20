package unnamed;

/**
 * Stand-in for Play services' RemoteCall: runs a call on the service client and completes the
 * task source.
 */
public interface mt3 {
    void accept(Object client, Object resultSource);
}
