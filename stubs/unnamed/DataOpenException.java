package unnamed;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer's DataSourceException thrown when a source cannot open.
 */
public class DataOpenException extends IOException {
    public DataOpenException(String message) {
        super(message);
    }
}
