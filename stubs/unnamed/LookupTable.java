package unnamed;

/**
 * Stand-in for BouncyCastle's ECLookupTable: a table of precomputed points.
 */
public interface LookupTable {
    int getSize();

    Resolvable lookup(int index);
}
