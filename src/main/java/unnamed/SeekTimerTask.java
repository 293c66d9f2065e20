package unnamed;

import java.util.TimerTask;

import vip.invit.anna.mvp.ui.MusicRecordActivity;
import vip.invit.anna.mvp.ui.VideoRecordActivity;
import vip.invit.anna.video2.VideoEditActivity;

/**
 * A timer task that hands each tick to its screen's main thread, picked by kind: 0 is the music
 * recorder's one-second clock (DispatchRunnable3 kind 8), 1 and 2 send the video editor's preview
 * back to its resume position, 3 saves the next frame of the web-page video recorder (MultiTaskRunnable's
 * last branch). activity is the screen (for kind 1, the crop listener that holds it).
 */
public final class SeekTimerTask extends TimerTask {
    /** The MultiTaskRunnable kind whose branch saves a recorder frame. */
    private static final int FRAME_KIND = 29;

    public final int kind;
    public final Object activity;

    public SeekTimerTask(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((MusicRecordActivity) activity).runOnUiThread(new DispatchRunnable3(8, this));
                return;
            case 2: {
                VideoEditActivity editor = (VideoEditActivity) activity;
                editor.runOnUiThread(() -> editor.videoView.seekTo((int) editor.resumePosition));
                return;
            }
            case 3: {
                // The page is drawn on the main thread: its frame is taken there and saved as the
                // next numbered image; targetDuration counts the ticks (tenths of a second).
                VideoRecordActivity recorder = (VideoRecordActivity) activity;
                recorder.runOnUiThread(() -> {
                    new MultiTaskRunnable(FRAME_KIND, this, recorder.captureWebView(), false).run();
                    recorder.targetDuration++;
                });
                return;
            }
            default: {
                // Kind 1: the crop strip's CropEventListener holds the editor.
                VideoEditActivity editor = (VideoEditActivity) ((CropEventListener) activity).activity;
                editor.runOnUiThread(() -> editor.videoView.seekTo((int) editor.resumePosition));
                return;
            }
        }
    }
}
