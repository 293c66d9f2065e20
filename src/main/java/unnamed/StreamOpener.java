/*
 * Opens a c10 for a DataSpec at an absolute stream position; by default onReset does nothing.
 */
package unnamed;

import java.io.IOException;

public interface StreamOpener {
    c10 open(com.google.android.exoplayer2.upstream.DataSpec dataSpec, long absoluteStreamPosition) throws IOException;

    default void onReset() {
    }
}
