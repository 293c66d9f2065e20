package unnamed;

/**
 * Stand-in for Compose runtime's SaverScope: the scope a saver saves in, which says whether a
 * value can be put into the saved state.
 */
public interface SaveScope {
    boolean canBeSaved(Object value);
}
