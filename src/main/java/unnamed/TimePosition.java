/*
 * An immutable pair of a time and a position, with ZERO as the origin and value equality on both
 * fields.
 */
package unnamed;

public final class TimePosition {
    public static final TimePosition ZERO = new TimePosition(0L, 0L);

    public final long position;

    public final long timeUs;

    /**
     * Arguments come time first and position second, the reverse of the field order.
     */
    public TimePosition(final long timeUs, final long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final TimePosition timePosition = (TimePosition)o;
        return timeUs == timePosition.timeUs && position == timePosition.position;
    }

    @Override
    public int hashCode() {
        // Each long is cut to its low 32 bits, so timeUs 1 and position 2 give 33.
        return (int)timeUs * 31 + (int)position;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[").append("timeUs=").append(timeUs).append(", position=").append(position).append("]");
        return sb.toString();
    }
}
