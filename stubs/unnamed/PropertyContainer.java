package unnamed;

/**
 * Stand-in for the tag manager interpreter's object-with-properties type.
 */
public interface PropertyContainer {
    boolean hasProperty(String key);

    ScriptValue getProperty(String key);

    void setProperty(String key, ScriptValue value);
}
