package unnamed;

/**
 * Stand-in for the nested protobuf-lite message type of ConfigMessage's config field.
 */
public final class ConfigEntry {
}
