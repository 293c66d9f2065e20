package unnamed;

/**
 * Stand-in for a library's internal wrapped data source that a delegate keeps as its target.
 */
public class WrappedSource {
    public final Object source;

    public WrappedSource(Object source) {
        this.source = source;
    }
}
