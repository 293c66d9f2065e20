package unnamed;

/**
 * Stand-in for Compose's FontSynthesis (a value class, not on the class path): which font styles
 * may be synthesized, as flag bits.
 */
public final class StyleValue {
    public final int value;

    public StyleValue(int value) {
        this.value = value;
    }
}
