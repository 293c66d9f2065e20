/*
 * Seek map for a FLAC stream that estimates byte offsets by scaling the target sample linearly
 * between the first and end byte positions. It always reports itself as seekable.
 */
package unnamed;

import java.math.BigInteger;

public final class ProgressiveSeekMap implements com.google.android.exoplayer2.extractor.SeekMap {

    public final SeekSource source;

    public ProgressiveSeekMap(SeekSource source) {
        this.source = source;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        SeekSource source = this.source;
        com.google.android.exoplayer2.extractor.FlacStreamMetadata info = (com.google.android.exoplayer2.extractor.FlacStreamMetadata) source.streamInfo;
        // For example, 441000 samples at 44100 Hz give 10000000 microseconds.
        return source.totalSamples * 1000000L / info.sampleRate;
    }

    @Override
    public final com.google.android.exoplayer2.extractor.SeekMap.SeekPoints getSeekPoints(long timeUs) {
        SeekSource source = this.source;
        BigInteger sample = BigInteger.valueOf(((com.google.android.exoplayer2.extractor.FlacStreamMetadata) source.streamInfo).sampleRate * timeUs / 1000000L);
        long end = source.endPosition;
        long start = source.firstPosition;
        // BigInteger keeps the product of sample and byte span from overflowing a long. Example:
        // start 100, end 1000100, 441000 samples at 44100 Hz, seek to 5 s gives sample 220500 and
        // position 500100.
        long position = sample.multiply(BigInteger.valueOf(end - start)).divide(BigInteger.valueOf(source.totalSamples)).longValue() + start;
        String description = com.google.android.exoplayer2.util.Util.DEVICE_DEBUG_INFO;
        // Backs off 30000 bytes and clamps into start..end-1, so the example above yields 470100.
        // The single point is returned as both seek points.
        long max = Math.max(start, Math.min(position + -30000L, end + -1L));
        com.google.android.exoplayer2.extractor.SeekPoint point;
        return new com.google.android.exoplayer2.extractor.SeekMap.SeekPoints(point = new com.google.android.exoplayer2.extractor.SeekPoint(timeUs, max), point);
    }
}
