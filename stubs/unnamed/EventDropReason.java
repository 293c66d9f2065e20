package unnamed;

/**
 * Stand-in for the data-transport LogEventDropped.Reason enum (the spelling is the library's).
 */
public enum EventDropReason {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
