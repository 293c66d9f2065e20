/*
 * Gathers unrelated static helpers: hash mixing, little-endian byte reading and writing, lookup of
 * a zip end-of-central-directory record, deflate and exact-size inflate, column-major 4x4 float
 * matrix math on points and rectangles, binary search and range removal over lists sorted by
 * location, progression alignment, and slot-table group cleanup. initRenderer and
 * getPreferredRenderer share the class-wide initialized and rendererType state under the class
 * lock. readLittleEndianLong builds on readFully, removeRange on binarySearchByKey, transformRect
 * on transformPoint, and check on throwInternalError. Subclasses supply getOutputSpec and
 * updateMagnifier.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlin.jvm.functions.Function1;

public abstract class MiscUtils {
    public static final NamedKey PROVIDER_KEY = new NamedKey("provider");
    public static final NamedKey PROVIDER_GROUP_KEY = new NamedKey("provider");
    public static final NamedKey COMPOSITION_LOCAL_MAP_KEY = new NamedKey("compositionLocalMap");
    public static final NamedKey PROVIDER_VALUES_KEY = new NamedKey("providerValues");
    public static final NamedKey PROVIDERS_KEY = new NamedKey("providers");
    public static final NamedKey REFERENCE_KEY = new NamedKey("reference");
    public static final ObjectPool sharedPool = new ObjectPool(2);
    /**
     * The flags below are built with identical trailing arguments and differ only in their key
     * string; callbacks are attached through addExperimentListener.
     */
    public static final ExperimentFlag AFS_CSA_EXPERIMENT_ID = new ExperimentFlag("gads:afs:csa:experiment_id", "", 4, 25);
    public static final ExperimentFlag APP_INDEX_EXPERIMENT_ID = new ExperimentFlag("gads:app_index:experiment_id", "", 4, 25);
    public static final ExperimentFlag BLOCK_AUTOCLICKS_EXPERIMENT_ID = new ExperimentFlag("gads:block_autoclicks_experiment_id", "", 4, 25);
    public static final ExperimentFlag SDK_CORE_EXPERIMENT_ID = new ExperimentFlag("gads:sdk_core_experiment_id", "", 4, 25);
    public static final ExperimentFlag SPAM_APP_CONTEXT_EXPERIMENT_ID = new ExperimentFlag("gads:spam_app_context:experiment_id", "", 4, 25);
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_1 = new ExperimentFlag("gads:temporary_experiment_id:1", "", 4, 25);
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_10 = new ExperimentFlag("gads:temporary_experiment_id:10", "", 4, 25);
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_11 = new ExperimentFlag("gads:temporary_experiment_id:11", "", 4, 25);
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_12 = new ExperimentFlag("gads:temporary_experiment_id:12", "", 4, 25);
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_13 = new ExperimentFlag("gads:temporary_experiment_id:13", "", 4, 25);
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_14 = new ExperimentFlag("gads:temporary_experiment_id:14", "", 4, 25);
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_15 = new ExperimentFlag("gads:temporary_experiment_id:15", "", 4, 25);
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_2 = new ExperimentFlag("gads:temporary_experiment_id:2", "", 4, 25);
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_3 = new ExperimentFlag("gads:temporary_experiment_id:3", "", 4, 25);
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_4 = new ExperimentFlag("gads:temporary_experiment_id:4", "", 4, 25);
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_5 = new ExperimentFlag("gads:temporary_experiment_id:5", "", 4, 25);
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_6 = new ExperimentFlag("gads:temporary_experiment_id:6", "", 4, 25);
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_7 = new ExperimentFlag("gads:temporary_experiment_id:7", "", 4, 25);
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_8 = new ExperimentFlag("gads:temporary_experiment_id:8", "", 4, 25);
    public static final ExperimentFlag TEMPORARY_EXPERIMENT_ID_9 = new ExperimentFlag("gads:temporary_experiment_id:9", "", 4, 25);
    public static final ExperimentFlag COREWEBVIEW_EXPERIMENT_ID = new ExperimentFlag("gads:corewebview:experiment_id", "", 4, 25);
    public static final ServiceProvider SERVICE_PROVIDER = new ServiceProvider(15);
    public static UiModeManager uiModeManager = null;
    /**
     * Starts at 1. initRenderer changes it to 2 only when the remote side reports 2, and the log
     * maps 1 to LEGACY and 2 to LATEST.
     */
    public static int rendererType = 1;
    /**
     * initRenderer sets this once both delegates are installed; after that, further calls return 0
     * without contacting the creator again. It is read and written only inside the synchronized
     * renderer methods.
     */
    public static boolean initialized;

    // Mixes the bits of a hash code with the MurmurHash3 constants.
    public static int scrambleHash(int hash) {
        return (Integer.rotateLeft((int) (hash * 3432918353L), 15) * 461845907);
    }

    public static int hashOf(Object obj) {
        // A null object hashes to 0, since scrambling 0 gives 0.
        return scrambleHash(obj == null ? 0 : obj.hashCode());
    }

    public static byte[] copyRange(int offset, int length, byte[] source) {
        // Throws if offset plus length runs past the end of source; a negative length fails when
        // the array is allocated.
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    public static final Bitmap.Config bitmapConfigFromInt(int code) {
        // Codes 0 to 4 each select a config; any other code falls back to ARGB_8888, the same as
        // code 0.
        return code == 0 ? Bitmap.Config.ARGB_8888 : code == 1 ? Bitmap.Config.ALPHA_8 : code == 2 ? Bitmap.Config.RGB_565 : code == 3 ? Bitmap.Config.RGBA_F16 : code == 4 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
    }

    public static void translateMatrix(float[] matrix, float tx, float ty) {
        // The array is a column-major 4x4 matrix, with each element at column*4 + row. The new
        // last column is M times (tx, ty, 0, 1), so the matrix is multiplied on the right by a
        // translation. For an identity input with tx 2 and ty 3, entries 12 to 15 become 2, 3, 0
        // and 1.
        float x = matrix[0] * tx + matrix[4] * ty + matrix[8] * 0.0f + matrix[12];
        float y = matrix[1] * tx + matrix[5] * ty + matrix[9] * 0.0f + matrix[13];
        float z = matrix[2] * tx + matrix[6] * ty + matrix[10] * 0.0f + matrix[14];
        float w = matrix[3] * tx + matrix[7] * ty + matrix[11] * 0.0f + matrix[15];

        matrix[12] = x;
        matrix[13] = y;
        matrix[14] = z;
        matrix[15] = w;
    }

    public static void writeShortLittleEndian(ByteArrayOutputStream byteArrayOutputStream, int value) throws IOException {
        // Writes only the low two bytes of value, low byte first.
        writeLongLittleEndian(byteArrayOutputStream, value, 2);
    }

    public static void writeLongLittleEndian(OutputStream outputStream, long value, int byteCount) throws IOException {
        byte[] bytes = new byte[byteCount];
        for (int index = 0; index < byteCount; index++) {
            // Byte index i takes bits from i*8 upward, so the low byte comes first and bits above
            // byteCount bytes are dropped. For example, 0x12345 with byteCount 2 writes 0x45 and
            // then 0x23.
            bytes[index] = (byte) ((value >> (index * 8)) & 255);
        }
        outputStream.write(bytes);
    }

    public static boolean isValidUtf16(String str) {
        int length = str.length();
        int i = 0;
        // Scans one UTF-16 unit at a time. The string is invalid if a low surrogate appears on its
        // own, or if a high surrogate sits at the end or is followed by anything but a low
        // surrogate. The empty string is valid.
        while (i != length) {
            char ch = str.charAt(i);
            i++;
            if (Character.isSurrogate(ch)) {
                if (Character.isLowSurrogate(ch)) {
                    return false;
                }
                if (i == length || !Character.isLowSurrogate(str.charAt(i))) {
                    return false;
                }
                // Steps past the low surrogate just checked, so the pair is consumed as one unit.
                i++;
            }
        }
        return true;
    }

    public static ParsedJsonElement parseStrictJson(String str) throws IOException {
        try {
            return JsonTreeParser.parse(new StreamingJsonReader(new StringReader(str)));
        } catch (NumberFormatException e) {
            throw new IOException(e);
        }
    }

    public static Pair findZipEndOfCentralDirectory(RandomAccessFile randomAccessFile, int maxCommentSize) throws IOException {
        // Returns null for files shorter than 22 bytes, the size of an end-of-central-directory
        // record with an empty comment.
        long fileLength = randomAccessFile.length();
        if (fileLength < 22) {
            return null;
        }
        // Reads the record plus up to maxCommentSize comment bytes from the end of the file. For a
        // 1000-byte file with maxCommentSize 65535, the buffer holds min(65535, 978) + 22 = 1000
        // bytes, read from position 0.
        ByteBuffer allocate = ByteBuffer.allocate((int) Math.min(maxCommentSize, fileLength - 22) + 22);
        allocate.order(ByteOrder.LITTLE_ENDIAN);
        long length = fileLength - ((long) allocate.capacity());
        randomAccessFile.seek(length);
        randomAccessFile.readFully(allocate.array(), allocate.arrayOffset(), allocate.capacity());
        requireLittleEndian(allocate);
        int recordOffset = -1;
        if (allocate.capacity() >= 22) {
            int maxOffset = allocate.capacity() - 22;
            // The comment length field is 16 bits, so at most 65536 candidate lengths, 0 through
            // 65535, are tried.
            int limit = Math.min(maxOffset, 65535);
            // Scans backwards from the latest possible record start. A candidate is accepted only
            // when its comment length field, read unsigned through the char cast, equals the
            // number of bytes left after the record, so a stray signature match with a mismatching
            // length is skipped.
            for (int commentLength = 0; commentLength <= limit; commentLength++) {
                int offset = maxOffset - commentLength;
                // 101010256 is the end of central directory record signature.
                if (allocate.getInt(offset) == 101010256 && ((char) allocate.getShort(offset + 20)) == commentLength) {
                    recordOffset = offset;
                    break;
                }
            }
        }
        if (recordOffset == -1) {
            return null;
        }
        // The slice starts at the record and is given its own byte order, because a new slice does
        // not inherit the parent's order. The second value is the record's absolute file offset:
        // buffer start plus recordOffset.
        allocate.position(recordOffset);
        ByteBuffer slice = allocate.slice();
        slice.order(ByteOrder.LITTLE_ENDIAN);
        return Pair.create(slice, Long.valueOf(length + ((long) recordOffset)));
    }

    public static void requireLittleEndian(ByteBuffer byteBuffer) {
        // Any other byte order is passed to Failures.illegalArgument with a message.
        if (byteBuffer.order() == ByteOrder.LITTLE_ENDIAN) {
            return;
        }
        Failures.illegalArgument("ByteBuffer byte order must be little endian");
    }

    public static final Bitmap unwrapBitmap(BitmapHolder holder) {
        // A null holder fails the instanceof test and reaches RuntimeErrors.raise.
        if (holder instanceof BitmapHolder) {
            return holder.bitmap;
        }
        RuntimeErrors.raise("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    public static String getCachedValue(ReportSession reportSession, Context context) {
        // When the cache setting is off, returns the empty string without consulting ValueCache.
        if (!FeatureSettings.current().cacheEnabled) {
            return "";
        }
        ConcurrentHashMap entries = ValueCache.entries;
        // Passes the application context, or null when context is null. Compared with getValue,
        // this call passes 1 instead of 3 as the first argument, 200 milliseconds instead of 3
        // seconds and a final flag of true; both pass one day.
        Context appContext = context == null ? null : context.getApplicationContext();
        return (String) ValueCache.fetch(1, 1L, TimeUnit.DAYS, new TaggedSupplier(18), new ContextTask(appContext, 0), true, 200L, TimeUnit.MILLISECONDS, reportSession, true);
    }

    public static String getValue(ReportSession reportSession, Context context) {
        ConcurrentHashMap entries = ValueCache.entries;
        Context appContext = context == null ? null : context.getApplicationContext();
        // Unlike getCachedValue, this runs regardless of the cache setting and hands the report
        // session to its task as well as to fetch.
        return (String) ValueCache.fetch(3, 1L, TimeUnit.DAYS, new MultiHelper(18), new SessionTask(0, appContext, reportSession), true, 3L, TimeUnit.SECONDS, reportSession, false);
    }

    public static final int ceilToInt(float f) {
        // Rounds up before converting, so 2.1 gives 3 and -2.5 gives -2.
        return Rounding.roundToInt((float) Math.ceil((double) f));
    }

    public static final void throwInternalError(String message) {
        // Wraps the message in fixed explanatory text and always throws InternalRuntimeError, so
        // callers never continue past it.
        throw new InternalRuntimeError(TextConcat.concat("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (",
                message, "). Please report to Google or use https://goo.gle/compose-feedback"));
    }

    public static byte[] deflate(byte[] data) throws IOException {
        // Level 1 favours speed over compression ratio.
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources finishes the compressed data before toByteArray
        // is called. The Deflater is ended in finally because DeflaterOutputStream does not end a
        // Deflater it was given.
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(output, deflater)) {
            deflaterOutputStream.write(data);
        } finally {
            deflater.end();
        }
        return output.toByteArray();
    }

    public static byte[] concatBytes(byte[]... arrays) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            for (byte[] array : arrays) {
                // Null arrays are skipped; an IOException is logged and makes the result null.
                if (array != null) {
                    byteArrayOutputStream.write(array);
                }
            }
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            SdkLog.error(e.getMessage(), e);
            return null;
        }
    }

    public static float[] identityMatrix() {
        // A column-major 4x4 identity, in the same layout that translateMatrix, transformPoint and
        // setIdentity use.
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    public static boolean equalsNullable(Object obj, Object other) {
        // Two nulls are equal; a null compared with a non-null is not.
        return obj == other || (obj != null && obj.equals(other));
    }


    public static final int binarySearchByKey(int key, List list) {
        // The list must be sorted ascending by location. Returns the matching index, or
        // -(insertion point + 1) when the key is absent. For locations 2, 5, 9 and key 6: mid 1 (5
        // < 6) moves low to 2, mid 2 (9 > 6) moves high to 1, and the result is -3.
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows.
            int mid = (low + high) >>> 1;
            int comparison = Comparisons.compare(((LocatedEntry) list.get(mid)).location, key);
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison <= 0) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    // Returns the last element of the progression from start towards end with the given step.
    public static final int alignToStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // Java's % can be negative, so each remainder is shifted into 0..step-1. The
                // result is end moved back by how far end's remainder exceeds start's. For start
                // 0, end 10, step 3, the remainders 1 and 0 give a difference of 1 and a result of
                // 9 (0, 3, 6, 9).
                int endMod = end % step;
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int difference = (endMod - startMod) % step;
                if (difference < 0) {
                    difference += step;
                }
                return end - difference;
            }
        } else {
            // Reached only for step 0, which goes to Failures.illegalArgument.
            if (step >= 0) {
                Failures.illegalArgument("Step is zero.");
                return 0;
            }
            if (start > end) {
                // Mirrors the positive case with the step negated, moving end up instead of down.
                // Start 10, end 0, step -3 gives remainders 1 and 0 and a result of 1 (10, 7, 4,
                // 1).
                int negatedStep = -step;
                int startMod = start % negatedStep;
                if (startMod < 0) {
                    startMod += negatedStep;
                }
                int endMod = end % negatedStep;
                if (endMod < 0) {
                    endMod += negatedStep;
                }
                int difference = (startMod - endMod) % negatedStep;
                if (difference < 0) {
                    difference += negatedStep;
                }
                return difference + end;
            }
        }
        // When start equals end, or lies past it in the step's direction, end is returned
        // unchanged.
        return end;
    }

    public static synchronized int getPreferredRenderer(Context context) {
        // Both methods lock the class, and the lock is reentrant, so the nested call does not
        // block.
        return initRenderer(context);
    }

    public static synchronized int initRenderer(Context context) {
        Checks.checkNotNull(context, "Context is null");
        Log.d("", "preferredRenderer: ".concat("null"));
        // After one successful setup, later calls return 0 at once.
        if (initialized) {
            return 0;
        }
        RendererCreator creator;
        try {
            creator = CreatorLoader.load(context);
        } catch (ServicesUnavailableException e) {
            return e.errorCode;
        }
        try {
            // The update delegate must be non-null and always replaces the stored one; the
            // descriptor delegate is installed only if none is set yet. A RemoteException in this
            // block becomes a RemoteCallException with 12.
            UpdateFactoryDelegate updateDelegate = creator.createUpdateFactoryDelegate();
            Checks.requireNonNull(updateDelegate);
            AppUtils.updateFactoryDelegate = updateDelegate;
            DescriptorFactoryDelegate descriptorDelegate = creator.createDescriptorFactoryDelegate();
            if (DescriptorFactory.delegate == null) {
                Checks.checkNotNull(descriptorDelegate, "delegate must not be null");
                DescriptorFactory.delegate = descriptorDelegate;
            }
        } catch (RemoteException e) {
            throw new RemoteCallException(e, 12);
        }
        // Set before the renderer query, so a failure there is only logged and does not undo the
        // finished delegate setup.
        initialized = true;
        try {
            // Transaction 9 reports the renderer type, transaction 10 logs the initialization.
            Parcel reply = creator.transactAndReadReply(creator.obtainRequest(), 9);
            int reportedType = reply.readInt();
            reply.recycle();
            // Only a reported 2 changes rendererType; any other value keeps the current one.
            if (reportedType == 2) {
                rendererType = 2;
            }
            WrappedContext wrappedContext = new WrappedContext(context);
            Parcel request = creator.obtainRequest();
            // The request carries the wrapped context as a binder, followed by an int 0.
            ParcelWriter.writeBinder(request, wrappedContext);
            request.writeInt(0);
            creator.transact(request, 10);
        } catch (RemoteException e) {
            Log.e("", "Failed to retrieve renderer type or log initialization.", e);
        }
        int loadedType = rendererType;
        Log.d("", "loadedRenderer: ".concat(loadedType != 1 ? loadedType != 2 ? "null" : "LATEST" : "LEGACY"));
        return 0;
    }

    /**
     * The flag's listeners field is cast to ArrayList, and the callback is wrapped together with
     * its flag before being added.
     */
    public static void addExperimentListener(ExperimentFlag flag, ExperimentCallback callback) {
        ((ArrayList) flag.listeners).add(new SwitchLambda(8, flag, callback));
    }

    public static final long transformPoint(long point, float[] matrix) {
        float x = OffsetUtils.getX(point);
        float y = OffsetUtils.getY(point);
        // Treats the point as (x, y, 0, 1) against the column-major matrix and divides by the
        // resulting w. With the identity matrix, w is 1 and (2, 3) maps to itself.
        float w = (((matrix[3] * x) + (matrix[7] * y)) + matrix[15]);
        float inverseW = 1.0f / w;
        // When w is 0 or NaN, 1/w is infinite or NaN, so the point collapses to (0, 0) instead of
        // carrying infinities or NaN.
        if (Float.isInfinite(inverseW) || Float.isNaN(inverseW)) {
            inverseW = 0.0f;
        }
        return PointPacking.pack(((((matrix[0] * x) + (matrix[4] * y)) + matrix[12]) * inverseW), ((((matrix[1] * x) + (matrix[5] * y)) + matrix[13]) * inverseW));
    }

    public static final void transformRect(float[] matrix, MutableBounds bounds) {
        // All four corners are transformed because, under rotation or perspective, any corner can
        // become the extreme. The bounds are then replaced in place by the box around the four
        // results.
        long transformPoint = transformPoint(PointPacking.pack(bounds.left, bounds.top), matrix);
        long transformPoint2 = transformPoint(PointPacking.pack(bounds.left, bounds.bottom), matrix);
        long transformPoint3 = transformPoint(PointPacking.pack(bounds.right, bounds.top), matrix);
        long transformPoint4 = transformPoint(PointPacking.pack(bounds.right, bounds.bottom), matrix);
        bounds.left = Math.min(Math.min(OffsetUtils.getX(transformPoint), OffsetUtils.getX(transformPoint2)), Math.min(OffsetUtils.getX(transformPoint3), OffsetUtils.getX(transformPoint4)));
        bounds.top = Math.min(Math.min(OffsetUtils.getY(transformPoint), OffsetUtils.getY(transformPoint2)), Math.min(OffsetUtils.getY(transformPoint3), OffsetUtils.getY(transformPoint4)));
        bounds.right = Math.max(Math.max(OffsetUtils.getX(transformPoint), OffsetUtils.getX(transformPoint2)), Math.max(OffsetUtils.getX(transformPoint3), OffsetUtils.getX(transformPoint4)));
        bounds.bottom = Math.max(Math.max(OffsetUtils.getY(transformPoint), OffsetUtils.getY(transformPoint2)), Math.max(OffsetUtils.getY(transformPoint3), OffsetUtils.getY(transformPoint4)));
    }

    public static byte[] readFully(InputStream inputStream, int byteCount) throws IOException {
        byte[] bytes = new byte[byteCount];
        int offset = 0;
        // read may return fewer bytes than asked for, so the loop continues until byteCount bytes
        // have arrived. End of stream goes to Failures.illegalState, and a byteCount of 0 returns
        // an empty array.
        while (offset < byteCount) {
            int read = inputStream.read(bytes, offset, byteCount - offset);
            if (read < 0) {
                Failures.illegalState(MessageText.appendNumber(byteCount, "Not enough bytes to read: "));
                return null;
            }
            offset += read;
        }
        return bytes;
    }

    public static byte[] inflateExact(FileInputStream fileInputStream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            // The output buffer is sized to exactly uncompressedSize, and inflate is never asked
            // for more than the room left in it.
            byte[] output = new byte[uncompressedSize];
            byte[] buffer = new byte[2048];
            int inflatedBytes = 0;
            int totalRead = 0;
            // Stops when the inflater finishes, needs a dictionary, or has consumed compressedSize
            // bytes. Each chunk of up to 2048 bytes is fed in and inflated once.
            while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
                int read = fileInputStream.read(buffer);
                if (read < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + compressedSize + " bytes");
                }
                inflater.setInput(buffer, 0, read);
                try {
                    inflatedBytes += inflater.inflate(output, inflatedBytes, uncompressedSize - inflatedBytes);
                    totalRead += read;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            // Both checks must pass: exactly compressedSize bytes must have been consumed (more or
            // fewer throws), and the inflater must have reached the end of the deflate stream. The
            // Inflater is ended in finally on every path to free its native memory.
            if (totalRead != compressedSize) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalRead);
            } else if (inflater.finished()) {
                return output;
            } else {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            inflater.end();
        }
    }

    public static long readLittleEndianLong(InputStream inputStream, int byteCount) throws IOException {
        byte[] bytes = readFully(inputStream, byteCount);
        long value = 0;
        for (int index = 0; index < byteCount; index++) {
            // Assembles the bytes low byte first, so 0x34 followed by 0x12 gives 0x1234.
            value += ((long) (bytes[index] & 255)) << (index * 8);
        }
        return value;
    }

    public static final void clearSpans(SlotTableWriter writer, ObserverManager observerManager) {
        int[] groups = writer.groups;
        // The slot range runs from the current group's slot index to the slot index of the group
        // at currentGroup + groupSize.
        int start = writer.slotIndex(writer.address(writer.currentGroup), groups);
        int[] currentGroups = writer.groups;
        int currentGroup = writer.currentGroup;
        int end = writer.slotIndex(writer.address(writer.groupSize(currentGroup) + currentGroup), currentGroups);
        SlotIterator iterator = new SlotIterator(start, end, writer);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Observer entries are released through the manager. A scope update that has an owner
            // marks it invalidated and drops its owner and tracked data. Slots of any other type
            // are left alone.
            if (next instanceof ObserverEntry) {
                observerManager.release((ObserverEntry) next);
            } else if (next instanceof ScopeUpdate) {
                ScopeUpdate update = (ScopeUpdate) next;
                ScopeOwner owner = update.owner;
                if (owner != null) {
                    owner.invalidated = true;
                    update.owner = null;
                    update.trackedValues = null;
                    update.trackedDependencies = null;
                }
            }
        }
        // Removal comes after the scan, so the slots are still present while they are visited.
        writer.removeGroup();
    }

    public static final void removeRange(int start, int end, List list) {
        // A miss is turned back into its insertion point, so the first entry removed is the first
        // whose location is at least start. Entries from start up to but excluding end are
        // removed. For locations 2, 5, 9 with start 3 and end 9, the insertion point is 1, 5 is
        // removed, and the loop stops at 9.
        int binarySearchByKey = binarySearchByKey(start, list);
        if (binarySearchByKey < 0) {
            binarySearchByKey = -(binarySearchByKey + 1);
        }
        while (binarySearchByKey < list.size() && ((LocatedEntry) list.get(binarySearchByKey)).location < end) {
            list.remove(binarySearchByKey);
        }
    }

    public static final void setIdentity(float[] matrix) {
        // Overwrites all 16 entries in place.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[(j * 4) + i] = i == j ? 1.0f : 0.0f;
            }
        }
    }

    public static final void check(boolean condition) {
        // A false condition always throws through throwInternalError with the text "Check failed".
        if (condition) {
            return;
        }
        throwInternalError("Check failed");
        throw null;
    }

    public static final ModifierChain withClip(ModifierChain modifier, boolean enabled, Function1 function1) {
        // Appends a single element holding function1 and enabled to the end of the chain through
        // then.
        return modifier.then(new BlockModifierElement(function1, DebugInfo.EMPTY, enabled));
    }

    /**
     * Subclasses supply the output spec and the magnifier update; this class defines no shared
     * behaviour for either.
     */
    public abstract OutputSpec getOutputSpec();

    public abstract void updateMagnifier(MagnifierHost magnifier, float f, float f2);

    /** Whether Google Play services can be used here: 0 when they can (GoogleApiAvailability). */
    public static int getGoogleServicesStatus(android.content.Context context) {
        // Passes GooglePlayConstants.minVersion as the minimum version that must be installed.
        return com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GooglePlayConstants.minVersion);
    }

    /** A HashMap holding value under key (the text editor's font request). */
    public static java.util.HashMap mapOf(String key, String value) {
        return StringUtils.mapOf(key, value);
    }

    /** Whether a file exists at path. */
    public static boolean fileExists(String path) {
        return FileUtils.exists(path);
    }
}
