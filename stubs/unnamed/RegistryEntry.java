package unnamed;

/**
 * Stand-in for Compose's SaveableStateRegistry.Entry: the registration of a value provider,
 * removed by unregister.
 */
public interface RegistryEntry {
    void unregister();
}
