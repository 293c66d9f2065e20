/*
 * One class serves several unrelated roles, chosen by the kind that each constructor fixes, and
 * its five mutable fields hold different types and meanings in each role. Every kind not listed
 * below acts as the XTEA block cipher: init builds two 32-entry round tables and processBlock runs
 * 32 rounds forward or backward over an 8-byte block. Kind 3 wraps and unwraps data in six passes
 * over an inner BlockCipherEngine and checks a fixed 8-byte value when unwrapping. Kind 0 drives
 * one HTTP exchange over a call, a connection finder and a codec, and routes IOExceptions through
 * reportFailure. Kind 1 turns per-slot counts into change codes, kind 2 only keeps a selector
 * clone, kind 5 registers a screen receiver, kind 6 dispatches screen state through two handler
 * executors, and kind 7 sends a request over a bound service and then disconnects. Most methods
 * cast fields to the types their own kind stores, so they rely on being called on an instance of
 * that kind.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;

import java.io.IOException;
import java.net.SocketException;
import java.security.cert.CRLSelector;
import java.security.cert.X509CRLSelector;
import java.util.Arrays;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class XteaWrapEngine implements KeyWrapper, BlockCipherEngine, ConnectionCallbacks, ConnectionFailedListener {
    /**
     * Set once by a constructor; only getAlgorithmName and init branch on it.
     */
    public final int kind;
    /**
     * Per kind: XTEA first round table, kind 3 KeyParams, connection finder (0), previous active
     * flags (1), receiver WeakHashMap (5), looper executor (6) or RequestManager (7).
     */
    public Object key;
    /**
     * Per kind: XTEA second round table, kind 3 check value, HTTP codec (0), change-code array
     * (1), registration context (5), main-looper executor (6) or lock object (7).
     */
    public Object iv;
    /**
     * Per kind: XTEA key words, kind 3 inner cipher, HTTP call (0), counts (1), selector clone
     * (2), screen receiver (5), context binding (6) or service client (7).
     */
    public Object delegate;
    /**
     * Per kind: XTEA ready flag, kind 3 inner-cipher direction, streaming request (0), changes
     * pending (1), receiver registered (5) or dispatch enabled (6).
     */
    public boolean forEncryption;
    /**
     * Per kind: XTEA encrypt direction, kind 3 wrap rather than unwrap, exchange failed (0),
     * changes collected (1), keep receiver (5), current state (6) or disconnected (7).
     */
    public boolean initialised;

    // kind = 2
    public XteaWrapEngine(X509CRLSelector selector) {
        this.kind = 2;
        this.forEncryption = false;
        this.key = null;
        this.iv = null;
        this.initialised = false;
        // clone() is declared to return Object, hence the cast back to CRLSelector.
        this.delegate = (CRLSelector)selector.clone();
    }

    // kind = 1
    public XteaWrapEngine(int size) {
        // All three arrays have length size, and index i in each refers to the same slot that
        // collectStateChanges reads.
        this.kind = 1;
        this.delegate = new long[size];
        this.key = new boolean[size];
        this.iv = new int[size];
        Arrays.fill((long[])this.delegate, 0L);
        Arrays.fill((boolean[])this.key, false);
    }

    // kind = 0
    public XteaWrapEngine(HttpCall call, ConnectionFinder finder, HttpCodec codec) {
        this.kind = 0;
        // getClass() acts only as a null check: a null finder throws NullPointerException before
        // the call, finder and codec are stored.
        finder.getClass();
        this.delegate = call;
        this.key = finder;
        this.iv = codec;
    }

    // kind = 3
    public XteaWrapEngine(BlockCipherEngine paddedCipher) {
        this.kind = 3;
        // Eight copies of one byte form the default check value. wrap prepends it, and unwrap
        // compares the recovered leading block with it, unless init replaces it through IvParams.
        this.iv = new byte[] {-90, -90, -90, -90, -90, -90, -90, -90};
        this.delegate = paddedCipher;
        // This stays true for kind 3, so wrap initialises the inner cipher with true and unwrap
        // with the inverse, false.
        this.forEncryption = true;
    }

    public XteaWrapEngine(int kind, byte ignored) {
        this.kind = kind;
        // Only kind 5 sets fields here; for any other kind key, iv and delegate stay null and both
        // flags stay false.
        switch (kind) {
            case 5:
                this.forEncryption = false;
                // Map with weakly held keys; unregisterScreenReceiver removes a receiver from it
                // when the keep setting is on.
                this.key = new WeakHashMap();
                this.delegate = new ScreenReceiver(7, this);
                return;
            default:
                return;
        }
    }

    // kind = 7
    public XteaWrapEngine(Context context, Looper looper, RequestManager requestManager) {
        this.kind = 7;
        // A dedicated lock shared by disconnect and releaseResources, so the request send and the
        // client teardown do not interleave.
        this.iv = new Object();
        this.forEncryption = false;
        this.initialised = false;
        this.key = requestManager;
        // This engine is passed twice, once as the connection callback and once as the failure
        // callback.
        this.delegate =
                new ServiceClient(context, looper, this, this, 12800000);
    }

    // kind = 6
    public XteaWrapEngine(Context context, Looper uiLooper) {
        this.kind = 6;
        this.delegate = new ContextBinding(context.getApplicationContext(), 1);
        // key runs tasks on the supplied looper and iv on the main looper; dispatchScreenState
        // uses the first for state tasks and the second for its delayed task.
        this.key = new HandlerExecutor(new Handler(uiLooper, null));
        this.iv = new HandlerExecutor(new Handler(Looper.getMainLooper(), null));
    }

    /**
     * Maps the mask and the alternate flag to four booleans for completeExchange. Each included
     * part goes to its primary slot when alternate is false and to its alternate slot when
     * alternate is true, and a masked-off part goes to neither. Example: defaults 4 with alternate
     * false gives secondPrimary true and the other three false.
     */
    public static IOException finishRequest(
            XteaWrapEngine exchange,
            boolean alternate,
            IOException failure,
            int defaults
    ) {
        // Starts true and is cleared below unless the second part is included and alternate is
        // set.
        boolean secondAlternate = true;
        // bits 4 and 8 of the mask switch the two flags off
        boolean includeFirst;
        if ((defaults & 4) != 0) {
            includeFirst = false;
        } else {
            includeFirst = true;
        }

        boolean includeSecond;
        if ((defaults & 8) != 0) {
            includeSecond = false;
        } else {
            includeSecond = true;
        }

        // The failure is recorded before completion, so completeExchange already sees this
        // exchange marked as failed.
        if (failure != null) {
            exchange.reportFailure(failure);
        }

        CallEventListener listener;
        // Each included part dereferences the call's event listener, so a null listener throws
        // NullPointerException before completeExchange runs.
        if (includeSecond) {
            listener = ((HttpCall)exchange.delegate).eventListener;
            if (failure != null) {
                listener.getClass();
            } else {
                listener.getClass();
            }
        }

        if (includeFirst) {
            listener = ((HttpCall)exchange.delegate).eventListener;
            if (failure != null) {
                listener.getClass();
            } else {
                listener.getClass();
            }
        }

        boolean secondPrimary;
        if (includeSecond && !alternate) {
            secondPrimary = true;
        } else {
            secondPrimary = false;
        }

        boolean firstPrimary;
        if (includeFirst && !alternate) {
            firstPrimary = true;
        } else {
            firstPrimary = false;
        }

        boolean firstAlternate;
        if (includeFirst && alternate) {
            firstAlternate = true;
        } else {
            firstAlternate = false;
        }

        if (!includeSecond || !alternate) {
            secondAlternate = false;
        }

        return ((HttpCall)exchange.delegate).completeExchange(
                exchange, secondPrimary, firstPrimary, firstAlternate, secondAlternate, failure);
    }

    /**
     * Reads four bytes at offset as a big-endian int. The first byte needs no mask because the
     * shift by 24 pushes its sign-extension bits out; the others are masked with 255 so that a
     * negative byte cannot set higher bits. Example: bytes 1, 2, 3, 4 give 16909060.
     */
    public static int bytesToInt(int offset, byte[] bytes) {
        return bytes[offset + 3] & 255
                | bytes[offset] << 24
                | (bytes[offset + 1] & 255) << 16
                | (bytes[offset + 2] & 255) << 8;
    }

    /**
     * Inverse of bytesToInt: stores value big-endian in offset to offset + 3, and each byte cast
     * keeps only the low 8 bits of its shift. Example: 16909060 writes 1, 2, 3, 4.
     */
    public static void intToBytes(int value, int offset, byte[] bytes) {
        bytes[offset] = (byte)(value >>> 24);
        bytes[offset + 1] = (byte)(value >>> 16);
        bytes[offset + 2] = (byte)(value >>> 8);
        bytes[offset + 3] = (byte)value;
    }

    @Override
    public void onCapacity(int cause) {
    }

    /**
     * Wraps data whose length is a multiple of 8 into iv.length + length bytes. It runs six
     * passes, and each step encrypts the 16-byte pair made of the check block and one data block.
     * init(true, ...) must be called first to set initialised.
     */
    @Override
    public byte[] wrap(int length, byte[] data) {
        BlockCipherEngine cipher = (BlockCipherEngine)this.delegate;
        if (this.initialised) {
            int blocks = length / 8;
            if (blocks * 8 != length) {
                Fail.invalidLength("wrap data must be a multiple of 8 bytes");
                return null;
            } else {
                // Layout: output starts with the running check block, and the data blocks follow
                // from offset 8.
                byte[] output =
                        new byte[((byte[])this.iv).length + length];
                byte[] buf = new byte[((byte[])this.iv).length + 8];
                System.arraycopy(
                        this.iv, 0, output, 0, ((byte[])this.iv).length);
                System.arraycopy(
                        data, 0, output, ((byte[])this.iv).length, length);
                // The inner cipher is re-initialised with the stored key on every call, so init
                // only has to store the key.
                cipher.init(this.forEncryption, (KeyParams)this.key);

                // Six passes over the data blocks make 6 * blocks cipher calls; index starts at 1
                // because block 0 of output is the check block.
                for (int round = 0; round != 6; round++) {
                    for (int index = 1; index <= blocks; index++) {
                        System.arraycopy(
                                output, 0, buf, 0, ((byte[])this.iv).length);
                        int offset = 8 * index;
                        System.arraycopy(
                                output, offset, buf, ((byte[])this.iv).length, 8);
                        cipher.processBlock(buf, 0, buf, 0);

                        int counter;
                        int shift;
                        // XORs the step counter blocks * round + index into the check half of buf,
                        // lowest byte at its last position and moving left. Example: blocks 2,
                        // round 1, index 2 gives 4, which is XORed into buf[7]; a counter of 300
                        // XORs 44 into buf[7] and 1 into buf[6].
                        for (counter = blocks * round + index, shift = 1; counter != 0; shift++) {
                            int pos = ((byte[])this.iv).length - shift;
                            buf[pos] = (byte)((byte)counter ^ buf[pos]);
                            counter >>>= 8;
                        }

                        // The first half of the encrypted pair becomes the new check block, and
                        // the second half replaces the current data block in place.
                        System.arraycopy(buf, 0, output, 0, 8);
                        System.arraycopy(buf, 8, output, offset, 8);
                    }
                }

                return output;
            }
        } else {
            // Reached when init was last called with forward false, or never called.
            Preconditions.illegalState("not set for wrapping");
            return null;
        }
    }

    /**
     * Reverses wrap: the first iv.length bytes of data seed the check block and the rest becomes
     * the output. Requires initialised to be false, the opposite of wrap.
     */
    @Override
    public byte[] unwrap(int length, byte[] data) throws InvalidCipherTextError {
        BlockCipherEngine cipher = (BlockCipherEngine)this.delegate;
        if (!this.initialised) {
            int blocks = length / 8;
            if (blocks * 8 != length) {
                CipherFailure.invalidCipherText("unwrap data must be a multiple of 8 bytes");
                return null;
            } else {
                byte[] output =
                        new byte[length - ((byte[])this.iv).length];
                byte[] check = new byte[((byte[])this.iv).length];
                byte[] buf = new byte[((byte[])this.iv).length + 8];
                System.arraycopy(data, 0, check, 0, ((byte[])this.iv).length);
                System.arraycopy(
                        data,
                        ((byte[])this.iv).length,
                        output,
                        0,
                        length - ((byte[])this.iv).length);
                // forEncryption ^ true flips the direction wrap uses, so for kind 3 the inner
                // cipher decrypts here.
                cipher.init(this.forEncryption ^ true, (KeyParams)this.key);

                // lastBlock counts only the data blocks, because the first 8 bytes of data are the
                // check block; for example, 24 bytes give blocks 3 and lastBlock 2.
                int lastBlock = blocks - 1;

                int index;
                // Passes and blocks run in exactly the reverse order of wrap with the same counter
                // values, and the counter is XORed before decrypting, which undoes the XOR that
                // wrap applied after encrypting.
                for (int round = 5; round >= 0; round--) {
                    for (index = lastBlock; index >= 1; index--) {
                        System.arraycopy(check, 0, buf, 0, ((byte[])this.iv).length);
                        // output holds only data blocks, starting at 0, so data block index sits
                        // at 8 * (index - 1), one block earlier than in wrap.
                        int offset = 8 * (index - 1);
                        System.arraycopy(output, offset, buf, ((byte[])this.iv).length, 8);

                        int counter;
                        int shift;
                        for (counter = lastBlock * round + index, shift = 1; counter != 0; shift++) {
                            buf[((byte[])this.iv).length - shift] ^= (byte)counter;
                            counter >>>= 8;
                        }

                        cipher.processBlock(buf, 0, buf, 0);
                        System.arraycopy(buf, 0, check, 0, 8);
                        System.arraycopy(buf, 8, output, offset, 8);
                    }
                }

                // After every pass the recovered check block must equal iv. A wrong key or altered
                // data gives a mismatch, which raises invalid ciphertext and discards the output.
                if (org.bouncycastle.util.Arrays.areEqual(check, (byte[])this.iv)) {
                    return output;
                } else {
                    CipherFailure.invalidCipherText("checksum failed");
                    return null;
                }
            }
        } else {
            Preconditions.illegalState("not set for unwrapping");
            return null;
        }
    }

    /**
     * Kind 3 reports the inner cipher's name; every other kind returns XTEA, including the kinds
     * that are not ciphers.
     */
    @Override
    public String getAlgorithmName() {
        switch (this.kind) {
            case 3:
                return ((BlockCipherEngine)this.delegate).getAlgorithmName();
            default:
                return "XTEA";
        }
    }

    @Override
    public void onEvent(ConnectionResult result) {
    }

    /**
     * Hands the kind 0 exchange's socket over for direct use. Under the call's lock it requires an
     * active exchange, both bodies closed, the exchange not released and the upgrade still
     * allowed. It then marks both bodies open before returning SocketStreams for this exchange.
     */
    public SocketStreams upgradeToSocket() throws SocketException {
        HttpCall call = (HttpCall) this.delegate;
        // earlyExited is set before the checks, so even when a check fails, a second call takes
        // the illegal-state path.
        if (!call.earlyExited) {
            call.earlyExited = true;
            call.timeout.exit();
            synchronized (call) {
                if (call.activeExchange == null) {
                    throw new IllegalStateException("Check failed.".toString());
                }

                boolean ready;
                if (!call.requestBodyOpen) {
                    ready = true;
                } else {
                    ready = false;
                }

                if (ready && !call.responseBodyOpen) {
                    ready = true;
                } else {
                    ready = false;
                }

                if (ready) {
                    if (!call.exchangeReleased) {
                        ready = true;
                    } else {
                        ready = false;
                    }

                    if (ready) {
                        // upgradeAllowed is consumed here, so a call can upgrade at most once.
                        if (call.upgradeAllowed) {
                            call.upgradeAllowed = false;
                            call.requestBodyOpen = true;
                            call.responseBodyOpen = true;
                        } else {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                    } else {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                } else {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }

            ConnectionCarrier carrier = ((HttpCodec)this.iv).getCarrier();
            // getClass() on the carrier is a null check; the cast that follows requires an
            // HttpConnection and otherwise throws ClassCastException.
            carrier.getClass();
            HttpConnection connection = (HttpConnection) carrier;
            // A timeout of 0 makes reads on the socket block with no limit, and stopNewExchanges
            // keeps further exchanges off this connection.
            connection.socket.setSoTimeout(0);
            connection.stopNewExchanges();
            return new SocketStreams(this);
        } else {
            Preconditions.illegalState("Check failed.".toString());
            return null;
        }
    }

    /**
     * Unlike the cast in upgradeToSocket, this checks the type first: a null carrier or one that
     * is not an HttpConnection reaches the illegal-state path.
     */
    public HttpConnection getTunnelConnection() {
        ConnectionCarrier carrier = ((HttpCodec)this.iv).getCarrier();
        HttpConnection connection = carrier instanceof HttpConnection ? (HttpConnection)carrier : null;
        if (connection != null) {
            return connection;
        } else {
            Preconditions.illegalState("no connection for CONNECT tunnels");
            return null;
        }
    }

    /**
     * Builds the response body from the codec's reported length and body source, wrapped in a
     * ResponseBodySource tied to this exchange and buffered with Okio. The content type may be
     * null. Any IOException is recorded through reportFailure and then rethrown unchanged.
     */
    public StreamBody readResponse(ErrorEvent response) throws IOException {
        try {
            String contentType = response.headers.get("Content-Type");
            String type = contentType;
            if (contentType == null) {
                type = null;
            }
            long length = ((HttpCodec)this.iv).reportedContentLength(response);
            ByteSource source = ((HttpCodec)this.iv).openResponseBodySource(response);
            return new StreamBody(type, length, okio.Okio.buffer(new ResponseBodySource(this, source, length, false)));
        } catch (IOException e) {
            ((HttpCall)this.delegate).eventListener.getClass();
            this.reportFailure(e);
            throw e;
        }
    }

    /**
     * Stores the streaming flag in forEncryption, then opens the codec's request sink sized by the
     * body's content length and binds it to this exchange. The request must have a body, because
     * getClass() throws NullPointerException on null.
     */
    public RequestBodySink openResponseBody(
            HttpRequest request,
            boolean streaming
    ) throws IOException {
        this.forEncryption = streaming;
        okhttp3.RequestBody body = request.body;
        body.getClass();
        long contentLength = body.contentLength();
        ((HttpCall)this.delegate).eventListener.getClass();
        ByteSink sink = ((HttpCodec)this.iv).createRequestBody(request, contentLength);
        return new RequestBodySink(this, sink, contentLength, false);
    }

    /**
     * Runs only when changes are pending and have not yet been collected. For each slot it
     * compares count > 0, so zero or negative counts as inactive, with the stored previous flag,
     * writes 1, 2 or 0, and updates the flag. Example: counts {3, 0} with previous {false, true}
     * give {1, 2}, and previous becomes {true, false}. The array returned is iv itself, which the
     * next run overwrites.
     */
    public int[] collectStateChanges() {
        synchronized (this) {
            if (this.forEncryption && !this.initialised) {
                int length = ((long[])this.delegate).length;
                for (int index = 0; index < length; index++) {
                    boolean active;
                    if (((long[])this.delegate)[index] > 0L) {
                        active = true;
                    } else {
                        active = false;
                    }

                    boolean[] previous = (boolean[])this.key;
                    boolean wasActive = previous[index];
                    int[] changes = (int[])this.iv;
                    // 1 = became active, 2 = became inactive, 0 = unchanged
                    if (active != wasActive) {
                        if (active) {
                            changes[index] = 1;
                        } else {
                            changes[index] = 2;
                        }
                    } else {
                        changes[index] = 0;
                    }
                    previous[index] = active;
                }

                // Afterwards the pending flag is false and initialised is true, so further calls
                // return null while those flags stay as they are.
                this.initialised = true;
                this.forEncryption = false;
                return (int[])this.iv;
            } else {
                return null;
            }
        }
    }

    /**
     * Reads the response headers through the codec; a null builder is returned as is, and any
     * other builder is tagged with this exchange. IOExceptions go through reportFailure and are
     * rethrown.
     */
    public ResponseBuilder getConnection(boolean expectContinue) throws IOException {
        ResponseBuilder builder;
        try {
            builder = ((HttpCodec)this.iv).readResponseHeaders(expectContinue);
        } catch (IOException e) {
            ((HttpCall)this.delegate).eventListener.getClass();
            this.reportFailure(e);
            throw e;
        }

        if (builder != null) {
            builder.exchange = this;
        }

        return builder;
    }

    /**
     * Marks this exchange as failed and passes the exception, with its call, to the carrier's
     * failure tracking; readResponse, getConnection and finishRequest use it.
     */
    public void reportFailure(IOException e) {
        this.initialised = true;
        ((HttpCodec)this.iv).getCarrier().trackFailure((HttpCall)this.delegate, e);
    }

    /**
     * Does nothing: key tables, keys and flags stay as the last init left them.
     */
    @Override
    public void reset() {
    }

    /**
     * Kind 3 stores forward as the choice between wrap and unwrap and removes any WrappedParams
     * layer. It then takes a KeyParams key, or an 8-byte check value plus its inner key from
     * IvParams; any other parameter type leaves key and iv unchanged.
     */
    @Override
    public void init(boolean forward, CipherParams params) {
        switch (this.kind) {
            case 3:
                this.initialised = forward;
                if (params instanceof WrappedParams) {
                    params = ((WrappedParams)params).parameters;
                }

                if (params instanceof KeyParams) {
                    this.key = (KeyParams)params;
                } else if (params instanceof IvParams) {
                    IvParams ivParams = (IvParams)params;
                    this.iv = ivParams.iv;
                    this.key = (KeyParams)ivParams.parameters;
                    if (((byte[])this.iv).length != 8) {
                        Preconditions.illegalArgument("IV not equal to 8");
                    }
                }
                break;
            default:
                // Every other kind is treated as XTEA: forward chooses encryption, forEncryption
                // marks the engine ready for processBlock, and only a 16-byte KeyParams is
                // accepted.
                if (params instanceof KeyParams) {
                    this.initialised = forward;
                    this.forEncryption = true;
                    byte[] keyBytes = ((KeyParams)params).key;
                    int[] words = new int[4];
                    if (keyBytes.length == 16) {
                        this.delegate = words;
                        this.key = new int[32];
                        this.iv = new int[32];
                        int offset = 0;

                        // The four key words are read big-endian from consecutive 4-byte groups,
                        // filling the array already stored in delegate.
                        for (int index = 0; index < 4; index++) {
                            words[index] = bytesToInt(offset, keyBytes);
                            offset += 4;
                        }

                        // precompute the per-round sum plus key word for both half-rounds
                        int sum = 0;
                        // Entry i of key uses the sum before step i and its low two bits to pick a
                        // word; entry i of iv uses the sum after the step and its bits 11 and 12.
                        // Subtracting 1640531527 equals adding 2654435769 modulo 2^32. Example for
                        // i = 0: key[0] = words[0], the sum becomes -1640531527, whose bits 11 and
                        // 12 give 3, so iv[0] = words[3] - 1640531527.
                        for (int index = 0; index < 32; index++) {
                            ((int[])this.key)[index] = words[sum & 3] + sum;
                            sum -= 1640531527;
                            ((int[])this.iv)[index] = words[sum >>> 11 & 3] + sum;
                        }
                    } else {
                        Preconditions.illegalArgument("Key size must be 128 bits.");
                    }
                } else {
                    Preconditions.illegalArgument(ProtoUtil.concat("invalid parameter passed to TEA init - ", params));
                }
        }
    }

    /**
     * Fixed at 8 for every kind; it matches the XTEA block and the 8-byte units that kind 3 works
     * in.
     */
    @Override
    public int getBlockSize() {
        return 8;
    }

    /**
     * Kind 7: under the iv lock it runs once, because initialised is set first, then sends a
     * request built by the RequestManager as transaction 2. An exception while sending is caught
     * and dropped, and the finally block always releases the client.
     */
    @Override
    public void disconnect() {
        synchronized (this.iv) {
            if (!this.initialised) {
                this.initialised = true;

                try {
                    BinderProxyBase service = (RemoteService) ((ServiceClient)this.delegate).getService();
                    RequestData request = new RequestData(1, ((RequestManager)this.key).buildRequest());
                    Parcel data = service.obtainData();
                    ParcelHelper.writeParcelable(data, request);
                    service.sendTransaction(data, 2);
                } catch (Exception e) {
                } finally {
                    this.releaseResources();
                }
            }
        }
    }

    /**
     * Kind 5: registers the receiver at most once, and forEncryption is set only after
     * registerReceiver returns. iv keeps the application context, or the given one when that is
     * null. initialised takes the remote keep-receiver setting, which unregisterScreenReceiver
     * checks.
     */
    public synchronized void registerScreenReceiver(Context context) {
        if (this.forEncryption) {
            return;
        }

        Context appContext = context.getApplicationContext();
        this.iv = appContext;
        if (appContext == null) {
            this.iv = context;
            appContext = context;
        }

        SettingKeys.initialize(appContext);
        SettingKey setting = SettingKeys.KEEP_SCREEN_RECEIVER;
        RemoteConfigHolder remoteConfig = RemoteConfigHolder.instance;
        this.initialised = (Boolean) remoteConfig.values.get(setting);

        // Screen-on, screen-off and user-present broadcasts all go to the same receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");

        SettingKey setting2 = SettingKeys.RECEIVER_NOT_EXPORTED;
        // The overload with flags is used only when the remote setting is true and the device runs
        // SDK 33 or later; otherwise the two-argument form is used.
        if ((Boolean) remoteConfig.values.get(setting2) && Build.VERSION.SDK_INT >= 33) {
            ((Context)this.iv).registerReceiver((
                    ScreenReceiver)this.delegate, intentFilter, 4);
        } else {
            ((Context)this.iv).registerReceiver((
                    ScreenReceiver)this.delegate, intentFilter);
        }

        this.forEncryption = true;
    }

    /**
     * With the keep setting on, the receiver stays registered with the system and is only removed
     * from the weak map; otherwise it is unregistered from the given context.
     */
    public synchronized void unregisterScreenReceiver(Context context, ScreenReceiver receiver) {
        if (this.initialised) {
            ((WeakHashMap)this.key).remove(receiver);
            return;
        }

        context.unregisterReceiver(receiver);
    }

    /**
     * Repeated values are ignored. A change is stored, and it is dispatched, always with
     * isScreenOn true, only once forEncryption has enabled dispatch.
     */
    public void updateState(boolean newState) {
        if (this.initialised != newState) {
            this.initialised = newState;
            if (!this.forEncryption) {
                return;
            }

            this.dispatchScreenState(true, newState);
        }
    }

    /**
     * When both flags are true, one task runs on the looper executor. Otherwise an AtomicBoolean
     * that starts true is shared by an update task on the looper executor and a task posted to the
     * main handler after 1000 ms. Example: isScreenOn true with currentState false takes the
     * delayed path.
     */
    public void dispatchScreenState(boolean isScreenOn, boolean currentState) {
        HandlerExecutor looperHandler = (HandlerExecutor) this.key;
        boolean immediate;
        if (isScreenOn && currentState) {
            immediate = true;
        } else {
            immediate = false;
        }
        if (immediate) {
            looperHandler.execute(
                    new ScreenStateTask(1, this, isScreenOn, currentState));
        } else {
            AtomicBoolean completed = new AtomicBoolean(true);
            HandlerExecutor mainHandler = (HandlerExecutor) this.iv;
            DeferredTask task = new DeferredTask(
                    17,
                    this,
                    completed
            );
            Handler handler = mainHandler.handler;
            handler.postDelayed(task, 1000L);
            looperHandler.execute(
                    new ScreenStateUpdate(
                            this,
                            completed,
                            isScreenOn,
                            currentState
                    )
            );
        }
    }

    /**
     * Takes the same iv lock as disconnect, which re-enters it when called from there. The client
     * is disconnected only if it is connected or still connecting, and pending Binder commands are
     * then flushed.
     */
    public void releaseResources() {
        synchronized (this.iv) {
            BaseServiceClient client = (ServiceClient)this.delegate;
            if (client.isConnected() || client.isConnecting()) {
                client.disconnect();
            }

            Binder.flushPendingCommands();
        }
    }

    /**
     * Requires init first (forEncryption) and 8 bytes from each offset, then reads two big-endian
     * words. Encryption runs the 32 rounds forward, and decryption runs them backward by
     * subtraction with the same tables. Both words are read before any write, so in and out may be
     * the same array; returns 8.
     */
    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        int[] secondKeys = (int[])this.iv;
        int[] firstKeys = (int[])this.key;
        if (this.forEncryption) {
            if (inOff + 8 <= in.length) {
                if (outOff + 8 <= out.length) {
                    int left;
                    int right;
                    if (this.initialised) {
                        left = bytesToInt(inOff, in);
                        right = bytesToInt(inOff + 4, in);

                        for (int round = 0; round < 32; round++) {
                            // By Java precedence, + binds before ^, so each half-round adds (shift
                            // mix plus the other word) XORed with the table entry; >>> keeps sign
                            // bits from spreading in.
                            left += (right << 4 ^ right >>> 5) + right ^ firstKeys[round];
                            right += (left << 4 ^ left >>> 5) + left ^ secondKeys[round];
                        }
                    } else {
                        left = bytesToInt(inOff, in);
                        right = bytesToInt(inOff + 4, in);

                        for (int round = 31; round >= 0; round--) {
                            // Undoes forward round round by reversing the second half before the
                            // first, the opposite of the encryption order.
                            right -= (left << 4 ^ left >>> 5) + left ^ secondKeys[round];
                            left -= (right << 4 ^ right >>> 5) + right ^ firstKeys[round];
                        }
                    }

                    intToBytes(left, outOff, out);
                    intToBytes(right, outOff + 4, out);
                    return 8;
                } else {
                    OutputErrors.tooShort("output buffer too short");
                    return 0;
                }
            } else {
                Fail.invalidLength("input buffer too short");
                return 0;
            }
        } else {
            Preconditions.illegalState("XTEA not initialised");
            return 0;
        }
    }
}
