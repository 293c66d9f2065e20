package unnamed;

/**
 * Stand-in for a Jetpack Compose runtime/ui internal (no registry here serves Compose) that the merged classes reach under this name; only the members they call.
 */
public class SlotTableWriter {
    /** Five ints a group; the group's size is at offset 3. */
    public int[] groups = new int[0];
    public int currentGroup;

    public int groupSize(int group) {
        return groups[group * 5 + 3];
    }

    public boolean removeGroup() {
        return false;
    }

    public int address(int index) {
        return index;
    }

    public int slotIndex(int address, int[] groups) {
        return address;
    }
}
