/*
 * A multi-role delegate: the int kind picks which role an instance plays, and target holds the
 * object that role works on, cast to the expected type inside each callback. It runs an IDEA block
 * cipher over 52 16-bit subkeys, writes protobuf fields through a ProtoWriter, names and writes
 * animation cache files, and tracks bound service connections in a ConcurrentHashMap. It also
 * turns Retrofit callbacks into futures or coroutine resumptions and passes UI events (scrolling,
 * colour picks, dialogs, menu hover, billing setup, permission results, window insets) on to
 * activities and presenters. A caller must use the constructor that matches the role, because a
 * callback on a target of the wrong type fails with a ClassCastException. For the cipher, init
 * must run before processBlock, since init replaces target with the subkey array.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.internal.LinkedTreeMap;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.network.FileExtension;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.NoSuchElementException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.KeyParameter;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.GroupMessageBean;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.User;
import vip.invit.anna.mvp.ui.AccountCancellationActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity;
import vip.invit.anna.mvp.ui.DesignPageActivity;
import vip.invit.anna.mvp.ui.EnvelopeActivity;
import vip.invit.anna.mvp.ui.GuestDetailActivity;
import vip.invit.anna.mvp.ui.GuestGroupHasSeenActivity;
import vip.invit.anna.mvp.ui.MainActivity;
import vip.invit.anna.mvp.ui.MoreLoginActivity;

/**
 * Implements many unrelated listener and engine interfaces so one class can act as any of them;
 * methods that switch on kind serve several roles of the same interface, such as onResponse for
 * futures versus continuations.
 */
public final class TypedDelegate implements BlockCipher, TipDialogListener, ThumbnailQuery, BillingClientStateListener,
        CueTimeline, MenuHoverListener, Callback, PageDragListener, NestedScrollView.OnScrollChangeListener, ColorChangeListener,
        ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener {
    /**
     * Built lazily by getInstance with double-checked locking; volatile makes a thread that sees a
     * non-null reference also see the fully constructed object.
     */
    public static volatile TypedDelegate instance;
    public static final Object lock = new Object();
    /**
     * Single-column projection for query; the _data column of a MediaStore row holds the file
     * path.
     */
    public static final String[] PATH_PROJECTION = {"_data"};

    /** Read by the Maps camera-update helpers in AppUtils so this class is initialised first. */
    public static final Object sentinel = new Object();

    /**
     * Role selector: onResponse and onFailure treat 12 as a future target, onCancel and onConfirm
     * branch on 4 and 21, onScrollChange on 18, and every other value takes the default branch of
     * each switch.
     */
    public final int kind;

    /**
     * Not final because init overwrites it with the expanded subkeys; every other method casts it
     * to the type its role expects.
     */
    public Object target;

    /**
     * General constructor; the caller must pair kind with a target of the type that kind's
     * callbacks cast to.
     */
    public TypedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 9; requireNonNull rejects a null key source with a NullPointerException before anything
     * is stored.
     */
    public TypedDelegate(ByteSource octetStringKey) {
        this.kind = 9;
        Objects.requireNonNull(octetStringKey);
        this.target = octetStringKey;
    }

    public TypedDelegate(ProtoWriter writer) {
        this.kind = 3;
        Charset utf8 = ProtoInternal.UTF_8;
        this.target = writer;
        // Back-reference so writeGroup and writeNestedMessage can hand this delegate, through
        // protoWriter.owner, to schema.writeTo for nested fields.
        writer.owner = this;
    }

    public TypedDelegate(MapHolder holder) {
        this.kind = 20;
        // Takes a snapshot: later changes to holder.values are not seen, and the stored map
        // rejects modification.
        this.target = Collections.unmodifiableMap(new HashMap<>(holder.values));
    }

    /** A map camera update (kind 30): the remote update object the Maps SDK's factory made. */
    public TypedDelegate(RemoteHandle handle) {
        this.kind = 30;
        this.target = handle;
    }

    public TypedDelegate(WrappedSource source) {
        this.kind = 13;
        this.target = source;
    }

    /**
     * Kind-only constructor: 14 and 23 leave target null, 24 starts an empty list for asList, 25
     * an empty HashMap, and any other kind, including the 1 used by getInstance, a
     * ConcurrentHashMap that the service-binding methods use as their connection table.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                return;
            case 23:
                target = null;
                return;
            case 24:
                target = new ArrayList<>();
                return;
            case 25:
                target = new HashMap<>();
                new HashMap<>();
                return;
            default:
                target = new ConcurrentHashMap<>();
                return;
        }
    }

    /**
     * Returns the shared kind-1 delegate; the second null check inside the lock stops two threads
     * that both saw null from building two instances.
     */
    public static TypedDelegate getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TypedDelegate(1);
                }
            }
        }
        TypedDelegate current = instance;
        Objects.requireNonNull(current);
        return current;
    }

    // Multiplication modulo 2^16 + 1, where 0 stands for 2^16.
    public static int mulIdea(int a, int b) {
        // Worked cases: mulIdea(2, 3) gives low 6 and high 0, so 6; mulIdea(256, 256) has product
        // 65536, low 0 and high 1, so 0 - 1 + 1 = 0, which stands for 65536 and matches 65536 mod
        // 65537. When both inputs are 0 the result is 65537 & 0xffff = 1, since 65536 squared is 1
        // mod 65537.
        int result;
        if (a == 0) {
            result = 65537 - b;
        } else if (b == 0) {
            result = 65537 - a;
        } else {
            // The product of two values up to 65535 can pass Integer.MAX_VALUE and wrap negative,
            // but its 32 bits are still right, and the unsigned shift and mask below read them as
            // unsigned.
            int product = a * b;
            int low = product & 0xffff;
            int high = product >>> 16;
            // Because 2^16 is -1 mod 65537, the product equals low - high; adding 1 when low <
            // high turns the negative difference into the right residue once the result is masked.
            result = low - high + (low < high ? 1 : 0);
        }
        return result & 0xffff;
    }

    // Multiplicative inverse modulo 2^16 + 1 (extended Euclid).
    public static int mulInverseIdea(int x) {
        // 0 (standing for 65536, which is -1 mod 65537) and 1 are their own inverses. Example: for
        // x = 2, t0 = 32768 and y = 1, so the loop is skipped and 1 - 32768 masked gives 32769; 2
        // * 32769 = 65538, which is 1 mod 65537.
        if (x < 2) {
            return x;
        }
        int t0 = 65537 / x;
        int y = 65537 % x;
        int t1 = 1;
        // Runs the Euclidean steps alternately on x and y while tracking the coefficients t0 and
        // t1 in 16 bits; the early return covers the case where x reaches 1 first.
        while (y != 1) {
            int q = x / y;
            x %= y;
            t1 = q * t0 + t1 & 0xffff;
            if (x == 1) {
                return t1;
            }
            q = y / x;
            y %= x;
            t0 = q * t1 + t0 & 0xffff;
        }
        // Here y reached 1 with t0 as a negative coefficient, so the inverse is 65537 - t0,
        // written as 1 - t0 because 65537 is 1 mod 65536 and the mask reduces mod 65536.
        return 1 - t0 & 0xffff;
    }

    public static void putShort(int value, int offset, byte[] out) {
        // Big-endian: the high byte goes first; the byte cast drops anything above 16 bits, so
        // callers may pass unmasked sums.
        out[offset] = (byte) (value >>> 8);
        out[offset + 1] = (byte) value;
    }

    // Additive inverse modulo 2^16.
    public static int addInverse(int value) {
        // Example: addInverse(1) = 65535, and addInverse(0) = 0.
        return 0 - value & 0xffff;
    }

    public static int getShort(int offset, byte[] in) {
        // Reads a big-endian unsigned 16-bit value, masking each byte to undo sign extension;
        // bytes 0x12, 0x34 give 0x1234, and 0xFF, 0xFF give 65535 rather than a negative number.
        return (in[offset] << 8 & 0xff00) + (in[offset + 1] & 0xff);
    }

    // Expands a 128-bit key (left-padded with zeros if shorter) into 52 16-bit subkeys.
    public static int[] expandKey(byte[] key) {
        // 52 subkeys cover 8 rounds of 6 plus 4 for the output step. Keys longer than 16 bytes
        // have only their first 16 bytes read.
        int[] subKeys = new int[52];
        if (key.length < 16) {
            byte[] padded = new byte[16];
            System.arraycopy(key, 0, padded, 16 - key.length, key.length);
            key = padded;
        }

        for (int i = 0; i < 8; i++) {
            subKeys[i] = getShort(i * 2, key);
        }

        // Each later word joins the low 7 bits of one earlier word with the top 9 bits of another,
        // so every group of eight is the previous 128-bit key rotated left by 25 bits; positions 6
        // and 7 of a group reach further back because their source words wrap to the start of the
        // previous group.
        for (int i = 8; i < 52; i++) {
            if ((i & 7) < 6) {
                subKeys[i] = ((subKeys[i - 7] & 0x7f) << 9 | subKeys[i - 6] >> 7) & 0xffff;
            } else if ((i & 7) == 6) {
                subKeys[i] = ((subKeys[i - 7] & 0x7f) << 9 | subKeys[i - 14] >> 7) & 0xffff;
            } else {
                subKeys[i] = ((subKeys[i - 15] & 0x7f) << 9 | subKeys[i - 14] >> 7) & 0xffff;
            }
        }

        return subKeys;
    }

    /**
     * Builds a name of the form lottie_cache_ plus name plus suffix. If the name is longer than
     * 242 minus the suffix length (232 for a 10-character suffix), it is replaced by the 32-digit
     * lowercase hex MD5 of itself; if MD5 is unavailable it is cut to that length instead.
     */
    public static String buildCacheFileName(String url, FileExtension type, boolean temp) {
        String suffix = type.extension;
        if (temp) {
            // Temporary files get .temp in front of the extension, so an in-progress file name
            // differs from the finished one.
            suffix = ".temp".concat(suffix);
        }

        String name = url.replaceAll("\\W+", "");
        int maxLength = 242 - suffix.length();
        if (name.length() > maxLength) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException ignored) {
                name = name.substring(0, maxLength);
                return Util.concat("lottie_cache_", name, suffix);
            }

            byte[] hash = digest.digest(name.getBytes());
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                // %02x on a Byte treats negative values as unsigned, so each byte yields exactly
                // two digits.
                builder.append(String.format("%02x", Byte.valueOf(hash[i])));
            }

            name = builder.toString();
        }

        return Util.concat("lottie_cache_", name, suffix);
    }

    /**
     * Logs the sink error, then posts it to the dispatcher's handler so listeners get it on that
     * handler's thread; with no handler the error is only logged.
     */
    public void onError(Exception error) {
        BaseModel.logError("MediaCodecAudioRenderer", "Audio sink error", error);
        EventDispatcher dispatcher = ((ResponseHolder) target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new PostRunnable(dispatcher, error, 6));
        }
    }

    /**
     * Makes sure the resolved cache path exists as a directory: a plain file at that path is
     * deleted first, then mkdirs creates any missing parents.
     */
    public File getCacheDir() {
        CacheHolder value = (CacheHolder) target;

        File dir = value.resolveDir();
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Undoes bindServiceTracked. A TrackedConnection, or a connection the table does not hold, is
     * unbound directly; otherwise the stored connection is unbound. Unbind exceptions are
     * swallowed, so a second unbind of the same connection does not throw.
     */
    public void unbindSafely(Context ctx, ServiceConnection conn) {
        ConcurrentHashMap connections = (ConcurrentHashMap) target;
        if (conn instanceof TrackedConnection || !connections.containsKey(conn)) {
            try {
                ctx.unbindService(conn);
            } catch (IllegalArgumentException | NoSuchElementException | IllegalStateException ignored) {

            }
        } else {
            try {
                ctx.unbindService((ServiceConnection) connections.get(conn));
            } catch (IllegalArgumentException | NoSuchElementException | IllegalStateException ignored) {

            } finally {
                // Removal sits in finally so the table entry goes even when unbindService throws,
                // letting a later bind of the same connection register afresh.
                connections.remove(conn);
            }
        }
    }

    /**
     * Copies the whole stream into a .temp cache file in 1 KB chunks and returns the file,
     * overwriting any file of that name. Both streams are closed on success and on failure, so the
     * caller must not reuse input.
     */
    public File writeToCache(String url, InputStream input, FileExtension type) throws IOException {
        String name = buildCacheFileName(url, type, true);
        File file = new File(this.getCacheDir(), name);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
        return file;
    }

    // Writes a varint tag followed by the zigzag-encoded value.
    public void writeFixed32(int fieldNumber, int value) throws ProtoWriteException {
        // Example: value -1 encodes as 1, 1 as 2 and -2 as 3, so small negative numbers stay
        // short. The tag's low three bits are 0, the varint wire type.
        ProtoWriter writer = (ProtoWriter) target;
        writer.writeRawVarint32(fieldNumber << 3);
        writer.writeRawVarint32((value >> 31) ^ (value + value));
    }

    /**
     * 64-bit zigzag: the arithmetic shift by 63 gives all ones for negatives, so -1 becomes 1 and
     * 2 becomes 4; the tag and varint bytes are left to writeSInt64.
     */
    public void writeFixed64(int fieldNumber, long value) throws ProtoWriteException {
        ((ProtoWriter) target).writeSInt64(fieldNumber, (value >> 63) ^ (value + value));
    }

    /**
     * Binds to a service and records the connection in the target ConcurrentHashMap so
     * unbindSafely can find it. Returns false without binding when the target package is stopped;
     * an unknown package raises no error here and binding is still tried.
     */
    public boolean bindServiceTracked(Context context, String callerName, Intent intent, ServiceConnection connection,
            int flags, Executor executor) {
        ConcurrentHashMap connections = (ConcurrentHashMap) this.target;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                if ((PackageManagerWrapper.forContext(context).getPackageInfo(0, packageName).flags & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        boolean bound;
        if (!(connection instanceof TrackedConnection)) {
            // putIfAbsent keeps the first registration, so a repeat bind with the same object only
            // logs and still binds.
            ServiceConnection existing = (ServiceConnection) connections.putIfAbsent(connection, connection);
            if (existing != null && connection != existing) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection,
                                callerName, intent.getAction()));
            }
            try {
                // The executor overload of bindService exists from API 29; without an executor the
                // older overload delivers callbacks on the main thread.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, connection);
                } else {
                    bound = context.bindService(intent, connection, flags);
                }
            } catch (Throwable e) {
                // The two-argument remove deletes the entry only while it still maps to this
                // connection, then the error is rethrown to the caller.
                connections.remove(connection, connection);
                throw e;
            }
            if (!bound) {
                connections.remove(connection, connection);
                return false;
            }
        } else {
            // TrackedConnection instances skip the table, matching unbindSafely, which unbinds
            // them directly.
            bound = Build.VERSION.SDK_INT >= 29 && executor != null
                    ? context.bindService(intent, flags, executor, connection)
                    : context.bindService(intent, connection, flags);
        }
        return bound;
    }

    public void writeBytes(int fieldNumber, ByteString value) throws ProtoWriteException {
        ((ProtoWriter) target).writeByteString(fieldNumber, value);
    }

    /**
     * Writes a group: a start tag with wire type 3, the fields through the schema, then an end tag
     * with wire type 4 and the same field number; no length is written because the end tag closes
     * the group.
     */
    public void writeGroup(int fieldNumber, Object o, SchemaWriter schema) throws ProtoWriteException {
        ProtoWriter protoWriter = (ProtoWriter) target;
        Message message = (Message) o;
        protoWriter.writeTag(fieldNumber, 3);
        schema.writeTo(message, protoWriter.owner);
        protoWriter.writeTag(fieldNumber, 4);
    }

    /**
     * Writes a length-delimited field (wire type 2): the tag, then the byte size of the message,
     * then its body. The size must be known before the body is written, which is why it is
     * computed first.
     */
    public void writeNestedMessage(int fieldNumber, Object value, SchemaWriter schema) throws ProtoWriteException {
        ProtoWriter protoWriter = (ProtoWriter) target;
        Message message = (Message) value;
        protoWriter.writeRawVarint32((fieldNumber << 3) | 2);

        // Size is cached on the message; -1 means not yet computed.
        int size = ((AbstractMessage) message).memoizedSize;
        // The first write caches the size on the message, so later writes of the same message skip
        // the sizing pass.
        if (size == -1) {
            size = schema.getSerializedSize(message);
            ((AbstractMessage) message).memoizedSize = size;
        }
        protoWriter.writeRawVarint32(size);
        schema.writeTo(message, protoWriter.owner);
    }

    @Override
    public void onColorChanged(int color) {
        // Applies a picked colour to the text field being edited: the hex value becomes the
        // current colour and is written as the color property of the field's field_css JSON, the
        // card preview is redrawn, and the field key is recorded once in changedKeys. editData is
        // left alone when no field is being edited or it has no field_css entry; a malformed CSS
        // string is printed and skipped.
        CardDesignTextActivity activity = (CardDesignTextActivity) this.target;
        ArrayList changedKeys = activity.changedKeys;
        String hex = CardDesignTextActivity.colorToHex(color);
        activity.currentColor = hex;
        LinkedTreeMap field = activity.editData;
        if (field != null && field.containsKey("field_css")) {
            try {
                JSONObject css;
                // An empty or null css string starts a fresh object instead of failing in the
                // JSONObject parser.
                if (TextUtils.isEmpty((String) activity.editData.get("field_css"))) {
                    css = new JSONObject();
                } else {
                    css = new JSONObject((String) activity.editData.get("field_css"));
                }
                css.put("color", hex);
                activity.editData.put("field_css", css.toString());
                activity.cardView.refresh("", false);
                activity.modified = true;
                // The contains check keeps changedKeys free of duplicates when the same field is
                // recoloured.
                if (!changedKeys.contains(activity.editData.get("key").toString())) {
                    changedKeys.add(activity.editData.get("key").toString());
                }
                if (!TextUtils.isEmpty(hex)) {
                    activity.colorBorder.setFillColor(hex);
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Cursor query(Uri uri) {
        String[] args = {uri.getLastPathSegment()};
        return ((ContentResolver) target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PATH_PROJECTION,
                "kind = 1 AND image_id = ?", args, null);
    }

    @Override
    public int getPosition(long j) {
        return -1;
    }

    @Override
    public void removeCallbacks(PopupState p, MenuItem p2) {
        ((MenuHost) this.target).handler.removeCallbacksAndMessages(p);
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 12: {
                boolean successful = response.isSuccessful();
                CompletableFuture future = (CompletableResult) target;
                if (successful) {
                    future.complete(response.body());
                } else {
                    future.completeExceptionally(new HttpException(response));
                }
                return;
            }
            default:
                ((Continuation) target).resumeWith(response);
                return;
        }
    }

    @Override
    public void onActivityResult(Object object) {
        Map map = (Map) object;
        FragmentHost fragmentManager = (FragmentHost) this.target;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList buffer = new ArrayList(map.values());
        int[] result = new int[buffer.size()];
        for (int i = 0; i < buffer.size(); i++) {
            result[i] = ((Boolean) buffer.get(i)) ? 0 : -1;
        }
        // Requests are answered oldest first: pollFirst takes the head of the pending queue, and
        // an empty queue only logs a warning.
        PendingPermissionRequest pendingPermissionRequest = (PendingPermissionRequest) fragmentManager.E.pollFirst();
        if (pendingPermissionRequest == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            String who = pendingPermissionRequest.who;
            int requestCode = pendingPermissionRequest.requestCode;
            Fragment fragment = fragmentManager.c.c(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            } else {
                fragment.onRequestPermissionsResult(requestCode, permissions, result);
            }
        }
    }

    @Override
    public void scrollToPosition(int x, int y, boolean z) {
        // Called when a page drag ends: the list first snaps so the nearest page is aligned. If z
        // is true the new page order is saved to the server; otherwise the adapter is disabled and
        // redrawn.
        DesignPageActivity activity = (DesignPageActivity) target;

        DragHelper dragHelper = activity.dragHelper;
        SnapHelper snapHelper = dragHelper.snapHelper;
        View findSnapView = snapHelper.findSnapView(dragHelper.recyclerView.getLayoutManager());

        if (findSnapView != null) {
            int[] calculateDistance = snapHelper.calculateDistanceToFinalSnap(dragHelper.recyclerView.getLayoutManager(), findSnapView);
            // Scrolling is skipped when the snap view is already aligned, with a distance of (0,
            // 0).
            if (!(calculateDistance[0] == 0 && calculateDistance[1] == 0)) {
                dragHelper.recyclerView.smoothScrollBy(calculateDistance[0], calculateDistance[1]);
            }
        }
        if (z) {
            activity.showLoading();
            activity.eventCardId = x;
            activity.eventPageId = y;
            CardPresenter presenter = (CardPresenter) activity.presenter;
            String append = JsonUtils.appendOrDefault(new StringBuilder(), activity.itemId, "");
            // Collects page ids in current list order; the server receives them as seq together
            // with the card id, so the list order at this moment is the order that gets saved.
            ArrayList ids = new ArrayList();

            Iterator it = activity.pages.iterator();
            while (it.hasNext()) {
                ids.add(((CardPage) it.next()).getId());
            }

            CardModel model = (CardModel) presenter.model;
            CardResultDispatcher resultDispatcher = new CardResultDispatcher(presenter, 8);

            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("card_id", append);
            params.put("seq", ids);

            Observable<Result<Card>> request = HmacEngine.getClient().createApiProxy().sortModules(params);
            Scheduler mainThread = AndroidSchedulers.mainThread();
            Observable wrap = request;
            Scheduler io = Schedulers.io();
            Observable subscribed = wrap.subscribeOn(io);
            // The request is subscribed and disposed on the io scheduler and observed on the main
            // thread, so the dispatcher can update views; the dispatcher is then registered with
            // the presenter.
            subscribed.unsubscribeOn(io).observeOn(mainThread).subscribe(resultDispatcher);

            presenter.addSubscription(resultDispatcher);
            return;
        }
        DesignPageAdapter adapter = activity.adapter;
        // With z false, the adapter is marked disabled and every row is rebound.
        adapter.enabled = false;
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getAlgorithmName() {
        return "IDEA";
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        int responseCode = result.getResponseCode();
        AccountPresenter presenter = (AccountPresenter) this.target;

        if (responseCode == 0) {
            BillingClient client = (BillingClient) presenter.client;
            QueryPurchasesParams.Builder subsBuilder = QueryPurchasesParams.newBuilder();
            subsBuilder.setProductType("subs");
            client.queryPurchasesAsync(subsBuilder.build(), new DispatchingCallback2(2, presenter));

            BillingClient client2 = (BillingClient) presenter.client;
            QueryPurchasesParams.Builder inappBuilder = QueryPurchasesParams.newBuilder();
            inappBuilder.setProductType("inapp");
            client2.queryPurchasesAsync(inappBuilder.build(), new DispatchingCallback2(2, presenter));
            return;
        }
        presenter.connected = false;
    }

    @Override
    public List asList(long v) {
        return (List) target;
    }

    @Override
    public void init(boolean forEncryption, CipherParameters params) {
        if (params instanceof KeyParameter) {
            byte[] key = ((KeyParameter) params).getKey();
            int[] results;
            if (forEncryption) {
                results = expandKey(key);
            } else {
                // Decryption subkeys: encryption subkeys inverted and in reverse round order.
                int[] encKeys = expandKey(key);
                // Decryption runs the same round function, so the subkeys are rearranged:
                // multiplicative keys are inverted mod 65537, additive keys negated mod 65536, and
                // the two multiply-add keys of each round are copied unchanged.
                results = new int[52];
                int first = mulInverseIdea(encKeys[0]);
                int round = 1;
                int second = addInverse(encKeys[1]);
                int third = addInverse(encKeys[2]);
                // The encryption round-1 keys become the decryption output-step keys at 48 to 51,
                // with their additive pair not swapped.
                results[51] = mulInverseIdea(encKeys[3]);
                results[50] = third;
                results[49] = second;
                int outIndex = 48;
                results[48] = first;
                int inIndex = 4;
                // For rounds 2 to 8 each group moves 6 places down from the end and its two
                // additive keys change places: for inIndex 4, results[44] = -encKeys[7] and
                // results[43] = -encKeys[8], while the multiply-add keys encKeys[4] and [5] land
                // at 46 and 47.
                for (; round < 8; round++) {
                    int mix1 = encKeys[inIndex];
                    results[outIndex - 1] = encKeys[inIndex + 1];
                    results[outIndex - 2] = mix1;
                    int mulInv = mulInverseIdea(encKeys[inIndex + 2]);
                    int addInv1 = addInverse(encKeys[inIndex + 3]);
                    int lastIndex = inIndex + 5;
                    int addInv2 = addInverse(encKeys[inIndex + 4]);
                    inIndex += 6;
                    results[outIndex - 3] = mulInverseIdea(encKeys[lastIndex]);
                    results[outIndex - 4] = addInv1;
                    results[outIndex - 5] = addInv2;
                    outIndex -= 6;
                    results[outIndex] = mulInv;
                }

                // The last group fills indexes 0 to 5 from encKeys[46] to [51]: the multiply-add
                // keys go to 4 and 5, and its additive keys keep their order, because decryption's
                // first round undoes the encryption output step, which has no swap.
                int mix1 = encKeys[inIndex];
                results[outIndex - 1] = encKeys[inIndex + 1];
                results[outIndex - 2] = mix1;
                int mulInv = mulInverseIdea(encKeys[inIndex + 2]);
                int secondAddIndex = inIndex + 4;
                int addInv1 = addInverse(encKeys[inIndex + 3]);
                inIndex += 5;
                int addInv2 = addInverse(encKeys[secondAddIndex]);
                results[outIndex - 3] = mulInverseIdea(encKeys[inIndex]);
                results[outIndex - 4] = addInv2;
                results[outIndex - 5] = addInv1;
                outIndex -= 6;
                results[outIndex] = mulInv;
            }
            // Replaces target with the subkeys that processBlock reads; calling init again rekeys
            // the engine.
            this.target = results;
            return;
        }
        Check.fail(Texts.join("invalid parameter passed to IDEA init - ", params));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts paging at 1 and reloads the first page, passing the current
        // time formatted by the activity's dateFormat.
        MainActivity activity = (MainActivity) this.target;
        activity.page = 1;

        MainPresenter presenter = (MainPresenter) activity.presenter;
        presenter.loadCards(1, activity.dateFormat.format(Long.valueOf(System.currentTimeMillis())));
    }

    @Override
    public void onCancel(TipDialog dialog) {
        // Every kind only dismisses the dialog; cancelling never runs the action that onConfirm
        // starts.
        switch (kind) {
            case 4:
                dialog.dismiss();
                return;
            case 21:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    @Override
    public void onItemHoverEnter(PopupState menu, MenuEntry item) {
        MenuHost host = (MenuHost) this.target;
        Handler handler = host.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = host.showingMenus;
        int size = showingMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((MenuInfo) showingMenus.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        MenuInfo next = index < showingMenus.size() ? (MenuInfo) showingMenus.get(index) : null;
        // Posting with menu as the token lets removeCallbacks cancel the runnables for this menu
        // if the pointer moves on within 200 ms.
        handler.postAtTime(new HoverRunnable(this, next, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public int getBlockSize() {
        // IDEA works on 64-bit blocks, which is 8 bytes.
        return 8;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int offset, int oldScrollX, int oldScrollY) {
        // Both branches show the top bar (and, for kind 18, its divider) once the offset reaches
        // 85 dp and hide it again below that; the visibility checks avoid redundant calls. 8 and 0
        // are View.GONE and View.VISIBLE.
        switch (kind) {
            case 18: {
                EnvelopeActivity activity = (EnvelopeActivity) this.target;
                // Loads the next envelope page when offset passes half the estimated content
                // height: child count times 279 dp, halved, minus 2 px and the status bar. With 10
                // children at 837 px each and a 72 px status bar, the trigger is 4185 - 2 - 72 =
                // 4111. canLoadMore goes false first, so further scroll events do not start the
                // same request again.
                if (activity.canLoadMore) {
                    int itemHeight = Screen.dp2px(279.0F);
                    if (offset >= activity.envelopeList.getChildCount() * itemHeight / 2 - 2 - Screen.statusBarHeight()) {
                        activity.canLoadMore = false;
                        int page = ++activity.page;
                        ((CardPresenter) activity.presenter).loadEnvelopes(page, activity.queryParam, activity.queryExtra);
                    }
                }
                int threshold = Screen.dp2px(85.0F);
                View topBar = activity.topBar;
                if (offset >= threshold) {
                    if (topBar.getVisibility() == 8) {
                        activity.topBar.setVisibility(0);
                        activity.topBarDivider.setVisibility(0);
                    }
                } else if (topBar.getVisibility() == 0) {
                    activity.topBar.setVisibility(8);
                    activity.topBarDivider.setVisibility(8);
                }
                return;
            }
            default: {
                int threshold = Screen.dp2px(85.0F);
                GuestGroupHasSeenActivity activity = (GuestGroupHasSeenActivity) this.target;
                ArrayList messages = activity.messages;
                View topBar = activity.topBar;
                if (offset >= threshold) {
                    if (topBar.getVisibility() == 8) {
                        activity.topBar.setVisibility(0);
                    }
                } else if (topBar.getVisibility() == 0) {
                    activity.topBar.setVisibility(8);
                }
                // Fetches more seen-messages when offset comes within 300 dp plus the screen
                // height of the content's bottom, passing the id from Util.getFromEnd(1, messages)
                // as the cursor; an empty list never triggers a load. Example: 6000 px content, a
                // 2400 px screen and 900 px for 300 dp give a trigger above 2700.
                int height = activity.content.getHeight();
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getRealMetrics(metrics);
                // Load the next page when close to the bottom.
                if (offset > height - metrics.heightPixels - Screen.dp2px(300.0F) && activity.canLoadMore
                        && messages.size() > 0) {
                    activity.canLoadMore = false;
                    int lastId = activity.lastMessageId = ((GroupMessageBean) Util.getFromEnd(1, messages)).getId();
                    ((GuestPresenter) activity.presenter).loadSeenMessages(activity.queryParam, lastId, activity.queryExtra);
                }
                return;
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        switch (kind) {
            case 12:
                ((CompletableResult) target).completeExceptionally(error);
                return;
            default:
                ((Continuation) target).resumeWith(ResultKt.createFailure(error));
                return;
        }
    }

    @Override
    public void onConfirm(TipDialog dialog) {
        switch (kind) {
            case 4: {
                dialog.dismiss();
                AccountCancelPresenter presenter = (AccountCancelPresenter) ((AccountCancellationActivity) this.target).presenter;
                AccountCancelModel model = (AccountCancelModel) presenter.model;
                AccountResultDispatcher resultDispatcher = new AccountResultDispatcher(presenter, 5);
                Observable<Result<User>> request = HmacEngine.getClient().createApiProxy().closeAccount();
                Scheduler mainThread = AndroidSchedulers.mainThread();
                Observable wrap = request;
                Scheduler io = Schedulers.io();
                Observable subscribed = wrap.subscribeOn(io);
                subscribed.unsubscribeOn(io).observeOn(mainThread).subscribe(resultDispatcher);
                presenter.addSubscription(resultDispatcher);
                return;
            }
            case 21: {
                dialog.dismiss();
                GuestDetailActivity activity = (GuestDetailActivity) this.target;
                GuestPresenter presenter = (GuestPresenter) activity.presenter;
                int guestId = activity.guestId;
                String cardId = JsonUtils.appendOrDefault(new StringBuilder(), activity.cardId, "");
                GuestModel model = (GuestModel) presenter.model;
                GuestResultDispatcher resultDispatcher = new GuestResultDispatcher(presenter, 11);
                // The guest id is sent as a string built by concatenation, so 17 becomes "17".
                Observable<Result<Object>> request = HmacEngine.getClient().createApiProxy().deleteGuest(cardId, "" + guestId);
                Scheduler mainThread = AndroidSchedulers.mainThread();
                Observable wrap = request;
                Scheduler io = Schedulers.io();
                Observable subscribed = wrap.subscribeOn(io);
                subscribed.unsubscribeOn(io).observeOn(mainThread).subscribe(resultDispatcher);
                presenter.addSubscription(resultDispatcher);
                return;
            }
            default: {
                dialog.dismiss();
                MoreLoginActivity activity = (MoreLoginActivity) this.target;
                activity.serviceAgreed = true;
                activity.serviceCheckIcon.setImageResource(R.drawable.ic_login_service__sel);
                try {
                    LineAuthenticationParams.Builder loginOptions = new LineAuthenticationParams.Builder();
                    loginOptions.scopes(Arrays.asList(new Scope[]{Scope.PROFILE}));
                    loginOptions.botPrompt(LineAuthenticationParams.BotPrompt.normal);
                    // The activity's result handler must match request code 200 to receive the
                    // login result. If the intent cannot be built or started, the exception is
                    // printed and a toast asks the user to install the app; the consent stays
                    // recorded either way.
                    activity.startActivityForResult(LineLoginApi.getLoginIntent(activity, "YOUR_LINE_CHANNEL_ID", loginOptions.build()), 200);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toasts.show("Please install Line App");
                }
                return;
            }
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        int[] subKeys = (int[]) target;
        if (subKeys != null) {
            if ((inOff + 8) <= in.length) {
                if ((outOff + 8) <= out.length) {
                    int x1 = getShort(inOff, in);
                    int x2 = getShort(inOff + 2, in);
                    int x3 = getShort(inOff + 4, in);
                    int x4 = getShort(inOff + 6, in);

                    int keyOff = 0;
                    // Eight rounds each use 6 subkeys: the four words are mixed with multiply and
                    // add keys, then a multiply-add step on their XORs produces t1 and t2, which
                    // are XORed back in. The two middle words trade places every round.
                    for (int round = 0; round < 8; ++round) {
                        int y1 = mulIdea(x1, subKeys[keyOff]);
                        int y2 = (x2 + subKeys[keyOff + 1]) & 0xffff;
                        int y3 = (x3 + subKeys[keyOff + 2]) & 0xffff;
                        int y4 = mulIdea(x4, subKeys[keyOff + 3]);
                        int t0 = mulIdea(y3 ^ y1, subKeys[keyOff + 4]);
                        int t1 = mulIdea(((y2 ^ y4) + t0) & 0xffff, subKeys[keyOff + 5]);
                        keyOff += 6;
                        int t2 = (t0 + t1) & 0xffff;
                        x1 = y1 ^ t1;
                        x4 = y4 ^ t2;
                        x3 = y2 ^ t2;
                        x2 = y3 ^ t1;
                    }

                    // Output step with the last 4 subkeys (48 to 51); x3 and x2 are used in
                    // swapped order to undo the final round's swap, and putShort truncates the
                    // additions to 16 bits.
                    putShort(mulIdea(x1, subKeys[keyOff]), outOff, out);
                    putShort(x3 + subKeys[keyOff + 1], outOff + 2, out);
                    putShort(x2 + subKeys[keyOff + 2], outOff + 4, out);
                    putShort(mulIdea(x4, subKeys[keyOff + 3]), outOff + 6, out);
                    return 8;
                }
                Errors.report("output buffer too short");
                return 0;
            }
            Fail.report("input buffer too short");
            return 0;
        }
        Check.failState("IDEA engine not initialised");
        return 0;
    }

    @Override
    public long getEventTime(int index) {
        return 0L;
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        // Shorter form that uses the context's class name as the caller label and passes no
        // executor, so the pre-API-29 overload of bindService is always used.
        return bindServiceTracked(context, context.getClass().getName(), intent, connection, flags, null);
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat original = insets;
        int top = insets.getSystemWindowInsetTop();
        AppCompatHost host = (AppCompatHost) this.target;
        int newTop = insets.getSystemWindowInsetTop();
        View modeView = host.actionModeView;
        if (modeView != null && modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) host.actionModeView.getLayoutParams();
            boolean shown = host.actionModeView.isShown();
            boolean marginsChanged = false;
            if (shown) {
                // The two rects are created once and reused on every insets pass, so later passes
                // allocate nothing.
                if (host.tempRect1 == null) {
                    host.tempRect1 = new Rect();
                    host.tempRect2 = new Rect();
                }
                Rect insetsRect = host.tempRect1;
                Rect localRect = host.tempRect2;
                insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                Insets systemBars = insets.getInsets(2);
                ViewGroup subDecor = host.subDecor;
                int sdk = Build.VERSION.SDK_INT;
                marginsChanged = true;
                // API 29 and later call the helper directly; older versions reach
                // View.computeFitSystemWindows through reflection, looked up once and cached in
                // FitSystemWindowsCompat. If the method is missing or the call fails, localRect
                // keeps its earlier values and only a debug line is logged.
                if (sdk >= 29) {
                    boolean initialized = FitSystemWindowsCompat.initialized;
                    FitSystemWindowsApi29.compute(subDecor, insetsRect, localRect);
                } else {
                    // Look up View.computeFitSystemWindows once via reflection.
                    if (!FitSystemWindowsCompat.initialized) {
                        FitSystemWindowsCompat.initialized = true;
                        try {
                            if (!(FitSystemWindowsCompat.method = View.class
                                    .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class))
                                    .isAccessible()) {
                                FitSystemWindowsCompat.method.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = FitSystemWindowsCompat.method;
                    if (method != null) {
                        try {
                            method.invoke(subDecor, insetsRect, localRect);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int left = localRect.left;
                int localTop = localRect.top;
                int right = localRect.right;
                int bottom = localRect.bottom;
                // Each margin is the bar inset minus what the sub-decor left unconsumed, never
                // below 0. Example: a left inset of 48 with 0 in localRect.left gives a 48 px left
                // margin.
                Insets margins = Insets.of(Math.max(0, systemBars.left - left),
                        Math.max(0, systemBars.top - localTop), Math.max(0, systemBars.right - right),
                        Math.max(0, systemBars.bottom - bottom));
                int rightMargin = margins.right;
                int leftMargin = margins.left;
                // Layout params are reapplied only when a side margin actually changed, which
                // avoids a needless layout pass.
                if (layoutParams.leftMargin == leftMargin && layoutParams.rightMargin == rightMargin) {
                    marginsChanged = false;
                } else {
                    layoutParams.leftMargin = leftMargin;
                    layoutParams.rightMargin = rightMargin;
                }
                ActionModeBar contextView = host.actionModeView;
                // The padding takes what remains after each margin; paddingTop is the full top
                // inset because no top margin is set.
                int paddingLeft = insetsRect.left - leftMargin;
                int paddingTop = insetsRect.top;
                int paddingRight = insetsRect.right - rightMargin;
                contextView.A = paddingLeft;
                contextView.B = paddingTop;
                contextView.C = paddingRight;
                contextView.k();
                // Without overlay the top inset is consumed here, so the view below does not pad
                // for it again.
                if (!host.overlayActionMode && insetsRect.top > 0) {
                    newTop = 0;
                }
            }
            if (marginsChanged) {
                host.actionModeView.setLayoutParams(layoutParams);
            }
        }
        // When newTop differs, a copy with the top inset replaced is dispatched; otherwise the
        // original insets go through unchanged.
        return ViewCompat.onApplyWindowInsets(view, top != newTop
                ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop,
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom())
                : original);
    }
}
