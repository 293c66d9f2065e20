package unnamed;

/**
 * Stand-in for kotlin.Unit under the merged classes' name: the one value of a call that returns
 * nothing.
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
    /** The same value under the name some callers use. */
    public static final UnitResult VALUE = INSTANCE;

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
