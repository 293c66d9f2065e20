package unnamed;

/**
 * Stand-in for a library one-argument consumer (does nothing unless overridden).
 */
public interface ValueConsumer {
    default void accept(Object value) {
    }
}
