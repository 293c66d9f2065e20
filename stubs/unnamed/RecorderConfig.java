package unnamed;

import android.media.AudioFormat;

/**
 * Stand-in for the IdealRecorder SDK's RecordConfig: the settings a recording is made with. The
 * music recording screen builds it with kind 4 and the defaults below (16 kHz, mono, 16-bit
 * PCM).
 */
public final class RecorderConfig {
    public final int kind;
    public int sampleRate = 16000;
    public int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    public int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    public RecorderConfig(int kind) {
        this.kind = kind;
    }
}
