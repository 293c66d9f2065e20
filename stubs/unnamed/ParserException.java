package unnamed;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer's ParserException (a malformed media container); a(message, cause)
 * makes one.
 */
public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException a(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
