package unnamed;

/**
 * Posted when a module of the card was added.
 */
public class ModuleEvent {
}
