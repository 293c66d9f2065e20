package unnamed;

import java.io.EOFException;

public interface SeekableExtractor {
    long read(InputReader input) throws EOFException, ParsingException;

    SeekMap getSeekMap();

    void seekTo(long timeUs);
}
