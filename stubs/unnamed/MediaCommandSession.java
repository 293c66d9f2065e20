// Stand-in for an ended ffmpeg-kit session (FFmpegSession) under the name the merged
// DispatchAdapter uses: its return code, and release() to drop the finished session.
package unnamed;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

/** One finished ffmpeg run. */
public final class MediaCommandSession {
    public final ReturnCode returnCode;
    private FFmpegSession session;

    MediaCommandSession(FFmpegSession session) {
        this.session = session;
        this.returnCode = session.getReturnCode();
    }

    /** The command's log, or "" once released. */
    public String getOutput() {
        return session == null ? "" : session.getOutput();
    }

    /** Drops the session (its arguments and log); the return code stays readable. */
    public void release() {
        session = null;
    }

    /** Same as release, under the name MusicActivity calls. */
    public void close() {
        release();
    }
}
