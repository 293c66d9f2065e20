package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the tag manager interpreter's command enum, looked up by its numeric id.
 */
public final class ScriptCommand {
    public static final Map<Integer, ScriptCommand> BY_ID = new HashMap<>();

    public final int id;
    public final String name;

    public ScriptCommand(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
