package unnamed;

import java.io.File;

/**
 * Glide's Encoder shape: writes data (a stream) to a file and says whether that worked.
 */
public interface Interceptor {
    boolean encode(Object data, File file, EncodeOptions options);
}
