/*
 * Holds one ConfigValues object behind a Guava supplier. The constructor creates it eagerly and
 * wraps it with Suppliers.ofInstance and then memoize, so get returns that same object on every
 * call; touch reads it through the shared INSTANCE.
 */
package unnamed;

public final class CachedProvider implements com.google.common.base.Supplier {
    public static final CachedProvider INSTANCE = new CachedProvider();
    public final com.google.common.base.Supplier provider;

    public CachedProvider() {

        ConfigValues values = new ConfigValues();
        com.google.common.base.Supplier wrapped = com.google.common.base.Suppliers.ofInstance(values);
        com.google.common.base.Supplier memoized = com.google.common.base.Suppliers.memoize(wrapped);

        provider = memoized;
    }

    public static void touch() {
        ((ConfigValues) INSTANCE.provider.get()).getClass();
    }

    @Override
    public final Object get() {
        return (ConfigValues) this.provider.get();
    }
}
