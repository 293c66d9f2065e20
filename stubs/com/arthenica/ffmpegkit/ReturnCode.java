// Stand-in for ffmpeg-kit's ReturnCode (com.arthenica.ffmpegkit), which no registry here serves:
// the exit code of a session.
package com.arthenica.ffmpegkit;

/** A session's exit code: 0 success, 255 cancelled, anything else failure. */
public final class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;

    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }

    public static boolean isCancel(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == CANCEL;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
