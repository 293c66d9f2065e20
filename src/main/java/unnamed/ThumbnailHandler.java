/*
 * Runs on the main looper, so frame paths posted from a ThumbnailTask thread can be added to the
 * screen's thumbnail adapter.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import vip.invit.anna.video2.VideoEditActivity;
import vip.invit.anna.video2.VideoToMusicEditActivity;

/**
 * Main-thread receiver of a ThumbnailTask: each saved frame is added to the screen's thumbnail
 * strip.
 */
public class ThumbnailHandler extends Handler {
    public final Object activity;

    public ThumbnailHandler(Object activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Ignores MSG_DONE and any message whose payload is not a frame path.
        if (msg.what != ThumbnailTask.MSG_FRAME || !(msg.obj instanceof String)) {
            return;
        }
        // Only the two video edit screens carry a strip; for any other object, or a null adapter,
        // the frame is dropped.
        ThumbnailAdapter adapter = null;
        if (activity instanceof VideoEditActivity) {
            adapter = ((VideoEditActivity) activity).thumbnailAdapter;
        } else if (activity instanceof VideoToMusicEditActivity) {
            adapter = ((VideoToMusicEditActivity) activity).thumbnailAdapter;
        }
        if (adapter != null) {
            adapter.addItem((String) msg.obj);
        }
    }
}
