package unnamed;

/**
 * Stand-in for a library mapping wrapper around a provider input.
 */
public class ProviderMapper {
    public final Object input;
    public final Object extra;
    public final int kind;

    public ProviderMapper(Object input, Object extra, int kind) {
        this.input = input;
        this.extra = extra;
        this.kind = kind;
    }
}
