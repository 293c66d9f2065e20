package unnamed;

/**
 * Stand-in for Compose's Composer.Companion: the EMPTY marker of a slot with nothing remembered.
 */
public final class ComposerDefaults {
    public static final Sentinel EMPTY = new Sentinel(0);

    private ComposerDefaults() {
    }
}
