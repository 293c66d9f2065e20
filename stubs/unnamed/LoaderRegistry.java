package unnamed;

/**
 * Stand-in for androidx.loader's LoaderManager as the app's copy of LoaderManagerImpl extends it
 * (the copy implements only dump and toString).
 */
public abstract class LoaderRegistry {
}
