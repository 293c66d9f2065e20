/*
 * Collects static helpers that share a few static fields: Base64 text for a Java-serialised
 * HashMap and back, conversion of plain values and entities into ScriptValue trees, a per-thread
 * nested trace recorder, five-word modular arithmetic on int arrays, camera-update requests sent
 * through cameraUpdateFactory, parsing of a size-prefixed box holding a UUID and a payload, toast
 * display, and drawing and visibility checks for a selection handle. The camera methods need
 * cameraUpdateFactory set first, showToast needs app set, and beginTrace and endTrace must be
 * called in matching pairs on the same thread. Subclasses supply x(), which toString serialises
 * and decodeHashMap can read back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

import vip.invit.anna.CardApp;

/**
 * Abstract only so that subclasses provide x(); every instance gets type 18 from the constructor,
 * so toString always takes the serialising branch.
 */
public abstract class AppUtils {
    /** The maps SDK's camera-update factory, once the renderer was loaded (see MiscUtils). */
    public static UpdateFactoryDelegate updateFactoryDelegate;

    public static final BoundedCache pathCache;
    /**
     * Five little-endian words that reduceCarry compares against: the low word is 0x7FFFFFFF and
     * the other four are all ones, so the value is 2^160 - 2^31 - 1.
     */
    public static final int[] overflowLimits;
    /**
     * Binder proxy that newLatLngZoom and zoomIn send through; both fail their null check if it
     * has not been assigned.
     */
    public static CameraFactoryProxy cameraUpdateFactory;
    /**
     * Per-thread TraceState for beginTrace and endTrace; each thread keeps its own depth, so a
     * section must begin and end on the same thread.
     */
    public static ThreadLocal<TraceState> traceStack;
    /**
     * When false, beginTrace does nothing and endTrace returns 0 at once.
     */
    public static boolean traceEnabled;
    public static final int[] reduceConstantsA;
    public static final int[] reduceConstantsB;
    public static final ElementPool fieldElementPool;
    public static final ServiceProvider bigIntPool;
    /**
     * Must be non-null for showToast to do anything; its application flags also fill debuggable.
     */
    public static CardApp app;
    /**
     * Lazily cached debuggable flag; null means the flags have not been read yet.
     */
    public static Boolean debuggable;
    /**
     * Presenter that showToast puts on a request that has none.
     */
    public static ToastPresenter toastConfig;
    public static ToastConfig fallbackConfig;
    /**
     * Created on the first showToast that needs it and reused afterwards.
     */
    public static ToastConfig toastConfigCache;
    public static ListenerAdapter mapsOptions;
    public static volatile CameraProvider cameraUpdate;
    public static volatile TypedDelegate cameraUpdateCache;
    /**
     * Set to 18 by the only constructor; toString switches on it.
     */
    public final int type;

    static {
        pathCache = new BoundedCache(25);
        overflowLimits = new int[]{Integer.MAX_VALUE, -1, -1, -1, -1};
        reduceConstantsA = new int[]{1, 1073741825, 0, 0, 0, -2, -2, -1, -1, -1};
        reduceConstantsB = new int[]{-1, -1073741826, -1, -1, -1, 1, 1};
        fieldElementPool = new ElementPool(6);
        bigIntPool = new ServiceProvider(20);
    }

    /**
     * Reverses toString: Base64-decodes the text, reads one Java-serialised object and casts it to
     * HashMap. Null or empty text gives null, and so do IOException and ClassNotFoundException;
     * only those two exception types are caught, so other failures, such as the object not being a
     * HashMap, propagate.
     */
    public static HashMap decodeHashMap(String serializedString) {
        HashMap map;
        try {
            if (TextUtils.isEmpty((CharSequence) serializedString)) {
                map = null;
            } else {
                // Base64.DEFAULT matches the flag that toString encodes with.
                final ByteArrayInputStream inputStream = new ByteArrayInputStream(Base64.decode(serializedString.getBytes(), Base64.DEFAULT));
                final ObjectInputStream ois = new ObjectInputStream(inputStream);
                map = (HashMap) ois.readObject();
            }
        } catch (final IOException | ClassNotFoundException ex) {
            Log.d("r66", "decode object failure");
            map = null;
        }
        return map;
    }

    /**
     * Converts recursively: null becomes NULL_VALUE, Long and Integer are widened to double (a
     * Long above 2^53 loses precision), maps become a ScriptObject whose keys are turned into
     * strings, and lists become a ScriptArray. Any other type, such as Float or an array, reaches
     * Check.fail and returns null if that call returns.
     */
    public static ScriptValue toJsonValue(final Object value) {
        if (value == null) {
            return ScriptValue.NULL_VALUE;
        }
        if (value instanceof String) {
            return new StringValue((String) value);
        }
        if (value instanceof Double) {
            return new NumberValue((Double) value);
        }
        if (value instanceof Long) {
            return new NumberValue(((Long) value).doubleValue());
        }
        if (value instanceof Integer) {
            return new NumberValue(((Integer) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        }
        if (value instanceof Map) {
            final ScriptObject mapValue = new ScriptObject();
            final Map map = (Map) value;
            for (final Object key : map.keySet()) {
                // The value is converted before the key is checked, so the value under a null key
                // is still converted but then dropped.
                final ScriptValue jsonValue = toJsonValue(map.get(key));
                if (key != null) {
                    String s;
                    if (key instanceof String) {
                        s = (String) key;
                    } else {
                        s = key.toString();
                    }
                    // Keys with equal string forms, e.g. Integer 1 and String "1", are both put
                    // under the same name.
                    mapValue.put(s, jsonValue);
                }
            }
            return mapValue;
        }
        if (value instanceof List) {
            final ScriptArray listValue = new ScriptArray();
            for (final Object item : (List) value) {
                final ScriptValue jsonValue2 = toJsonValue(item);
                // Each item is set at the current length, so the array keeps the list's order.
                listValue.set(listValue.length(), jsonValue2);
            }
            return listValue;
        }
        Check.fail("Invalid value type");
        return null;
    }

    public static final PathWrapper createPath() {
        return new PathWrapper(new Path());
    }

    public AppUtils() {
        this.type = 18;
    }

    /**
     * Draws one selection handle, with isStartHandle choosing which end. A HandlePositionProvider
     * is kept in the composer and rebuilt only when keysChanged is true or the stored value is
     * still ComposeSentinels.EMPTY; otherwise the stored one is reused. The handle position and
     * whether the selection is collapsed are read fresh on each call and passed, with a
     * pointer-input modifier, to UiSupport.drawSelectionHandle. When r() returns a scope, a
     * SelectionHandleRestarter holding the same arguments is stored in it.
     */
    public static final void renderBooleanContent(final boolean isStartHandle, final UiModifier modifier, final TextSelectionHelper selection, final an0 composer, final int changed) {
        final rn0 composerImpl = (rn0) composer;
        composerImpl.T(-1344558920);
        final Boolean boxedStart = isStartHandle;
        composerImpl.S(511388516);
        // The bitwise | runs both comparisons instead of stopping after the first true one.
        final boolean keysChanged = composerImpl.e(boxedStart) | composerImpl.e(selection);
        Object remembered = composerImpl.y();
        if (keysChanged || remembered == ComposeSentinels.EMPTY) {
            remembered = new HandlePositionProvider(selection, isStartHandle);
            composerImpl.e0(remembered);
        }
        composerImpl.p(false);
        final PositionSource positionSource = (PositionSource) remembered;
        final long position = selection.handlePosition(isStartHandle);
        final boolean collapsed = TextRanges.isCollapsed(selection.currentValue().selection);
        final PointerHandler pointerHandler = new PointerHandler(positionSource, null, 2);
        UiSupport.drawSelectionHandle(position, isStartHandle, modifier, collapsed,
                ModifierUtils.pointerInput(Modifiers.EMPTY, positionSource, pointerHandler), composerImpl, 196656);
        final ScopeUpdate scope = composerImpl.r();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new SelectionHandleRestarter(isStartHandle, modifier, selection, changed);
    }

    /**
     * The getClass calls throw NullPointerException for a null viewModel, property, deliveryMode
     * or action; lifecycleOwner is not checked here. The state flow is mapped to the given
     * property, passed through FlowOps.distinctValues, and handed to resolveSubscription with the
     * delivery mode narrowed to that property and the action wrapped in a SubscriptionAction.
     */
    public static final JobHandle subscribeState(final StateViewModel viewModel, final LifecycleOwner lifecycleOwner, final PropertyRef property, final SubscriptionMode deliveryMode, final SuspendAction action) {
        viewModel.getClass();
        property.getClass();
        deliveryMode.getClass();
        action.getClass();
        final StateStream stateFlow = viewModel.getStateFlow();
        return viewModel.resolveSubscription$mvrx_release(FlowOps.distinctValues(new PropertyFlow(stateFlow, property, 2)), lifecycleOwner, deliveryMode.forProperties(property), new SubscriptionAction(action, null, 1));
    }

    /**
     * Looks for a cloud id in two system properties, then by reflectively calling a static
     * getCloudUUID method; if that class or method is absent, the id stays empty. A blank result
     * is replaced by 16 freshly built bytes, and nothing here stores them, so without a cloud id
     * each call returns a different value.
     */
    public static String getDeviceId() {
        // Reading the field makes DeviceIds initialise before its helpers are used.
        final int ignored = DeviceIds.initFlag;
        String yunOsClientId = SystemProps.get("ro.aliyun.clouduuid");
        if (TextUtils.isEmpty(yunOsClientId)) {
            yunOsClientId = SystemProps.get("ro.sys.aliyun.clouduuid");
        }
        if (TextUtils.isEmpty(yunOsClientId)) {
            yunOsClientId = "";
            try {
                yunOsClientId = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
                        .getMethod("getCloudUUID", (Class<?>[]) null)
                        .invoke(null, (Object[]) null);
            } catch (final Exception e) {
                // no cloud id available, a random one is built below
            }
        }
        if (DeviceIds.isBlank(yunOsClientId)) {
            final int seconds = (int)(System.currentTimeMillis() / 1000L);
            final int nanos = (int)System.nanoTime();
            final int nextInt = new Random().nextInt();
            final int nextInt2 = new Random().nextInt();
            final byte[] secondsBytes = Packing.intToBytes(seconds);
            final byte[] nanosBytes = Packing.intToBytes(nanos);
            final byte[] randomBytes = Packing.intToBytes(nextInt);
            final byte[] randomBytes2 = Packing.intToBytes(nextInt2);
            // The 16 bytes hold wall-clock seconds (0-3), the low 32 bits of nanoTime (4-7) and
            // two random ints (8-11 and 12-15), each in the byte order that Packing.intToBytes
            // produces.
            final byte[] idBytes = new byte[16];
            System.arraycopy(secondsBytes, 0, idBytes, 0, 4);
            System.arraycopy(nanosBytes, 0, idBytes, 4, 4);
            System.arraycopy(randomBytes, 0, idBytes, 8, 4);
            System.arraycopy(randomBytes2, 0, idBytes, 12, 4);
            yunOsClientId = Encoding.encode(idBytes);
        }
        return yunOsClientId;
    }

    /**
     * Bit 0 of mask discards the owner, so the callback is added without a lifecycle. With an
     * owner, AndroidX adds the callback only while the owner is started and drops it when the
     * owner is destroyed.
     */
    public static BackCallback registerBackHandler(final androidx.activity.OnBackPressedDispatcher dispatcher, LifecycleOwner owner, final Function1 function1, final int mask) {
        if ((mask & 1) != 0) {
            owner = null;
        }
        dispatcher.getClass();
        function1.getClass();
        final BackCallback callback = new BackCallback(function1, true);
        if (owner != null) {
            dispatcher.addCallback(owner, callback);
        }
        else {
            dispatcher.addCallback(callback);
        }
        return callback;
    }

    /**
     * Pushes a named section onto this thread's TraceState and starts a platform trace section.
     * Only five levels are recorded; a sixth nested call only increments skipped, and endTrace
     * uses up skipped first, so that extra begin and end pair is ignored at both ends.
     */
    public static void beginTrace(final String str) {
        if (!AppUtils.traceEnabled) {
            return;
        }
        TraceState state = AppUtils.traceStack.get();
        if (state == null) {
            state = new TraceState();
            AppUtils.traceStack.set(state);
        }
        final int depth = state.depth;
        if (depth == 5) {
            ++state.skipped;
            return;
        }
        final String[] sections = state.sections;
        sections[depth] = str;
        // The start time is stored for each level so that endTrace can report how long the
        // matching section took.
        state.startTimes[depth] = System.nanoTime();
        final int ignored = TraceSupport.initFlag;
        Trace.beginSection(str);
        ++state.depth;
    }

    /**
     * Pops the innermost section and returns its duration in milliseconds, e.g. 2,500,000 ns gives
     * 2.5. It returns 0 when tracing is off, while a skipped deeper call is being balanced, when
     * no section is open, or when the name differs from the innermost one; depth is lowered before
     * those last two checks.
     */
    public static float endTrace(final String s) {
        if (!AppUtils.traceEnabled) {
            return 0.0f;
        }
        TraceState state = AppUtils.traceStack.get();
        if (state == null) {
            state = new TraceState();
            AppUtils.traceStack.set(state);
        }
        final String[] sections = state.sections;
        final int skipped = state.skipped;
        if (skipped > 0) {
            state.skipped = skipped - 1;
            return 0.0f;
        }
        final int depth = state.depth - 1;
        state.depth = depth;
        if (depth == -1) {
            Check.warn("Can't end trace section. There are none.");
            return 0.0f;
        }
        // Names are compared with equals, so the caller must pass the same text it gave
        // beginTrace.
        if (!s.equals(sections[depth])) {
            Check.warn(StringUtils.endMessage(StringUtils.startMessage(
                            "Unbalanced trace call ", s, ". Expected "),
                    sections[state.depth], "."));
            return 0.0f;
        }
        final int ignored = TraceSupport.initFlag;
        Trace.endSection();
        // state.depth already equals the popped level here, so this reads the start time stored by
        // the matching beginTrace.
        return (System.nanoTime() - state.startTimes[state.depth]) / 1000000.0f;
    }

    /**
     * Offers the exception to every handler in ExceptionHandlers.all, then reports it to the
     * current thread's uncaught-exception handler as well, even when a handler dealt with it. A
     * handler that throws is reported at once: if it rethrew t, t itself is reported; any other
     * failure is wrapped, with t attached as suppressed. The final report carries a
     * DiagnosticContextException built from context as a suppressed exception, unless attaching it
     * fails.
     */
    public static final void handleCoroutineException(final kotlin.coroutines.CoroutineContext context, final Throwable t) {
        for (final CoroutineExceptionHandler handler : (Collection<CoroutineExceptionHandler>) ExceptionHandlers.all) {
            try {
                handler.handleException(context, t);
            }
            catch (final Throwable t2) {
                Throwable e;
                if (t == t2) {
                    e = t;
                }
                else {
                    e = new RuntimeException("Exception while trying to handle coroutine exception", t2);
                    UiSupport.attachSuppressed(e, t);
                }
                final Thread thread = Thread.currentThread();
                // When no handler was set on the thread, Thread.getUncaughtExceptionHandler
                // returns the thread's group, so this call always has a target.
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
            }
        }
        try {
            UiSupport.attachSuppressed(t, new DiagnosticContextException(context));
        }
        catch (final Throwable ignored) {
            // the exception is still reported below
        }
        final Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
    }

    /**
     * Tells whether the selection handle lies inside the part of the text layout that is visible
     * within its root; with no layout state or coordinates it returns false.
     */
    public static final boolean isPointVisible(final TextSelectionHelper selection, final boolean isStartHandle) {
        final LayoutStateHolder layoutState = selection.layoutState;
        if (layoutState != null) {
            final LayoutCoords coordinates = layoutState.coordinates;
            if (coordinates != null) {
                final LayoutCoords root = LayoutUtils.findRoot(coordinates);
                final Bounds visible = LayoutUtils.boundsInRoot(coordinates);
                // root.size() packs the width in the high 32 bits and the height in the low 32
                // bits; e.g. (1080L << 32) | 1920 gives width 1080 and height 1920.
                final float width = (int)(root.size() >> 32);
                final float height = (int)(root.size() & 0xFFFFFFFFL);
                // Clamping to the root size cuts off any part of the layout that lies outside the
                // root.
                final float left = MathUtils.clamp(visible.left, 0.0f, width);
                final float top = MathUtils.clamp(visible.top, 0.0f, height);
                final float right = MathUtils.clamp(visible.right, 0.0f, width);
                final float bottom = MathUtils.clamp(visible.bottom, 0.0f, height);
                Bounds bounds;
                // A clipped area with zero width or zero height means nothing is visible;
                // Bounds.ZERO is still mapped back below.
                if (left == right || top == bottom) {
                    bounds = Bounds.ZERO;
                }
                else {
                    // All four corners go to window space because a transform such as a rotation
                    // can change which corner is the extreme one; the minima and maxima below form
                    // their bounding box.
                    final long topLeft = root.localToWindow(Packing.packOffset(left, top));
                    final long topRight = root.localToWindow(Packing.packOffset(right, top));
                    final long bottomRight = root.localToWindow(Packing.packOffset(right, bottom));
                    final long bottomLeft = root.localToWindow(Packing.packOffset(left, bottom));
                    float min = OffsetUtils.getX(topLeft);
                    final float[] xs = {OffsetUtils.getX(topRight), OffsetUtils.getX(bottomLeft), OffsetUtils.getX(bottomRight)};
                    for (int index = 0; index < 3; ++index) {
                        min = Math.min(min, xs[index]);
                    }
                    float min2 = OffsetUtils.getY(topLeft);
                    final float[] ys = {OffsetUtils.getY(topRight), OffsetUtils.getY(bottomLeft), OffsetUtils.getY(bottomRight)};
                    for (int index = 0; index < 3; ++index) {
                        min2 = Math.min(min2, ys[index]);
                    }
                    float max = OffsetUtils.getX(topLeft);
                    final float[] xs2 = {OffsetUtils.getX(topRight), OffsetUtils.getX(bottomLeft), OffsetUtils.getX(bottomRight)};
                    for (int index = 0; index < 3; ++index) {
                        max = Math.max(max, xs2[index]);
                    }
                    float max2 = OffsetUtils.getY(topLeft);
                    final float[] ys2 = {OffsetUtils.getY(topRight), OffsetUtils.getY(bottomLeft), OffsetUtils.getY(bottomRight)};
                    for (int index = 0; index < 3; ++index) {
                        max2 = Math.max(max2, ys2[index]);
                    }
                    bounds = new Bounds(min, min2, max, max2);
                }
                // The window box is turned back into local coordinates from two corners only, so
                // the test below is an axis-aligned check in the layout's own space.
                final long localTopLeft = coordinates.windowToLocal(Packing.packOffset(bounds.left, bounds.top));
                final long localBottomRight = coordinates.windowToLocal(Packing.packOffset(bounds.right, bounds.bottom));
                final float minX = OffsetUtils.getX(localTopLeft);
                final float minY = OffsetUtils.getY(localTopLeft);
                final float maxX = OffsetUtils.getX(localBottomRight);
                final float maxY = OffsetUtils.getY(localBottomRight);
                final long position = selection.handlePosition(isStartHandle);
                final float x = OffsetUtils.getX(position);
                // Edges count as inside, so a handle exactly at maxX or maxY still returns true.
                if (minX <= x && x <= maxX) {
                    final float y = OffsetUtils.getY(position);
                    if (minY <= y && y <= maxY) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Bit 1 (value 2) of mask replaces n with 0; e.g. mask 2 adds an entry with value 0 whatever n
     * is. The entry is appended to builder.entries, which must be an ArrayList or the cast fails.
     */
    public static void addElement(final ShapeBuilder builder, final PaintSource paint, final float n, final int mask) {
        float value;
        if ((mask & 0x2) != 0x0) {
            value = 0.0f;
        }
        else {
            value = n;
        }
        final Object entries = builder.entries;
        ((ArrayList) entries).add(new ShapeEntry(builder, paint, value));
    }

    /**
     * x and y are five-word little-endian numbers. Nat160.mul writes their full product into ten
     * words, and reduceFieldElement folds those back into five words in z; the product has its own
     * buffer, so z may be the same array as x or y.
     */
    public static void multiplyFieldElements(final int[] x, final int[] y, final int[] z) {
        final int[] product = new int[10];
        org.bouncycastle.math.raw.Nat160.mul(x, y, product);
        reduceFieldElement(product, z);
    }

    /**
     * Writes latLng and then zoom into a request parcel, sends it through cameraUpdateFactory with
     * transaction code 9, and wraps the binder from the reply in a TypedDelegate. The parcel order
     * must match what the remote side reads. A RemoteException is rethrown as RemoteCallException.
     */
    public static TypedDelegate newLatLngZoom(final LatLng latLng, final float zoom) {
        FieldElement.checkNotNull(latLng, "latLng must not be null");
        try {
            // reading the field makes sure the class is initialised
            final Object sentinel = TypedDelegate.sentinel;
            final BinderProxyBase factory = AppUtils.cameraUpdateFactory;
            FieldElement.checkNotNull(factory, "CameraUpdateFactory is not initialized");
            final Parcel data = factory.obtainParcel();
            ParcelWriter.writeParcelable(data, latLng);
            data.writeFloat(zoom);
            final Parcel reply = factory.transact(data, 9);
            final RemoteHandle handle = RemoteObject.asHandle(reply.readStrongBinder());
            // The reply is recycled only after the binder has been read from it.
            reply.recycle();
            return new TypedDelegate(handle);
        }
        catch (final RemoteException ex) {
            throw new RemoteCallException(ex, 12);
        }
    }

    /**
     * Reads a size-prefixed box: total size, a fixed type constant, a version-and-flags word, a
     * 16-byte UUID, for version 1 a count of 16-byte entries that are skipped, then a data size
     * that must match the bytes left. Any mismatch gives null, and versions above 1 are also
     * logged. The smallest input accepted is 32 bytes: 4 + 4 + 4 + 16 header bytes plus a 4-byte
     * data size of 0.
     */
    public static PsshInfo parsePssh(final byte[] array) {
        final ByteReader reader = new ByteReader(array);
        if (reader.limit >= 32) {
            reader.setPosition(0);
            // After the first int is read, bytesLeft() is the readable length minus 4, so the
            // declared size must equal the whole readable length and extra trailing bytes reject
            // the box.
            if (reader.readInt() == reader.bytesLeft() + 4 && reader.readInt() == 1886614376) {
                final int version = AtomUtils.parseFullVersion(reader.readInt());
                if (version <= 1) {
                    final UUID uuid = new UUID(reader.readLong(), reader.readLong());
                    if (version == 1) {
                        // Version 1 adds a count of 16-byte entries; e.g. a count of 2 skips 32
                        // bytes.
                        reader.skipBytes(reader.readUnsignedIntToInt() * 16);
                    }
                    final int size = reader.readUnsignedIntToInt();
                    // The payload must end the box exactly; e.g. 10 data bytes need a size of 10
                    // with 10 bytes left.
                    if (size == reader.bytesLeft()) {
                        final byte[] data = new byte[size];
                        reader.readBytes(0, size, data);
                        return new PsshInfo((Object) uuid, version, (Serializable) data, 13);
                    }
                }
                else {
                    StringUtils.logNumber(version, "Unsupported pssh version: ", "PsshAtomUtil");
                }
            }
        }
        return null;
    }

    /**
     * Returns the payload only when parsing succeeds and the box's UUID equals uuid; a mismatch is
     * logged and gives null, as does a malformed box.
     */
    public static byte[] getPsshData(final byte[] array, final UUID uuid) {
        final PsshInfo parsePssh = parsePssh(array);
        if (parsePssh == null) {
            return null;
        }
        final UUID found = (UUID) parsePssh.uuid;
        if (!uuid.equals(found)) {
            BaseModel.logWarning("PsshAtomUtil", "UUID mismatch. Expected: " + uuid + ", got: " + found + ".");
            return null;
        }
        return (byte[]) parsePssh.data;
    }

    /**
     * Folds a ten-word product into five words by treating 2^160 as congruent to 2^31 + 1: each
     * high word h at index i + 5 adds h + (h << 31) to word i. Carries ride in the upper half of
     * each long, and >>> reads them unsigned, so sums up to 2^64 - 1 still carry correctly. The
     * carry out of word 4 goes to reduceCarry.
     */
    public static void reduceFieldElement(final int[] xx, final int[] z) {
        final long high0 = xx[5] & 0xFFFFFFFFL;
        final long high1 = xx[6] & 0xFFFFFFFFL;
        final long high2 = xx[7] & 0xFFFFFFFFL;
        final long high3 = xx[8] & 0xFFFFFFFFL;
        final long high4 = xx[9] & 0xFFFFFFFFL;
        // E.g. with xx[5] = 1 and every other word 0, sum0 is 1 + 2^31, so z[0] becomes 0x80000001
        // and no carry follows.
        final long sum0 = (xx[0] & 0xFFFFFFFFL) + high0 + (high0 << 31);
        z[0] = (int)sum0;
        final long carry0 = sum0 >>> 32;
        final long sum1 = (xx[1] & 0xFFFFFFFFL) + high1 + (high1 << 31) + carry0;
        z[1] = (int)sum1;
        final long carry1 = sum1 >>> 32;
        final long sum2 = (xx[2] & 0xFFFFFFFFL) + high2 + (high2 << 31) + carry1;
        z[2] = (int)sum2;
        final long carry2 = sum2 >>> 32;
        final long sum3 = (xx[3] & 0xFFFFFFFFL) + high3 + (high3 << 31) + carry2;
        z[3] = (int)sum3;
        final long carry3 = sum3 >>> 32;
        final long sum4 = (xx[4] & 0xFFFFFFFFL) + high4 + (high4 << 31) + carry3;
        z[4] = (int)sum4;
        reduceCarry((int)(sum4 >>> 32), z);
    }

    /**
     * Adds carry × (2^31 + 1) into z, then subtracts the overflowLimits value once if z still
     * reaches it. Adding the word -2147483647, which is 0x80000001 or 2^31 + 1 unsigned, across
     * five words and dropping the carry out of word 4 subtracts 2^160 - 2^31 - 1, which is that
     * value.
     */
    public static void reduceCarry(final int carry, final int[] z) {
        if (carry != 0) {
            // carry × (2^31 + 1) fits in 64 bits, so only words 0 and 1 take it directly; incAt
            // carries any overflow onward from word 2.
            final long sum0 = (carry & 0xFFFFFFFFL) * 2147483649L + (z[0] & 0xFFFFFFFFL);
            z[0] = (int)sum0;
            final long sum1 = (sum0 >>> 32) + (z[1] & 0xFFFFFFFFL);
            z[1] = (int)sum1;
            // A carry out of word 4 means z wrapped past 2^160, so 2^31 + 1 is added once to stand
            // for that lost 2^160.
            if ((sum1 >>> 32 != 0L ? org.bouncycastle.math.raw.Nat.incAt(5, z, 2) : 0) != 0) {
                org.bouncycastle.math.raw.Nat.addWordTo(5, -2147483647, z);
                return;
            }
        }
        // The z[4] == -1 test is a cheap first check: the limit's top word is all ones, so z can
        // only reach the limit when its own top word is too.
        if (z[4] == -1 && org.bouncycastle.math.raw.Nat160.gte(z, AppUtils.overflowLimits)) {
            org.bouncycastle.math.raw.Nat.addWordTo(5, -2147483647, z);
        }
    }

    /**
     * Builds a toast request for s, fills a missing presenter or config from the static fields,
     * and in a debuggable app logs the calling file and line. It then posts a cancel runnable at
     * once and the show runnable 200 ms later on ToastPresenter.handler, each under one of the
     * presenter's tokens. When app is null it only warns, and empty text does nothing at all.
     */
    public static void showToast(final String s) {
        final ToastRequest request = new ToastRequest(7);
        // -1 marks the duration as unset, so it is chosen from the text length below.
        request.duration = -1;
        request.text = s;
        if (AppUtils.app != null) {
            if (s.length() == 0) {
                return;
            }
            if ((ToastPresenter) request.presenter == null) {
                request.presenter = AppUtils.toastConfig;
            }
            if ((ToastConfig) request.config == null) {
                ToastConfig toastConfigCache = AppUtils.toastConfigCache;
                if (toastConfigCache == null) {
                    toastConfigCache = new ToastConfig(0);
                    AppUtils.toastConfigCache = toastConfigCache;
                }
                request.config = toastConfigCache;
            }
            if ((ToastConfig) request.fallbackConfig == null) {
                request.fallbackConfig = AppUtils.fallbackConfig;
            }
            final String str = (String) request.text;
            Boolean debug = AppUtils.debuggable;
            if (debug == null) {
                final Context app = AppUtils.app;
                if (app == null) {
                    Check.warn("Toaster has not been initialized");
                    return;
                }
                final int flags = app.getApplicationInfo().flags;
                // 0x2 is ApplicationInfo.FLAG_DEBUGGABLE; the result is cached, so the flags are
                // read once.
                debug = (flags & 0x2) != 0x0;
                AppUtils.debuggable = debug;
            }
            if (debug) {
                // log the first concrete caller outside the toast classes
                for (final StackTraceElement stackTraceElement : new Throwable().getStackTrace()) {
                    final int lineNumber = stackTraceElement.getLineNumber();
                    // Frames whose line number is zero or negative are skipped.
                    if (lineNumber > 0) {
                        final String className = stackTraceElement.getClassName();
                        try {
                            final Class<ToastConfig> clazz = ToastConfig.class;
                            final Class<?> forName = Class.forName(className);
                            // Frames from ToastConfig types, from AppUtils itself and from
                            // abstract or interface classes are passed over, so the first other
                            // frame is logged and the loop stops. A class that cannot be loaded
                            // prints its stack trace and the search goes on.
                            if (!clazz.isAssignableFrom(forName) && !AppUtils.class.equals(forName)
                                    && !forName.isInterface() && !Modifier.isAbstract(forName.getModifiers())) {
                                Log.i("Toaster", "(" + stackTraceElement.getFileName() + ":" + lineNumber + ") "
                                        + str.toString());
                                break;
                            }
                        }
                        catch (final ClassNotFoundException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
            if (request.duration == -1) {
                final ToastPresenter presenter = (ToastPresenter) request.presenter;
                final String text = (String) request.text;
                presenter.getClass();
                int duration;
                // Up to 20 characters gets duration 0 and anything longer gets 1; e.g. a
                // 25-character message gets 1.
                if (text.length() <= 20) {
                    duration = 0;
                }
                else {
                    duration = 1;
                }
                request.duration = duration;
            }
            final ToastPresenter presenter2 = (ToastPresenter) request.presenter;
            presenter2.getClass();
            final long uptimeMillis = SystemClock.uptimeMillis();
            final Handler handler = ToastPresenter.handler;
            // The cancel is posted for the current uptime and the show 200 ms later, so the cancel
            // runs first.
            handler.postAtTime(new DispatchRunnable3(23, presenter2), presenter2.cancelToken, uptimeMillis);
            handler.postAtTime(new ToastRunnable(0, presenter2, request), presenter2.showToken, SystemClock.uptimeMillis() + 200L);
            return;
        }
        Check.warn("Toaster has not been initialized");
    }

    /**
     * Squares the five-word x into ten words and reduces the result into z; z may be the same
     * array as x.
     */
    public static void squareFieldElement(final int[] x, final int[] z) {
        final int[] square = new int[10];
        org.bouncycastle.math.raw.Nat160.square(x, square);
        reduceFieldElement(square, z);
    }

    /**
     * Squares count times, reducing each result before the next square; e.g. count 3 gives x^8.
     * Because the loop is a do-while, a count of 0 or below still squares once.
     */
    public static void squareRepeatedly(final int[] x, final int[] z, int count) {
        final int[] square = new int[10];
        org.bouncycastle.math.raw.Nat160.square(x, square);
        do {
            reduceFieldElement(square, z);
            if (--count <= 0) {
                break;
            }
            // Later squares read z, the previous reduced result, not x.
            org.bouncycastle.math.raw.Nat160.square(z, square);
        }
        while (true);
    }

    /**
     * Computes x - y into z. When Nat160.sub reports a borrow, z holds x - y + 2^160; subtracting
     * 2^31 + 1 turns that into x - y plus the overflowLimits value, since that value is 2^160 -
     * (2^31 + 1).
     */
    public static void subtractFieldElements(final int[] x, final int[] y, final int[] z) {
        if (org.bouncycastle.math.raw.Nat160.sub(x, y, z) != 0) {
            final long difference = (z[0] & 0xFFFFFFFFL) - 2147483649L;
            z[0] = (int)difference;
            // difference is negative, and >> 32 gives -1, only when word 0 borrowed; the borrow
            // then continues from word 1.
            if (difference >> 32 != 0L) {
                org.bouncycastle.math.raw.Nat.decAt(5, z, 1);
            }
        }
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged and returns normally
     * for any other throwable, including null; the loop body runs at most once.
     */
    public static void rethrowFatal(final Throwable t) {
        while (!(t instanceof VirtualMachineError)) {
            if (t instanceof ThreadDeath) {
                throw (ThreadDeath)t;
            }
            if (t instanceof LinkageError) {
                throw (LinkageError)t;
            }
            return;
        }
        throw (VirtualMachineError)t;
    }

    /**
     * Looks up View's updateDisplayListIfDirty method and mRecreateDisplayList field once, then
     * sets the field to true on obj and calls the method. On API 28 and above the lookups are made
     * by invoking Class.getDeclaredMethod and Class.getDeclaredField themselves through
     * reflection. Any Throwable sets ViewRefresher.failed and is otherwise swallowed.
     */
    public static void updateDisplayList(final View obj) {
        try {
            if (!ViewRefresher.initialized) {
                // initialized is set before the lookups, so a failed lookup is not tried again;
                // later calls use whatever was found, and a null handle is simply skipped.
                ViewRefresher.initialized = true;
                if (Build.VERSION.SDK_INT < 28) {
                    ViewRefresher.updateMethod = View.class.getDeclaredMethod("updateDisplayListIfDirty", (Class<?>[]) new Class[0]);
                    ViewRefresher.recreateField = View.class.getDeclaredField("mRecreateDisplayList");
                }
                else {
                    ViewRefresher.updateMethod = (Method) Class.class
                            .getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass())
                            .invoke(View.class, "updateDisplayListIfDirty", new Class[0]);
                    ViewRefresher.recreateField = (Field) Class.class.getDeclaredMethod("getDeclaredField", String.class).invoke(View.class,
                            new Object[]{ "mRecreateDisplayList" });
                }
                final AccessibleObject u = ViewRefresher.updateMethod;
                if (u != null) {
                    u.setAccessible(true);
                }
                final AccessibleObject v = ViewRefresher.recreateField;
                if (v != null) {
                    v.setAccessible(true);
                }
            }
            final Field v2 = ViewRefresher.recreateField;
            if (v2 != null) {
                v2.setBoolean(obj, true);
            }
            final Method u2 = ViewRefresher.updateMethod;
            if (u2 != null) {
                u2.invoke(obj, new Object[0]);
            }
        }
        catch (final Throwable t) {
            ViewRefresher.failed = true;
        }
    }

    /**
     * Sends a single float, 16.0, through cameraUpdateFactory with transaction code 4 and wraps
     * the binder from the reply in a TypedDelegate, with the same null check and error wrapping as
     * newLatLngZoom.
     */
    public static TypedDelegate zoomIn() {
        try {
            // reading the field makes sure the class is initialised
            final Object sentinel = TypedDelegate.sentinel;
            final BinderProxyBase factory = AppUtils.cameraUpdateFactory;
            FieldElement.checkNotNull(factory, "CameraUpdateFactory is not initialized");
            final Parcel data = factory.obtainParcel();
            data.writeFloat(16.0F);
            final Parcel reply = factory.transact(data, 4);
            final RemoteHandle handle = RemoteObject.asHandle(reply.readStrongBinder());
            reply.recycle();
            return new TypedDelegate(handle);
        }
        catch (final RemoteException ex) {
            throw new RemoteCallException(ex, 12);
        }
    }

    /**
     * Maps entity type codes to ScriptValues: code 2 gives a string, 3 a number, 4 a boolean and 5
     * a call whose children are converted recursively; any other code, including 1, reaches
     * Check.fail. A null entity gives MISSING_VALUE. A missing string gives UNSET_STRING_VALUE,
     * while a missing number or boolean gives a value holding null.
     */
    public static ScriptValue convertEntity(final ValueEntity entity) {
        if (entity == null) {
            return ScriptValue.MISSING_VALUE;
        }
        // Subtracting 1 shifts the codes; e.g. type code 3 gives t = 2 and so a NumberValue.
        final int t = entity.getTypeCode() - 1;
        if (t != 1) {
            if (t != 2) {
                if (t != 3) {
                    if (t != 4) {
                        Check.fail("Unknown type found. Cannot convert entity");
                        return null;
                    }
                    final List children = entity.getChildren();
                    final ArrayList<ScriptValue> list = new ArrayList<ScriptValue>();
                    for (final ValueEntity child : (List<ValueEntity>) children) {
                        list.add(convertEntity(child));
                    }
                    return new CallValue(entity.getName(), list);
                }
                else {
                    if (entity.hasBoolean()) {
                        return new BooleanValue(entity.getBoolean());
                    }
                    return new BooleanValue((Boolean) null);
                }
            }
            else {
                if (entity.hasNumber()) {
                    return new NumberValue(entity.getNumber());
                }
                return new NumberValue((Double) null);
            }
        }
        else {
            if (entity.hasString()) {
                return new StringValue(entity.getString());
            }
            return ScriptValue.UNSET_STRING_VALUE;
        }
    }

    /**
     * Creates a ResultCollector and blocks for up to 50,000 ms for a result on its resultQueue.
     * Event 2009 is logged on interruption and event 3004 in every case. A result sets
     * StatusTracker.lastState to 3 when its statusCode is 7 and to 2 otherwise; a timeout or
     * interruption leaves lastState alone and returns an empty ResultRecord instead of null.
     */
    public static ResultRecord waitForResult(final Context context, final RequestConfig config, final String primary, final String secondary, final StatusTracker tracker) {
        final ResultCollector collector = new ResultCollector(context, config, primary, secondary, tracker);
        ResultRecord result;
        try {
            result = (ResultRecord) ((LinkedBlockingQueue) collector.resultQueue).poll(50000L, TimeUnit.MILLISECONDS);
        }
        catch (final InterruptedException ex) {
            collector.logEvent(2009, collector.startTime, ex);
            result = null;
        }
        collector.logEvent(3004, collector.startTime, null);
        if (result != null) {
            if (result.statusCode == 7) {
                StatusTracker.lastState = 3;
            }
            else {
                StatusTracker.lastState = 2;
            }
        }
        return result == null ? new ResultRecord() : result;
    }

    /**
     * For type 18, which every instance has, returns x() Java-serialised and Base64-encoded, the
     * form decodeHashMap reads back. An IOException, such as NotSerializableException for a map
     * entry that cannot be serialised, gives null.
     */
    @Override
    public String toString() {
        switch (this.type) {
            default:
                return super.toString();
            case 18:
                try {
                    final ByteArrayOutputStream os = new ByteArrayOutputStream();
                    final ObjectOutputStream objectOutputStream = new ObjectOutputStream(os);
                    objectOutputStream.writeObject(this.x());
                    objectOutputStream.close();
                    return Base64.encodeToString(os.toByteArray(), Base64.DEFAULT);
                } catch (final IOException ex) {
                    return null;
                }
        }
    }

    /**
     * Supplies the map that toString serialises; its keys and values must be Serializable for the
     * encoding to succeed.
     */
    public abstract HashMap x();
}
