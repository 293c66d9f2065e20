package unnamed;

/**
 * Stand-in for the library object whose timestamp an OwnerTimestampSource reports.
 */
public class TimestampOwner {
    public long timestamp;
}
