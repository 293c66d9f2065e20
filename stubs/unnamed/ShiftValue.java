package unnamed;

/**
 * Stand-in for Compose's BaselineShift: the shift as a fraction.
 */
public final class ShiftValue {
    public final float amount;

    public ShiftValue(float amount) {
        this.amount = amount;
    }
}
