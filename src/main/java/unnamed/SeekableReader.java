/*
 * Contract for reading an input at a position, seeking, and setting a target position.
 */
package unnamed;

import java.io.IOException;

public interface SeekableReader {
    boolean readAt(InputSource input, long position) throws IOException;

    void seekTo(int index, long position);

    void setTargetPosition(long position);
}
