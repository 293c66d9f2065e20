package unnamed;

/**
 * Stand-in for a reader over a run of segments, one after another.
 */
public class SegmentReader {
    public final Segment[] segments;
    public int index;

    public SegmentReader(Segment[] segments) {
        this.segments = segments;
    }

    public boolean hasNext() {
        return segments != null && index < segments.length;
    }

    public Segment next() {
        return segments[index++];
    }
}
