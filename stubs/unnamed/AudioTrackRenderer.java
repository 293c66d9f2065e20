package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for ExoPlayer's MediaCodecAudioRenderer: what it was built with.
 */
public class AudioTrackRenderer implements PlaybackRenderer {
    public final Context context;
    public final DecoderSelector selector;
    public final Handler handler;
    public final RendererListener listener;
    public final PcmSink sink;

    /**
     * Only stores its arguments; MediaCodecAudioRenderer decodes audio into its sink.
     */
    public AudioTrackRenderer(Context context, DecoderSelector selector, Handler handler, RendererListener listener, PcmSink sink) {
        this.context = context;
        this.selector = selector;
        this.handler = handler;
        this.listener = listener;
        this.sink = sink;
    }
}
