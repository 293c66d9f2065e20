package unnamed;

import java.util.Comparator;

/**
 * Stand-in for Compose's DepthSortedSet comparator: orders layout nodes by depth, then by
 * identity, so that two nodes never compare equal.
 */
public class SortKey implements Comparator<c53> {
    public final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(c53 a, c53 b) {
        int byDepth = Integer.compare(a.depth, b.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
