/*
 * A singleton whose provider wraps an InstanceProvider around one ProvidedValue created at
 * construction. get returns what that provider yields, cast to ProvidedValue.
 */
package unnamed;

public final class ProviderHolder implements ValueProvider {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final ValueProvider provider;

    public ProviderHolder() {
        InstanceProvider instanceProvider = new InstanceProvider(new ProvidedValue());
        this.provider = ProviderUtil.wrap(instanceProvider);
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        return (ProvidedValue) this.provider.get();
    }
}
