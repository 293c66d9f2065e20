package unnamed;

/**
 * Stand-in for Jetpack Compose's ComposerImpl (not on the class path) under its readable name,
 * with the readable calls the merged Compose code makes; the slot and group keeping is rn0's.
 */
public class ComposerImpl extends rn0 implements Composer, GroupComposer {
    private boolean skipping;

    public boolean changed(Object value) {
        return e(value);
    }

    public boolean changed(int value) {
        return e(Integer.valueOf(value));
    }

    public boolean changedLong(long value) {
        return e(Long.valueOf(value));
    }

    public boolean changedInstance(Object value) {
        return e(value);
    }

    /** The name the merged preview code uses for getSkipping. */
    public boolean isSkipping() {
        return getSkipping();
    }

    /** Whether the current group may be skipped: true only when nothing was inserted. */
    public boolean getSkipping() {
        return skipping;
    }

    public void skipToGroupEnd() {
        skipping = false;
    }

    public void startGroup(int key) {
        S(key);
    }

    public void startReplaceableGroup(int key) {
        S(key);
    }

    /** The name the merged animation code uses for startReplaceableGroup. */
    public void openGroup(int key) {
        S(key);
    }

    /** The name the merged animation code uses for endGroup. */
    public void closeGroup(boolean restartable) {
        p(restartable);
    }

    public void startRestartGroup(int key) {
        T(key);
    }

    public ScopeUpdate endGroup() {
        p(false);
        return null;
    }

    public void endGroup(boolean restartable) {
        p(restartable);
    }

    public ScopeUpdate endRestartGroup() {
        return r();
    }

    public Object rememberedValue() {
        return y();
    }

    public void updateRememberedValue(Object value) {
        e0(value);
    }
}
