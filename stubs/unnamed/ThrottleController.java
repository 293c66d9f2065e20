package unnamed;

import java.util.regex.Pattern;

/**
 * Stand-in for the ads SDK's request throttler: its state, and the pattern of an error message
 * that carries a new limit.
 */
public class ThrottleController {
    public static final Pattern ERROR_PATTERN = Pattern.compile("Too many requests, limit: (\\d+)");

    public final ThrottleState state = new ThrottleState();
}
