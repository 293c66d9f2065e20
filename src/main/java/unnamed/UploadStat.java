package unnamed;

/**
 * Posted on the event bus after an OSS upload that was slow or failed: the speed in KB/s, the
 * file's size in KB and the error message ("" for a slow success).
 */
public class UploadStat {
    public final long speed;
    public final long length;
    public final String message;

    public UploadStat(long speed, long length, String message) {
        this.speed = speed;
        this.length = length;
        this.message = message;
    }
}
