/*
 * Presents two DataReaders as one stream split at an absolute byte position: bytes before
 * splitPosition come from firstSource, and bytes at or after it come from secondSource. open turns
 * one request into up to two child requests, one on each side of the split, and returns the
 * combined length. read serves bytes from the first source until the position reaches the split,
 * then from the second source, and bytesRead tracks the absolute position between calls. close
 * closes both children.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/** A DataSource that reads from one of two child data sources based on a split position. */
public final class SplitDataSource implements DataReader {
    public final DataReader firstSource;
    /**
     * Absolute byte position where the first source ends and the second begins; the constructor
     * takes an int and widens it.
     */
    public final long splitPosition;
    public final DataReader secondSource;
    /**
     * Despite its name, this is the absolute stream position: open sets it to the request position
     * and each read advances it.
     */
    public long bytesRead;

    public Uri uri;

    public SplitDataSource(DataReader firstSource, int splitPosition, DataReader secondSource) {
        this.firstSource = firstSource;
        this.splitPosition = splitPosition;
        this.secondSource = secondSource;
    }

    @Override
    public final long open(DataRequest request) throws DataOpenException {
        Uri uri = request.uri;
        long length = request.length;
        this.uri = uri;
        long position = request.position;
        long split = this.splitPosition;
        DataRequest firstRequest;
        // A request that starts at or past the split needs nothing from the first source.
        if (position >= split) {
            firstRequest = null;
        } else {
            long remaining = split - position;
            // For example, position 100 and split 150 leave 50 bytes before the split; a length of
            // 80 or -1 (unbounded) both give firstLength 50.
            long firstLength = length != -1L ? Math.min(length, remaining) : remaining;
            firstRequest = new DataRequest(uri, position, firstLength);
        }
        DataRequest secondRequest;
        // A bounded request that ends at or before the split, such as position 100 with length 40
        // against split 150, needs nothing from the second source.
        if (length != -1L && position + length <= split) {
            secondRequest = null;
        } else {
            long start = Math.max(split, position);
            // For position 100, length 80 and split 150 this gives min(80, 30) = 30 starting at
            // 150; for position 200 it gives min(80, 130) = 80 starting at 200.
            long secondLength = length != -1L ? Math.min(length, position + length - split) : -1L;
            secondRequest = new DataRequest(uri, start, secondLength);
        }
        long firstOpened = firstRequest != null ? this.firstSource.open(firstRequest) : 0L;
        long secondOpened = secondRequest != null ? this.secondSource.open(secondRequest) : 0L;
        this.bytesRead = position;
        // If either child reports -1 the total is -1; otherwise the lengths add, for example 50 +
        // 30 = 80.
        return (firstOpened == -1 || secondOpened == -1) ? -1L : firstOpened + secondOpened;
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
    }

    @Override
    public final Map getResponseHeaders() {
        return java.util.Collections.EMPTY_MAP;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long position = this.bytesRead;
        long split = this.splitPosition;
        int result = 0;
        if (position < split) {
            // The read is capped at the bytes left before the split, so the first source never
            // serves bytes past the boundary.
            int toRead = (int) Math.min(length, split - position);
            int firstRead = this.firstSource.read(buffer, offset, toRead);
            long updated = this.bytesRead + firstRead;
            this.bytesRead = updated;
            position = updated;
            result = firstRead;
        }
        // If the first read lands exactly on the split, the same call fills the rest of the buffer
        // from the second source; for example at 140 with split 150 and length 32, 10 bytes come
        // from the first and up to 22 from the second, written at offset + 10.
        if (position >= split) {
            int secondRead = this.secondSource.read(buffer, offset + result, length - result);
            result += secondRead;
            this.bytesRead += secondRead;
        }
        return result;
    }

    @Override
    public final Uri getUri() {
        // Null until open has run; after that it is the URI of the latest request.
        return this.uri;
    }

    @Override
    public final void close() throws DataCloseException {
        // Both children are closed whether or not open used them.
        this.firstSource.close();
        this.secondSource.close();
    }
}
