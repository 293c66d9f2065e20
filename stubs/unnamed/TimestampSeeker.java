package unnamed;

/**
 * Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSeeker: finds the position of a timestamp
 * in the stream.
 */
public interface TimestampSeeker {
}
