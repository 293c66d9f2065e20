package unnamed;

/**
 * Stand-in for a Jetpack Compose runtime/ui internal (no registry here serves Compose) that the merged classes reach under this name; only the members they call.
 */
public class SlotIterator {
    public SlotIterator(int p0, int p1, SlotTableWriter p2) {
    }

    public <T> T hasNext() {
        return null;
    }

    public <T> T next() {
        return null;
    }
}
