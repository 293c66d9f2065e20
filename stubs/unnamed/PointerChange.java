package unnamed;

import java.util.List;

/**
 * Stand-in for Compose's PointerInputChange: one pointer's current and previous position, time
 * and pressed state, and whether a handler consumed it.
 */
public class PointerChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final List historical;
    public final long scrollDelta;
    /**
     * A change here always starts unconsumed, since this constructor takes no initial consumed
     * flag, unlike Compose's, whose isInitiallyConsumed parameter sets it.
     */
    public boolean consumed;

    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, int type,
            List historical, long scrollDelta) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
    }

    public void consume() {
        consumed = true;
    }
}
