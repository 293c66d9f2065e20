package unnamed;

/**
 * Stand-in for a library's writer of one field value into a FieldSink (not on the class path);
 * TextFieldWriter writes a value as its text.
 */
public abstract class FieldWriterBase {
    public abstract void writeValue(FieldSink sink, Object value);
}
