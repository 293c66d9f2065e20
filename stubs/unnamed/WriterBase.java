package unnamed;

import java.util.Map;

/**
 * Stand-in for a library's keyed value writer (not identified, not on the class path) that
 * CodecWriter extends: it puts each value into its target map under a key made from the value's
 * position.
 */
public abstract class WriterBase {
    public final Map target;

    public WriterBase(WriterSource source) {
        this.target = source.target;
    }

    public WriterBase() {
        this.target = new java.util.HashMap();
    }

    public abstract void putValue(int position, ValueHolder value);
}
