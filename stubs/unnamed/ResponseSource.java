package unnamed;

/**
 * Stand-in for the source a ResponseCallback payload came from.
 */
public class ResponseSource {
}
