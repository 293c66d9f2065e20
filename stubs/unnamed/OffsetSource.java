package unnamed;

/**
 * Stand-in for a Compose layout offset (the x and y shift applied to a placed node).
 */
public final class OffsetSource {
    public int dx;
    public int dy;
}
