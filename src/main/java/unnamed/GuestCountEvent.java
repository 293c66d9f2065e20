package unnamed;

/**
 * Asks the guest screens to reload the guest counts; total is how many guests the card has, as
 * the server counted them.
 */
public class GuestCountEvent {
    public final int total;

    public GuestCountEvent(int total) {
        this.total = total;
    }
}
