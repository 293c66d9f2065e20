/*
 * Writes a value's toString text to the sink, skipping null values and passing the asLiteral flag
 * through.
 */
package unnamed;

public final class TextFieldWriter extends FieldWriterBase {
    public final boolean asLiteral;

    public TextFieldWriter(final boolean asLiteral) {
        this.asLiteral = asLiteral;
    }

    @Override
    public final void writeValue(final FieldSink sink, final Object o) {
        if (o == null) {
            return;
        }
        sink.append(o.toString(), null, this.asLiteral);
    }
}
