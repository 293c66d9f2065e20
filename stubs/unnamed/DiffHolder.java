package unnamed;

import java.util.List;

/**
 * Stand-in for a RecyclerView DiffUtil / AsyncListDiffer internal (package-private in the library) that the merged classes reach under this name; only the members they call.
 */
public class DiffHolder {
    public Object version;
    public Object callback;

    public List readOnly;

    public Object list;


    public UpdateCallback dispatcher;

    public <T> T finish(List p0, Runnable p1) {
        return null;
    }
}
