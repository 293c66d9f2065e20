package unnamed;

/**
 * Stand-in for androidx's MenuProvider as a menu host keeps it.
 */
public interface MenuContributor {
}
