package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the NavHost's default lambdas: enter and exit give no transition (null), the
 * content key is the entry itself.
 */
public final class NavLambdas implements Function1 {
    public static final NavLambdas ENTER = new NavLambdas(0);
    public static final NavLambdas EXIT = new NavLambdas(1);
    public static final NavLambdas CONTENT_KEY = new NavLambdas(2);
    public final int kind;

    private NavLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kind == 2 ? value : null;
    }
}
