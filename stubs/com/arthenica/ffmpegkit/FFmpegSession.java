// Stand-in for ffmpeg-kit's FFmpegSession (com.arthenica.ffmpegkit), which no registry here serves:
// one command run, with its arguments, output and return code.
package com.arthenica.ffmpegkit;

/** One ffmpeg command and its outcome. */
public final class FFmpegSession {
    private final String[] arguments;
    private final FFmpegSessionCompleteCallback completeCallback;
    private final StringBuilder output = new StringBuilder();
    private volatile ReturnCode returnCode;

    FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback) {
        this.arguments = arguments.clone();
        this.completeCallback = completeCallback;
    }

    public String[] getArguments() {
        return arguments.clone();
    }

    public FFmpegSessionCompleteCallback getCompleteCallback() {
        return completeCallback;
    }

    /** Null until the session has ended. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public synchronized String getOutput() {
        return output.toString();
    }

    synchronized void log(String line) {
        output.append(line).append('\n');
    }

    void complete(ReturnCode code) {
        returnCode = code;
    }
}
