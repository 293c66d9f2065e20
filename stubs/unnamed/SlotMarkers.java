package unnamed;

/**
 * Stand-in for Compose's Composer.Empty under another name: the marker of a slot with nothing
 * remembered (the same object as ComposerDefaults.EMPTY).
 */
public final class SlotMarkers {
    public static final Object EMPTY = ComposerDefaults.EMPTY;

    private SlotMarkers() {
    }
}
