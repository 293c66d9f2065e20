package unnamed;

import java.io.IOException;

/**
 * Stand-in for the media library's ReadException: a failure while reading a source.
 */
public class ReadException extends IOException {
    public ReadException(String message) {
        super(message);
    }
}
