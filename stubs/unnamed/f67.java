package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Stand-in for ExoPlayer's SEI payload consumer (caption data at a time stamp).
 */
public interface f67 {
    void dispatchTick(long timeUs, ParsableByteArray reader);
}
