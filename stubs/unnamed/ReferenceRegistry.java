package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a library's named-reference registry: one shared AtomicReference per key. */
public interface ReferenceRegistry {
    AtomicReference getReference(String key);
}
