package unnamed;

/**
 * Stand-in for the round-function interface of a library's merged bit-mixing state (the
 * CipherState that ActionDispatcher advances): one step over the state, given the buffers.
 */
public interface StateTransform {
    void transformState(byte[] input, byte[] output);
}
