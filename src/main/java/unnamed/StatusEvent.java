package unnamed;

/**
 * Posted when the VIP state may have changed.
 */
public class StatusEvent {
}
