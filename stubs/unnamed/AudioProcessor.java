package unnamed;

/**
 * Stand-in for media3's AudioProcessor: one step of an audio sink's processor chain. The merged
 * code only builds an empty chain.
 */
public interface AudioProcessor {
}
