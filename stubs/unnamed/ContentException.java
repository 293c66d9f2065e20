package unnamed;

import java.io.IOException;

/**
 * Stand-in for the media library's ContentException: a failure to read a source's content (e.g. an unexpected length).
 */
public class ContentException extends IOException {
    public ContentException(String message) {
        super(message);
    }
}
