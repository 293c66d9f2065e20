// Stand-in for ffmpeg-kit's FFmpegKit (com.arthenica.ffmpegkit), which no registry here serves.
// Sessions run through FFmpegKitConfig.ffmpegExecute, which can only do a plain stream copy.
package com.arthenica.ffmpegkit;

/** Starts ffmpeg sessions. */
public final class FFmpegKit {
    private FFmpegKit() {
    }

    /** Runs the arguments on the calling thread and returns the ended session. */
    public static FFmpegSession executeWithArguments(String[] arguments) {
        FFmpegSession session = new FFmpegSession(arguments, null);
        FFmpegKitConfig.ffmpegExecute(session);
        return session;
    }
}
