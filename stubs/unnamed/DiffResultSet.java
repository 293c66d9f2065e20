package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for a RecyclerView DiffUtil / AsyncListDiffer internal (package-private in the library) that the merged classes reach under this name; only the members they call.
 */
public class DiffResultSet {
    public Object oldFlags;

    public ArrayList diagonals;

    public int oldSize;

    public ListenerAdapter adapter;

    public int newSize;

    public static <T> T findMatchingItem(java.util.ArrayDeque p0, int p1, boolean p2) {
        return null;
    }

    public Object newFlags;
}
