package unnamed;

/**
 * Posted when a push message reports a completed payment.
 * It is a {@link PayEvent}, which the share screen listens for.
 */
public class PayOkEvent extends PayEvent {
}
