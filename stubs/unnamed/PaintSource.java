package unnamed;

/** Stand-in for Compose's Brush/paint source of one shape entry. */
public interface PaintSource {
}
