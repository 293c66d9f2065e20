package unnamed;

import android.media.AudioAttributes;

/**
 * Stand-in for ExoPlayer's AudioAttributes.Api29 helper.
 */
public final class AudioAttributesApi29 {
    private AudioAttributesApi29() {
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
