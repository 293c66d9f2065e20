package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the merged Compose graphics-layer blocks (Function1 on the layer scope) passed with
 * a placement; kind 3 carries the frame snapshot whose transform the layer takes.
 */
public final class LayerBlock implements Function1 {
    public final int kind;
    public final Object value;

    public LayerBlock(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object layerScope) {
        return kotlin.Unit.INSTANCE;
    }
}
