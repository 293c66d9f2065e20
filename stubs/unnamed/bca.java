package unnamed;

import java.util.List;

/**
 * Stand-in for the GMS internal two-list result that ResultHolder builds.
 */
public class bca {
    public final List first;
    public final List second;

    public bca(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
