package unnamed;

/**
 * Stand-in for Jetpack Compose's Composer interface (androidx.compose.runtime.Composer, not on the
 * class path), under the obfuscated name the merged Compose code uses; ComposerImpl is rn0.
 */
public interface an0 {
}
