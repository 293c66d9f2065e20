package unnamed;

/**
 * Stand-in name for androidx's SavedStateRegistry.SavedStateProvider (saveState gives the Bundle
 * to keep); it is that interface.
 */
public interface BundleSource extends androidx.savedstate.SavedStateRegistry.SavedStateProvider {
}
