package unnamed;

/**
 * Stand-in for the scorer that ScoreComparator orders by (higher scores first).
 */
public interface ScoreSource {
    int scoreOf(Object item);
}
