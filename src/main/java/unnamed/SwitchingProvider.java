/*
 * Acts as a provider whose get() builds a new object on every call from three injected providers,
 * with kind choosing the recipe. Kind 0 builds a ConnectionManager from the first provider's
 * Context, the second's SettingsStore and the third's CryptoKeys; any other kind builds an
 * ErrorHandler from fresh pools plus the values of the three providers, each cast to a specific
 * provider type.
 */
package unnamed;

import android.content.Context;

public final class SwitchingProvider implements ValueProvider {
    public final int kind;
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;

    public SwitchingProvider(ValueProvider firstProvider2, ValueProvider secondProvider2, ValueProvider thirdProvider2, int kind2) {
        this.kind = kind2;
        this.firstProvider = firstProvider2;
        this.secondProvider = secondProvider2;
        this.thirdProvider = thirdProvider2;
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        int i = this.kind;
        ValueProvider valueProvider = this.thirdProvider;
        ValueProvider valueProvider2 = this.secondProvider;
        ValueProvider valueProvider3 = this.firstProvider;
        // The providers must match the casts for the chosen kind, or get() throws
        // ClassCastException.
        switch (i) {
            case 0:
                return new ConnectionManager(7, (Context) valueProvider3.get(), (SettingsStore) valueProvider2.get(), (CryptoKeys) ((CryptoProvider) valueProvider).get());
            default:
                return new ErrorHandler(new ObjectPool(17), new ArrayPool(16), (Config) ((ConfigProvider) valueProvider3).get(), (ExceptionReporter) ((ExceptionReporterProvider) valueProvider2).get(), (ComponentHolder) ((ComponentProvider) valueProvider).get());
        }
    }
}
