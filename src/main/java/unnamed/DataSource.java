/*
 * Defines how a readable source is opened from a DataSpec, read through the inherited reader,
 * asked for its URI and headers, then closed, with listeners attached for transfer events.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

/**
 * A DataSource with methods to open and close resources.
 */
public interface DataSource extends com.google.android.exoplayer2.upstream.DataReader {

    /**
     * Sources that have no headers can skip overriding this and report the shared empty map.
     */
    default Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    void addTransferListener(TransferListener transferListener);


    long open(DataSpec dataSpec) throws UnsupportedEncodingException, SourceException, ContentException, ReadException;


    Uri getUri();


    void close();
}
