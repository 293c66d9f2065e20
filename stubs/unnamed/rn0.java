package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Jetpack Compose's ComposerImpl (not on the class path) with the calls the merged
 * Compose code makes under their obfuscated names: T startRestartGroup, S startReplaceableGroup,
 * p(false) endReplaceableGroup, e(value) changed, y() rememberedValue, e0(value)
 * updateRememberedValue, j(local) consume a composition local, r() endRestartGroup.
 */
public class rn0 implements an0 {
    /** Compose's Composer.Empty: no value remembered yet. */
    public static final Object EMPTY = ComposerDefaults.EMPTY;

    private final List<Object> slots = new ArrayList<>();
    private final List<Integer> groups = new ArrayList<>();
    private final Map<Object, Object> locals = new HashMap<>();
    private int cursor;

    public void T(int key) {
        groups.add(key);
    }

    public void S(int key) {
        groups.add(key);
    }

    public void p(boolean restartable) {
        if (!groups.isEmpty()) {
            groups.remove(groups.size() - 1);
        }
    }

    /** Whether value differs from the one stored in the next slot; stores it. */
    public boolean e(Object value) {
        Object old = cursor < slots.size() ? slots.get(cursor) : EMPTY;
        if (cursor < slots.size()) {
            slots.set(cursor, value);
        } else {
            slots.add(value);
        }
        cursor++;
        return old == EMPTY || (old == null ? value != null : !old.equals(value));
    }

    public Object y() {
        return cursor < slots.size() ? slots.get(cursor) : EMPTY;
    }

    public void e0(Object value) {
        if (cursor < slots.size()) {
            slots.set(cursor, value);
        } else {
            slots.add(value);
        }
        cursor++;
    }

    public Object j(Object local) {
        return locals.get(local);
    }

    public void provide(Object local, Object value) {
        locals.put(local, value);
    }

    /** Ends the restart group; the scope whose update block is set to recompose it. */
    public ScopeUpdate r() {
        if (!groups.isEmpty()) {
            groups.remove(groups.size() - 1);
        }
        return new ScopeUpdate();
    }
}
