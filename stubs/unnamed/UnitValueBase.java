package unnamed;

/**
 * Stand-in for the base class of the unit (no content) values.
 */
public abstract class UnitValueBase {
}
