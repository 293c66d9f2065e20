package unnamed;

/**
 * Stand-in for Compose's snapshot-state factory functions (mutableStateOf under the names create,
 * mutableStateOf and createState), which R8 merged into one abstract class with a forwarding
 * base whose unwrap() gives the delegate (PrioritizedQueue extends it).
 */
public abstract class StateFactory {
    public abstract Object unwrap();

    public static MutableFlag create(Object value, DefaultContentFactory policy) {
        return new MutableFlag(value, policy);
    }

    public static MutableFlag mutableStateOf(Object value, DefaultContentFactory policy) {
        return new MutableFlag(value, policy);
    }

    public static MutableFlag createState(Object value, DefaultContentFactory policy) {
        return new MutableFlag(value, policy);
    }
}
