package unnamed;

/**
 * Stand-in for the payload handed to a ResponseCallback.
 */
public class ResponsePayload {
}
