package unnamed;

import com.google.common.base.Function;

/**
 * Stand-in for the ads SDK's view-signal step (kind 8) run on the loaded config: builds the signal
 * text for a view and a query. No ads service runs here, so the signal is empty.
 */
public final class FeatureActivityManagerExtension implements Function {
    public final int kind;
    public final Object config;
    public final Object context;
    public final Object view;
    public final Object query;

    public FeatureActivityManagerExtension(int kind, Object config, Object context, Object view, Object query) {
        this.kind = kind;
        this.config = config;
        this.context = context;
        this.view = view;
        this.query = query;
    }

    @Override
    public Object apply(Object input) {
        return "";
    }
}
