package unnamed;

import java.io.IOException;

/**
 * Stand-in for the media library's SourceException: the data source's failure to open a source.
 */
public class SourceException extends IOException {
    public SourceException(String message) {
        super(message);
    }
}
