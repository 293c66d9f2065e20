package unnamed;

/**
 * Stand-in for protobuf's ExtensionRegistryLite as a parse argument (no extensions are registered).
 */
public class ExtensionLookup {
}
