package unnamed;

/**
 * Stand-in for the protobuf-lite message class that ConfigMessage's schema names for its
 * repeated items.
 */
public final class NestedType {
}
