package unnamed;

/**
 * Stand-in for a RecyclerView DiffUtil / AsyncListDiffer internal (package-private in the library) that the merged classes reach under this name; only the members they call.
 */
public class Snake {
    public int oldStart;

    public int size;

    public int newStart;
}
