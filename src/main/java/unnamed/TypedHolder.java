/*
 * Holds an int type code and one untyped payload, and gathers helpers for several unrelated jobs.
 * Each helper casts payload to the object its matching constructor stored: an ad-request builder
 * (any unlisted int code), a bounded queue (3), a timeline window for the seek helpers (4), a JSON
 * stream reader (6), a scheduled runnable (14), a listener-to-executor map (17), a ripple state
 * layer (10) or a component host (19). Calling a helper on a holder whose payload is of another
 * kind fails with ClassCastException. Abstract and interface methods supply the field writers,
 * player queries and parser hooks these helpers call, such as remaining, getCurrentTimeline and
 * seekInternal. The MD5 digest is the only static state, and every instance shares it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TypedHolder implements ItemsHolder, BundleCallbacks, StreamParser, ServiceContext, ListenerRegistry, PlaybackControl {
    /**
     * Selects which kind of object payload holds; it is fixed at construction.
     */
    public final int type;
    /**
     * Its class depends on type; only the constructors here assign it, while other methods change
     * its contents.
     */
    public Object payload;

    /**
     * Created lazily in getMd5Digest under the TypedHolder class lock; it stays null before the
     * first call or when MD5 is unavailable.
     */
    public static MessageDigest md5Digest;

    /**
     * Records only the type code; payload stays null and the boolean is never read.
     */
    public TypedHolder(int type, boolean ignored) {
        this.type = type;
    }

    /**
     * Stores the given payload as is, for example a List for type 2, which toString and getItems
     * then cast.
     */
    public TypedHolder(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * The view is held weakly, so it can be collected while this holder still exists.
     */
    public TypedHolder(View view) {
        this.type = 16;
        payload = new WeakReference<View>(view);
    }

    /**
     * Copies each registration into a fresh HashMap through addListener while holding this
     * object's lock. A listener that appears twice keeps the executor of the last one iterated.
     */
    public TypedHolder(Set<ListenerRegistration> set) {
        this.type = 17;
        payload = new HashMap();
        synchronized (this) {
            for (ListenerRegistration registration : set) {
                addListener(registration.listener, registration.executor);
            }
        }
    }

    /**
     * Rejects a null host before storing it for release().
     */
    public TypedHolder(ComponentHost host) {
        this.type = 19;
        Checks.requireNonNull(host);
        payload = host;
    }

    /**
     * Wraps the color source in a StateLayer, from which renderWithAlpha later reads the bounded
     * flag and the alpha.
     */
    public TypedHolder(ColorSource colorSource, boolean bounded) {
        this.type = 10;
        payload = new StateLayer(colorSource, bounded);
    }

    /**
     * Builds the payload from the type code. Any code not listed, including 0, 1 and 2, gets an
     * AdRequestParams with one test-device entry.
     */
    public TypedHolder(int i) {
        this.type = i;
        switch (i) {
            case 3:
                // The capacity matches the cap of 20 that enqueue enforces.
                payload = new ArrayDeque(20);
                return;
            case 4:
                payload = new TimelineWindow();
                break;
            case 6:
                ReaderAdapter delegatingAdapter = new ReaderAdapter(23);
                payload = delegatingAdapter;
                break;
            case 14:
                // The runnable is given this holder, and createSerializer later schedules it.
                payload = new ProgressUpdateRunnable(17, this);
                break;
            case 15:
                payload = new Object();
                return;
            case 18:
                payload = new SyncState();
                return;
            default:
                // addExtras removes this test-device entry again when the extras ask for it.
                payload = new AdRequestParams();
                ((AdRequestParams) payload).testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
        }
    }

    // Number of bytes the value takes when written as a varint.
    public static int encodedSizeLong(long value) {
        // Each leading zero takes 9/64 of a byte off 640/64 = 10, and the subtraction binds before
        // the shift. Value 0 has 64 zeros, so (640 - 576) >>> 6 = 1; 128 has 56, so (640 - 504)
        // >>> 6 = 2. A negative value has no leading zeros and needs 10 bytes.
        return 640 - (Long.numberOfLeadingZeros(value) * 9) >>> 6;
    }

    // Number of bytes the value takes when written as a varint.
    public static int encodedSizeInt(int value) {
        // The same scheme on 32 bits. 0 gives (352 - 288) >>> 6 = 1 and 128 gives (352 - 216) >>>
        // 6 = 2. A negative int has no leading zeros and gives 352 >>> 6 = 5.
        return 352 - (Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }

    /**
     * Checks the written length through remaining(): a positive value means too few bytes, a
     * negative one too many, and zero reports nothing. Call it only after writing is complete.
     */
    public void verifyWrittenLength() {
        if (remaining() > 0) {
            Check.report("Did not write as much data as expected.");
        } else if (remaining() < 0) {
            Check.report("Wrote more data than expected.");
        }
    }

    public abstract void finishWrite();

    public abstract void writeBytes(int fieldNumber, int length, byte[] value);

    /**
     * Works only for type 14, whose payload is the runnable made in the int constructor. It
     * returns whatever the shared TaskRunner hands back.
     */
    public PendingTask createSerializer() {
        return TaskRunner.instance.schedule((ProgressUpdateRunnable) payload);
    }

    /**
     * Creates the digest once under the class lock and returns the shared instance. The result is
     * null if MD5 cannot be created, so callers must check for it. Every caller gets the same
     * MessageDigest object, which must not be used from several threads at once.
     */
    public MessageDigest getMd5Digest() {
        MessageDigest messageDigest;
        synchronized (TypedHolder.class) {
            if (md5Digest == null) {
                for (int i = 0; i < 2; i++) {
                    try {
                        md5Digest = MessageDigest.getInstance("MD5");
                    } catch (NoSuchAlgorithmException e) {
                        // left as null when the algorithm is unavailable
                    }
                }
            }
            messageDigest = md5Digest;
        }
        return messageDigest;
    }

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeSInt32(int fieldNumber, int value);

    public abstract void writeInt64(int fieldNumber, long value);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeFixed64(int fieldNumber, long value);

    public abstract void writeUInt64(int fieldNumber, long value);

    public abstract int computeSize();

    /**
     * Returns the payload list itself rather than a copy, so callers read and change the same
     * list.
     */
    @Override
    public List getItems() {
        return (List) payload;
    }

    public abstract void writeBool(int fieldNumber, boolean value);

    /**
     * Bytes still expected to be written; verifyWrittenLength reads only its sign.
     */
    public abstract int remaining();

    public abstract int getFieldNumber();

    public abstract void writeString(int fieldNumber, String string);

    public abstract void writeMessage(int fieldNumber, ByteChunk value);

    public abstract void writeMessageNoTag(ByteChunk value);

    /**
     * True when the list is empty, or holds exactly one element whose isDefault() is true. A
     * single non-default element, or two or more elements, give false.
     */
    @Override
    public boolean hasItems() {
        List<ListItem> items = (List) payload;
        return items.isEmpty()
                || (items.size() == 1 && items.get(0).isDefault());
    }

    public abstract boolean hasRemaining();

    /**
     * A comma is only logged, not rejected: "a,b" is still stored under the key in the
     * custom-targeting bundle. Null or empty values skip the check and are stored as given.
     */
    public void addStringParam(String key, String value) {
        if (!TextUtils.isEmpty(value) && value.contains(",")) {
            int length = value.length();
            // The builder is sized to the value length plus the fixed text around it.
            ErrorLogger.log(new StringBuilder(length + 108).append("Value ").append(value).append(" contains invalid character ',' (comma). The server will parse it as a list of comma-separated values.").toString());
        }
        ((AdRequestParams) payload).customTargeting.putString(key, value);
    }

    public abstract void writeByteArray(int fieldNumber, byte[] value);

    /**
     * Stores the bundle under AdMobAdapter's class name in the network extras, replacing any
     * earlier bundle there, then returns withDefaults().
     */
    public TypedHolder addExtras(Bundle networkExtras) {
        AdRequestParams params = (AdRequestParams) payload;
        params.networkExtras.putBundle(AdMobAdapter.class.getName(), networkExtras);
        // The test-device entry from the int constructor is removed only when the bundle's
        // _emulatorLiveAds flag is true; a missing flag reads as false.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && networkExtras.getBoolean("_emulatorLiveAds")) {
            params.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        return withDefaults();
    }

    public abstract void flush();

    public abstract void parseFrom(StreamBuffer buffer, ParseContext context);

    public abstract void setListener(StatusListener listener);

    public abstract void putEntry(Object key, Object value);

    public abstract void writeByte(byte value);

    public abstract void readFrom(AppInfo appInfo);

    public abstract DataReader getReader();

    /**
     * The default is identity: the argument is returned unchanged.
     */
    public Object transform(Object obj) {
        return obj;
    }

    public abstract void setStatus(int status);

    public abstract Object getPayload();

    /**
     * Maps a listener to the executor its events run on; adding the same key again replaces its
     * executor. It shares this object's lock with dispatchEvents.
     */
    public synchronized void addListener(Object key, Executor executor) {
        ((HashMap) payload).put(key, executor);
    }

    @Override
    public ServiceComponent getPlayer() {
        throw null;
    }

    /**
     * Reads the whole stream as text through the TextStreamReader inside the type-6 ReaderAdapter,
     * parses it into a JSONObject and passes that to parseJson. A JSONException from the parse or
     * from parseJson is rethrown as an IOException with it as the cause.
     */
    @Override
    public Object readFromStream(InputStream inputStream) throws IOException {
        try {
            JSONObject json;
            ReaderAdapter adapter = (ReaderAdapter) payload;
            try {
                json = new JSONObject(((TextStreamReader) adapter.delegate).readFromStream(inputStream));
            } catch (JSONException e) {
                throw new IOException(e);
            }
            return parseJson(json);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public abstract ParserState transformOptions(ParserState state);

    public abstract void setFlags(int flags);

    /**
     * Forwards the bundle to the CallbackHolder payload's onError.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ((CallbackHolder) payload).onError(bundle);
    }

    /**
     * The default implementation throws, naming the runtime class in the message.
     */
    public Object createInstance() {
        throw new RuntimeException("Invalid or non Implemented status createObject() in " + String.valueOf(getClass()));
    }

    public abstract int getMode();

    /**
     * Draws one circle at the state layer's current alpha; nothing is drawn while that alpha is
     * zero or below.
     */
    public void renderWithAlpha(DrawingScope scope, float requestedRadius, long color) {
        StateLayer stateLayer = (StateLayer) payload;
        boolean bounded = stateLayer.bounded;
        // A NaN radius is computed from the scope size and the bounded flag; any other value is
        // converted to pixels.
        float radius = Float.isNaN(requestedRadius) ? RippleGeometry.computeRadius(scope, bounded, scope.getSize()) : scope.toPx(requestedRadius);
        float floatValue = ((Number) ((AnimatedValue) stateLayer.alphaState).getValue()).floatValue();
        if (floatValue > 0.0f) {
            color = ColorMath.withAlpha(color, floatValue);
            // A bounded layer is clipped to the scope's width and height so the circle stays
            // inside them.
            if (bounded) {
                float width = SizeMath.width(scope.getSize());
                float height = SizeMath.height(scope.getSize());
                DrawContext drawContext = scope.getDrawContext();
                long previousSize = drawContext.getSize();
                // Saving first lets restore() drop the clip afterwards, and the saved size is put
                // back so later drawing sees the original size.
                drawContext.getCanvas().save();
                ((DrawContext) ((DrawTransform) drawContext.transform).context).getCanvas().clipRect(0.0f, 0.0f, width, height, 1);
                DrawingScope.drawCircleDefaults(scope, color, radius, 0L, null, 124);
                drawContext.getCanvas().restore();
                drawContext.setSize(previousSize);
                return;
            }
            DrawingScope.drawCircleDefaults(scope, color, radius, 0L, null, 124);
        }
    }

    public abstract void setMode(int mode);

    public abstract String getName();

    /**
     * Posts each listener its own EventDispatchTask on that listener's executor, so this returns
     * without waiting for the listeners. Holding the lock keeps addListener from changing the map
     * during iteration.
     */
    public synchronized void dispatchEvents(ListenerEvent event) {
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) payload).entrySet()) {
            Object key = entry.getKey();
            ((Executor) entry.getValue()).execute(new EventDispatchTask(1, event, key));
        }
    }

    /**
     * Reads bit i of the available-command flags.
     */
    public boolean isEnabled(int i) {
        return getAvailableCommands().flags.bits.get(i);
    }

    public abstract void setStartTime(long startTime);

    @Override
    public VideoSizeInfo getVideoSize() {
        throw null;
    }

    /**
     * True only when the timeline has windows and the current window, looked up with the shared
     * type-4 TimelineWindow, reports isLive().
     */
    public boolean hasSeekableWindow() {
        MediaTimeline timeline = getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), (TimelineWindow) payload, 0L).isLive();
    }

    public abstract void setEndTime(long endTime);

    @Override
    public void onRestore(Bundle bundle) {
        ((CallbackHolder) payload).onDismissed(bundle);
    }

    @Override
    public SurfaceInfo getSurfaceView() {
        throw null;
    }

    /**
     * Always returns an empty, unmodifiable map.
     */
    public Map getExtras() {
        return Collections.EMPTY_MAP;
    }

    public abstract void setSource(String url);

    /**
     * Keeps at most 20 items. Once the deque holds 20, new items are dropped silently and older
     * ones are not evicted.
     */
    public void enqueue(QueuedItem item) {
        if (((ArrayDeque) payload).size() < 20) {
            ((ArrayDeque) payload).offer(item);
        }
    }

    public abstract void clearQueue();

    public abstract void loadSource(SourceFactory factory, PeriodFactory mediaPeriodFactory, long j);

    @Override
    public void onStop(Bundle bundle) {
        ((CallbackHolder) payload).onShown(bundle);
    }

    @Override
    public Context getContext() {
        throw null;
    }

    /**
     * readFromStream calls this with the parsed stream contents; any JSONException it throws is
     * wrapped by that caller.
     */
    public abstract Object parseJson(JSONObject data) throws JSONException;

    public abstract ParserState createParser(ParserConfig config);

    public abstract void serializeTo(StreamBuffer buffer);

    /**
     * Checks the host's component with checkComponent before releasing it; the host itself stays
     * in payload.
     */
    public void release() {
        ServiceComponent component = ((ComponentHost) payload).component;
        ComponentHost.checkComponent(component);
        component.release();
    }

    public abstract void seekInternal(long positionMs, int windowIndex, int timeline, boolean isDiscontinuity);

    /**
     * Does nothing on an empty timeline or while an ad plays. Otherwise it moves to the next
     * window. When there is no next window, it seeks inside the current one only if
     * hasSeekableWindow holds and that window is dynamic.
     */
    public void seekToNext() {
        if (!getCurrentTimeline().isEmpty() && !isPlayingAd()) {
            MediaTimeline timeline = getCurrentTimeline();
            boolean empty = timeline.isEmpty();
            int nextWindowIndex = -1;
            if (!empty) {
                int currentIndex = getCurrentWindowIndex();
                // Repeat mode 1 is treated as 0 when asking for the next window.
                int repeatMode = getRepeatMode();
                if (repeatMode == 1) {
                    repeatMode = 0;
                }
                nextWindowIndex = timeline.getNextWindowIndex(currentIndex, repeatMode, getShuffleModeEnabled());
            }
            // The next index is looked up a second time with the same inputs before the seek.
            if (nextWindowIndex != -1) {
                MediaTimeline timeline2 = getCurrentTimeline();
                int nextWindowIndex2;
                if (timeline2.isEmpty()) {
                    nextWindowIndex2 = -1;
                } else {
                    int currentIndex = getCurrentWindowIndex();
                    int repeatMode = getRepeatMode();
                    nextWindowIndex2 = timeline2.getNextWindowIndex(currentIndex, repeatMode != 1 ? repeatMode : 0, getShuffleModeEnabled());
                }
                if (nextWindowIndex2 != -1) {
                    // If the next index is the current window, seekInternal gets true as its last
                    // argument; a different window gets false.
                    if (nextWindowIndex2 == getCurrentWindowIndex()) {
                        seekInternal(-9223372036854775807L, getCurrentWindowIndex(), 9, true);
                        return;
                    }
                    seekInternal(-9223372036854775807L, nextWindowIndex2, 9, false);
                    return;
                }
                return;
            }
            if (hasSeekableWindow()) {
                MediaTimeline timeline3 = getCurrentTimeline();
                if (!timeline3.isEmpty() && timeline3.getWindow(getCurrentWindowIndex(), (TimelineWindow) payload, 0L).dynamic) {
                    seekInternal(-9223372036854775807L, getCurrentWindowIndex(), 9, false);
                }
            }
        }
    }

    /**
     * Does nothing on an empty timeline or while an ad plays. It jumps back a window when one
     * exists and the position is at most 3000. In every other case it restarts the current window
     * at 0, unless the non-seekable branch below applies.
     */
    public void seekToPrevious() {
        if (!getCurrentTimeline().isEmpty() && !isPlayingAd()) {
            boolean hasPrevious;
            MediaTimeline timeline = getCurrentTimeline();
            int previousWindowIndex = -1;
            if (timeline.isEmpty()) {
                hasPrevious = false;
            } else {
                int currentIndex = getCurrentWindowIndex();
                int repeatMode = getRepeatMode();
                if (repeatMode == 1) {
                    repeatMode = 0;
                }
                previousWindowIndex = timeline.getPreviousWindowIndex(currentIndex, repeatMode, getShuffleModeEnabled());
                hasPrevious = previousWindowIndex != -1;
            }
            if (hasSeekableWindow()) {
                MediaTimeline timeline2 = getCurrentTimeline();
                // When hasSeekableWindow holds but the window is not seekable, control never
                // reaches the seek to 0: it either jumps to the previous window or returns.
                if (timeline2.isEmpty() || !timeline2.getWindow(getCurrentWindowIndex(), (TimelineWindow) payload, 0L).seekable) {
                    if (hasPrevious) {
                        MediaTimeline timeline3 = getCurrentTimeline();
                        if (timeline3.isEmpty()) {
                            previousWindowIndex = -1;
                        } else {
                            int currentIndex = getCurrentWindowIndex();
                            int repeatMode = getRepeatMode();
                            if (repeatMode == 1) {
                                repeatMode = 0;
                            }
                            previousWindowIndex = timeline3.getPreviousWindowIndex(currentIndex, repeatMode, getShuffleModeEnabled());
                        }
                        if (previousWindowIndex == -1) {
                            return;
                        }
                        if (previousWindowIndex == getCurrentWindowIndex()) {
                            seekInternal(-9223372036854775807L, getCurrentWindowIndex(), 7, true);
                            return;
                        }
                        seekInternal(-9223372036854775807L, previousWindowIndex, 7, false);
                        return;
                    }
                    return;
                }
            }
            if (hasPrevious) {
                long currentPosition = getCurrentPosition();
                getSeekBackLimit();
                // Example: with a previous window, position 2500 jumps to that window. Position
                // 4000, or having no previous window, falls through to the seek to 0 below.
                if (currentPosition <= 3000L) {
                    MediaTimeline timeline3 = getCurrentTimeline();
                    if (timeline3.isEmpty()) {
                        previousWindowIndex = -1;
                    } else {
                        int currentIndex = getCurrentWindowIndex();
                        int repeatMode = getRepeatMode();
                        if (repeatMode == 1) {
                            repeatMode = 0;
                        }
                        previousWindowIndex = timeline3.getPreviousWindowIndex(currentIndex, repeatMode, getShuffleModeEnabled());
                    }
                    if (previousWindowIndex == -1) {
                        return;
                    }
                    if (previousWindowIndex == getCurrentWindowIndex()) {
                        seekInternal(-9223372036854775807L, getCurrentWindowIndex(), 7, true);
                        return;
                    }
                    seekInternal(-9223372036854775807L, previousWindowIndex, 7, false);
                    return;
                }
            }
            // Restarts the current window from position 0.
            seekInternal(0L, getCurrentWindowIndex(), 7, false);
        }
    }

    public abstract void prepare();

    public abstract TypedHolder withDefaults();

    /**
     * Rejects null, empty and anything longer than 512 characters. Length 512 is accepted; 513
     * throws IllegalArgumentException quoting both numbers.
     */
    public void setContentUrl(String contentUrl) {
        Checks.requireNonNullWithMessage(contentUrl, "Content URL must be non-null.");
        Checks.requireNonEmpty(contentUrl, "Content URL must be non-empty.");
        int length = contentUrl.length();
        if (512 < length) {
            Object[] objArr = new Object[2];
            objArr[0] = Integer.valueOf(512);
            objArr[1] = contentUrl.length();
            throw new IllegalArgumentException(String.format("Content URL must not exceed %d in length.  Provided length was %d.", objArr));
        }
        ((AdRequestParams) payload).contentUrl = contentUrl;
    }

    /**
     * Type 2 prints "values=" and the list contents, or an empty string when the list is empty.
     * Other types use Object's default form.
     */
    @Override
    public String toString() {
        switch (type) {
            case 2:
                StringBuilder stringBuilder = new StringBuilder();
                List list = (List) payload;
                if (!list.isEmpty()) {
                    stringBuilder.append("values=");
                    stringBuilder.append(Arrays.toString(list.toArray()));
                }
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Replaces the list rather than appending to it. The stored list is cleared first, then only
     * non-empty strings are copied, and each null or empty one is logged and skipped. Example:
     * ["a", "", "b"] leaves ["a", "b"] and one log line.
     */
    public void setNeighboringUrls(ArrayList list) {
        ArrayList arrayList = ((AdRequestParams) payload).neighboringUrls;
        arrayList.clear();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String str = (String) list.get(i);
            if (!TextUtils.isEmpty(str)) {
                arrayList.add(str);
            } else {
                ErrorLogger.log("neighboring content URL should not be null or empty");
            }
        }
    }

    /**
     * The default throws with the class and key in the message; startArray and startObject below
     * do the same.
     */
    public void setValue(Object value, String key, Object parser) {
        throw new RuntimeException("Invalid or non Implemented status setValue in " + String.valueOf(getClass()) + " key=" + key);
    }

    public TypedHolder startArray(String key) {
        throw new RuntimeException("Invalid or non Implemented status startArray in " + String.valueOf(getClass()) + " key=" + key);
    }

    public TypedHolder startObject(String key) {
        throw new RuntimeException("Invalid or non Implemented status startObject(String key) in " + String.valueOf(getClass()) + " key=" + key);
    }

    @Override
    public MetadataInfo getMetadata() {
        throw null;
    }

    public abstract void initCipher(ParserState parserState) throws InvalidAlgorithmParameterException;
}
