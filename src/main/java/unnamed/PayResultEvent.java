package unnamed;

/**
 * Posted when a payment flow (WeChat Pay, web pay) returned, so the pay screen checks the order.
 */
public class PayResultEvent {
}
