package unnamed;

/**
 * Stand-in for Play services' ListenerHolder.Notifier of a location result.
 */
public interface pd3 {
    void onLocationResult(LocationNotifier holder);
}
