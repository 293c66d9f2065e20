package unnamed;

/**
 * Stand-in for Compose's MagnifierStyle (not on the class path): how a magnifier should look.
 * The platform magnifier made here uses the framework defaults, so it reads nothing from it.
 */
public class MagnifierStyle {
}
