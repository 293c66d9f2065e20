package unnamed;

/**
 * Posted when a push message reports a completed payment.
 */
public class PayOkEvent {
}
