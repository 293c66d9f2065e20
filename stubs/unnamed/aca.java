package unnamed;

/**
 * Stand-in for one element of the GMS internal two-list result builder.
 */
public class aca {
}
