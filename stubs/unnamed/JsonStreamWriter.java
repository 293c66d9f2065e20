package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Stand-in for firebase-encoders' JsonValueObjectEncoderContext: writes one object as JSON text
 * to a writer. Values without a registered encoder are written as JSON strings of their
 * toString.
 */
public final class JsonStreamWriter {
    public final Writer writer;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final Object fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonStreamWriter(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder,
            boolean ignoreNullValues) {
        this.writer = writer;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonStreamWriter add(Object value) throws IOException {
        if (value == null) {
            if (!ignoreNullValues) {
                writer.write("null");
            }
            return this;
        }
        writer.write(org.json.JSONObject.quote(String.valueOf(value)));
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
