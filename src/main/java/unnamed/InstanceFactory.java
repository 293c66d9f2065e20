package unnamed;

/**
 * A component factory of the merged library code: create makes a new instance from what the
 * factory holds. A factory that only hands out a ready instance (its own get) leaves create out.
 */
public interface InstanceFactory {
    default Object create() {
        throw new UnsupportedOperationException("this factory hands out a ready instance");
    }

    /** The instance this provider gives; by default a newly created one. */
    default Object get() {
        return create();
    }
}
