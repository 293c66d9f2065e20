package unnamed;

/** Stand-in for Guava's Suppliers.NonSerializableMemoizingSupplier: computes once, then caches. */
public final class CachedSupplier implements ValueSupplier {
    private ValueSupplier delegate;
    private volatile boolean initialized;
    private Object value;

    public CachedSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.getValue();
                    initialized = true;
                    delegate = null;
                }
            }
        }
        return value;
    }
}
