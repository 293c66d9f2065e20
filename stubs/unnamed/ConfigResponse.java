package unnamed;

/**
 * Stand-in for an ads config response: its body holds the config.
 */
public class ConfigResponse {
    public final Body body = new Body();

    /** The response body. */
    public static class Body {
        public Object config;
    }
}
