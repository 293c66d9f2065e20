package unnamed;

/**
 * A component factory of the merged library code: create makes a new instance from what the
 * factory holds. A factory that only hands out a ready instance (its own get) leaves create out.
 */
public interface InstanceFactory {
    default Object create() {
        throw new UnsupportedOperationException("this factory hands out a ready instance");
    }
}
