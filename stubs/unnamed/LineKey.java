package unnamed;

/**
 * Stand-in for Compose's AlignmentLine: a named line (a baseline, say) that children report to
 * their parent.
 */
public class LineKey {
    public final String name;

    public LineKey(String name) {
        this.name = name;
    }
}
