package unnamed;

/**
 * Posted when a payment completed.
 */
public class PayEvent {
}
