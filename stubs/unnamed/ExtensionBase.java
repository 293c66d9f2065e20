package unnamed;

/**
 * Stand-in for the library base class of NoOpExtension: an extension point that does nothing
 * unless a subclass adds behaviour.
 */
public abstract class ExtensionBase {
}
