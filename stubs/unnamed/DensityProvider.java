package unnamed;

/**
 * Stand-in for Compose's Density as the placement lambda uses it: dp turned into whole pixels.
 */
public interface DensityProvider {
    int dpToPx(float dp);
}
