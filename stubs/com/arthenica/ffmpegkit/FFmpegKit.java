// Stand-in for ffmpeg-kit's FFmpegKit (com.arthenica.ffmpegkit), which no registry here serves.
// Sessions run through FFmpegKitConfig.ffmpegExecute, which can only do a plain stream copy.
package com.arthenica.ffmpegkit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Starts ffmpeg sessions. */
public final class FFmpegKit {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private FFmpegKit() {
    }

    /** Runs the arguments on the calling thread and returns the ended session. */
    public static FFmpegSession executeWithArguments(String[] arguments) {
        FFmpegSession session = new FFmpegSession(arguments, null);
        FFmpegKitConfig.ffmpegExecute(session);
        return session;
    }

    /** Runs a command line (split on spaces, quotes kept) on the calling thread. */
    public static FFmpegSession execute(String command) {
        return executeWithArguments(FFmpegKitConfig.parseArguments(command));
    }

    /** Runs a command line in the background; the callback hears the ended session. */
    public static FFmpegSession executeAsync(String command, final FFmpegSessionCompleteCallback callback) {
        final FFmpegSession session = new FFmpegSession(FFmpegKitConfig.parseArguments(command), callback);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                FFmpegKitConfig.ffmpegExecute(session);
                if (callback != null) {
                    callback.apply(session);
                }
            }
        });
        return session;
    }
}
