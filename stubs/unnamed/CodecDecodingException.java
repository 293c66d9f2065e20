package unnamed;

import java.io.IOException;

/**
 * Stand-in for Guava's BaseEncoding.DecodingException: the text is not valid in the encoding.
 */
public class CodecDecodingException extends IOException {
    public CodecDecodingException(String message) {
        super(message);
    }
}
