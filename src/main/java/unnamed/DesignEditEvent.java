package unnamed;

/**
 * Posted when a module of a page was edited.
 */
public class DesignEditEvent {
}
