package unnamed;

public final class CachedProvider implements ValueSupplier {
    public static final CachedProvider INSTANCE = new CachedProvider();
    public final ValueSupplier provider;

    public CachedProvider() {

        ConfigValues values = new ConfigValues();
        InstanceSupplier wrapped = new InstanceSupplier(values);
        ValueSupplier memoized = SupplierUtil.memoize(wrapped);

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
