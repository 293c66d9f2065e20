package unnamed;

/**
 * Stand-in for Compose's SaveableStateRegistry: value providers registered under a key, values
 * restored from a previous save consumed by key, and the check whether a value can be saved.
 */
public interface StateRegistry {
    RegistryEntry registerProvider(String key, ValueSupplier valueProvider);

    boolean canBeSaved(Object value);

    Object consumeRestored(String key);

    /** Registers a saved-state provider under key: the Bundle it gives is the value saved. */
    default void register(String key, BundleSource provider) {
        registerProvider(key, provider::saveState);
    }
}
