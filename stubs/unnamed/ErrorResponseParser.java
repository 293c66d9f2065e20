package unnamed;

/**
 * Stand-in for the LINE SDK's error-body parser handed to the HTTP client.
 */
public class ErrorResponseParser {
}
