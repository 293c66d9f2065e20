// Stand-in for ffmpeg-kit's FFmpegSessionCompleteCallback (com.arthenica.ffmpegkit), which no
// registry here serves.
package com.arthenica.ffmpegkit;

/** Hears that an asynchronous session ended. */
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
