package unnamed;

/**
 * Stand-in for the scope that the tag manager interpreter passes to a called function or member.
 */
public class ScriptContext extends ScriptScope {
    public ScriptContext(ScriptScope parent) {
        super(parent);
    }
}
