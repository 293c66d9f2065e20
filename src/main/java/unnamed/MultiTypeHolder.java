/*
 * Holds one of many unrelated roles, chosen by the integer `type` that each constructor fixes,
 * with a role-specific object in `payload` and a role-specific integer in `size`. Depending on the
 * constructor, the instance acts as a MAC over a KgcmCipher, a keyed-digest tag generator, an
 * entropy source, a one-based binary heap of HeapEntry, a Float vector, a reader of
 * length-prefixed variable integers, a cursor over a SparseArray, a dialog, task or ping callback,
 * or a text-hashing routine. Each method casts `payload` to the type its role needs without
 * checking `type`, so calling a method built for another role fails with ClassCastException.
 * `size` can be a bit length, a heap count, a vector length, a running byte count, a cursor or a
 * list index.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.os.Parcel;
import android.util.ArrayMap;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.Result;
import vip.invit.anna.mvp.ui.AddPageActivity;
import vip.invit.anna.mvp.ui.CardDesignActivity;
import vip.invit.anna.mvp.ui.LanguageActivity;
import vip.invit.anna.mvp.ui.MusicListActivity;

public class MultiTypeHolder
        implements TipDialogListener, MacAlgorithm, ViewActionCommand, TaskContinuation,
        JsonParamsWritable, ValueFuture, EntropySupplier, OverrideResolver {
    /**
     * Role tag. Only onCancel, onConfirm, toString, onError and onResult branch on it; every other
     * method assumes the matching constructor was used.
     */
    public final int type;
    /**
     * Role object. It is not final because appendNodes replaces it with a larger array when it
     * fills up.
     */
    public Object payload;

    /**
     * Meaning depends on the role. It is MAC size in bits for the cipher roles, entry count for
     * the heap and node list, running bytes consumed for the varint readers, a cursor for
     * floorValue, and a list index for the dialog callbacks.
     */
    public int size;

    /**
     * Feeds len bytes of input starting at inOff into the cipher as associated data. The callee
     * takes offset and length before the array.
     */
    @Override
    public void update(byte[] input, int inOff, int len) {
        ((KgcmCipher) payload).processAadBytes(inOff, len, input);
    }

    /**
     * Plain constructor for roles that need no set-up, such as dialog, task and ping callbacks,
     * where `size` usually carries an index or code.
     */
    public MultiTypeHolder(int size, int type, Object payload) {
        this.type = type;
        this.payload = payload;
        this.size = size;
    }

    /**
     * Entropy role (type 8). A null SecureRandom falls back to the shared default, and `size` is
     * the entropy length in bits.
     */
    public MultiTypeHolder(int size, SecureRandom secureRandom) {
        this.type = 8;
        if (secureRandom == null) {
            secureRandom = SecureRandoms.getDefault();
        } else {
            ThreadLocal threadLocal = SecureRandoms.threadLocal;
        }
        this.payload = secureRandom;
        this.size = size;
    }

    /**
     * JSON parameter role (type 25). writeJson emits `size` as the code and the map entries as
     * parameters.
     */
    public MultiTypeHolder(int size, Map hashMap) {
        this.type = 25;
        this.size = size;
        payload = hashMap;
    }

    /**
     * Digest role (type 9). `i` becomes the output length in bytes used by computeKgmac and
     * computeTag. A null digest is rejected by the helper; the `throw null` after it ends the
     * branch even if the helper returns.
     */
    public MultiTypeHolder(DigestAlgorithm digest, int i) {
        this.type = 9;
        if (digest == null) {
            Preconditions.throwNullPointer("digest == null");
            throw null;
        }
        payload = DigestFactory.create(digest);
        this.size = i;
    }

    /**
     * Brand-list role (type 19). `size` is the major brand that toString formats. The array is
     * copied, so later edits to the caller's array do not show through, and null becomes the
     * shared empty view.
     */
    public MultiTypeHolder(int size, int[] f4Format) {
        this.type = 19;
        this.payload = (f4Format == null) ?
                IntArrayView.EMPTY : new IntArrayView(f4Format.length, Arrays.copyOf(f4Format, f4Format.length));
        this.size = size;
    }

    public MultiTypeHolder(BackingSource source, int i) {
        this.type = 17;
        // Null is rejected here, at construction time, instead of at first use.
        NullChecks.checkNotNull(source);
        this.payload = source;
        this.size = i;
    }

    /**
     * Only the tag is set; payload stays null and size stays 0.
     */
    public MultiTypeHolder(char ignored, int type) {
        this.type = type;
    }

    public MultiTypeHolder(String value) {
        this.type = 16;
        this.payload = value;
        this.size = 0;
    }

    /**
     * The argument is only checked for null and is not stored; size is set to 1.
     */
    public MultiTypeHolder(byte[] value) {
        this.type = 16;
        Objects.requireNonNull(value);
        this.payload = null;
        this.size = 1;
    }

    /**
     * Type 20 builds the HashEncoder that computeHashes writes with, and `size` is its queue
     * capacity. Any other type builds a zero-filled Float vector of `size` entries for dotProduct;
     * for example, size 3 gives [0.0, 0.0, 0.0]. A negative size throws NegativeArraySizeException
     * in the vector branch.
     */
    public MultiTypeHolder(int size, int type) {
        this.type = type;
        switch (type) {
            case 20:
                this.payload = new HashEncoder(15);
                this.size = size;
                break;
            default:
                this.size = size;
                Float[] fArr = new Float[size];
                for (int i2 = 0; i2 < size; i2++) {
                    fArr[i2] = 0.0f;
                }
                this.payload = fArr;
                break;
        }
    }

    /**
     * Type 18 gets the buffer for readVarintFromStream and type 26 the SparseArray for floorValue.
     * Every other type gets the buffer for readVarintFromBuffer. Each 8-byte buffer holds a lead
     * byte plus up to seven more. `size` stays 0 except for type 26, where -1 marks a cursor not
     * yet placed.
     */
    public MultiTypeHolder(int type, byte mode) {
        this.type = type;
        switch (type) {
            case 18:
                payload = new VarintBuffer(8);
                break;
            case 26:
                payload = new SparseArray<>();
                size = -1;
                break;
            default:
                payload = new ScratchBuffer(8);
                break;
        }
    }

    private final void handleError(Throwable th) {}

    /**
     * Requires the key length to equal `size` and the nonce to be exactly 32 bytes, then derives
     * the tag with direction 3. The trailing return null is reached only if the throwing helper
     * returns.
     */
    public byte[] computeTag(byte[] k, byte[] nonce) {
        String error = null;
        if (k.length == size) {
            if (nonce.length == 32) {
                return computeKgmac(3, k, nonce);
            }
            error = "wrong address length";
        } else {
            error = "wrong key length";
        }
        Preconditions.throwIllegalArgument(error);
        return null;
    }

    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        // Output shape: "params" holds a "firstline" object with "code" set to size, followed by
        // the map's entries written into the same "params" object.
        int code = size;
        Map<String, Object> parMap = (Map<String, Object>) payload;
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(code);
        jsonWriter.endObject();
        JsonWriters.writeMap(jsonWriter, parMap);
        jsonWriter.endObject();
    }

    /**
     * `size` holds the BottomSheetBehavior state to switch to. Returning true reports the click as
     * handled.
     */
    @Override
    public boolean onClickHide(View view) {
        ((BottomSheetBehavior) payload).setState(size);
        return true;
    }

    /**
     * Walks the linked chain through `next` and appends each node whose name is not already among
     * the first `size` entries. Names are checked against entries added earlier in the same call,
     * so duplicates inside the chain are also dropped. The inner loop is a linear search that ends
     * with a single break per node.
     */
    public void appendNodes(NamedNode node) {
        while (node != null) {
            int i = 0;
            while (true) {
                int count = size;
                NamedNode[] nodes = (NamedNode[]) payload;
                if (i < count) {
                    // A node whose name is already present is skipped.
                    if (!nodes[i].name.equals(node.name)) {
                        i++;
                        continue;
                    }
                } else {
                    // When the array is full, it grows by six slots; for example, a full array of
                    // length 2 becomes length 8 with both entries copied.
                    if (count >= nodes.length) {
                        NamedNode[] grown = new NamedNode[nodes.length + 6];
                        System.arraycopy(nodes, 0, grown, 0, count);
                        payload = grown;
                        nodes = grown;
                    }
                    nodes[size++] = node;
                }
                node = (NamedNode) node.next;
                break;
            }
        }
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        try {
            return ((KgcmCipher) payload).doFinal(out, outOff);
        } catch (CipherDataException ex) {
            TypeSwitchHelper.throwIllegalState(ex);
            return 0;
        }
    }

    /**
     * Absorbs, in this order, a prefix built from `size` and the direction, then the key, then the
     * IV, and produces `size` output bytes. Extendable-output digests are squeezed for exactly
     * `size` bytes; other digests write their own final output from offset 0.
     */
    public byte[] computeKgmac(int direction, byte[] k, byte[] iv) {
        int s = size;
        byte[] littleEndianImpl = AbstractDataEncoder.longToBytes(s, direction);
        KeyedDigest digest = (KeyedDigest) payload;
        digest.update(littleEndianImpl, 0, littleEndianImpl.length);
        digest.update(k, 0, k.length);
        digest.update(iv, 0, iv.length);
        byte[] out = new byte[s];
        if (digest instanceof ExtendableOutputDigest) {
            ((ExtendableOutputDigest) digest).finishOutput(0, s, out);
        } else {
            digest.doFinal(out, 0);
        }
        return out;
    }

    @Override
    public int entropySize() {
        // Bit count; getEntropy rounds it up to whole bytes.
        return size;
    }

    /**
     * Heap slots start at index 1 and slot 0 is unused, so the parent of k is k >> 1; for example,
     * slot 5 climbs through 2 to the root at 1. Each parent that yields is moved down into slot k
     * with its index updated. The entry is written only once, at its final slot, and its index is
     * recorded there so removeNode can find it later.
     */
    public void siftUp(int k, HeapEntry node) {
        while (k > 1) {
            int parentIndex = k >> 1;
            HeapEntry parentNode = ((HeapEntry[]) payload)[parentIndex];
            Objects.requireNonNull(parentNode);
            if (Comparisons.compare(0L, node.key - (long) parentNode.key) <= 0) {
                break;
            }
            parentNode.index = k;
            ((HeapEntry[]) payload)[k] = parentNode;
            k = parentIndex;
        }

        ((HeapEntry[]) payload)[k] = node;
        node.index = k;
    }

    /**
     * Reads a variable-length integer. The position of the highest set bit in the lead byte gives
     * the number of extra bytes, that marker bit is cleared, and the extra bytes are appended
     * big-endian. For example, lead 0x41 has its marker at 0x40, so one extra byte follows; with
     * 0x23 the result is 0x0123 = 291 and size grows by 2. A zero lead byte returns Long.MIN_VALUE
     * and does not add to size.
     */
    public long readVarintFromBuffer(InputReader reader) {
        ScratchBuffer buffer = (ScratchBuffer) payload;
        reader.readFully(0, 1, false, buffer.data);
        int length = 1;
        int i = 0;
        int i2 = buffer.data[0] & 255;
        if (i2 == 0) {
            return Long.MIN_VALUE;
        }
        int i3 = 128;
        int i4 = 0;
        while ((i2 & i3) == 0) {
            i3 >>= 1;
            i4++;
        }
        long i5 = i2 & (~i3);
        reader.readFully(1, i4, false, buffer.data);
        while (i < i4) {
            i5 = (i5 << 8) | (buffer.data[i + 1] & 255);
            i++;
        }
        size += i4 + length;
        return i5;
    }

    @Override
    public String getAlgorithmName() {
        // The name is the underlying block engine's name with "-KGMAC" appended.
        return ((KgcmCipher) payload).engine.getAlgorithmName().concat("-KGMAC");
    }

    /**
     * Rounds the bit count up to bytes; for example, size 12 gives (12 + 7) / 8 = 2 bytes. A
     * PresetSecureRandom is read with nextBytes; any other source is asked for generateSeed.
     */
    @Override
    public byte[] getEntropy() {
        RandomSource randomSource = (RandomSource) payload;
        SecureRandom secureRandom = randomSource.random;
        boolean z = secureRandom instanceof PresetSecureRandom;
        int i = size;
        int i2 = (i + 7) / 8;
        if (!z) {
            return secureRandom.generateSeed(i2);
        }

        byte[] bArr = new byte[i2];
        secureRandom.nextBytes(bArr);
        return bArr;
    }

    @Override
    public int getMacSize() {
        // Converts the MAC size from bits to bytes, so 128 gives 16. Bits beyond a whole byte are
        // dropped.
        return size / 8;
    }

    /**
     * An index of -1 marks an entry that is not in the heap, and such an entry is rejected. The
     * last entry, at slot `size`, is detached and the count drops by one. If the removed entry was
     * that last entry, nothing else moves. Otherwise the last entry fills the hole at k: it stays
     * put when its key ties with the removed key, is sifted down through the children, or is
     * passed to siftUp, depending on the comparison result.
     */
    public void removeNode(HeapEntry node) {
        int k = node.index;
        if (k == -1) {
            Preconditions.throwIllegalArgument("Failed requirement.");
            return;
        }
        int i = size;
        HeapEntry lastNode = ((HeapEntry[]) payload)[i];
        Objects.requireNonNull(lastNode);
        node.index = -1;
        ((HeapEntry[]) payload)[i] = null;
        size = i - 1;

        if (node == lastNode) {
            return;
        }
        long nodePri = node.key;
        int isPri = Comparisons.compare(0L, lastNode.key - nodePri);
        if (isPri == 0) {
            ((HeapEntry[]) payload)[k] = lastNode;
            lastNode.index = k;
            return;
        }

        if (isPri < 0) {
            int j;
            while (true) {
                // Left child is 2k and right child is 2k + 1. Both exist when r <= size, only the
                // left exists when j == size, and none exists when j > size.
                j = k << 1;
                int r = j + 1;
                if (r <= size) {
                    HeapEntry node2 = ((HeapEntry[]) payload)[j];
                    Objects.requireNonNull(node2);
                    HeapEntry node3 = ((HeapEntry[]) payload)[r];
                    Objects.requireNonNull(node3);
                    // Of the two children, the one that the comparison favours becomes the
                    // candidate to move up.
                    if (Comparisons.compare(0L, node3.key - node2.key) >= 0) {
                        node2 = node3;
                    }

                    long lastPri = lastNode.key;
                    if (Comparisons.compare(0L, node2.key - lastPri) <= 0) {
                        break;
                    }
                    int retKIndex = node2.index;
                    node2.index = k;
                    ((HeapEntry[]) payload)[k] = node2;
                    k = retKIndex;
                } else if (j > size) {
                    break;
                } else {
                    HeapEntry node4 = ((HeapEntry[]) payload)[j];
                    Objects.requireNonNull(node4);
                    long lastPri = lastNode.key;
                    if (Comparisons.compare(0L, node4.key - lastPri) <= 0) {
                        break;
                    }
                    int retKIndex = node4.index;
                    node4.index = k;
                    ((HeapEntry[]) payload)[k] = node4;
                    k = retKIndex;
                }
            }

            ((HeapEntry[]) payload)[k] = lastNode;
            lastNode.index = k;
        } else {
            siftUp(k, lastNode);
        }
    }

    /**
     * Sums the element-wise products over this vector's `size`; for example, [1, 2] with [3, 4]
     * gives 11. The other vector must have at least as many entries.
     */
    public float dotProduct(MultiTypeHolder other) {
        Objects.requireNonNull(other);
        float norm = 0.0f;
        for (int i = 0; i < size; i++) {
            norm += ((Float[]) payload)[i] * ((Float[]) other.payload)[i];
        }
        return norm;
    }

    /**
     * Only an IV-carrying parameter is accepted. Its bytes are the IV and its delegate the key,
     * and the cipher is initialised for encryption with `size` as the MAC length in bits.
     */
    @Override
    public void init(CipherParams params) {
        if (params instanceof ByteSliceStream) {
            ByteSliceStream parametersWithIV = (ByteSliceStream) params;
            byte[] iv = parametersWithIV.bytes;
            SecretKeyParams keyParams = (SecretKeyParams) parametersWithIV.delegate;
            ((KgcmCipher) payload).init(true, new AeadParams(keyParams, size, iv, null));
            return;
        }
        Preconditions.throwIllegalArgument("KGMAC requires ParametersWithIV");
    }

    /**
     * `size` is a cursor kept between calls, so nearby versions need few steps. It moves back
     * while its key exceeds the version and forward while the next key is still <= version. It
     * returns the entry with the greatest key <= version, or the first entry when the version is
     * below every key; for example, keys 1, 5, 9 with version 6 return the value stored under 5.
     */
    public Object floorValue(int version) {
        SparseArray sparseArray = (SparseArray) payload;
        if (size == -1) {
            size = 0;
        }
        while (size > 0 &&
                version < sparseArray.keyAt(size)) {
            size--;
        }

        while (size < sparseArray.size() - 1 &&
                version >= sparseArray.keyAt(size + 1)) {
            size++;
        }
        return sparseArray.valueAt(size);
    }

    @Override
    public void onCancel(TipDialog confirmDialog) {
        // Every type does the same thing and only dismisses the dialog.
        switch (type) {
            case 1:
                confirmDialog.dismiss();
                break;
            case 5:
                confirmDialog.dismiss();
                break;
            case 10:
                confirmDialog.dismiss();
                break;
            default:
                confirmDialog.dismiss();
                break;
        }
    }

    /**
     * Lowercases each string using the US locale, joins them with newlines, then splits them back
     * into lines. Lines of six or more tokens add one hash for each window of six consecutive
     * tokens; shorter lines add one hash over all their tokens. Queued entries are encoded and
     * written in Base64. If splitting leaves no lines, as when every input string is empty, "" is
     * returned.
     */
    public String computeHashes(ArrayList<String> arrayList) {
        StringBuilder sb = new StringBuilder();
        int size2 = arrayList.size();
        for (int i = 0; i < size2; i++) {
            sb.append(arrayList.get(i)
                    .toLowerCase(Locale.US));
            sb.append('\n');
        }
        String t4 = sb.toString();
        String[] divideLinesStrings = t4.split("\n");
        String ret = "";
        String[] bc = new String[0];
        if (divideLinesStrings.length == bc.length) {
            return ret;
        }
        ByteArrayOutputStream byteArrayOutputStream =
                new ByteArrayOutputStream(4096);
        Base64OutputStream base64Stream =
                new Base64OutputStream(byteArrayOutputStream, 10);
        int i4 = size;
        Comparator<HashEntry> comparator = new EntryComparator(6);
        PriorityQueue<HashEntry> min = new PriorityQueue<>(i4, comparator);
        for (String str2 : divideLinesStrings) {
            String[] spaceSplits = Tokenizer.tokenize(str2, false);
            if (spaceSplits.length != 0) {
                // A line of n tokens gives n - 5 windows; for example, 8 tokens give windows
                // starting at 0, 1 and 2.
                if (spaceSplits.length >= 6) {
                    long hash = RollingHash.initialHash(spaceSplits, 6);
                    String substr = RollingHash.join(spaceSplits, 0, 6);
                    RollingHash.offer(i4, hash, substr, 6, min);
                    // Rolls the hash over each following window of six tokens.
                    for (int j = 1; j < spaceSplits.length - 5; j++) {
                        int prevHash = Tokenizer.wordHash(spaceSplits[j - 1]);
                        int addHash = Tokenizer.wordHash(spaceSplits[j + 5]);
                        String tmpSubstr = RollingHash.join(spaceSplits, j, 6);
                        // Each step removes the leaving token weighted by base^5, multiplies by
                        // the base, and adds the entering token, all modulo the same constant.
                        // Adding the modulus first keeps the subtraction from going below zero for
                        // in-range terms.
                        long power = RollingHash.power(5, 16785407L);
                        long shifted = (hash + 1073807359L
                                - (prevHash + 2147483647L) % 1073807359L * power % 1073807359L)
                                % 1073807359L * 16785407L % 1073807359L;
                        hash = ((addHash + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                        RollingHash.offer(i4, hash, tmpSubstr, spaceSplits.length, min);
                    }
                } else {
                    long hash = RollingHash.initialHash(spaceSplits, spaceSplits.length);
                    String longString = RollingHash.join(spaceSplits, 0, spaceSplits.length);
                    RollingHash.offer(i4, hash, longString, spaceSplits.length, min);
                }
            }
        }
        // A PriorityQueue iterator has no guaranteed order, so hashes are written in heap order,
        // not sorted order.
        Iterator<HashEntry> pQIterator = min.iterator();
        while (pQIterator.hasNext()) {
            HashEntry entry = pQIterator.next();
            try {
                base64Stream.write(((HashEncoder) payload)
                        .encode(entry.value));
            } catch (IOException e) {
                int level = ErrorLogger.level;
                ErrorLogger.logError("Error while writing hash to byteStream", e);
                // After one failed write no further entries are written, but the streams are still
                // closed and whatever was produced is returned.
                break;
            }
        }
        try {
            base64Stream.close();
        } catch (IOException e2) {
            int level2 = ErrorLogger.level;
            ErrorLogger.logError("HashManager: Unable to convert to Base64.", e2);
        }
        try {
            byteArrayOutputStream.close();
            // Closing the Base64 stream first flushes its final padded block, so the text is read
            // only after that step.
            ret = byteArrayOutputStream.toString();
        } catch (IOException e3) {
            int level3 = ErrorLogger.level;
            ErrorLogger.logError("HashManager: Unable to convert to Base64.", e3);
        }
        return ret;
    }

    /**
     * Maps `size` to an operation name: 2 LAUNCH_BILLING_FLOW, 3 ACKNOWLEDGE_PURCHASE, 4
     * CONSUME_ASYNC, 5 IS_FEATURE_SUPPORTED, 6 START_CONNECTION, and any other value
     * QUERY_PRODUCT_DETAILS_ASYNC. It then sends the package name, the operation and a callback
     * binder to the override service. Any failure, including an absent service, is logged and
     * answered with callback result 0. The returned label is the same either way.
     */
    public String queryBillingOverride(BillingOverrideCallback callback) {
        BillingClientCore billingClient = (BillingClientCore) payload;
        int i = size;
        try {
            if (billingClient.overrideService == null) {
                throw null;
            }
            BillingOverrideService overrideService = billingClient.overrideService;
            String packageName = billingClient.context.getPackageName();
            String str;
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            str = i != 6 ?
                                    "QUERY_PRODUCT_DETAILS_ASYNC" : "START_CONNECTION";
                        } else {
                            str = "IS_FEATURE_SUPPORTED";
                        }
                    } else {
                        str = "CONSUME_ASYNC";
                    }
                } else {
                    str = "ACKNOWLEDGE_PURCHASE";
                }
            } else {
                str = "LAUNCH_BILLING_FLOW";
            }
            BillingOverrideCallbackBinder callbackBinder = new BillingOverrideCallbackBinder(callback);
            BillingOverrideServiceProxy proxy = (BillingOverrideServiceProxy) overrideService;
            Parcel parcel = proxy.obtainParcel();
            parcel.writeString(packageName);
            parcel.writeString(str);
            int marker = ParcelHelper.marker;
            parcel.writeStrongBinder(callbackBinder);
            try {
                // Transaction code 1 is sent one-way with no reply parcel, so the answer arrives
                // only through the callback binder. The parcel is recycled whether or not the call
                // throws.
                proxy.remote.transact(1, parcel, null, 1);
                parcel.recycle();
            } catch (Throwable th) {
                parcel.recycle();
                throw th;
            }
        } catch (Exception e) {
            billingClient.logResult(95, 28, BillingResults.overrideError);
            BillingLogger.warn(
                    "BillingClientTesting",
                    "An error occurred while retrieving billing override.",
                    e);
            callback.onResult(0);
        }
        return "billingOverrideService.getBillingOverride";
    }

    /**
     * Uses the same length-prefixed decoding as readVarintFromBuffer, but on the type-18 buffer
     * and a reader that may throw IOException.
     */
    public long readVarintFromStream(ExtractorReader reader) throws IOException {
        VarintBuffer buffer = (VarintBuffer) payload;
        reader.readFully(0, 1, false, buffer.data);
        int length = 1;
        int i = 0;
        int i2 = buffer.data[0] & 255;
        if (i2 == 0) {
            return Long.MIN_VALUE;
        }
        int i3 = 128;
        int i4 = 0;
        while ((i2 & i3) == 0) {
            i3 >>= 1;
            i4++;
        }
        long i5 = i2 & (~i3);
        reader.readFully(1, i4, false, buffer.data);
        while (i < i4) {
            i5 = (i5 << 8) | (buffer.data[i + 1] & 255);
            i++;
        }
        size += i4 + length;
        return i5;
    }

    @Override
    public void onConfirm(TipDialog confirmDialog) {
        // Each branch treats `size` as an index into a list owned by the activity held in
        // `payload`.
        switch (type) {
            case 1:
                confirmDialog.dismiss();
                TypedDelegate activityHolder = (TypedDelegate) payload;
                AddPageActivity addPageActivity = (AddPageActivity) activityHolder.target;
                AddPageActivity addPageActivity2 = (AddPageActivity) activityHolder.target;
                int i = size;
                // Pages of type 1 always proceed. Other pages proceed only when idList exists and
                // does not already hold the page id; otherwise a tip is shown and nothing is
                // requested.
                if (addPageActivity.pageList.get(i).getType() != 1) {
                    ArrayList<String> arrayList2 = addPageActivity2.idList;
                    if (arrayList2 == null ||
                            arrayList2.contains(addPageActivity2.pageList.get(i)
                                    .getId())) {
                        ToastUtils.show(addPageActivity2.getString(R.string.module_add_tip));
                        break;
                    }
                }
                CardPresenter cardPresenter = (CardPresenter) addPageActivity2.presenter;
                int i2 = addPageActivity2.cardId;
                String str = addPageActivity2.themeId;
                String str2 = addPageActivity2.pageList.get(i)
                        .getId();
                cardPresenter.prepare();
                CardModel modelBase = (CardModel) cardPresenter.model;
                CardResultDispatcher
                        singularCardResultDispatcher =
                        new CardResultDispatcher(cardPresenter, 11);
                modelBase.getClass();
                ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                arrayMap.put("card_id", Integer.valueOf(i2));
                // Theme and template ids must be numeric strings, otherwise parseInt throws
                // NumberFormatException.
                arrayMap.put("theme_id", Integer.valueOf(Integer.parseInt(String.valueOf(str))));
                arrayMap.put("tpl_id", Integer.valueOf(Integer.parseInt(String.valueOf(str2))));
                Observable<Result<CardEditInfoModuleBean>>
                        request = HmacEngine.getClient().createApiProxy().listEditModules(arrayMap);
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                Observable
                        prepared = request;
                Scheduler ioScheduler = Schedulers.io();
                // The request runs on the IO scheduler and delivers results on the main thread.
                // The dispatcher is also handed to the presenter through addSubscription.
                Observable subscribed = prepared.subscribeOn(ioScheduler);
                subscribed.unsubscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .subscribe(singularCardResultDispatcher);
                cardPresenter.addSubscription(singularCardResultDispatcher);
                break;
            case 5:
            {
                TaggedHandler taggedHandler = (TaggedHandler) payload;
                CardDesignActivity cardDesignActivity = (CardDesignActivity) taggedHandler.target;
                confirmDialog.dismiss();
                int i0 = size;
                // An out-of-range index only dismisses the dialog and sends no request.
                if (i0 >= 0 &&
                        i0 <
                        cardDesignActivity.moduleList.size()) {
                    cardDesignActivity.selectedPosition = i0;
                    CardPresenter cardPresenter2 = (CardPresenter) cardDesignActivity.presenter;
                    String str3 = "" +
                            cardDesignActivity.moduleList.get(i0)
                                    .getId();
                    CardModel modelBase2 = (CardModel) cardPresenter2.model;
                    CardResultDispatcher
                            singularCardResultDispatcher2 =
                            new CardResultDispatcher(cardPresenter2, 6);
                    modelBase2.getClass();
                    Observable<Result<Card>>
                            request2 = HmacEngine.getClient().createApiProxy().getModule(str3);
                    Scheduler mainScheduler2 = AndroidSchedulers.mainThread();
                    Observable
                            prepared2 = request2;
                    Scheduler ioScheduler2 = Schedulers.io();
                    Observable subscribed2 = prepared2.subscribeOn(ioScheduler2);
                    subscribed2.unsubscribeOn(ioScheduler2)
                            .observeOn(mainScheduler2)
                            .subscribe(singularCardResultDispatcher2);
                    cardPresenter2.addSubscription(singularCardResultDispatcher2);
                }
                break;
            }
            case 10:
                confirmDialog.dismiss();
                CardApp app = CardApp.instance;
                LanguageActivity languageActivity = (LanguageActivity)
                        ((DesEngine) payload).target;
                String str5 = languageActivity.languages.get(size)
                        .getCode();

                // The code is saved before it is applied, under key "current_language" in the
                // "album_other" preferences.
                SharedPrefsUtil.putString(app, "album_other", "current_language", str5);
                languageActivity.applyLanguage(languageActivity.languages.get(size)
                        .getCode());
                break;
            default:
                confirmDialog.dismiss();
                MusicListActivity musicListActivity = (MusicListActivity)
                        ((ContextualListener) payload).target;
                musicListActivity.showLoading();
                // The chosen index is recorded before the bind request, and the music id is read
                // through that field.
                musicListActivity.playingIndex = size;
                MusicPresenter musicPresenter = (MusicPresenter) musicListActivity.presenter;
                String str8 = musicListActivity.cardId + "";
                musicPresenter.bindMusicToCard(musicListActivity.musicList.get(
                                musicListActivity.playingIndex)
                        .getId(), str8);
                break;
        }
    }

    @Override
    public void reset() {
        ((KgcmCipher) payload).reset();
    }

    @Override
    public Object then(Task task) {
        // On failure it returns false without inspecting the exception. On success it builds a
        // request from the task result and the provider's key bytes, tags it with `size` as its
        // code, and executes it.
        if (task.isSuccessful()) {
            int i = size;
            TaskClient client = (TaskClient) task.getResult();
            byte[] keyBytes = ((KeyMaterial) ((KeyProvider) payload)
                    .getKey()).getBytes();
            Objects.requireNonNull(client);
            ClientRequest request = new ClientRequest(client, keyBytes);
            request.code = i;
            request.execute();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        switch (type) {
            // The capacity estimate adds 37 for the literal "UnsupportedBrands{major=" (24) and ",
            // compatible=" (13), plus 1 for the closing brace.
            case 19:
                IntArrayView compatible = (IntArrayView) payload;
                int i = compatible.length;
                ArrayList arrayList = new ArrayList(i);
                for (int i2 = 0; i2 < i; i2++) {
                    arrayList.add(FourCharCodes.format(compatible.get(i2)));
                }

                String a = FourCharCodes.format(size);
                String valueOf = String.valueOf(arrayList);
                StringBuilder sb = new StringBuilder(
                        a.length() + 37 +
                                1 + valueOf.length());
                sb.append("UnsupportedBrands{major=");
                sb.append(a);
                sb.append(", compatible=");
                sb.append(valueOf);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void update(byte b) {
        try {
            ((KgcmCipher) payload).aadStream.write(b);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onError(Throwable th) {
        // Type 21 ignores errors; every other type reports them under a fixed tag.
        switch (this.type) {
            case 21:
                break;
            default:
                ServiceRegistry.instance.errorReporter.report("BufferingUrlPinger.attributionReportingManager", th);
                break;
        }
    }

    @Override
    public void onResult(Object obj) {
        // Type 21 records the current time with the name derived from `size`. Other types treat
        // obj as the ping URL and either ping it at once or, when buffering is on, store a
        // timestamped BufferedPing carrying `size` and the owner's name through the background
        // executor.
        switch (this.type) {
            case 21:
                String code = CodeNames.nameOf(size);
                ServiceRegistry.instance.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                ((EventRecorder) ((ComponentHolder) payload).recorder).record(currentTimeMillis, code);
                break;
            default:
                PingRequest pingRequest = (PingRequest) payload;
                String str = (String) obj;
                int i = size;
                AdConfig adConfig = pingRequest.config;
                if (!adConfig.bufferPings) {
                    UrlPinger urlPinger = pingRequest.pinger;
                    PingTracker pingTracker = pingRequest.tracker;
                    urlPinger.ping(
                            str,
                            adConfig.pingTag,
                            pingTracker,
                            null);
                } else {
                    PingBuffer pingBuffer = pingRequest.pingBuffer;
                    String str3 = pingRequest.owner.name;
                    // getClass calls here only force a NullPointerException if the reference is
                    // null.
                    pingBuffer.getClass();
                    ServiceRegistry.instance.getClass();
                    long currentTimeMillis2 = System.currentTimeMillis();
                    BufferedPing bufferedPing = new BufferedPing(currentTimeMillis2, i, str3, str);
                    BackgroundExecutor executor = pingBuffer.executor;
                    executor.getClass();
                    executor.execute(
                            new IndexedTask(29, executor, bufferedPing));
                }
                break;
        }
    }

    /**
     * Because of erasure the generic cast is unchecked, so any Throwable is thrown as is. The
     * declared return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception)
            throws T {
        throw (T) exception;
    }
}
