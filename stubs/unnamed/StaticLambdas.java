package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for the Compose singleton lambdas used as composition-local defaults; nullDefault
 * (kind 0) gives null: no value provided.
 */
public final class StaticLambdas extends Lambda implements Function0 {
    public static final StaticLambdas nullDefault = new StaticLambdas(0);

    public final int kind;

    public StaticLambdas(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
