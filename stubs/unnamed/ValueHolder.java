package unnamed;

/**
 * Stand-in for a library's lazily filled value cell (a kotlin Lazy or an atomic reference
 * holder): getValue returns what it holds.
 */
public class ValueHolder {
    public volatile Object value;
    /** The next listener node, when this cell is a future's listener slot. */
    public volatile ListenerNode next;

    public Object getValue() {
        return value;
    }

    /** The held value as it is written out (CodecWriter). */
    public Object toRaw() {
        return value;
    }
}
