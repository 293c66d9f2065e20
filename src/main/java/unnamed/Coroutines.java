package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import org.bouncycastle.math.ec.rfc7748.X25519Field;
import vip.invit.anna.bean.CardFont;

/**
 * A class that R8 merged from several roles. The app's own: the font list of EditFontActivity
 * kept between visits (the loaded fonts, the page reached and the language they were loaded
 * for). The library ones: the X25519 field arithmetic of the key agreement (ten 25/26-bit limbs,
 * done by BouncyCastle's X25519Field) and the coroutine helpers launch and intercepted.
 */
public final class Coroutines {

    /** Fonts loaded so far by EditFontActivity; null until the first page arrives. */
    public static ArrayList<CardFont> cachedFonts;

    /** The last font page loaded into cachedFonts. */
    public static int cachedPage;

    /** The language code that cachedFonts were loaded for. */
    public static String cachedLanguage;

    /** The key of the two-level cache in Dispatcher.getOrCompute. */
    public static final DefaultContentFactory KEY = new DefaultContentFactory();

    private static final int M24 = 0x00FFFFFF;
    private static final int M25 = 0x01FFFFFF;
    private static final int M26 = 0x03FFFFFF;

    private Coroutines() {
    }

    /** Starts block in scope (a kotlinx CoroutineScope) with the given context, or none. */
    public static Object launch(Object scope, Object context, Object block, int flags) {
        CoroutineContext coroutineContext = context instanceof CoroutineContext
                ? (CoroutineContext) context : EmptyCoroutineContext.INSTANCE;
        return BuildersKt.launch((CoroutineScope) scope, coroutineContext, CoroutineStart.DEFAULT,
                (Function2) block);
    }

    /** The continuation wrapped by its dispatcher, as kotlin's intercepted(). */
    public static Continuation<Object> intercepted(Object continuation) {
        return IntrinsicsKt.intercepted((Continuation<Object>) continuation);
    }

    /** Reads 16 little-endian bytes from bytes[offset] into the five limbs z[zOffset..]. */
    public static void decode(int offset, int zOffset, byte[] bytes, int[] z) {
        int t0 = decode32(bytes, offset);
        int t1 = decode32(bytes, offset + 4);
        int t2 = decode32(bytes, offset + 8);
        int t3 = decode32(bytes, offset + 12);
        z[zOffset] = t0 & M26;
        z[zOffset + 1] = ((t1 << 6) | (t0 >>> 26)) & M26;
        z[zOffset + 2] = ((t2 << 12) | (t1 >>> 20)) & M25;
        z[zOffset + 3] = ((t3 << 19) | (t2 >>> 13)) & M26;
        z[zOffset + 4] = t3 >>> 7;
    }

    /** Writes the five limbs x[xOffset..] as 16 little-endian bytes at bytes[offset]. */
    public static void encode(int xOffset, int offset, byte[] bytes, int[] x) {
        int x0 = x[xOffset], x1 = x[xOffset + 1], x2 = x[xOffset + 2], x3 = x[xOffset + 3];
        int x4 = x[xOffset + 4];
        encode32(x0 | (x1 << 26), bytes, offset);
        encode32((x1 >>> 6) | (x2 << 20), bytes, offset + 4);
        encode32((x2 >>> 12) | (x3 << 13), bytes, offset + 8);
        encode32((x3 >>> 19) | (x4 << 7), bytes, offset + 12);
    }

    /** Copies the ten limbs of x from xOffset to z at zOffset. */
    public static void copy(int xOffset, int zOffset, int[] x, int[] z) {
        X25519Field.copy(x, xOffset, z, zOffset);
    }

    public static void add(int[] x, int[] y, int[] z) {
        X25519Field.add(x, y, z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        X25519Field.sub(x, y, z);
    }

    /** zp = x + y and zm = x - y. */
    public static void addSubtract(int[] x, int[] y, int[] zp, int[] zm) {
        X25519Field.apm(x, y, zp, zm);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        X25519Field.mul(x, y, z);
    }

    /** z = x * 121666, the ladder constant (A + 2) / 4 of Curve25519. */
    public static void multiplyByConstant(int[] x, int[] z) {
        X25519Field.mul(x, 121666, z);
    }

    public static void square(int[] x, int[] z) {
        X25519Field.sqr(x, z);
    }

    public static void invert(int[] x, int[] z) {
        X25519Field.inv(x, z);
    }

    public static void normalize(int[] z) {
        X25519Field.normalize(z);
    }

    /** Swaps a and b when swap is 1, in constant time. */
    public static void conditionalSwap(int[] a, int[] b, int swap) {
        X25519Field.cswap(swap, a, b);
    }

    private static int decode32(byte[] bytes, int offset) {
        return (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8)
                | ((bytes[offset + 2] & 255) << 16) | (bytes[offset + 3] << 24);
    }

    private static void encode32(int n, byte[] bytes, int offset) {
        bytes[offset] = (byte) n;
        bytes[offset + 1] = (byte) (n >>> 8);
        bytes[offset + 2] = (byte) (n >>> 16);
        bytes[offset + 3] = (byte) (n >>> 24);
    }

    /** Compose's rememberSaveableStateHolder: saved content states by key, kept by the composer. */
    public static StateHolder rememberStateHolder(rn0 composer) {
        Object remembered = composer.y();
        if (remembered instanceof StateHolder) {
            composer.e0(remembered);
            return (StateHolder) remembered;
        }
        final java.util.Map<Object, Object> states = new java.util.HashMap<>();
        StateHolder holder = new StateHolder() {
            @Override
            public void provideState(Object key, Object content, Object composer, int changed) {
                states.put(key, content);
            }

            @Override
            public void removeState(Object key) {
                states.remove(key);
            }
        };
        composer.e0(holder);
        return holder;
    }
}
