package unnamed;

/** Stand-in for the tag manager interpreter's boolean value as built from an entity (null allowed). */
public final class BooleanValue extends ScriptBoolean {
    public BooleanValue(Boolean value) {
        super(value);
    }
}
