package unnamed;

/**
 * Stand-in for the reader over segments whose total length is known.
 */
public class FixedSegmentReader extends SegmentReader {
    public FixedSegmentReader(Segment[] segments) {
        super(segments);
    }
}
