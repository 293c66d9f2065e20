package unnamed;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public class DescriptionHelper {
    public DescriptionHelper(String p0, int p1) {
    }

    public Object tail;
}
