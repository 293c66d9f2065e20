package unnamed;

import android.content.Context;

/**
 * Stand-in for media3's DefaultAudioSink.Builder: built once; holds the processor chain, the
 * capabilities provider (or its config, size policy and fallback) of the sink it builds.
 */
public class AudioSinkBuilder {
    public final Context context;
    public boolean built;
    public Object processorChain;
    public Object provider;
    public Object config;
    public Object sizePolicy;
    public Object fallback;

    public AudioSinkBuilder(Context context) {
        this.context = context;
    }
}
