package unnamed;

import android.media.AudioAttributes;

/**
 * Stand-in for ExoPlayer's AudioAttributes.Api32 helper.
 */
public final class AudioAttributesApi32 {
    private AudioAttributesApi32() {
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
