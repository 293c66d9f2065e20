/*
 * get builds a new CaseProvider from fixed arguments on every call, so no two calls return the
 * same instance.
 */
package unnamed;

public final class ServiceConfigProvider implements ValueProvider {
    public final ConfigSource provider;

    public static CaseProvider create() {
        return new CaseProvider(21, new CaseSupplier(26), new CaseFunction(26), false);
    }

    @Override
    public final Object get() {
        return create();
    }

    public ServiceConfigProvider(ConfigSource source) {
        this.provider = source;
    }
}
