package unnamed;

/**
 * Stand-in for Compose UI's InspectorInfo lambda type (the layout inspector's data of a modifier);
 * its callers use no member of it.
 */
public interface InspectorData {
}
