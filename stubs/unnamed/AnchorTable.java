package unnamed;

/**
 * Stand-in for ConstraintLayout-compose's AnchorFunctions.verticalAnchorFunctions: the function
 * linking a source side (row: start/end/left/right resolved to 0..1) to a target side (column).
 * Every function here records the target on the reference.
 */
public final class AnchorTable {
    public static final AnchorFunction[][] functions = new AnchorFunction[2][2];

    static {
        for (int row = 0; row < 2; row++) {
            for (int col = 0; col < 2; col++) {
                functions[row][col] = (reference, other, direction) -> {
                    reference.anchoredTo = new ConstraintRef(other);
                    return reference;
                };
            }
        }
    }

    private AnchorTable() {
    }
}
