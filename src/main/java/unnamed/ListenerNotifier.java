package unnamed;

/**
 * Delivers a stored payload to a listener given to bindTo (a listener set's event notifier).
 */
public interface ListenerNotifier {
    void bindTo(Object listener);
}
