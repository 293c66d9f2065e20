package unnamed;

/**
 * Stand-in for Compose's Modifier.background(color): chains a solid background after a modifier.
 */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static UiModifier background(UiModifier modifier, long color) {
        return modifier.then(new Background(color));
    }

    /** A solid background of one ARGB colour. */
    public static final class Background implements UiModifier {
        public final long color;

        public Background(long color) {
            this.color = color;
        }
    }
}
