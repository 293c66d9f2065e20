package unnamed;

/**
 * Stand-in for a merged Glide loader (obfuscated name, not on the class path) that a
 * ComponentFactory builds: kind 3 loads URLs through an OkHttp client (Glide's okhttp3
 * integration, not on the class path), kind 1 through a ti2.
 */
public final class y50 implements fx3 {
    public final int kind;
    public final Object source;

    public y50(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
