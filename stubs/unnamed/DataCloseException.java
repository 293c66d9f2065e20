package unnamed;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer's DataSourceException thrown when a source cannot close.
 */
public class DataCloseException extends IOException {
    public DataCloseException(String message) {
        super(message);
    }
}
