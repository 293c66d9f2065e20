/*
 * List entry carrying a timestamp in milliseconds and passing 0 to its base.
 */
package unnamed;

public final class TimedItem extends ListEntry {
    public final long timeMillis;

    public TimedItem(long timeMillis) {
        super(0);
        this.timeMillis = timeMillis;
    }
}
