package unnamed;

/**
 * Stand-in for Guava's MoreObjects.ToStringHelper: a class name followed by a linked list of
 * values, printed as Name{value, value}.
 */
public final class ToStringHelper {
    public final String className;
    public final ToStringNode head = new ToStringNode();
    public Object tail = head;

    public ToStringHelper(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        String separator = "";
        for (ToStringNode node = head.next; node != null; node = node.next) {
            sb.append(separator).append(node.value);
            separator = ", ";
        }
        return sb.append('}').toString();
    }
}
