package unnamed;

/**
 * Stand-in for the reader over segments of open length (length -1 when unknown).
 */
public class SegmentListReader extends SegmentReader {
    public long length;

    public SegmentListReader(Segment[] segments) {
        super(segments);
    }
}
