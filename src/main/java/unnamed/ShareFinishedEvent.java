package unnamed;

/**
 * Posted when a share returned.
 */
public class ShareFinishedEvent {
}
