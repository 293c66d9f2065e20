package unnamed;

/**
 * Stand-in for GMS's ObjectWrapper.unwrap: the object a wrapper holds (null for no wrapper).
 */
public final class ObjectUnwrapper {
    private ObjectUnwrapper() {
    }

    public static Object unwrap(WrappedObject wrapped) {
        if (wrapped instanceof Holder) {
            return ((Holder) wrapped).value;
        }
        return null;
    }

    /** A wrapper around a local object. */
    public static final class Holder implements WrappedObject {
        public final Object value;

        public Holder(Object value) {
            this.value = value;
        }
    }
}
