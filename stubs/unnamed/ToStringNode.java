package unnamed;

/**
 * Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder: one printed value and the next.
 */
public final class ToStringNode {
    public Object value;
    public ToStringNode next;
}
