package unnamed;

/**
 * Stand-in for a RecyclerView DiffUtil / AsyncListDiffer internal (package-private in the library) that the merged classes reach under this name; only the members they call.
 */
public class DiffConfig {
    public DiffHolder holder;
}
