// Stand-in for the ffmpeg-kit entry point under the name the merged DispatchAdapter calls it by
// (FFmpegKit.executeWithArguments): runs one ffmpeg command through the ffmpeg-kit stand-in.
package unnamed;

import com.arthenica.ffmpegkit.FFmpegKit;

/** Runs ffmpeg argument lists synchronously on the calling thread. */
public final class MediaCommandRunner {
    private MediaCommandRunner() {
    }

    public static MediaCommandSession execute(String[] arguments) {
        return new MediaCommandSession(FFmpegKit.executeWithArguments(arguments));
    }
}
