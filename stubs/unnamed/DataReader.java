package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for ExoPlayer's DataSource: open a request, read bytes, its URI and headers, close.
 */
public interface DataReader {
    long open(DataRequest request) throws DataOpenException;

    void addTransferListener(TransferListener listener);

    Map getResponseHeaders();

    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    void close() throws DataCloseException;
}
