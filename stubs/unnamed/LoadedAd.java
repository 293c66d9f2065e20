package unnamed;

/**
 * Stand-in for a loaded ad handed to a load callback. Ads load nothing here.
 */
public class LoadedAd {
}
