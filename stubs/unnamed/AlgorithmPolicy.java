package unnamed;

/**
 * Stand-in for Tink's FIPS compatibility of an algorithm: DEFAULT puts no FIPS restriction on it.
 */
public enum AlgorithmPolicy {
    DEFAULT
}
