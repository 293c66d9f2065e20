package unnamed;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public class FeatureSettings {
    public static <T> T current() {
        return null;
    }
}
