package unnamed;

/**
 * Stand-in for the SecondaryHandler half of a ServicePair (no members are called on it).
 */
public class SecondaryHandler {
}
