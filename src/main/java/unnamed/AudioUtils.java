package unnamed;

import android.media.MediaMetadataRetriever;
import android.util.Log;

/** Reads facts about an audio file. */
public final class AudioUtils {

    private AudioUtils() {
    }

    /** The length of the audio at path in milliseconds, or 0 when it can't be read. */
    public static long getDurationMs(String path) {
        if (path == null || path.isEmpty()) {
            return 0L;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            Log.w("AudioUtils", "no duration for " + path, e);
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }
}
