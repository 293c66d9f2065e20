package unnamed;

import java.util.Comparator;

/**
 * Stand-in for the library comparator of the hash queue: entries with the smaller hash come first.
 */
public class EntryComparator implements Comparator<HashEntry> {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(HashEntry a, HashEntry b) {
        return Long.compare(a.hash, b.hash);
    }
}
