/*
 * Holds a single value of one of several kinds (an arbitrary object, a long, a byte string, a list
 * of nested values, a map or a double), with typeTag marking which payload field is live. The of*
 * factories reset a fresh instance, set its tag and store one payload, and wrap picks a factory
 * from a plain Java value's runtime type, recursing into ArrayLists. The typed getters compare
 * typeTag through checkTag before returning a field, so a read whose expected tag differs from
 * typeTag throws ProtoException. unwrap and unwrapAs turn a value back into plain Java objects,
 * deepCopy rebuilds nested lists, and writeTo serializes to a byte stream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoValue {
    /**
     * Holds the payload of a byte-string value. It is set by ofBytes, which wrap also uses for
     * String input.
     */
    public ByteString bytesValue;
    public double doubleValue;
    /**
     * Elements are ProtoValue instances, not raw objects. deepCopy, unwrap, unwrapAs and writeTo
     * all cast each element to ProtoValue.
     */
    public ArrayList listValue;
    public ProtoMap mapValue;
    public long longValue;
    public Object objectValue;
    /**
     * unwrapAs and writeTo switch on typeTag - 1 and treat 2 as an object, 3 as a long, 4 as
     * bytes, 5 as a list, 6 as a map and 7 as a double. The starting value 1, which reset
     * restores, matches none of these and makes unwrapAs throw ProtoException. Every method that
     * switches on the tag rejects zero.
     */
    public int typeTag = 1;

    /**
     * Stores any object as it is, including null. wrap falls back here for every type it does not
     * recognise.
     */
    public static ProtoValue ofObject(Object obj) {
        ProtoValue protoValue = new ProtoValue();
        // The type tag is derived from the key table
        int[] keys = {};
        int key0 = keys[0];
        int key1 = keys[1];
        int key2 = keys[2];
        int key3 = keys[3];
        int key4 = keys[4];
        int key5 = keys[5];
        int key6 = keys[6];
        int key7 = keys[7];
        int mixed = MaskMath.combine(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
        int remainder = key7 % 1937477084;
        // reset runs before the tag and payload are set, so the factory's own assignments come
        // last and the other reference payloads stay null.
        protoValue.reset();
        protoValue.typeTag = remainder ^ mixed;
        protoValue.objectValue = obj;
        return protoValue;
    }

    /**
     * Also receives booleans (as 1 or 0) and widened ints, shorts and bytes from wrap.
     */
    public static ProtoValue ofLong(long j) {
        ProtoValue protoValue = new ProtoValue();
        int[] keys = {};
        int key0 = keys[0];
        int key1 = keys[1];
        int key2 = keys[2];
        int key3 = keys[3];
        int key4 = keys[4];
        int key5 = keys[5];
        int key6 = keys[6];
        int key7 = keys[7];
        int mixed = MaskMath.combine(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
        int remainder = key7 % 327254586;
        protoValue.reset();
        protoValue.typeTag = remainder ^ mixed;
        protoValue.longValue = j;
        return protoValue;
    }

    /**
     * Floats reach here already widened to double by wrap.
     */
    public static ProtoValue ofDouble(double d) {
        ProtoValue protoValue = new ProtoValue();
        int[] keys = {};
        int key0 = keys[0];
        int key1 = keys[1];
        int key2 = keys[2];
        int key3 = keys[3];
        int key4 = keys[4];
        int key5 = keys[5];
        int key6 = keys[6];
        int key7 = keys[7];
        int mixed = MaskMath.combine(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
        int remainder = key7 % 1605908235;
        protoValue.reset();
        protoValue.typeTag = remainder ^ mixed;
        protoValue.doubleValue = d;
        return protoValue;
    }

    /**
     * Keeps the given ByteString reference. deepCopy passes the same reference back in, so copies
     * share it.
     */
    public static ProtoValue ofBytes(ByteString protoBytes) {
        ProtoValue protoValue = new ProtoValue();
        int[] keys = {};
        int key0 = keys[0];
        int key1 = keys[1];
        int key2 = keys[2];
        int key3 = keys[3];
        int key4 = keys[4];
        int key5 = keys[5];
        int key6 = keys[6];
        int key7 = keys[7];
        int mixed = MaskMath.combine(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
        int remainder = key7 % 1402586708;
        protoValue.reset();
        protoValue.typeTag = remainder ^ mixed;
        protoValue.bytesValue = protoBytes;
        return protoValue;
    }

    /**
     * Expects an ArrayList of ProtoValue elements. wrap and deepCopy build such a list before
     * calling.
     */
    public static ProtoValue ofList(ArrayList arrayList) {
        ProtoValue protoValue = new ProtoValue();
        int[] keys = {};
        int key0 = keys[0];
        int key1 = keys[1];
        int key2 = keys[2];
        int key3 = keys[3];
        int key4 = keys[4];
        int key5 = keys[5];
        int key6 = keys[6];
        int key7 = keys[7];
        int mixed = MaskMath.combine(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
        int remainder = key7 % 324763920;
        protoValue.reset();
        protoValue.typeTag = remainder ^ mixed;
        protoValue.listValue = arrayList;
        return protoValue;
    }

    /**
     * Stores the map reference without copying or converting any entry.
     */
    public static ProtoValue ofMap(ProtoMap protoMap) {
        ProtoValue protoValue = new ProtoValue();
        int[] keys = {};
        int key0 = keys[0];
        int key1 = keys[1];
        int key2 = keys[2];
        int key3 = keys[3];
        int key4 = keys[4];
        int key5 = keys[5];
        int key6 = keys[6];
        int key7 = keys[7];
        int mixed = MaskMath.combine(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
        int remainder = key7 % 474613996;
        protoValue.reset();
        protoValue.typeTag = remainder ^ mixed;
        protoValue.mapValue = protoMap;
        return protoValue;
    }

    /**
     * Chooses a factory from the runtime type, checked in the order shown. Integral boxes widen to
     * long, Float widens to double, and a String is encoded to bytes with the charset named by
     * ProtoStrings.decode. null and any unlisted type, including List implementations other than
     * ArrayList, are kept as an object value.
     */
    public static ProtoValue wrap(Object obj) {
        if (obj instanceof Long) {
            return ofLong(((Long) obj).longValue());
        }
        if (obj instanceof Boolean) {
            // Booleans are stored as numbers: true becomes 1 and false becomes 0.
            // unwrapAs(Boolean.class) maps any nonzero long back to true.
            return ofLong(((Boolean) obj).booleanValue() ? 1 : 0);
        }
        if (obj instanceof Integer) {
            return ofLong(((Integer) obj).longValue());
        }
        if (obj instanceof Double) {
            return ofDouble(((Double) obj).doubleValue());
        }
        if (obj instanceof Float) {
            return ofDouble((double) ((Float) obj).floatValue());
        }
        if (obj instanceof Short) {
            return ofLong((long) ((Short) obj).shortValue());
        }
        if (obj instanceof Byte) {
            return ofLong((long) ((Byte) obj).byteValue());
        }
        if (obj instanceof ByteString) {
            return ofBytes((ByteString) obj);
        }
        if (obj instanceof String) {
            return ofBytes(ByteString.copyFrom(((String) obj).getBytes(Charset.forName(ProtoStrings.decode("")))));
        }
        // Each element is wrapped recursively into a new list, so nested ArrayLists become nested
        // list values and the caller's list is only read.
        if (obj instanceof ArrayList) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = (ArrayList) obj;
            int size = arrayList2.size();
            int i = 0;
            while (i < size) {
                Object obj2 = arrayList2.get(i);
                i++;
                arrayList.add(wrap(obj2));
            }
            return ofList(arrayList);
        }
        return ofObject(obj);
    }

    /**
     * Rebuilds the value through the factories. Lists get a new ArrayList with every element
     * copied recursively, while the object, ByteString and map payloads are passed by reference,
     * so copies share them. A ProtoException raised inside becomes an AssertionError, and a tag
     * that maps to no case logs a warning and returns null.
     */
    public static ProtoValue deepCopy(ProtoValue protoValue) {
        int[] keys = {};
        int i = 0;
        int key0 = keys[0];
        int key1 = keys[1];
        int key2 = keys[2];
        int key3 = keys[3];
        int key4 = keys[4];
        int key5 = keys[5];
        int key6 = keys[6];
        int key7 = keys[7];
        int mixed = MaskMath.combine(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
        int remainder = key7 % 552812661;
        try {
            // Keeps the checked catch below valid
            if (false) {
                throw (ProtoException) null;
            }
            int tag = protoValue.typeTag;
            int index = (remainder ^ mixed) + tag;
            if (tag == 0) {
                throw null;
            }
            // The switch index is typeTag offset by a key-derived amount. unwrapAs and writeTo
            // instead use typeTag - 1.
            switch (index) {
                case 0:
                    // Yields a fresh default value with tag 1 rather than a copy of any payload.
                    return new ProtoValue();
                case 1:
                    return ofObject(protoValue.getObjectValue());
                case 2:
                    return ofLong(protoValue.getLongValue());
                case 3:
                    return ofBytes(protoValue.getBytesValue());
                case 4: {
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = (ArrayList) protoValue.getListValue();
                    int size = arrayList2.size();
                    while (i < size) {
                        Object obj = arrayList2.get(i);
                        i++;
                        arrayList.add(deepCopy((ProtoValue) obj));
                    }
                    return ofList(arrayList);
                }
                case 5:
                    return ofMap(protoValue.getMapValue());
                case 6:
                    return ofDouble(protoValue.getDoubleValue());
                default:
                    break;
            }
        } catch (ProtoException e) {
            throw new AssertionError(ProtoStrings.decode(""), e);
        }
        ProtoLog.warn(ProtoStrings.decode(""));
        return null;
    }

    /**
     * Converts back to plain Java values without a target type. Longs box to Long, doubles to
     * Double, bytes become a fresh byte[], objects come back as stored, and lists become a new
     * ArrayList of recursively unwrapped elements. Any Throwable, including ProtoException from
     * the refused cases, is rethrown unchanged through sneakyThrow.
     */
    public Object unwrap() {
        try {
            int[] keys = {};
            int i = 0;
            int key0 = keys[0];
            int key1 = keys[1];
            int key2 = keys[2];
            int key3 = keys[3];
            int key4 = keys[4];
            int key5 = keys[5];
            int key6 = keys[6];
            int key7 = keys[7];
            int mixed = MaskMath.combine(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
            int remainder = key7 % 473891334;
            int tag = this.typeTag;
            int index = (remainder ^ mixed) + tag;
            if (tag == 0) {
                throw null;
            }
            switch (index) {
                case 0:
                case 5:
                    throw new ProtoException();
                case 1:
                    return getObjectValue();
                case 2:
                    return Long.valueOf(getLongValue());
                case 3:
                    return getBytesValue().toByteArray();
                case 4: {
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = (ArrayList) getListValue();
                    int size = arrayList2.size();
                    while (i < size) {
                        Object obj = arrayList2.get(i);
                        i++;
                        // Recurses per element, so a list of lists comes back as nested ArrayLists
                        // of plain values.
                        arrayList.add(((ProtoValue) obj).unwrap());
                    }
                    return arrayList;
                }
                case 6:
                    return Double.valueOf(getDoubleValue());
                default:
                    // Indices outside the switch log a warning and yield null instead of throwing.
                    ProtoLog.warn(ProtoStrings.decode(""));
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts to the requested class by reading typeTag - 1 directly. Numbers narrow or widen to
     * the target primitive or box, bytes become a ByteString, String or byte[], lists become an
     * ArrayList or a typed array, and map values are returned whatever cls is. A target the
     * current kind cannot produce ends in ProtoException, and indices outside 0 to 6 log a warning
     * and return null.
     */
    public Object unwrapAs(Class cls) {
        try {
            int tag = this.typeTag;
            int index = tag - 1;
            if (tag == 0) {
                throw null;
            }
            Class<Double> doubleType = double.class;
            Class<Short> shortType = short.class;
            Class<Byte> byteType = byte.class;
            Class<Long> longType = long.class;
            Class<Integer> intType = int.class;
            Class<Float> floatType = float.class;
            switch (index) {
                case 0:
                    // Index 0 is tag 1, the reset value. It has no payload to convert and falls
                    // through to the ProtoException after the switch.
                    break;
                case 1:
                    return getObjectValue();
                case 2: {
                    long longValue = getLongValue();
                    if (!cls.equals(Byte.class) && !cls.equals(byteType)) {
                        if (cls.equals(Short.class) || cls.equals(shortType)) {
                            // Keeps the low 16 bits, sign-extended, so 65535 becomes -1 and 65536
                            // becomes 0.
                            return (short) ((int) longValue << 16 >> 16);
                        }
                        if (cls.equals(Integer.class) || cls.equals(intType)) {
                            // Math.toIntExact throws ArithmeticException when the long is outside
                            // the int range, for example 2147483648, instead of wrapping.
                            return Math.toIntExact(longValue);
                        }
                        if (cls.equals(Long.class) || cls.equals(longType)) {
                            return longValue;
                        }
                        if (cls.equals(Float.class) || cls.equals(floatType)) {
                            return (float) longValue;
                        }
                        if (cls.equals(Double.class) || cls.equals(doubleType)) {
                            return (double) longValue;
                        }
                        if (cls.equals(Boolean.class) || cls.equals(boolean.class)) {
                            // Any nonzero long reads as true, so 2 and -1 both give true.
                            return longValue != 0L;
                        }
                        if (!cls.equals(Character.class) && !cls.equals(char.class)) {
                            if (!cls.equals(Object.class)) {
                                break;
                            }
                            return longValue;
                        }
                    }
                    // Byte targets keep the low 8 bits, sign-extended, so 200 becomes -56 and 256
                    // becomes 0.
                    return (byte) ((int) longValue << 24 >> 24);
                }
                case 3: {
                    ByteString bytesValue = getBytesValue();
                    if (cls.equals(ByteString.class)) {
                        return bytesValue;
                    }
                    if (cls.equals(Object.class) || cls.equals(String.class)) {
                        // Object and String both decode the bytes as UTF-8, so an untyped request
                        // yields text rather than raw bytes.
                        return bytesValue.toStringUtf8();
                    }
                    if (cls.equals(byte[].class)) {
                        return bytesValue.toByteArray();
                    }
                    break;
                }
                case 4:
                    // ArrayList and each of its own supertypes and interfaces are served by
                    // delegating to unwrap. Array targets are handled separately below.
                    if (!cls.equals(ArrayList.class) && !cls.equals(Object.class) && !cls.equals(AbstractList.class)
                            && !cls.equals(AbstractCollection.class) && !cls.equals(Serializable.class)
                            && !cls.equals(Cloneable.class) && !cls.equals(Iterable.class) && !cls.equals(Collection.class)
                            && !cls.equals(List.class) && !cls.equals(RandomAccess.class)) {
                        if (cls.isArray()) {
                            List listValue = getListValue();
                            Class componentType = cls.getComponentType();
                            ArrayList elements = (ArrayList) listValue;
                            // Array.newInstance accepts primitive component types, so int[].class
                            // yields an int[]. Each element is converted with unwrapAs(int.class),
                            // narrowing exactly as for a single long.
                            Object newInstance = Array.newInstance(componentType, elements.size());
                            for (int i = 0; i < elements.size(); i++) {
                                Array.set(newInstance, i, ((ProtoValue) elements.get(i)).unwrapAs(componentType));
                            }
                            return newInstance;
                        }
                        break;
                    }
                    return unwrap();
                case 5:
                    // Map values ignore cls and are returned as stored.
                    return getMapValue();
                case 6: {
                    double doubleValue = getDoubleValue();
                    if (!cls.equals(Float.class) && !cls.equals(floatType)) {
                        if (!cls.equals(Integer.class) && !cls.equals(intType)) {
                            if (!cls.equals(Long.class) && !cls.equals(longType)) {
                                if (!cls.equals(Byte.class) && !cls.equals(byteType)) {
                                    if (!cls.equals(Short.class) && !cls.equals(shortType)) {
                                        if (!cls.equals(Double.class) && !cls.equals(doubleType) && !cls.equals(Object.class)) {
                                            break;
                                        }
                                        return doubleValue;
                                    }
                                    // The int cast truncates toward zero before the bit trim, so
                                    // 70000.9 becomes 70000 and then 4464 as a short.
                                    return (short) ((int) doubleValue << 16 >> 16);
                                }
                                return (byte) ((int) doubleValue << 24 >> 24);
                            }
                            return (long) doubleValue;
                        }
                        // The int cast truncates toward zero and saturates, so 3.9 gives 3, -3.9
                        // gives -3, 1e20 gives Integer.MAX_VALUE and NaN gives 0.
                        return (int) doubleValue;
                    }
                    return (float) doubleValue;
                }
                default:
                    ProtoLog.warn(ProtoStrings.decode(""));
                    return null;
            }
            throw new ProtoException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends the value's encoding to the stream. A long is written as a varint, bytes as a varint
     * prefix computed from the byte count followed by the raw bytes, a list as its element count
     * followed by each element's own encoding, and a double as its eight raw IEEE bits in
     * little-endian order. Object, map and tag-1 values throw ProtoException, and any other
     * unmatched tag writes nothing. The output carries no type marker.
     */
    public void writeTo(ByteArrayOutputStream byteArrayOutputStream) {
        try {
            long[] keys = {};
            int i = 0;
            long key0 = keys[0];
            long key1 = keys[1];
            long key2 = keys[2];
            long key3 = keys[3];
            long key4 = keys[4];
            long key5 = keys[5];
            long key6 = keys[6];
            long key7 = keys[7];
            long mixed = (~key0 & key1 | key2) + (key0 & key3 | key4) - key5 + key6;
            long remainder = key7 % 297598514L;
            int tag = this.typeTag;
            int index = tag - 1;
            if (tag == 0) {
                throw null;
            }
            switch (index) {
                case 0:
                case 1:
                case 5:
                    throw new ProtoException();
                case 2:
                    ProtoWriter.writeVarint(getLongValue(), new ByteWriter(byteArrayOutputStream), true);
                    return;
                case 3: {
                    byte[] data = getBytesValue().bytes;
                    ProtoWriter.writeVarint(data.length * (mixed ^ remainder), new ByteWriter(byteArrayOutputStream), true);
                    byteArrayOutputStream.write(data);
                    return;
                }
                case 4: {
                    ArrayList arrayList = (ArrayList) getListValue();
                    // The count comes first, then the elements are written recursively in list
                    // order.
                    ProtoWriter.writeVarint((long) arrayList.size(), new ByteWriter(byteArrayOutputStream), true);
                    int size = arrayList.size();
                    while (i < size) {
                        Object obj = arrayList.get(i);
                        i++;
                        ((ProtoValue) obj).writeTo(byteArrayOutputStream);
                    }
                    break;
                }
                case 6: {
                    // Raw bits keep NaN payloads as they are. For example, 1.0 has bits
                    // 0x3FF0000000000000 and is written as 00 00 00 00 00 00 F0 3F.
                    long doubleBits = Double.doubleToRawLongBits(getDoubleValue());
                    ByteBuffer buffer = ByteBuffer.allocate(8);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    buffer.putLong(doubleBits);
                    byte[] array = buffer.array();
                    int length = array.length;
                    while (i < length) {
                        byte b = array[i];
                        byteArrayOutputStream.write(b);
                        i++;
                    }
                    int unusedLength = buffer.array().length;
                    return;
                }
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each typed getter checks typeTag against the tag its kind expects before returning the
     * field. A mismatch throws ProtoException, unchecked at the call site, instead of returning
     * the field.
     */
    public Object getObjectValue() {
        int[] keys = {};
        int key0 = keys[0];
        int key1 = keys[1];
        int key2 = keys[2];
        int key3 = keys[3];
        int key4 = keys[4];
        int key5 = keys[5];
        int key6 = keys[6];
        int key7 = keys[7];
        int mixed = MaskMath.combine(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
        checkTag(key7 % 235745791 ^ mixed);
        return this.objectValue;
    }

    public long getLongValue() {
        int[] keys = {};
        int key0 = keys[0];
        int key1 = keys[1];
        int key2 = keys[2];
        int key3 = keys[3];
        int key4 = keys[4];
        int key5 = keys[5];
        int key6 = keys[6];
        int key7 = keys[7];
        int mixed = MaskMath.combine(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
        checkTag(key7 % 733327814 ^ mixed);
        return this.longValue;
    }

    public ByteString getBytesValue() {
        int[] keys = {};
        int key0 = keys[0];
        int key1 = keys[1];
        int key2 = keys[2];
        int key3 = keys[3];
        int key4 = keys[4];
        int key5 = keys[5];
        int key6 = keys[6];
        int key7 = keys[7];
        int mixed = MaskMath.combine(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
        checkTag(key7 % 1140384172 ^ mixed);
        return this.bytesValue;
    }

    public List getListValue() {
        int[] keys = {};
        int key0 = keys[0];
        int key1 = keys[1];
        int key2 = keys[2];
        int key3 = keys[3];
        int key4 = keys[4];
        int key5 = keys[5];
        int key6 = keys[6];
        int key7 = keys[7];
        int mixed = MaskMath.combine(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
        checkTag(key7 % 1250801052 ^ mixed);
        return this.listValue;
    }

    public ProtoMap getMapValue() {
        int[] keys = {};
        int key0 = keys[0];
        int key1 = keys[1];
        int key2 = keys[2];
        int key3 = keys[3];
        int key4 = keys[4];
        int key5 = keys[5];
        int key6 = keys[6];
        int key7 = keys[7];
        int mixed = MaskMath.combine(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
        checkTag(key7 % 395191309 ^ mixed);
        return this.mapValue;
    }

    public double getDoubleValue() {
        int[] keys = {};
        int key0 = keys[0];
        int key1 = keys[1];
        int key2 = keys[2];
        int key3 = keys[3];
        int key4 = keys[4];
        int key5 = keys[5];
        int key6 = keys[6];
        int key7 = keys[7];
        int mixed = MaskMath.combine(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
        checkTag(key7 % 846930886 ^ mixed);
        return this.doubleValue;
    }

    /**
     * Restores the default tag 1, zeroes longValue and nulls each reference payload. The factories
     * call this on a fresh instance before storing their own field.
     */
    public void reset() {
        this.typeTag = 1;
        this.longValue = 0;
        this.objectValue = null;
        this.bytesValue = null;
        this.listValue = null;
        this.mapValue = null;
    }

    /**
     * Compares an expected tag with typeTag and throws ProtoException on any difference. The throw
     * is caught and rethrown through sneakyThrow, so callers need not declare the checked
     * exception.
     */
    public void checkTag(int i) {
        try {
            if (i != this.typeTag) {
                throw new ProtoException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates unchanged.
        // The declared RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    public ProtoValue() {
    }
}
