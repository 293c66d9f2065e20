package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for the Compose restart lambda of a compose view's Content (kind 6): run with a
 * composer, it composes the view's content again.
 */
public final class ContentUpdate extends Lambda implements Function2 {
    public final int changed;
    public final int kind;
    public final ComposeViewBase view;

    public ContentUpdate(int changed, int kind, ComposeViewBase view) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        view.Content((Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
