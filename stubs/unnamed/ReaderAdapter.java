package unnamed;

/**
 * Stand-in for the merged library adapter whose kind 23 reads a response stream as text for a
 * JSON-parsing holder: delegate is that reader.
 */
public class ReaderAdapter {
    public final int kind;
    public final Object delegate;

    public ReaderAdapter(int kind) {
        this.kind = kind;
        this.delegate = kind == 23 ? new TextStreamReader() : null;
    }
}
