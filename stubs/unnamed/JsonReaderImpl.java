package unnamed;

import java.io.IOException;
import java.io.Reader;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;

/**
 * Stand-in for Gson's JsonReader as the merged classes reach it: peek() gives the next token as
 * R8's switch code, the token's ordinal plus one (so 10 is END_DOCUMENT); readMode is the
 * leniency setting (2: lenient).
 */
public class JsonReaderImpl {
    public final JsonReader reader;

    public JsonReaderImpl(Reader p0) {
        this.reader = new JsonReader(p0);
    }

    public int readMode;

    public int peek() {
        reader.setLenient(readMode == 2);
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
