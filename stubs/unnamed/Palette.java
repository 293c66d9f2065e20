package unnamed;

/**
 * Stand-in for the preview colours of the Compose previews (ARGB): preview is a light grey
 * background.
 */
public final class Palette {
    public static final long preview = 0xFFE0E0E0L;

    private Palette() {
    }
}
