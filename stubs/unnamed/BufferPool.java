package unnamed;

/**
 * Stand-in for Tink's StreamingAead as the rewindable-stream role passes it along (it only keeps
 * it).
 */
public interface BufferPool {
}
