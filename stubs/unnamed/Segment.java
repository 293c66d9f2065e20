package unnamed;

/**
 * Stand-in for one segment of an animation spec (Compose's Animations.get(index)) or of a segment
 * sequence.
 */
public interface Segment {
}
