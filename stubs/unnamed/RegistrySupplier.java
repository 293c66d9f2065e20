package unnamed;

/**
 * Stand-in for an androidx activity-result lambda that supplies the ActivityResultRegistry.
 */
public interface RegistrySupplier {
    Object apply();
}
