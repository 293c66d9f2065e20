package unnamed;

/**
 * Stand-in for the ads SDK's listener told when an ad is created (ListenerDelegate forwards to it).
 */
public interface PrimaryCallback {
    void onCreate();
}
