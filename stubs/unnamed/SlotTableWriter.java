package unnamed;

/**
 * Stand-in for a Jetpack Compose runtime/ui internal (no registry here serves Compose) that the merged classes reach under this name; only the members they call.
 */
public class SlotTableWriter {
    public Object groups;

    public Object currentGroup;


    public <T> T groupSize(int p0) {
        return null;
    }

    public <T> T removeGroup() {
        return null;
    }

    public <T> T address(Object p0) {
        return null;
    }

    public <T> T slotIndex(Object p0, int[] p1) {
        return null;
    }
}
