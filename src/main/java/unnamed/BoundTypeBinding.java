/*
 * Binds BoundType as both the object class and the type class, and builds each instance by
 * wrapping the given TypeEntrySet in a new BoundTypeWrapper.
 */
package unnamed;

import java.util.logging.Logger;

public final class BoundTypeBinding implements TypeBinding {

    /** Logger. */
    public static final Logger LOGGER = Logger.getLogger(BoundTypeBinding.class.getName());

    @Override
    public final Class getObjectClass() {
        return BoundType.class;
    }

    @Override
    public final Class getTypeClass() {
        return BoundType.class;
    }

    @Override
    public final Object create(TypeEntrySet entries) {
        return new BoundTypeWrapper(entries);
    }
}
