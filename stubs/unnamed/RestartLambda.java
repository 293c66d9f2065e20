package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for the Compose restart block of a saveable-state provider: run again with a composer,
 * it provides the same content under the same key once more.
 */
public final class RestartLambda extends Lambda implements Function2 {
    public final StateHolder owner;
    public final Object key;
    public final Object content;
    public final int changed;
    public final int kind;

    public RestartLambda(StateHolder owner, Object key, Object content, int changed, int kind) {
        super(2);
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        owner.provideState(key, content, composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
