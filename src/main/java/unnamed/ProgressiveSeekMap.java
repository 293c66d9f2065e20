package unnamed;

import java.math.BigInteger;

public final class ProgressiveSeekMap implements SeekMap {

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
        StreamInfo info = (StreamInfo) source.streamInfo;
        return source.totalSamples * 1000000L / info.sampleRate;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekSource source = this.source;
        BigInteger sample = BigInteger.valueOf(((StreamInfo) source.streamInfo).sampleRate * timeUs / 1000000L);
        long end = source.endPosition;
        long start = source.firstPosition;
        long position = sample.multiply(BigInteger.valueOf(end - start)).divide(BigInteger.valueOf(source.totalSamples)).longValue() + start;
        String description = PlatformInfo.DESCRIPTION;
        long max = Math.max(start, Math.min(position + -30000L, end + -1L));
        SeekPoint point;
        return new SeekPoints(point = new SeekPoint(timeUs, max), point);
    }
}
