/*
 * Holds one pointer's sample as final fields, each set once from the constructor's arguments, with
 * no checks.
 */
package unnamed;

import java.util.List;

/** Stand-in for Compose's PointerInputEventData: one pointer in one motion event. */
public final class PointerSample {
    public final long id;
    public final long uptime;
    public final long position;
    public final long screenPosition;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List historical;
    public final long scrollDelta;

    public PointerSample(long id, long uptime, long position, long screenPosition, boolean down,
            float pressure, int type, List historical, long scrollDelta) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.screenPosition = screenPosition;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
    }
}
