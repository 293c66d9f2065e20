package unnamed;

/**
 * Stand-in for a library's resolver base (not on the class path): keeps the interpreter it
 * resolves for.
 */
public abstract class BaseResolver {
    public final Interpreter interpreter;

    protected BaseResolver(Interpreter interpreter) {
        this.interpreter = interpreter;
    }
}
