package unnamed;

/**
 * Stand-in for a collection of segments that hands out a reader over them.
 */
public abstract class SegmentCollection {
    public abstract SegmentReader createReader();
}
