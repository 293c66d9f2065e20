package unnamed;

/**
 * Posted on the event bus when VideoUtils.mergeAudioVideo has put the music into the recorded
 * video (the music's copy can then be deleted): success tells whether the video was written.
 */
public class DeleteResult {
    public final boolean success;

    public DeleteResult(boolean success) {
        this.success = success;
    }
}
