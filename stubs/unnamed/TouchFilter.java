package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's PointerInteropFilter: the touch handler given a MotionEvent.
 */
public class TouchFilter {
    public Function1 onTouchEvent;
}
