package unnamed;

/**
 * Posted when a module of a card page was moved.
 */
public class ModuleMoveEvent {
}
