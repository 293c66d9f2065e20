/*
 * Abstract InputStream that holds a wrapped stream and a length for subclasses. markFinished flags
 * a wrapped TrackedInputStream as finished and then notifies it; any other wrapped stream is left
 * as it is.
 */
package unnamed;

import java.io.InputStream;

public abstract class FramedInputStream extends InputStream {
    public final InputStream wrapped;
    public final int length;

    public FramedInputStream(InputStream wrapped, int length) {
        this.wrapped = wrapped;
        this.length = length;
    }

    public final void markFinished() {
        InputStream source = this.wrapped;
        if (source instanceof TrackedInputStream) {
            TrackedInputStream tracked = (TrackedInputStream)source;
            // The flag is set before notifyFinished, so the notification already sees finished as
            // true.
            tracked.finished = true;
            tracked.notifyFinished();
        }

    }
}
