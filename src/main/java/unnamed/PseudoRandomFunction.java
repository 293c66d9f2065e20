package unnamed;

/**
 * A keyed function that maps data to a tag of the asked length.
 */
public interface PseudoRandomFunction {

    byte[] computeTag(int length, byte[] data);
}
