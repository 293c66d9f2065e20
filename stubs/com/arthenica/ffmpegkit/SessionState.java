// Stand-in for ffmpeg-kit's SessionState (com.arthenica.ffmpegkit), which no registry here serves.
package com.arthenica.ffmpegkit;

/** Where a session is in its life. */
public enum SessionState {
    CREATED,
    RUNNING,
    FAILED,
    COMPLETED
}
