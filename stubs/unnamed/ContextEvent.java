package unnamed;

/**
 * Stand-in for an SDK event delivered with extension context to an EventListener (not on the class path). Nothing reads members of it.
 */
public final class ContextEvent {
}
