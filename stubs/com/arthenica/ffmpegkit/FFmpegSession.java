// Stand-in for ffmpeg-kit's FFmpegSession (com.arthenica.ffmpegkit), which no registry here serves:
// one command run, with its arguments, state, output and return code.
package com.arthenica.ffmpegkit;

/** One ffmpeg command and its outcome. */
public final class FFmpegSession {
    private static long nextId = 1;

    private final long sessionId;
    private final String[] arguments;
    private final FFmpegSessionCompleteCallback completeCallback;
    private final StringBuilder output = new StringBuilder();
    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;

    FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback) {
        synchronized (FFmpegSession.class) {
            sessionId = nextId++;
        }
        this.arguments = arguments.clone();
        this.completeCallback = completeCallback;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String[] getArguments() {
        return arguments.clone();
    }

    public FFmpegSessionCompleteCallback getCompleteCallback() {
        return completeCallback;
    }

    public SessionState getState() {
        return state;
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

    void start() {
        state = SessionState.RUNNING;
    }

    void complete(ReturnCode code) {
        returnCode = code;
        state = SessionState.COMPLETED;
    }

    void fail() {
        returnCode = new ReturnCode(1);
        state = SessionState.FAILED;
    }
}
