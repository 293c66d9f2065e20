package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the lambda that formats one font-variation setting ("'wght' 700") for
 * Paint.setFontVariationSettings; kind is R8's merged-kind selector.
 */
public final class VariationFormatter implements Function1<Object, CharSequence> {
    public final int kind;
    public final Object density;

    public VariationFormatter(int kind, Object density) {
        this.kind = kind;
        this.density = density;
    }

    @Override
    public CharSequence invoke(Object setting) {
        return String.valueOf(setting);
    }
}
