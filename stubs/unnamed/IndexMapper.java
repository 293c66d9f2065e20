package unnamed;

/**
 * Stand-in for a media extractor's time-to-index mapping (maps a time in microseconds to a
 * sample index).
 */
public interface IndexMapper {
    long clampIndex(long timeUs);
}
