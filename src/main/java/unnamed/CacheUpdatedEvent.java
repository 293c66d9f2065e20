package unnamed;

/**
 * Posted when an image was saved to the local cache.
 */
public class CacheUpdatedEvent {
}
