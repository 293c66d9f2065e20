package unnamed;

/**
 * Stand-in for the base of a library's list entries (not on the class path): an entry that
 * carries one int, its flags.
 */
public class ListEntry {
    public final int flags;

    public ListEntry(int flags) {
        this.flags = flags;
    }
}
