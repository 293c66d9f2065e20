package unnamed;

import android.view.Choreographer;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a Compose frame-clock awaiter: runs its block with the frame time.
 */
public class FrameAwaiter implements Choreographer.FrameCallback {
    public final Function1 onFrame;

    public FrameAwaiter(Function1 onFrame) {
        this.onFrame = onFrame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        onFrame.invoke(frameTimeNanos);
    }
}
