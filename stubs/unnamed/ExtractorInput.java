package unnamed;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer's ExtractorInput: reads bytes fully, and G skips bytes fully.
 */
public interface ExtractorInput {
    void readFully(byte[] target, int offset, int length) throws IOException;

    void G(int length) throws IOException;
}
