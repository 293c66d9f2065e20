package unnamed;

/**
 * Stand-in for ExoPlayer's BinarySearchSeeker as the merged extractor seekers extend it (this
 * copy's constructor has one bound fewer than the library's): a timestamp converter, a timestamp
 * seeker, the duration and the byte and time bounds of the search, and the minimum search range.
 */
public abstract class SearchSeeker {
    public final TimeConverter timeConverter;
    public final TimestampSeeker timestampSeeker;
    public final long durationUs;
    public final long floorTimePosition;
    public final long floorBytePosition;
    public final long ceilingBytePosition;
    public final long approxBytesPerFrame;
    public final int minimumSearchRange;

    public SearchSeeker(TimeConverter timeConverter, TimestampSeeker timestampSeeker, long durationUs,
            long floorTimePosition, long floorBytePosition, long ceilingBytePosition,
            long approxBytesPerFrame, int minimumSearchRange) {
        this.timeConverter = timeConverter;
        this.timestampSeeker = timestampSeeker;
        this.durationUs = durationUs;
        this.floorTimePosition = floorTimePosition;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
        this.minimumSearchRange = minimumSearchRange;
    }
}
