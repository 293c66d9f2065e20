package unnamed;

import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters;
import org.bouncycastle.util.Encodable;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Stand-in for BouncyCastle's LMSSignature (package-private in bcprov): one LMS signature as RFC
 * 8554 lays it out (q, the OTS type, C, y, the LMS type, the authentication path), kept in its
 * encoded form.
 */
public final class LmsSignature implements Encodable {
    public final int q;
    public final int otsType;
    public final int sigType;
    private final byte[] encoded;

    private LmsSignature(int q, int otsType, int sigType, byte[] encoded) {
        this.q = q;
        this.otsType = otsType;
        this.sigType = sigType;
        this.encoded = encoded;
    }

    /** Reads one signature from a DataInputStream (at its position) or a byte array. */
    public static LmsSignature parse(Object src) throws IOException {
        if (src instanceof LmsSignature) {
            return (LmsSignature) src;
        }
        if (src instanceof byte[]) {
            return parse(new DataInputStream(new java.io.ByteArrayInputStream((byte[]) src)));
        }
        // Any other InputStream is rejected here, whereas BouncyCastle's LMSSignature.getInstance
        // accepts one by first reading all its bytes.
        if (!(src instanceof DataInputStream)) {
            throw new IllegalArgumentException("cannot parse " + src);
        }
        DataInputStream in = (DataInputStream) src;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        int q = in.readInt();
        out.writeInt(q);
        int otsType = in.readInt();
        out.writeInt(otsType);
        LMOtsParameters ots = LMOtsParameters.getParametersForType(otsType);
        // An unknown type gives an IOException here; BouncyCastle's parser has no such check and
        // fails with a NullPointerException instead.
        if (ots == null) {
            throw new IOException("unknown LM-OTS type " + otsType);
        }
        copy(in, out, ots.getN());
        copy(in, out, ots.getP() * ots.getN());
        int sigType = in.readInt();
        out.writeInt(sigType);
        LMSigParameters sig = LMSigParameters.getParametersForType(sigType);
        if (sig == null) {
            throw new IOException("unknown LMS type " + sigType);
        }
        copy(in, out, sig.getH() * sig.getM());
        out.flush();
        return new LmsSignature(q, otsType, sigType, bytes.toByteArray());
    }

    private static void copy(DataInputStream in, DataOutputStream out, int length) throws IOException {
        byte[] buffer = new byte[length];
        in.readFully(buffer);
        out.write(buffer);
    }

    @Override
    public byte[] getEncoded() {
        return encoded.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LmsSignature && Arrays.equals(encoded, ((LmsSignature) other).encoded);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(encoded);
    }
}
