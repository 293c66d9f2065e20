package unnamed;

/**
 * Stand-in for the serialization library's descriptor kind (kotlinx.serialization's SerialKind,
 * not on the class path): what kind of value a TypeDescriptor describes.
 */
public abstract class DescriptorKind {
}
