package unnamed;

/**
 * Stand-in for a library's base of named constant values (not on the class path); NamedValue
 * adds the name. It has no members of its own.
 */
public abstract class ValueBase {
}
