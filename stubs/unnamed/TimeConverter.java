package unnamed;

/**
 * Stand-in for ExoPlayer's BinarySearchSeeker.SeekTimestampConverter: maps a seek time to the
 * timestamp the stream uses.
 */
public interface TimeConverter {
}
