package unnamed;

/**
 * Stand-in for the Google Pay repository's pending isReadyToPay result.
 */
public final class ReadyResult {
}
