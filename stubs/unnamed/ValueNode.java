package unnamed;

/**
 * Stand-in for a library internal that MultiTaskRunnable's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class ValueNode {
    public ValueNode(char p0, int p1) {
    }

    public Object next;

    public Object value;
}
