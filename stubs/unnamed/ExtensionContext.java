package unnamed;

/**
 * Stand-in for the extension context that comes with a ContextEvent (an SDK type, not on the class path). Nothing reads members of it.
 */
public final class ExtensionContext {
}
