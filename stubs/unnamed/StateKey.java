package unnamed;

/**
 * Stand-in for a key under which a Compose state is kept in a map while composed.
 */
public class StateKey {
    public final Object id;

    public StateKey(Object id) {
        this.id = id;
    }
}
