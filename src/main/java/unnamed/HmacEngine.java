/*
 * Gives one class several unrelated roles, and the constructor used decides what the untyped
 * fields delegate, extra, state and size hold. It can be a position-tracking reader over a
 * ByteSlice, an HMAC over a HashDigest with 64-byte pads, or a counter-mode KDF over a Digest. It
 * can also be a thread-local Mac tagger, a Paint wrapper, a lazy-list item measurer, or a
 * Retrofit/OkHttp API client. Two static synchronized accessors each hold one lazily built
 * instance: getInstance for the IPC client and getClient for the API client. The HMAC role needs
 * init(KeyMaterial) before update and doFinal, and the KDF role needs init(DerivationInput) before
 * generateBytes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import java.net.Proxy;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import vip.invit.anna.CardApp;

public final class HmacEngine implements DerivationFunction, DerivationInitializer, MessageAuthenticator, PseudoRandomFunction {
    /**
     * Holds the main collaborator of the active role, such as the byte source, digest, Mac
     * thread-local, Paint, key provider, Retrofit instance, application context or lock object.
     */
    public Object delegate;
    /**
     * Holds a helper that depends on the role: the byte accessor, the inner HMAC pad, the KDF
     * shared secret, the algorithm name, the item measurer, the cached OkHttpClient or the IPC
     * executor.
     */
    public Object extra;
    /**
     * Holds the outer HMAC pad, the KDF info, the SecretKeySpec, the color filter, the header
     * interceptor, the IPC connection or the handler thread, depending on the role.
     */
    public Object state;
    /**
     * Stores a number whose meaning depends on the role: the read position, the digest or tag
     * size, the blend mode, the retry count passed to RetryInterceptor, or a reference count for
     * release.
     */
    public int size;
    /**
     * The single IPC client, which getInstance creates on its first call.
     */
    public static HmacEngine instance;
    /** The API client, made by getClient. */
    public static HmacEngine client;

    public long getLength() {
        long[] keys = {};
        return this.size * ((~keys[0] & keys[1] | keys[2]) + (keys[0] & keys[3] | keys[4]) - keys[5] + keys[6] ^ keys[7] % 1780695788L);
    }

    public void seekTo(long offset) {
        try {
            long[] keys = {};
            long divisor = (~keys[0] & keys[1] | keys[2]) + (keys[0] & keys[3] | keys[4]) - keys[5] + keys[6] ^ keys[7] % 899334107L;
            checkAlignment(offset);
            long index = offset / divisor;
            int length = ((ByteSlice) this.delegate).bytes.length;
            // An index equal to the byte length is allowed and puts the position just past the
            // last byte. Any index outside 0..length throws OutOfRangeException and leaves size
            // unchanged.
            if (index >= 0L && index <= (long) length) {
                this.size = (int) index;
            } else {
                throw new OutOfRangeException();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the body are rethrown unchanged, without being declared or
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public ByteSlice readBytes(long length) throws MisalignedException, OutOfRangeException {
        int[] keys = {};
        int shift = StringUtils.combine(~keys[0] & keys[1] | keys[2], keys[0] & keys[3] | keys[4], keys[5], keys[6]);
        int modulus = keys[7] % 774318984;
        checkAlignment(this.getLength() + length);
        int start = this.size;
        long startPosition = start;
        ByteSlice source = (ByteSlice) this.delegate;
        int available = source.bytes.length;
        long end = (length >> (modulus ^ shift)) + startPosition;
        // The end must not pass the source's length. A result below the start means the long sum
        // wrapped, and that is rejected too.
        if (end > available || end < startPosition) {
            throw new OutOfRangeException();
        }
        int endIndex;
        ByteSlice result;
        try {
            ByteAccessor accessor = (ByteAccessor) this.extra;
            endIndex = (int) end;
            // Returns the half-open range [start, end). Because the bounds were checked above, an
            // IndexOutOfBoundsException here is reported as an AssertionError rather than as a
            // range error.
            result = accessor.slice(source, start, endIndex);
        } catch (IndexOutOfBoundsException e) {
            throw new AssertionError(Messages.format(""), e);
        }
        // The position moves only after the slice succeeds, so a failed read leaves it where it
        // was.
        this.size = endIndex;
        return result;
    }

    // Reads a zigzag-encoded variable-length long.
    public long readVarLong() {
        try {
            int shift = 0;
            long value = 0L;
            try {
                for (; shift < 64; shift += 7) {
                    // The position advances for every byte consumed, including on a read that
                    // later fails.
                    byte current = ((ByteAccessor) this.extra).byteAt((ByteSlice) this.delegate, this.size++);
                    value |= (long) (current & 0x7f) << shift;
                    // The tenth byte (shift 63) can add only one more bit, so a non-negative value
                    // above 1 is malformed. A byte that still has its continuation bit set leaves
                    // the loop at shift 70 and also throws.
                    if (shift == 63) {
                        if (current > 1) {
                            throw new MalformedVarintException();
                        }
                        shift = 63;
                    }
                    if ((current & 0x80) == 0) {
                        // Zigzag decoding: raw 4 becomes 0 ^ 2 = 2. Raw 3 becomes -1 ^ 1 = -2,
                        // because the low bit selects the sign.
                        return -(value & 1L) ^ value >>> 1;
                    }
                }
                throw new MalformedVarintException();
            } catch (IndexOutOfBoundsException e) {
                throw new OutOfRangeException(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int readIntLittleEndian() throws OutOfRangeException {
        int low;
        byte high;
        try {
            // Java evaluates operands left to right, so the three post-increments read consecutive
            // bytes in order. For example, bytes 01 02 03 04 give 0x04030201.
            low = ((ByteAccessor) this.extra).byteAt((ByteSlice) this.delegate, this.size++) & 0xff
                    | (((ByteAccessor) this.extra).byteAt((ByteSlice) this.delegate, this.size++) & 0xff) << 8
                    | (((ByteAccessor) this.extra).byteAt((ByteSlice) this.delegate, this.size++) & 0xff) << 16;
            high = ((ByteAccessor) this.extra).byteAt((ByteSlice) this.delegate, this.size++);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfRangeException(e);
        }
        // The high byte stays signed, and shifting it by 24 puts its sign into bit 31. A high byte
        // of 0xFF gives 0xFF000000 | low.
        return high << 24 | low;
    }

    public long readByte() throws OutOfRangeException {
        byte value;
        try {
            value = ((ByteAccessor) this.extra).byteAt((ByteSlice) this.delegate, this.size++);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfRangeException(e);
        }
        // The signed byte is widened, so 0xFF is returned as -1 and not 255.
        return value;
    }

    @Override
    public void reset() {
        // Clears the digest and feeds the inner pad again, so the next update starts a new message
        // under the same key.
        HashDigest digest = (HashDigest) this.delegate;
        digest.reset();
        byte[] inputPad = (byte[]) this.extra;
        digest.update(inputPad, 0, inputPad.length);
    }

    @Override
    public void init(DerivationInput parameters) {
        // Only a KdfInput is accepted. Its shared secret and info are kept for each block that
        // generateBytes computes.
        if (parameters instanceof KdfInput) {
            KdfInput kdfInput = (KdfInput) parameters;
            this.extra = kdfInput.sharedSecret;
            this.state = kdfInput.info;
            return;
        }

        Check.throwIllegalArgument("KDF parameters required for generator");
    }

    // Prepares the inner (0x36) and outer (0x5c) padded keys.
    @Override
    public void init(KeyMaterial keyMaterial) {
        byte[] inputPad = (byte[]) this.extra;
        HashDigest digest = (HashDigest) this.delegate;
        digest.reset();
        byte[] key = ((RawKey) keyMaterial).key;
        // Keys longer than the 64-byte block are hashed first, and the digest output becomes the
        // key. The zeroing loop starts at size, which is the digest length, so only the bytes
        // after the hash are cleared.
        if (key.length > 64) {
            digest.update(key, 0, key.length);
            digest.doFinal(inputPad, 0);
            for (int i = this.size; i < inputPad.length; i++) {
                inputPad[i] = 0;
            }
        } else {
            // A key of 64 bytes or fewer is copied as is and right-padded with zeros to 64 bytes.
            System.arraycopy(key, 0, inputPad, 0, key.length);
            for (int i = key.length; i < inputPad.length; i++) {
                inputPad[i] = 0;
            }
        }

        // Copies the zero-padded key into a new state array before the inner pad is changed in
        // place, so both pads start from the same key bytes.
        System.arraycopy(inputPad, 0, this.state = new byte[inputPad.length], 0, inputPad.length);
        for (int i = 0; i < inputPad.length; i++) {
            inputPad[i] ^= 0x36;
        }

        byte[] outputPad = (byte[]) this.state;
        for (int i = 0; i < outputPad.length; i++) {
            outputPad[i] ^= 0x5c;
        }

        // The inner pad is hashed now, so later update calls add message bytes after it.
        digest.update(inputPad, 0, inputPad.length);
    }

    @Override
    public String getAlgorithmName() {
        return ((HashDigest) this.delegate).getAlgorithmName() + "/HMAC";
    }

    @Override
    public int doFinal(byte[] out, int outOffset) {
        // Computes H(outer pad || H(inner pad || message)). After this, reset primes the digest
        // with the inner pad again for the next message.
        int digestSize = this.size;
        byte[] innerHash = new byte[digestSize];
        HashDigest digest = (HashDigest) this.delegate;
        digest.doFinal(innerHash, 0);
        byte[] outputPad = (byte[]) this.state;
        digest.update(outputPad, 0, outputPad.length);
        digest.update(innerHash, 0, digestSize);
        int written = digest.doFinal(out, outOffset);
        this.reset();
        return written;
    }

    @Override
    public int getMacSize() {
        return this.size;
    }

    @Override
    public void update(byte input) {
        ((HashDigest) this.delegate).update(input);
    }

    @Override
    public void update(byte[] input, int offset, int length) {
        ((HashDigest) this.delegate).update(input, offset, length);
    }

    @Override
    public byte[] computeTag(int length, byte[] data) {
        // The tag is the start of the full Mac output. For example, HMACSHA256 with length 16
        // gives its first 16 bytes. A length above size is rejected.
        if (length <= this.size) {
            ThreadLocal localMac = (MacThreadLocal) this.delegate;
            ((Mac) localMac.get()).update(data);
            return Arrays.copyOf(((Mac) localMac.get()).doFinal(), length);
        }
        Check.throwInvalidParameter("tag size too big");
        return null;
    }

    public HmacEngine(HashDigest digest) {
        super();
        // Allocates the 64-byte inner and outer pad buffers that init(KeyMaterial) fills. The
        // digest size becomes the MAC size.
        this.extra = new byte[64];
        this.state = new byte[64];
        this.delegate = digest;
        this.size = digest.getDigestSize();
    }

    /**
     * The KDF role. The shared secret and info are set later by init(DerivationInput).
     */
    public HmacEngine(Digest digest) {
        super();
        this.delegate = digest;
        this.size = digest.getDigestSize();
    }

    /**
     * The reader role. Reads start at the given position, and the accessor reads bytes from the
     * source.
     */
    public HmacEngine(ByteSlice source, int position, ByteAccessor accessor) {
        super();
        this.delegate = source;
        this.size = position;
        this.extra = accessor;
    }

    public HmacEngine(String algorithm, SecretKeySpec key) {
        super();
        try {
            ThreadLocal localMac = new MacThreadLocal(1, this);
            this.delegate = localMac;
            // Checked before the key and algorithm checks, so a failure here ends construction
            // before any other validation.
            if (!FipsStatus.isCompatible(2)) {
                Fail.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                throw null;
            }

            this.extra = algorithm;
            this.state = key;
            // Keys shorter than 16 encoded bytes are rejected.
            if (key.getEncoded().length < 16) {
                Check.throwInvalidParameter("key size too small, need at least 16 bytes");
                throw null;
            }

            // Sets size to the output length in bytes of each supported algorithm. Any other name
            // throws NoSuchAlgorithmException through sneakyThrow.
            switch (algorithm) {
                case "HMACSHA1": {
                    this.size = 20;
                    break;
                }
                case "HMACSHA224": {
                    this.size = 28;
                    break;
                }
                case "HMACSHA256": {
                    this.size = 32;
                    break;
                }
                case "HMACSHA384": {
                    this.size = 48;
                    break;
                }
                case "HMACSHA512": {
                    this.size = 64;
                    break;
                }
                default: {
                    throw new NoSuchAlgorithmException("unknown Hmac algorithm: ".concat(algorithm));
                }
            }

            // Calling get once creates this thread's Mac during construction rather than on the
            // first tag.
            localMac.get();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the four arguments directly: count in size, name in state, and the two lists in
     * delegate and extra.
     */
    public HmacEngine(int count, String name, ArrayList first, ArrayList second) {
        super();
        this.size = count;
        this.state = name;
        this.delegate = first;
        this.extra = second;
    }

    public int getStrokeCapCode() {
        int mapped = -1;
        // Calling getClass fails with a NullPointerException if no Paint is set. The setters below
        // use the same idiom.
        this.delegate.getClass();
        Paint.Cap strokeCap = ((Paint) this.delegate).getStrokeCap();
        int code = 0;
        if (strokeCap != null) {
            mapped = PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Style[strokeCap.ordinal()];
        }

        // Entry 1 and an unmatched or null cap give 0, entry 2 gives 1, and entry 3 gives 2.
        if (mapped != 1) {
            if (mapped == 2) {
                code = 1;
            } else if (mapped == 3) {
                code = 2;
            }
        }

        return code;
    }

    public static final void checkAlignment(long value) throws MisalignedException {
        long[] keys = {};
        if (value % ((~keys[0] & keys[1] | keys[2]) + (keys[0] & keys[3] | keys[4]) - keys[5] + keys[6] ^ keys[7] % 477127367L) != 0L) {
            throw new MisalignedException();
        }
    }

    public HmacEngine(int mode) {
        super();
        switch (mode) {
            // Mode 9 keeps only a plain object in delegate, which release synchronizes on. The
            // count in size starts at 0.
            case 9: {
                this.delegate = new Object();
                this.extra = null;
                this.state = null;
                this.size = 0;
                return;
            }
            default: {
                // Any other mode sets up the API client. The 3 in size is passed to
                // RetryInterceptor, and the header interceptor must exist before buildRetrofit,
                // which adds it.
                this.size = 3;
                this.state = new HeaderInterceptor(this);
                this.delegate = this.buildRetrofit(MiscUtilsKt.isLocalProxyConfigured());
                return;
            }
        }
    }

    public int getStrokeJoinCode() {
        int mapped = -1;
        this.delegate.getClass();
        Paint.Join strokeJoin = ((Paint) this.delegate).getStrokeJoin();
        int code = 0;
        if (strokeJoin != null) {
            mapped = PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        }

        // Entry 1 and an unmatched or null join give 0, entry 2 gives 2, and entry 3 gives 1.
        if (mapped != 1) {
            if (mapped == 2) {
                code = 2;
            } else if (mapped == 3) {
                code = 1;
            }
        }

        return code;
    }

    /**
     * Being synchronized lets only one caller create the instance. The first context's application
     * context is the one kept.
     */
    public static synchronized HmacEngine getInstance(Context context) {
        HmacEngine current = HmacEngine.instance;
        if (current == null) {
            // A single-thread scheduled pool that is wrapped so callers cannot reconfigure it,
            // with threads from NamedThreadFactory.
            ScheduledExecutorService executor = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient", 2)));
            current = new HmacEngine();
            current.state = new IpcConnection(current);
            current.size = 1;
            current.extra = executor;
            current.delegate = context.getApplicationContext();
            HmacEngine.instance = current;
        }

        return current;
    }

    public HmacEngine() {
        super();
    }

    /**
     * The shared API client, made once; its createApiProxy() gives the CardApi service.
     */
    public static synchronized HmacEngine getClient() {
        if (client == null) {
            // Mode 0 takes the API-client branch of the int constructor.
            client = new HmacEngine(0);
        }
        return client;
    }

    public void setBlendMode(int mode) {
        // The mode is kept in size. On API 29 and above it goes to BlendModeSetter, and on earlier
        // versions it becomes a PorterDuffXfermode.
        this.size = mode;
        if (Build.VERSION.SDK_INT >= 29) {
            this.delegate.getClass();
            BlendModeSetter.INSTANCE.apply((Paint) this.delegate, mode);
            return;
        }

        this.delegate.getClass();
        ((Paint) this.delegate).setXfermode(new PorterDuffXfermode(BlendModes.toPorterDuffMode(mode)));
    }

    public void setFilterBitmap(int quality) {
        // Any nonzero quality turns on bitmap filtering.
        this.delegate.getClass();
        ((Paint) this.delegate).setFilterBitmap(quality != 0);
    }

    public void setOpacity(float alpha) {
        // Alpha from 0 to 1 is scaled to 0..255 with round-half-even. For example, 0.5 gives
        // 127.5, which rounds to 128.
        this.delegate.getClass();
        ((Paint) this.delegate).setAlpha((int) (float) Math.rint(alpha * 255.0F));
    }

    public void setColor(long color) {
        this.delegate.getClass();
        ((Paint) this.delegate).setColor(ColorConversions.toArgb(color));
    }

    public void setPaintStyle(int style) {
        // Style 1 gives STROKE, and any other value gives FILL.
        this.delegate.getClass();
        ((Paint) this.delegate).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setColorFilter(PaintColorFilter filter) {
        // Keeps the wrapper in state. Null clears the Paint's filter.
        this.state = filter;
        this.delegate.getClass();
        ((Paint) this.delegate).setColorFilter(filter == null ? null : filter.nativeFilter);
    }

    public void setStrokeJoinStyle(int join) {
        this.delegate.getClass();
        ((Paint) this.delegate).setStrokeJoin(join == 1 ? Paint.Join.ROUND : (join == 2 ? Paint.Join.BEVEL : (join == 0 ? Paint.Join.MITER : Paint.Join.MITER)));
    }

    public void setStrokeCapStyle(int cap) {
        this.delegate.getClass();
        ((Paint) this.delegate).setStrokeCap((cap == 2 ? Paint.Cap.SQUARE : (cap == 1 ? Paint.Cap.ROUND : (cap == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT))));
    }

    public static String buildCacheKey(String key) {
        // Null or empty keys give an empty string, and the login host is not read.
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        String host = getLoginHost().replace("http://", "").replace("https://", "");
        int dotIndex = host.indexOf(".");
        if (dotIndex > 0) {
            key = host.substring(0, dotIndex) + ":" + key;
        }

        // The result is cut to its first 64 characters, prefix included.
        if (key.length() > 64) {
            return key.substring(0, 64);
        }

        return key;
    }

    public static String getLoginHost() {
        String host = (String) Prefs.get(CardApp.instance, "card_user", "login_host", "https://www.login-host.example");
        // A stored empty value falls back to the same default as a missing one.
        if (TextUtils.isEmpty(host)) {
            return "https://www.login-host.example";
        }

        return host;
    }

    public MeasuredItem measureItem(int index, int lane, long constraints) {
        Object key = ((ItemKeyProvider) this.delegate).getKey(index);
        List placeables = ((ItemMeasurer) this.extra).measure(index, constraints);
        int crossAxisSize;
        // The cross-axis size comes from a fixed width if there is one, otherwise from a fixed
        // height. Constraints with neither fail the requirement.
        if (LayoutConstraints.hasFixedWidth(constraints)) {
            crossAxisSize = LayoutConstraints.fixedWidth(constraints);
        } else {
            if (!LayoutConstraints.hasFixedHeight(constraints)) {
                Check.throwIllegalArgument("Failed requirement.");
                return null;
            }
            crossAxisSize = LayoutConstraints.fixedHeight(constraints);
        }
        ItemMeasureParams params = (ItemMeasureParams) this.state;
        key.getClass();
        ItemLayoutDirection direction = params.scope.layout.direction;
        return new MeasuredItem(index, key, crossAxisSize, lane, direction, params.reverseLayout, params.beforeContentPadding,
                placeables, params.afterContentPadding, params.spacing);
    }

    public OkHttpClient getHttpClient() {
        OkHttpClient client = (OkHttpClient) this.extra;
        // The client is built lazily and cached in extra, which buildRetrofit also writes. If
        // buildRetrofit has run, its client is returned instead. This client uses 15 s connect and
        // 30 s read/write timeouts, no proxy, and only the header interceptor.
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            HeaderInterceptor interceptor = (HeaderInterceptor) this.state;
            builder.interceptors().add(interceptor);
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(15L, unit);
            builder.readTimeout(30L, unit);
            builder.writeTimeout(30L, unit);
            builder.proxy(Proxy.NO_PROXY);
            OkHttpClient created = builder.build();
            this.extra = created;
            return created;
        }
        return client;
    }

    public Retrofit buildRetrofit(boolean bypassProxy) {
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        OkHttpClient client = (OkHttpClient) this.extra;
        OkHttpClient.Builder builder;
        // A fresh client gets the header and retry interceptors and 15 s timeouts, and OkHttp's
        // own connection retry is off. An existing client is copied with newBuilder, which keeps
        // its interceptors and proxy.
        if (client == null) {
            builder = new OkHttpClient.Builder();
            List interceptors = builder.interceptors();
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(15L, unit);
            builder.readTimeout(15L, unit);
            builder.writeTimeout(15L, unit);
            interceptors.add((HeaderInterceptor) this.state);
            interceptors.add(new RetryInterceptor(this.size));
            builder.retryOnConnectionFailure(false);
        } else {
            builder = client.newBuilder();
        }

        // Passing false does not clear a proxy that an existing client already has.
        if (bypassProxy) {
            builder.proxy(Proxy.NO_PROXY);
        }

        OkHttpClient newClient = builder.build();
        this.extra = newClient;
        converterFactories.add(ScalarsConverterFactory.create());
        Gson responseHandler = new Gson();
        converterFactories.add(GsonConverterFactory.create(responseHandler));
        callAdapterFactories.add(RxJava2CallAdapterFactory.create());
        String baseUrlText = getLoginHost();
        Objects.requireNonNull(baseUrlText, "baseUrl == null");
        HttpUrl baseUrl = HttpUrl.get(baseUrlText);
        List pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            Check.throwIllegalArgumentFor(baseUrl, "baseUrl must end in /: ");
            return null;
        }

        // Retrofit puts its built-in converters first and its platform defaults last.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(baseUrl).client(newClient);
        retrofitBuilder.converterFactories().addAll(converterFactories);
        retrofitBuilder.callAdapterFactories().addAll(callAdapterFactories);
        Retrofit factory = retrofitBuilder.build();
        return factory;
    }

    public CardApi createApiProxy() {
        boolean useLocalProxy = MiscUtilsKt.isLocalProxyConfigured();
        OkHttpClient client;
        // The Retrofit instance is rebuilt when there is none, when the local-proxy setting and
        // the client's proxy disagree, or when the stored login host no longer matches the base
        // URL.
        if ((Retrofit) this.delegate != null && (client = (OkHttpClient) this.extra) != null) {
            Proxy proxy = client.proxy();
            if (useLocalProxy) {
                if (proxy == null) {
                    this.delegate = this.buildRetrofit(true);
                }
            } else if (proxy != null) {
                this.delegate = this.buildRetrofit(false);
            }

            // The raw stored preference is compared here, not the getLoginHost value with its
            // empty-string fallback.
            if (!HttpUrl.get((String) Prefs.get(CardApp.instance, "card_user", "login_host", "https://www.login-host.example"))
                    .equals(((Retrofit) this.delegate).baseUrl())) {
                this.delegate = this.buildRetrofit(useLocalProxy);
            }
        } else {
            this.delegate = this.buildRetrofit(useLocalProxy);
        }

        Retrofit factory = (Retrofit) this.delegate;
        factory.getClass();
        if (!CardApi.class.isInterface()) {
            Check.throwIllegalArgument("API declarations must be interfaces.");
            return null;
        }

        ArrayDeque pending = new ArrayDeque<>(1);
        pending.add(CardApi.class);
        // Walks CardApi and all its super-interfaces breadth-first. Any interface with type
        // parameters is rejected before a proxy is created.
        while (!pending.isEmpty()) {
            Class candidate = (Class) pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != CardApi.class) {
                    message.append(" which is an interface of ");
                    message.append(CardApi.class.getName());
                }

                throw new IllegalArgumentException(message.toString());
            }

            Collections.addAll(pending, candidate.getInterfaces());
        }

        return factory.create(CardApi.class);
    }

    // Counter-mode derivation: each block is hash(counter || shared secret || info).
    @Override
    public int generateBytes(byte[] out, int outOffset, int length) {
        int digestSize = this.size;
        Digest digest = (Digest) this.delegate;
        // This compares only the whole array length with length.
        if (out.length - length < 0) {
            OutputErrors.throwTooShort("output buffer too small");
            return 0;
        }

        byte[] block = new byte[digestSize];
        byte[] counterBytes = new byte[4];
        digest.reset();
        int counter = 1;
        int written = 0;
        // Full blocks run while counter is below length / digestSize, and a final block supplies
        // the remainder. For example, with digestSize 32 and length 70, counters 1 and 2 write 64
        // bytes and counter 3 writes the last 6. With length 64, counters 1 and 2 cover
        // everything.
        if (length > digestSize) {
            do {
                writeIntBigEndian(counter, counterBytes);
                digest.update(counterBytes, 0, 4);
                byte[] sharedSecret = (byte[]) this.extra;
                digest.update(sharedSecret, 0, sharedSecret.length);
                byte[] info = (byte[]) this.state;
                digest.update(info, 0, info.length);
                digest.doFinal(block, 0);
                System.arraycopy(block, 0, out, written, digestSize);
                written += digestSize;
            } while (counter++ < length / digestSize);
        }

        // Also handles a length of digestSize or less, which skips the loop and takes the needed
        // bytes of block 1.
        if (written < length) {
            writeIntBigEndian(counter, counterBytes);
            digest.update(counterBytes, 0, 4);
            byte[] sharedSecret = (byte[]) this.extra;
            digest.update(sharedSecret, 0, sharedSecret.length);
            byte[] info = (byte[]) this.state;
            digest.update(info, 0, info.length);
            digest.doFinal(block, 0);
            System.arraycopy(block, 0, out, written, length - written);
        }

        return length;
    }

    /**
     * Writes value most significant byte first. For example, 1 becomes 00 00 00 01.
     */
    public static void writeIntBigEndian(int value, byte[] out) {
        out[0] = ((byte) (value >>> 24));
        out[1] = ((byte) (value >>> 16));
        out[2] = ((byte) (value >>> 8));
        out[3] = ((byte) value);
    }

    // Drops one reference; the handler thread stops when none remain.
    public void release() {
        // Synchronizing on delegate keeps the count and the thread teardown atomic. Calling this
        // when the count is already 0 fails checkState.
        synchronized (this.delegate) {
            ToastUtils.checkState(this.size > 0);
            // Only the release that brings the count to 0 quits the thread and clears the thread
            // and its companion value.
            if (--this.size == 0) {
                HandlerThread handlerThread = (HandlerThread) this.state;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.state = null;
                    this.extra = null;
                }
            }
        }
    }

    public synchronized IpcTask enqueue(IpcRequest request) {
        // Logging happens only when DEBUG (level 3) is enabled for the tag.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }
        // If the current connection refuses the request, a new connection replaces it and takes
        // the request. Callers wait on the returned task in either case.
        if (!((IpcConnection) this.state).trySend(request)) {
            IpcConnection connection = new IpcConnection(this);
            this.state = connection;
            connection.trySend(request);
        }
        return request.completion.task;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the original throwable leaves unchecked.
        // The return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
