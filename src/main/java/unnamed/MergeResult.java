package unnamed;

/**
 * Posted on the event bus when FileUtils.concatVideos has joined a recording's copies into one
 * video: success tells whether the file was written.
 */
public class MergeResult {
    public final boolean success;

    public MergeResult(boolean success) {
        this.success = success;
    }
}
