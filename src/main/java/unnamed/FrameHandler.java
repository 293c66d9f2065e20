package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import vip.invit.anna.widget.RoundImageView;

/**
 * Plays the masked frames of a RoundImageView: each message shows the next frame and, while the
 * view has more than one frame and a mask, posts the next message 150 ms later.
 */
public class FrameHandler extends Handler {

    public static final long FRAME_DELAY_MS = 150L;

    public final RoundImageView view;

    public FrameHandler(RoundImageView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (view == null || !view.hasMask) {
            return;
        }
        int count = view.frames.size();
        if (count > 0) {
            view.currentFrame = (view.currentFrame + 1) % count;
            view.invalidate();
        }
        // a single frame is drawn once; more frames keep cycling
        if (count != 1) {
            removeMessages(0);
            sendEmptyMessageDelayed(0, FRAME_DELAY_MS);
        }
    }
}
