package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Tink's Registry: it records the primitive wrappers (g) and key managers (e) that
 * are registered, refusing a second, different one for the same primitive or key class.
 */
public final class qz4 {
    private static final Map<Class, ma1> wrappers = new HashMap<>();
    private static final Map<Class, t8> managers = new HashMap<>();
    private static final Map<Class, Boolean> newKeyAllowed = new HashMap<>();

    private qz4() {
    }

    /** Registers the wrapper of its primitive class. */
    public static synchronized void g(ma1 wrapper) throws GeneralSecurityException {
        Class primitive = wrapper.getPrimitiveClass();
        ma1 existing = wrappers.get(primitive);
        if (existing != null && existing.getClass() != wrapper.getClass()) {
            throw new GeneralSecurityException("Attempted overwrite of a registered primitive wrapper for " + primitive.getName());
        }
        wrappers.put(primitive, wrapper);
    }

    /** Registers the key manager of its key class; allowed tells whether it may make new keys. */
    public static synchronized void e(t8 manager, boolean allowed) throws GeneralSecurityException {
        t8 existing = managers.get(manager.keyClass);
        if (existing != null && existing.getClass() != manager.getClass()) {
            throw new GeneralSecurityException("Attempted overwrite of a registered key manager for " + manager.keyClass.getName());
        }
        managers.put(manager.keyClass, manager);
        newKeyAllowed.put(manager.keyClass, Boolean.valueOf(allowed));
    }
}
