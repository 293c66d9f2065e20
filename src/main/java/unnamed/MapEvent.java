package unnamed;

/**
 * Posted when a location for a module was chosen.
 */
public class MapEvent {
}
