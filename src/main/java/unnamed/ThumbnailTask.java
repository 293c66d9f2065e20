package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Extracts frames for a video trim strip on its own thread: count frames spread evenly over the
 * duration, each scaled to the thumbnail width and saved as a JPEG in the output folder. Each
 * saved file's path goes to the handler (what 0), then what 1 when done. Setting
 * state.cancelled stops it between frames.
 */
public class ThumbnailTask extends Thread {
    public static final int MSG_FRAME = 0;
    public static final int MSG_DONE = 1;

    /** Cancellation flag shared with the screen. */
    public final State state = new State();
    public final int width;
    public final Handler handler;
    public final String videoPath;
    public final String outputDir;
    public final long durationMs;
    public final int count;

    public ThumbnailTask(int width, Handler handler, String videoPath, String outputDir, long durationMs, int count) {
        super("ThumbnailTask");
        this.width = width;
        this.handler = handler;
        this.videoPath = videoPath;
        this.outputDir = outputDir;
        this.durationMs = durationMs;
        this.count = count;
    }

    @Override
    public void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            File dir = new File(outputDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            long stepUs = count > 0 ? durationMs * 1000L / count : 0L;
            for (int i = 0; i < count && !state.cancelled; i++) {
                Bitmap frame = retriever.getFrameAtTime(i * stepUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    continue;
                }
                Bitmap scaled = frame;
                if (width > 0 && frame.getWidth() > 0) {
                    int height = Math.max(1, frame.getHeight() * width / frame.getWidth());
                    scaled = Bitmap.createScaledBitmap(frame, width, height, true);
                }
                File out = new File(dir, "thumb_" + System.currentTimeMillis() + "_" + i + ".jpg");
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    scaled.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                }
                if (!state.cancelled) {
                    handler.sendMessage(Message.obtain(handler, MSG_FRAME, out.getAbsolutePath()));
                }
            }
        } catch (RuntimeException | IOException e) {
            Preconditions.logException(e);
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // releasing a retriever that never opened a source
            }
        }
        if (!state.cancelled) {
            handler.sendEmptyMessage(MSG_DONE);
        }
    }

    /** The task's cancellation flag. */
    public static final class State {
        public volatile boolean cancelled;
    }
}
