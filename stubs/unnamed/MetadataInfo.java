package unnamed;

/**
 * Stand-in for a player or parser value of the merged library code (MetadataInfo).
 */
public class MetadataInfo {
}
