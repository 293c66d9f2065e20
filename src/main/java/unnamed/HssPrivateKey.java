/*
 * Holds a multi-level hash-based private key made of levels LMS private keys and levels minus one
 * signatures, and converts it to and from bytes. getInstance accepts an existing key, a
 * DataInputStream, a byte array or any other InputStream, and routes the last two into the stream
 * reader. getEncoded writes the same field order back out. clone, equals and hashCode all build on
 * these fields, and clone goes through a full encode and decode.
 */
package unnamed;

import org.bouncycastle.pqc.crypto.lms.LMSKeyParameters;
import org.bouncycastle.pqc.crypto.lms.LMSPrivateKeyParameters;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HssPrivateKey extends LMSKeyParameters {
    public final int levels;
    public final List lmsKeys;
    public final List lmsSignatures;
    public long index = 0;
    public final long maxIndex;
    public final boolean hasShaKey;

    public HssPrivateKey(int levels, ArrayList lmsKeys, ArrayList lmsSignatures, long index, long maxIndex, boolean hasShaKey) {
        super(true);
        this.levels = levels;
        // unmodifiableList wraps without copying, so the ArrayLists passed in must not be changed
        // afterwards.
        this.lmsKeys = Collections.unmodifiableList(lmsKeys);
        this.lmsSignatures = Collections.unmodifiableList(lmsSignatures);
        this.index = index;
        this.maxIndex = maxIndex;
        this.hasShaKey = hasShaKey;
    }

    public static HssPrivateKey getInstance(Object obj) throws IOException {
        InputStream inputStream = null;
        if (obj instanceof HssPrivateKey) {
            return (HssPrivateKey) obj;
        }
        if (obj instanceof DataInputStream) {
            DataInputStream dataInputStream = (DataInputStream) obj;
            // Version gate: only a leading int of 0 is read as a key; anything else goes to
            // Preconditions.fail.
            if (dataInputStream.readInt() == 0) {
                // Field order is levels, index, maxIndex, flag, then levels keys and levels minus
                // one signatures; for example, 3 levels read 3 keys and 2 signatures. The same
                // stream is passed on, so each parser continues where the previous one stopped.
                int readInt = dataInputStream.readInt();
                long readLong = dataInputStream.readLong();
                long readLong2 = dataInputStream.readLong();
                boolean readBoolean = dataInputStream.readBoolean();
                ArrayList keys = new ArrayList<>();
                ArrayList signatures = new ArrayList<>();
                for (int i = 0; i < readInt; i++) {
                    keys.add(LMSPrivateKeyParameters.getInstance(obj));
                }
                for (int i2 = 0; i2 < readInt - 1; i2++) {
                    signatures.add(LmsSignature.parse(obj));
                }
                return new HssPrivateKey(readInt, keys, signatures, readLong, readLong2, readBoolean);
            }
            Preconditions.fail("unknown version for hss private key");
            return null;
        }
        if (obj instanceof byte[]) {
            HssPrivateKey instance;
            try {
                // Wraps the bytes and recurses into the DataInputStream branch, closing the stream
                // on both success and failure.
                inputStream = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                instance = getInstance(inputStream);
            } catch (Throwable th) {
                if (inputStream != null) {
                    inputStream.close();
                }
                throw th;
            }
            inputStream.close();
            return instance;
        } else if (obj instanceof InputStream) {
            // A DataInputStream is caught by the earlier check, so only other streams are first
            // read fully into a byte array here.
            return getInstance(StreamUtils.readAll((InputStream) obj));
        } else {
            Preconditions.failFor(obj, "cannot parse ");
            return null;
        }
    }

    @Override
    public final Object clone() {
        try {
            // Copies by encoding and decoding, so the copy carries the index as it was at the
            // moment of encoding.
            return getInstance(getEncoded());
        } catch (Exception e) {
            Failures.raise(e.getMessage(), e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && HssPrivateKey.class == obj.getClass()) {
            HssPrivateKey hssPrivateKey = (HssPrivateKey) obj;
            // Every field is compared, including the current index and both lists in order.
            if (this.levels == hssPrivateKey.levels && this.hasShaKey == hssPrivateKey.hasShaKey && this.maxIndex == hssPrivateKey.maxIndex && this.index == hssPrivateKey.index && this.lmsKeys.equals(hssPrivateKey.lmsKeys) && this.lmsSignatures.equals(hssPrivateKey.lmsSignatures)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final synchronized byte[] getEncoded() {
        TaggedHandler taggedHandler;
        taggedHandler = new TaggedHandler(10);
        taggedHandler.writeInt(0);
        taggedHandler.writeInt(this.levels);
        // index can change, so it is read once into a local. Its high 32 bits go first; for
        // example, 0x100000002 is written as 1 then 2.
        long index = this.index;
        taggedHandler.writeInt((int) (index >>> 32));
        taggedHandler.writeInt((int) index);
        long maxIndex = this.maxIndex;
        taggedHandler.writeInt((int) (maxIndex >>> 32));
        taggedHandler.writeInt((int) maxIndex);
        // One raw byte, 1 or 0, written directly to the underlying ByteArrayOutputStream.
        int shaFlag = this.hasShaKey ? 1 : 0;
        ((ByteArrayOutputStream) taggedHandler.target).write(shaFlag);
        // Keys, then signatures, in list order, mirroring the order in which getInstance reads
        // them.
        for (LMSPrivateKeyParameters key : (List<LMSPrivateKeyParameters>) this.lmsKeys) {
            taggedHandler.writeEncoded(key);
        }
        for (LmsSignature signature : (List<LmsSignature>) this.lmsSignatures) {
            taggedHandler.writeEncoded(signature);
        }
        return ((ByteArrayOutputStream) taggedHandler.target).toByteArray();
    }

    @Override
    public final int hashCode() {
        long maxIndex = this.maxIndex;
        long index = this.index;
        // Hashes the same fields that equals compares, folding each long as v ^ (v >>> 32), so
        // equal keys get equal hash codes.
        return (((((((((this.hasShaKey ? 1 : 0) + (this.levels * 31)) * 31) + this.lmsKeys.hashCode()) * 31) + this.lmsSignatures.hashCode()) * 31) + ((int) (maxIndex ^ (maxIndex >>> 32)))) * 31) + ((int) (index ^ (index >>> 32)));
    }
}
