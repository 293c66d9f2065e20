package unnamed;

/**
 * Stand-in for a status payload a listener set delivers.
 */
public class StatusPayload {
}
