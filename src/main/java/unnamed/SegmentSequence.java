/*
 * Creates a reader over its segments, choosing its kind by fixedLength.
 */
package unnamed;

public final class SegmentSequence extends SegmentCollection {
        public Segment[] segments;
        public boolean fixedLength;

        @Override
        public SegmentReader createReader() {
            // Fixed-length sequences get a FixedSegmentReader.
            if (this.fixedLength) {
                return new FixedSegmentReader(this.segments);
            }
            SegmentListReader reader = new SegmentListReader(this.segments);
            // Otherwise a list reader is returned with its length field set to -1.
            reader.length = -1;
            return reader;
        }
    }
