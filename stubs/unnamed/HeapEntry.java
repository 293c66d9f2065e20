package unnamed;

/**
 * Stand-in for an entry of a library's binary min-heap (the priority queue of MultiTypeHolder):
 * its sort key and its current slot in the heap array (-1 when not in the heap).
 */
public class HeapEntry {
    public long key;
    public int index = -1;
}
