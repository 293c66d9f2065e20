package unnamed;

/**
 * Stand-in for a library's relative placement: another placement moved by an offset.
 */
public class OffsetPlacement extends Placement {
    public final int offset;
    public final Placement base;

    public OffsetPlacement(int offset, Placement base) {
        this.offset = offset;
        this.base = base;
    }
}
