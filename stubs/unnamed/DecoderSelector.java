package unnamed;

import android.content.Context;

/**
 * Stand-in for ExoPlayer's MediaCodecSelector.
 */
public class DecoderSelector {
    /**
     * Unlike ExoPlayer's MediaCodecSelector, an interface that lists the decoders for a format,
     * this stub only holds a context and offers no way to look up decoders.
     */
    public final Context context;

    public DecoderSelector(Context context) {
        this.context = context;
    }
}
