package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's GetTextLayoutResult action: adds the source's layout result to the list.
 */
public final class LayoutResultLambda implements Function1 {
    public final LayoutResultSource source;
    public final int kind;

    public LayoutResultLambda(LayoutResultSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object list) {
        Object result = source.layoutResult();
        if (result == null) {
            return false;
        }
        ((List) list).add(result);
        return true;
    }
}
