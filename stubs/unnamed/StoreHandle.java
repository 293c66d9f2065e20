package unnamed;

/**
 * Stand-in for the ads SDK's storage handle (not on the class path) that a CuiPingSender is made
 * with. Nothing reads members of it.
 */
public class StoreHandle {
}
