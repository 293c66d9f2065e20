package unnamed;

/**
 * Posted on the event bus once FileUtils2 has finished appending audio files into one: success
 * tells whether every file was copied.
 */
public class SpeechEntity {
    public final boolean success;

    public SpeechEntity(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
