package unnamed;

/**
 * Stand-in for the default settings object a sink provider takes.
 */
public final class ProviderDefaults {
    public static final ProviderDefaults INSTANCE = new ProviderDefaults();

    private ProviderDefaults() {
    }
}
