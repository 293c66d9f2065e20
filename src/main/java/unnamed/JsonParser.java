/*
 * Parses a whole string into one value, lazily creating a string parser with the configured flags
 * and reusing it on later calls, so concurrent calls on one instance would share its cursor state.
 */
package unnamed;

import java.io.IOException;

public final class JsonParser {
    public int flags;
    public JsonStringParser reader;

    public final Object parse(String str) throws JsonParseException {
        JsonStringParser parser = this.reader;
        if (parser == null) {
            parser = new JsonStringParser(this.flags);
            this.reader = parser;
        }
        JsonValueMapper mapper = (JsonValueMapper) JsonValues.defaultReader.defaultMapper;
        Object base = mapper.base;
        parser.input = str;
        parser.length = str.length();
        // The cursor is reset before read() loads the first character.
        parser.pos = -1;
        Object result;
        try {
            parser.read();
            result = parser.readFirst(mapper);
            // With trailing checks on, anything but the end marker after the value is reported at
            // that character, and whitespace is skipped first unless checkTrailingSpace is set.
            if (parser.checkTrailingData) {
                if (!parser.checkTrailingSpace) {
                    parser.skipSpace();
                }
                // '\u001a' marks the end of input.
                if (parser.current != '\u001a') {
                    throw new JsonParseException(parser.pos - 1, 1, Character.valueOf(parser.current));
                }
            }
        } catch (IOException e) {
            // I/O failures are wrapped so that callers only ever see JsonParseException.
            throw new JsonParseException(JsonParseException.toMessage(parser.pos, 2, e), e);
        }
        // Clearing lastValue drops the reference the reused parser still holds.
        parser.lastValue = null;
        return result;
    }

    static {
		System.getProperty("JSON_SMART_SIMPLE");
	}
    
}
