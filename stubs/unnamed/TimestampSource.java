package unnamed;

/**
 * Stand-in for the library's source of a timestamp, made under a parent node.
 */
public abstract class TimestampSource {
    public final SourceNode parent;

    public TimestampSource(SourceNode parent) {
        this.parent = parent;
    }

    /** The current timestamp of this source. */
    public abstract long getTimestamp();
}
