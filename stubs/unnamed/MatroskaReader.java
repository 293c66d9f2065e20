package unnamed;

import android.util.SparseArray;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer's MatroskaExtractor: the state its EBML element callbacks read and
 * write. Samples are not decoded here.
 */
public class MatroskaReader {
    public final VarintReader varintReader = new VarintReader();
    public final SparseArray<TrackState> tracks = new SparseArray<>();
    public final ScratchBuffer idBuffer = new ScratchBuffer();
    public final ScratchBuffer scratch = new ScratchBuffer();
    public final ScratchBuffer blockBuffer = new ScratchBuffer();
    public final LongList cueTimes = new LongList();
    public final LongList cuePositions = new LongList();
    public TrackState currentTrack;
    public int state;
    public int trackNumber;
    public int headerSize;
    public int frameCount;
    public int[] laceSizes;
    public int keyframe;
    public int sampleIndex;
    public int blockAddId;
    public int uid;
    public long blockDuration;
    public long blockTimeUs;
    public long clusterTimeUs;
    public long cueOffset;
    public long segmentStart;
    public long timecodeScale = 1000000L;
    public long discardPadding;
    public boolean hasReferenceBlock;
    public boolean initialized;

    /** Makes sure scratch holds at least size bytes of the current block, reading the rest. */
    public void ensureBytes(ExtractorInput input, int size) throws IOException {
        if (scratch.limit >= size) {
            return;
        }
        if (scratch.data.length < size) {
            byte[] grown = new byte[Math.max(scratch.data.length * 2, size)];
            System.arraycopy(scratch.data, 0, grown, 0, scratch.limit);
            scratch.data = grown;
        }
        input.readFully(scratch.data, scratch.limit, size - scratch.limit);
        scratch.limit = size;
    }

    /** Timecode units to microseconds. */
    public long scale(long unscaledTimecode) {
        // Multiplies directly with no overflow guard, unlike ExoPlayer, which scales with
        // Util.scaleLargeTimestamp.
        return unscaledTimecode * timecodeScale / 1000L;
    }

    /** Skips the sample's bytes; returns its size. */
    public int readSample(ExtractorInput input, TrackState track, int size, boolean isBlockGroup) throws IOException {
        // Only skips the bytes; ExoPlayer's extractor writes them to the track's output.
        input.G(size);
        return size;
    }

    /**
     * Empty body; ExoPlayer's version hands the sample's time, flags and size to the track output.
     */
    public void commitSample(TrackState track, long timeUs, int flags, int size, int offset) {
    }

    public void ensureTrack(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.a("Element " + id + " must be in a TrackEntry", null);
        }
    }

    public void ensureMetadata(int id) throws ParserException {
    }
}
