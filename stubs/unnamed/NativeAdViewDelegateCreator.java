package unnamed;

/**
 * Stand-in for the ads SDK's remote interface that creates native ad view delegates (not on the
 * class path). Ads load nothing here, so it declares no calls.
 */
public interface NativeAdViewDelegateCreator {
}
