package unnamed;

/**
 * Stand-in for AnnotatedString.Range: an item over [start, end) with a tag.
 */
public class StyledRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public StyledRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
