package unnamed;

/**
 * Stand-in for the tag manager interpreter's number value under its other name (see ScriptNumber).
 */
public final class NumberValue extends ScriptNumber {
    public NumberValue(Double value) {
        super(value);
    }
}
