package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A merged no-argument action whose kind chooses the branch: kind 17 is the click action of a
 * Compose click semantics node, calling its target's onClick.
 */
public final class IndexedAction implements Function0 {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                ((ClickTarget) target).onClick();
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("IndexedAction kind " + kind + " has no branch");
        }
    }
}
