package unnamed;

/**
 * Stand-in for Play services' listener-holder notifier end callback.
 */
public interface CancelNotifier {
    void onCanceled();
}
