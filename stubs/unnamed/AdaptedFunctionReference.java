package unnamed;

import com.google.common.base.Function;

/**
 * Stand-in for the ads SDK's signal step (kind 15) run on the loaded config: builds the signal
 * text for a context. No ads service runs here, so the signal is empty.
 */
public final class AdaptedFunctionReference implements Function {
    public final int kind;
    public final Object config;
    public final Object context;

    public AdaptedFunctionReference(int kind, Object config, Object context) {
        this.kind = kind;
        this.config = config;
        this.context = context;
    }

    @Override
    public Object apply(Object input) {
        return "";
    }
}
