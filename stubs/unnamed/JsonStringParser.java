package unnamed;

import java.io.IOException;

/**
 * Stand-in for json-smart's JSONParserString: the parse state over a string. This stand-in only
 * skips white space and reads nothing into values.
 */
public class JsonStringParser {
    public final int flags;
    public String input;
    public int length;
    public int pos;
    public char current;
    public boolean checkTrailingData;
    public boolean checkTrailingSpace;
    public Object lastValue;

    public JsonStringParser(int flags) {
        this.flags = flags;
    }

    /** Moves to the next character; '\u001a' marks the end of input. */
    public void read() throws IOException {
        pos++;
        current = pos < length ? input.charAt(pos) : '\u001a';
    }

    public Object readFirst(JsonValueMapper mapper) throws JsonParseException, IOException {
        throw new JsonParseException(pos, 0, "json-smart parsing is not part of this build");
    }

    public void skipSpace() throws IOException {
        while (current <= ' ' && current != '\u001a') {
            read();
        }
    }
}
