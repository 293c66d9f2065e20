package unnamed;

/**
 * Stand-in for the target that a FieldWriterBase writes into (not on the class path): takes a
 * field's text, an optional extra value and whether the text goes in as it is.
 */
public interface FieldSink {
    void append(String text, Object extra, boolean literal);
}
