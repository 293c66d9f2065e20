package unnamed;

import java.io.OutputStream;

/**
 * Stand-in for BouncyCastle's DEROutputStream (mode 0) and DLOutputStream (mode 1): the ASN.1
 * writer of TaggedHandler2 over the same stream, remembering which encoding it writes.
 */
public class DerEncoder extends TaggedHandler2 {
    public final int mode;

    public DerEncoder(OutputStream out, int mode) {
        super(2, out);
        this.mode = mode;
    }
}
