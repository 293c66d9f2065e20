package unnamed;

/**
 * Stand-in for Compose's AlignmentLine: a named line (such as a text baseline) that a measured
 * box reports the position of.
 */
public class AlignmentKey {
    public final String name;

    public AlignmentKey(String name) {
        this.name = name;
    }
}
