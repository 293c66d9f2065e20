package unnamed;

/**
 * Stand-in for Play services' ListenerHolder: the listener (target) and the notifier told when
 * delivery ends.
 */
public class LocationNotifier {
    public Object target;
    public Object notifier;
}
