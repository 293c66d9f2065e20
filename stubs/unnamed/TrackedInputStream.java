package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Stand-in for the library stream that is told when a framed reader over it has finished.
 */
public class TrackedInputStream extends FilterInputStream {
    public boolean finished;

    public TrackedInputStream(InputStream in) {
        super(in);
    }

    /** Called once the reader over this stream has finished; nothing else listens here. */
    public void notifyFinished() {
    }
}
