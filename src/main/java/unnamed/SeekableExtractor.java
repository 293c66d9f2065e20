/*
 * Contract for a media extractor that reads from an InputReader, exposes a SeekMap and repositions
 * to a given timeUs.
 */
package unnamed;

import java.io.EOFException;

public interface SeekableExtractor {
    long read(InputReader input) throws EOFException, com.google.android.exoplayer2.ParserException;

    com.google.android.exoplayer2.extractor.SeekMap getSeekMap();

    void seekTo(long timeUs);
}
