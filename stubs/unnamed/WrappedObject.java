package unnamed;

/**
 * Stand-in for GMS's IObjectWrapper: an object passed across a binder as a wrapper.
 */
public interface WrappedObject {
}
