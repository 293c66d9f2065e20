package unnamed;

/**
 * Stand-in for a library internal that MultiTaskRunnable's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class DescriptionHelper {
    public DescriptionHelper(String p0, int p1) {
    }

    public Object tail;
}
