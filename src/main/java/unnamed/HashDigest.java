package unnamed;

/**
 * A message digest used under a HMAC (block size 64 bytes).
 */
public interface HashDigest extends Digest {
}
