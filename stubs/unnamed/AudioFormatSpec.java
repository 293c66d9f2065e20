package unnamed;

/**
 * Stand-in for ExoPlayer's AudioProcessor.AudioFormat under the names the merged audio processors
 * use: sample rate, channel count, encoding (2 = 16-bit PCM) and the bytes of one frame (-1 when
 * the encoding is not linear PCM). NOT_SET marks an unset or inactive format.
 */
public final class AudioFormatSpec {
    public static final AudioFormatSpec NOT_SET = new AudioFormatSpec(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;
    public final int bytesPerFrame;

    public AudioFormatSpec(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        this.bytesPerFrame = bytesPerSample(encoding) > 0 ? bytesPerSample(encoding) * channelCount : -1;
    }

    /** Bytes of one sample of a linear PCM encoding (2 = 16-bit, 3 = 8-bit, 4 = float, 21 = 24-bit, 22 = 32-bit). */
    private static int bytesPerSample(int encoding) {
        switch (encoding) {
            case 3:
                return 1;
            case 2:
                return 2;
            case 21:
                return 3;
            case 4:
            case 22:
                return 4;
            default:
                return -1;
        }
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + "]";
    }
}
