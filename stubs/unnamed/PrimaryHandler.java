package unnamed;

/**
 * Stand-in for the PrimaryHandler half of a ServicePair (no members are called on it).
 */
public class PrimaryHandler {
}
