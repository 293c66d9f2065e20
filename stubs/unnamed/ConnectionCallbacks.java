package unnamed;

/**
 * Stand-in for the Google Play services client's connection callbacks as the merged classes
 * implement them: told when the client is connected (the request is then sent and the client
 * let go) and when the connection is suspended, with the cause.
 */
public interface ConnectionCallbacks {
    void disconnect();

    void onCapacity(int cause);
}
