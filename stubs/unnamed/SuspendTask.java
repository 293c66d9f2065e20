package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a merged Kotlin suspend lambda launched in a coroutine scope: kind 2 loads the
 * pending fonts of an AsyncFontLoad.
 */
public final class SuspendTask implements Function2 {
    public final Object target;
    public final Object continuation;
    public final int kind;

    public SuspendTask(Object target, Object continuation, int kind) {
        this.target = target;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (kind == 2) {
            ((AsyncFontLoad) target).load();
        }
        return kotlin.Unit.INSTANCE;
    }
}
