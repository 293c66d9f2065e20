package unnamed;

import android.view.MotionEvent;

import java.util.List;

/** Stand-in for Compose's PointerInputEvent: the pointer samples of one motion event. */
public final class PointerInputBatch {
    public final long uptime;
    public final List pointers;
    public final MotionEvent motionEvent;

    public PointerInputBatch(long uptime, List pointers, MotionEvent motionEvent) {
        this.uptime = uptime;
        this.pointers = pointers;
        this.motionEvent = motionEvent;
    }
}
