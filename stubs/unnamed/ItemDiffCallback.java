package unnamed;

/**
 * Stand-in for a RecyclerView DiffUtil / AsyncListDiffer internal (package-private in the library) that the merged classes reach under this name; only the members they call.
 */
public class ItemDiffCallback {
    public <T> T areContentsTheSame(Object p0, Object p1) {
        return null;
    }

    public <T> T areItemsTheSame(Object p0, Object p1) {
        return null;
    }

    public <T> T getChangePayload(Object p0, Object p1) {
        return null;
    }
}
