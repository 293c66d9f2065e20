/*
 * Runs once when the class loads. It builds a map of primitive factories keyed by primitive class,
 * rejecting duplicates, then calls qz4.g with a new ma1. Only when g66.a() is false does it also
 * register, through qz4.e, a t8 built from ea.class with a fresh factory array.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyTypeRegistry
{
    public static final int version;
    
    static {
        version = 0;
        final r8[] array = { new r8(6, ja1.class) };
        final HashMap hashMap = new HashMap();
        final r8 factory = array[0];
        // With a single factory in the array this check cannot find a duplicate, so the else
        // branch always runs.
        if (hashMap.containsKey(factory.a)) {
            Preconditions.fail(StringBuilders.appendClassName(factory.a, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        else {
            hashMap.put(factory.a, factory);
            final Class<?> primitiveClass = array[0].a;
            Collections.unmodifiableMap(hashMap);
            final int configNameField = sz4.CONFIG_NAME_FIELD_NUMBER;
            try {
                qz4.g(new ma1());
                if (!g66.a()) {
                    final r8[] wrapperFactories = { new r8(6, ja1.class) };
                    qz4.e(new t8(ea.class, wrapperFactories, 5), true);
                }
            }
            catch (GeneralSecurityException ex) {
                // A GeneralSecurityException becomes ExceptionInInitializerError, so class loading
                // fails and later uses of the class fail too.
                throw new ExceptionInInitializerError(ex);
            }
        }
    }
}
