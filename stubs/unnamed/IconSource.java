package unnamed;

/**
 * Stand-in for the ads SDK's remote icon of a native ad, which NativeAdImpl wraps in an
 * AdIconImage; its callers use no member of it.
 */
public interface IconSource {
}
