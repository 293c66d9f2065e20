package unnamed;

/**
 * Stand-in for Compose UI's SemanticsPropertyReceiver: what a semantics block writes its
 * properties (description, actions, ranges...) into, one value per key.
 */
public interface SemanticsReceiver {
    void set(Object key, Object value);
}
