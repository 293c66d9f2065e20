package unnamed;

import java.util.BitSet;

/**
 * Stand-in for a GMS internal flag set.
 */
public class fna {
    public final BitSet a = new BitSet();
}
