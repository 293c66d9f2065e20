package unnamed;

/**
 * Stand-in for protobuf's ExtensionRegistryLite as parsers take it.
 */
public class ParseContext {
}
