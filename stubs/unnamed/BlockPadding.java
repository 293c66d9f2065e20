package unnamed;

import java.security.SecureRandom;

/**
 * Stand-in for BouncyCastle's BlockCipherPadding as the merged classes implement it.
 */
public interface BlockPadding {
    void setRandom(SecureRandom random);

    int addPadding(int offset, byte[] block);

    int getPadLength(byte[] block) throws InvalidCipherTextError;

    void release();
}
