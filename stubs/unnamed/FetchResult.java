package unnamed;

/**
 * Stand-in for the ads SDK's outcome of one fetch (not on the class path): done, failed for good,
 * or failed in a way worth trying again after a back-off.
 */
public enum FetchResult {
    SUCCESS,
    PERMANENT_FAILURE,
    RETRIABLE_FAILURE
}
