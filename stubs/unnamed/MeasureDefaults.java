package unnamed;

/**
 * Stand-in for Compose's default measurement constraints of a placeable: no minimum and no
 * maximum size.
 */
public final class MeasureDefaults {
    public static final long CONSTRAINTS = SizeConstraints.create(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);

    private MeasureDefaults() {
    }
}
