package unnamed;

/**
 * Stand-in for the tag manager interpreter's string value under its other name (see ScriptString).
 */
public final class StringValue extends ScriptString {
    public StringValue(String value) {
        super(value);
    }
}
