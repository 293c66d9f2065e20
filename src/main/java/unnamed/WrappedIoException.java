/*
 * IOException built only from a cause, taking its message from that cause.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends IOException {
    public WrappedIoException(Throwable cause) {
      super(cause);
    }
  }
