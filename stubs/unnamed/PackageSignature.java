package unnamed;

/**
 * Stand-in for Play services' certificate of an app package (not on the class path): the
 * certificate's encoded bytes.
 */
public class PackageSignature {
    public final byte[] certBytes;

    public PackageSignature(byte[] certBytes) {
        this.certBytes = certBytes;
    }
}
