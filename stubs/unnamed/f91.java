package unnamed;

/**
 * Stand-in for Jetpack Compose's Density (not on the class path) under its obfuscated name:
 * getDensity is the pixels per dp and X1 the font scale.
 */
public interface f91 {
    float getDensity();

    float X1();
}
