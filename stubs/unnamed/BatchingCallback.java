package unnamed;

/**
 * Stand-in for a RecyclerView DiffUtil / AsyncListDiffer internal (package-private in the library) that the merged classes reach under this name; only the members they call.
 */
public class BatchingCallback {
    public BatchingCallback(UpdateCallback p0) {
    }

    public <T> T onMoved(int p0, int p1) {
        return null;
    }

    public <T> T onChanged(int p0, int p1, Object p2) {
        return null;
    }

    public int type;

    public int pendingPos;

    public int pendingCount;

    public <T> T dispatchLast() {
        return null;
    }



}
