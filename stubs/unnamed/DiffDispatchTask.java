package unnamed;

import java.util.List;

/**
 * Stand-in for a RecyclerView DiffUtil / AsyncListDiffer internal (package-private in the library) that the merged classes reach under this name; only the members they call.
 */
public class DiffDispatchTask {
    public DiffHolder holder;

    public Object version;

    public List newList;

    public Runnable commit;
}
