package unnamed;

import android.view.Choreographer;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's AndroidUiFrameClock frame callback: passes the frame time to the
 * awaiting block.
 */
public class FrameCallbackTask implements Choreographer.FrameCallback {
    public final Function1 onFrame;

    public FrameCallbackTask(Function1 onFrame) {
        this.onFrame = onFrame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        onFrame.invoke(frameTimeNanos);
    }
}
