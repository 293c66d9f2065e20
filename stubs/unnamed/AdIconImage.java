package unnamed;

/**
 * Stand-in for the ads SDK's icon image of a native ad: it keeps the remote icon it wraps.
 */
public final class AdIconImage {
    public final IconSource source;

    public AdIconImage(IconSource source) {
        this.source = source;
    }
}
