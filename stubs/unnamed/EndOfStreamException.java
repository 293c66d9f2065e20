package unnamed;

import java.io.IOException;

/**
 * Stand-in for the image-header parser's end-of-stream error (Glide's DefaultImageHeaderParser
 * Reader.EndOfFileException): the stream ended before the bytes that were asked for.
 */
public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
