package unnamed;

import java.io.Serializable;

/** Stand-in for Guava's Suppliers.MemoizingSupplier (serializable form): computes once, then caches. */
public final class SerializableCachedSupplier implements ValueSupplier, Serializable {
    private final ValueSupplier delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public SerializableCachedSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.getValue();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
