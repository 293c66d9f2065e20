package unnamed;

/**
 * Stand-in for the interpreter that a BaseResolver works for (a library type, not on the class
 * path). Nothing calls members of it here.
 */
public class Interpreter {
}
