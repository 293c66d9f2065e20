// Stand-in for ffmpeg-kit's ReturnCode checks (ReturnCode.isSuccess / isCancel) under the name
// the merged DispatchAdapter calls them by.
package unnamed;

import com.arthenica.ffmpegkit.ReturnCode;

/** Tells a finished ffmpeg run's outcome from its return code. */
public final class ResultCodes {
    private ResultCodes() {
    }

    public static boolean isSuccess(ReturnCode code) {
        return ReturnCode.isSuccess(code);
    }

    public static boolean isCancel(ReturnCode code) {
        return ReturnCode.isCancel(code);
    }
}
