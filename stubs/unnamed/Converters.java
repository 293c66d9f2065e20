package unnamed;

/**
 * Stand-in for Compose's vector converters: OFFSET converts an Offset for animation.
 */
public final class Converters {
    public static final ValueConverter OFFSET = new ValueConverter();

    private Converters() {
    }
}
