package unnamed;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public class ValueNode {
    public ValueNode(char p0, int p1) {
    }

    public Object next;

    public Object value;
}
