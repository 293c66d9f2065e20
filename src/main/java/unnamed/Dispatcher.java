/*
 * Dispatcher is a single class that takes on many unrelated roles: each constructor stores a role
 * tag in type and the object it serves in target, and each callback casts target to the type it
 * needs. The roles shown include UI listeners for several activities (menus, music lists, confirm
 * dialogs, scrolling, color picking, window insets), a bridge from Retrofit callbacks to a
 * coroutine Continuation, and handlers that parse Matroska block and integer elements into a
 * MatroskaReader. Others write length-delimited and group fields through a CodedWriter, keep a
 * two-level per-scope cache, and save a cropped image. onCancel and onConfirm are the only methods
 * that branch on type; the rest rely on the caller having built the instance with the matching
 * target. decrementPending and removeCallback work on their own synchronized fields, not on
 * target.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultRegistry;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.meitu.cropimagelibrary.view.CropImageView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardCat;
import vip.invit.anna.bean.Guest;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.Result;
import vip.invit.anna.mvp.ui.AccountActivity;
import vip.invit.anna.mvp.ui.AdActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity;
import vip.invit.anna.mvp.ui.CardMoreActivity;
import vip.invit.anna.mvp.ui.EnvelopeActivity;
import vip.invit.anna.mvp.ui.GuestDetailActivity;
import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;
import vip.invit.anna.mvp.ui.InviteGuestActivity;
import vip.invit.anna.mvp.ui.LoginActivity;
import vip.invit.anna.mvp.ui.MainActivity;
import vip.invit.anna.mvp.ui.MusicChooseActivity;
import vip.invit.anna.mvp.ui.MusicUploadActivity;
import vip.invit.anna.mvp.ui.PersonnalActivity;
import vip.invit.anna.mvp.ui.ReadPrivacyActivity;
import vip.invit.anna.mvp.ui.TempletActivity;
import vip.invit.anna.mvp.ui.VipActivity;

public final class Dispatcher implements ResponseView, RegistrySupplier, InsetsListener, OnColorChangeListener, SourceProvider, TipDialogListener, CropCallback, retrofit2.Callback, MusicItemListener, ScrollCallback, MenuCallback, EnvelopeRefreshListener {
    public static volatile Dispatcher instance;
    /**
     * A single BoundedCache created with 20, shared by every Dispatcher; tag-3 instances place it
     * second in their binding set.
     */
    public static final BoundedCache cache = new BoundedCache(20);
    /**
     * Role tag fixed at construction; onCancel and onConfirm switch on it (4, 11, 20, anything
     * else), so it must agree with the object stored in target.
     */
    public final int type;
    /**
     * The object every callback works on; each method casts it to the type it expects, so calling
     * a method on an instance built with a different target throws ClassCastException.
     */
    public Object target;
    /** Glide EngineJob role: the callbacks waiting for the resource, the resource and its source. */
    public EngineCallbacks callbacks = new EngineCallbacks();
    /**
     * Released by decrementPending when the pending count reaches zero; while it is null, reaching
     * zero releases nothing.
     */
    public EngineResource resource;
    public Object dataSource;
    /** Glide EngineJob role: callbacks still to be told. */
    public int pendingCallbacks;

    /**
     * Counts down the callbacks still owed; only the call that moves the count from 1 to 0
     * releases the resource. Example: with 2 pending, the first call leaves 1 and the second
     * reaches 0 and releases; a third call finds 0 and does nothing, so the count never goes
     * negative and this method never releases twice.
     */
    public synchronized void decrementPending() {
        if (pendingCallbacks > 0 && --pendingCallbacks == 0 && resource != null) {
            resource.release();
        }
    }

    /**
     * Removes the entry for this job by building a fresh key paired with the direct executor, so a
     * stored entry is found only if it equals that new key. Synchronized on this Dispatcher, like
     * decrementPending, so the two never interleave.
     */
    public synchronized void removeCallback(Job job) {
        callbacks.entries.remove(new JobKey(job, DirectExecutor.INSTANCE));
    }

    /**
     * Keeps only the role tag and leaves target null until something sets it; getSource, for
     * example, creates its BufferSource when it finds target null.
     */
    public Dispatcher(int type, boolean b) {
        this.type = type;
    }

    /**
     * General form: the role tag plus the object the callbacks will cast target to, such as a
     * MusicUploadActivity for the music callbacks or a Continuation for the Retrofit callbacks.
     */
    public Dispatcher(int type, Object object) {
        this.type = type;
        this.target = object;
    }

    /** The handler that network response deliveries are posted through (kind 18's delivery). */
    public android.os.Handler handler;

    /** The network response delivery: target is the delivering wrapper, posts go through handler. */
    public Dispatcher(DispatchWrapper delivery, android.os.Handler handler) {
        this.type = 18;
        this.target = delivery;
        this.handler = handler;
    }

    /**
     * Links the writer back to this Dispatcher through owner; writeGroup and writeMessage pass
     * codedWriter.owner to the codec as its FieldWriter, so nested messages are written through
     * this same object.
     */
    public Dispatcher(CodedWriter codedWriter) {
        this.type = 1;
        Charset charset = Encodings.utf8;
        this.target = codedWriter;
        codedWriter.owner = this;
    }

    /**
     * Tag 9, built by fromStyle from the values it reads; only the shape model is kept as target.
     */
    public Dispatcher(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int i2, ShapeModel shapeModel, Rect rect) {
        this.type = 9;
        yb2.m(rect.left);
        yb2.m(rect.top);
        yb2.m(rect.right);
        yb2.m(rect.bottom);
        this.target = shapeModel;
    }

    /**
     * Made by ContextualListener.create from its config: keeps the executors, the handler source
     * and store and the clock, in that order, as target.
     */
    public Dispatcher(ExecutorSource ioExecutor, ExecutorSource callbackExecutor, ExecutorSource uiExecutor, ExecutorSource blockingExecutor, HandlerSource handlerFactory, HandlerSource handlerStore, DispatchClock clock) {
        this.type = 29;
        this.target = new Object[] {ioExecutor, callbackExecutor, uiExecutor, blockingExecutor, handlerFactory, handlerStore, clock};
    }

    /**
     * Tag 17; target is a new EditTextHelper wrapping the field rather than the field itself, so
     * casts of target must expect the helper.
     */
    public Dispatcher(EditText editText) {
        this.type = 17;
        this.target = new EditTextHelper(editText);
    }

    /**
     * Picks what target holds from the tag: a binding set for 3, a zeroed AtomicInteger for 7, a
     * RunnerHandle for 13, a ConcurrentHashMap for 15 and an empty HashSet for any other value.
     * Each case returns right after assigning target.
     */
    public Dispatcher(int i2) {
        this.type = i2;
        switch (i2) {
            case 3:
                int i3 = Defaults.value;
                Binding[] bindingArr = {Registry.primary, cache};
                // Eight is passed with the two bindings, Registry.primary first and the shared
                // static cache second.
                BindingSet bindingSet = new BindingSet(8, bindingArr);
                this.target = bindingSet;
                return;
            case 7:
                this.target = new AtomicInteger(0);
                return;
            case 13:
                TimeUnit.MINUTES.getClass();
                // The handle wraps the static TaskRunner.INSTANCE, so every tag-13 Dispatcher
                // shares one runner.
                TaskRunner taskRunner = TaskRunner.INSTANCE;
                taskRunner.getClass();
                RunnerHandle runnerHandle = new RunnerHandle(taskRunner);
                this.target = runnerHandle;
                return;
            case 15:
                // Starts at capacity 1; this is the outer map that getOrCompute casts target to,
                // keyed by ScopeKey.
                this.target = new ConcurrentHashMap(1);
                return;
            default:
                // Any tag not listed above, including 0, gets an empty HashSet.
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Turns a calendar item style resource into a tag-9 Dispatcher: four insets for a Rect, three
     * color lists, a pixel size and a shape model read under a theme wrapper. The style id is
     * checked to be non-zero first.
     */
    public static Dispatcher fromStyle(Context context, int i2) {
        yb2.l("Cannot create a CalendarItemStyle with a styleResId of 0", i2 != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i2, Styleables.CalendarItemStyle);
        // Attribute indices are not in Rect order: index 0 is left, 2 is top, 1 is right and 3 is
        // bottom, and each defaults to 0 when unset.
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        // Color lists come from indices 4, 9 and 7, in the order the constructor takes them; index
        // 8 supplies the pixel size.
        ColorStateList readColorStateList = Colors.readColorStateList(context, obtainStyledAttributes, 4);
        ColorStateList readColorStateList2 = Colors.readColorStateList(context, obtainStyledAttributes, 9);
        ColorStateList readColorStateList3 = Colors.readColorStateList(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        // Index 5 is the base theme for the wrapper below and index 6 an optional overlay; an
        // absent overlay reads as 0 and is not applied.
        int resourceId = obtainStyledAttributes.getResourceId(5, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(6, 0);
        FixedCornerSize fixedCornerSize = new FixedCornerSize(0.0f);
        Context contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
        if (resourceId2 != 0) {
            // Applied with force set to true, so the overlay's values replace those already in the
            // wrapped theme.
            contextThemeWrapper.getTheme().applyStyle(resourceId2, true);
        }
        // Shape attributes are read through the wrapper context, so the overlay applied above
        // takes effect; the zero fixed corner size goes to the builder alongside them.
        ShapeModel build = ShapeModel.builder(contextThemeWrapper.obtainStyledAttributes(Styleables.MaterialShapeAttrs), fixedCornerSize).build();
        // The outer attribute array is recycled once every value has been copied out of it, and
        // must not be read after this.
        obtainStyledAttributes.recycle();
        return new Dispatcher(readColorStateList, readColorStateList2, readColorStateList3, dimensionPixelSize, build, rect);
    }

    /**
     * Applies a picked color to the text element being edited. The color view and currentColor
     * always update; field_css, the modified flag, changedKeys and the border fill update only
     * when editData exists and has a field_css key.
     */
    @Override
    public void onColorSelected(int i2) {
        CardDesignTextActivity cardDesignTextActivity = (CardDesignTextActivity) this.target;
        ArrayList<String> arrayList = cardDesignTextActivity.changedKeys;
        cardDesignTextActivity.satValView.setColor(i2);
        String hexColor = CardDesignTextActivity.toHexColor(i2);
        cardDesignTextActivity.currentColor = hexColor;
        LinkedTreeMap cardAttributes = cardDesignTextActivity.editData;
        if (cardAttributes != null && cardAttributes.containsKey("field_css")) {
            try {
                // A null or empty CSS string starts a fresh object; otherwise the existing JSON is
                // kept and only color is added or replaced. Example: field_css holding a size
                // property keeps that property and gains color.
                JSONObject jSONObject = TextUtils.isEmpty((String) cardDesignTextActivity.editData.get("field_css")) ? new JSONObject() : new JSONObject((String) cardDesignTextActivity.editData.get("field_css"));
                jSONObject.put("color", hexColor);
                cardDesignTextActivity.editData.put("field_css", jSONObject.toString());
                cardDesignTextActivity.cardView.refresh("", false);
                // The element key is recorded at most once: the contains check keeps changedKeys
                // free of duplicates when the same element is recolored repeatedly.
                cardDesignTextActivity.modified = true;
                if (!arrayList.contains(cardDesignTextActivity.editData.get("key").toString())) {
                    arrayList.add(cardDesignTextActivity.editData.get("key").toString());
                }
                if (!TextUtils.isEmpty(hexColor)) {
                    cardDesignTextActivity.colorBorder.setFillColor(hexColor);
                }
            } catch (JSONException e2) {
                // Malformed field_css stops the update here: the stack trace is printed, field_css
                // keeps its old text, and modified, changedKeys and the border fill are left
                // untouched.
                e2.printStackTrace();
            }
        }
    }

    /**
     * Hands out target as the activity result registry; the instance must have been built with an
     * ActivityResultRegistry as target.
     */
    @Override
    public Object apply() {
        return (ActivityResultRegistry) this.target;
    }

    @Override
    public void onMusicItemClick(int i2) {
        String string;
        // Toggles playback for the tapped row: the row whose id is already playing clears the
        // highlight and pauses, and any other row becomes the playing one and starts. Positions
        // outside the list are ignored.
        MusicUploadActivity musicUploadActivity = (MusicUploadActivity) this.target;
        ArrayList<Music> arrayList = musicUploadActivity.musicList;
        if (i2 >= 0 && i2 < arrayList.size()) {
            int i3 = musicUploadActivity.adapter.playingId;
            int id2 = arrayList.get(i2).getId();
            MusicAdapter musicAdapter = musicUploadActivity.adapter;
            // Ids are compared, not positions, so the match holds even if the row sits at a
            // different index than when playback began.
            if (i3 == id2) {
                musicAdapter.setPlayingIndex(-1);
                musicUploadActivity.controlMusicService("pause", null);
                return;
            }
            int id3 = arrayList.get(i2).getId();
            musicAdapter.isPlaying = true;
            // The adapter is redrawn only when the playing id changes, and playingIndex is kept in
            // step with playingId.
            if (musicAdapter.playingId != id3) {
                musicAdapter.playingId = id3;
                musicAdapter.playingIndex = i2;
                musicAdapter.notifyDataSetChanged();
            }
            // The path is stored on the activity before the service is told to play it.
            string = arrayList.get(i2).getPath();
            musicUploadActivity.musicPath = string;
            musicUploadActivity.controlMusicService("play", string);
        }
    }

    /**
     * Index 5 gets the shared empty source; every other index gets one BufferSource, created with
     * 29 on the first such call and kept in target. Example: getSource(0) creates it, getSource(3)
     * returns that same object, and getSource(5) neither reads nor creates it.
     */
    @Override
    public g96 getSource(int i2) {
        if (i2 == 5) {
            return Sources.empty;
        }
        BufferSource bufferSource = (BufferSource) this.target;
        if (bufferSource != null) {
            return bufferSource;
        }
        BufferSource bufferSource2 = new BufferSource(29);
        this.target = bufferSource2;
        return bufferSource2;
    }

    /**
     * Handles binary elements for the MatroskaReader in target. Block ids 161 and 163 run a state
     * machine kept in the reader's fields: state 0 reads the track number, state 1 reads timing,
     * flags and lace sizes, state 2 reads samples. The other listed ids copy their payload into
     * the current track or the reader, and any other id throws.
     */
    public void parseElement(int id2, int contentSize, ExtractorInput extractorInput) throws java.io.IOException {
        MatroskaReader matroskaReader = (MatroskaReader) this.target;
        VarintReader varintReader = matroskaReader.varintReader;
        SparseArray<TrackState> sparseArray = matroskaReader.tracks;
        ScratchBuffer scratchBuffer = matroskaReader.idBuffer;
        ScratchBuffer scratchBuffer2 = matroskaReader.scratch;
        if (id2 == 161 || id2 == 163) {
            if (matroskaReader.state == 0) {
                // The track number is a varint of at most 8 bytes; its encoded length becomes
                // headerSize, which later size sums subtract from contentSize.
                matroskaReader.trackNumber = (int) varintReader.readUnsignedVarint(extractorInput, false, true, 8);
                matroskaReader.headerSize = varintReader.length;
                // blockDuration is set to this fixed value at the start of each block, so a
                // duration read for an earlier block does not carry over.
                matroskaReader.blockDuration = -9223372036854775807L;
                matroskaReader.state = 1;
                scratchBuffer2.reset(0);
            }
            TrackState trackState = sparseArray.get(matroskaReader.trackNumber);
            // A track number with no entry in tracks ends parsing of this block, and state returns
            // to 0 so the next block starts from its header.
            if (trackState == null) {
                extractorInput.G(contentSize - matroskaReader.headerSize);
                matroskaReader.state = 0;
                return;
            }
            // Throws NullPointerException when the track has no output, before any of the block's
            // timing bytes are read.
            trackState.output.getClass();
            if (matroskaReader.state == 1) {
                // Needs three bytes after the track number: bytes 0 and 1 hold the relative time
                // and byte 2 the flags.
                matroskaReader.ensureBytes(extractorInput, 3);
                // Bits 1 and 2 of the flags pick the lacing: 0 none, 1 Xiph, 2 fixed size, 3 EBML.
                // Example: flags 0x06 gives 3.
                int i3 = (scratchBuffer2.data[2] & 6) >> 1;
                if (i3 == 0) {
                    // Without lacing there is one frame, sized as what remains after the header
                    // and the three bytes. Example: contentSize 500 and headerSize 1 give 496.
                    matroskaReader.frameCount = 1;
                    int[] iArr = matroskaReader.laceSizes;
                    if (iArr == null) {
                        iArr = new int[1];
                    } else if (iArr.length < 1) {
                        // laceSizes only grows, to at least double its length, so an array already
                        // big enough for an earlier block is reused.
                        iArr = new int[Math.max(iArr.length * 2, 1)];
                    }
                    matroskaReader.laceSizes = iArr;
                    iArr[0] = (contentSize - matroskaReader.headerSize) - 3;
                } else {
                    matroskaReader.ensureBytes(extractorInput, 4);
                    // Byte 3 stores the frame count minus one, so 0 means one frame and 255 means
                    // 256.
                    int i4 = (scratchBuffer2.data[3] & 255) + 1;
                    matroskaReader.frameCount = i4;
                    int[] iArr2 = matroskaReader.laceSizes;
                    if (iArr2 == null) {
                        iArr2 = new int[i4];
                    } else if (iArr2.length < i4) {
                        iArr2 = new int[Math.max(iArr2.length * 2, i4)];
                    }
                    matroskaReader.laceSizes = iArr2;
                    if (i3 == 2) {
                        // Fixed-size lacing splits what remains after the four bytes evenly, with
                        // integer division. Example: contentSize 1004, headerSize 1 and 3 frames
                        // give (1004 - 1 - 4) / 3 = 333 each.
                        Arrays.fill(iArr2, 0, i4, ((contentSize - matroskaReader.headerSize) - 4) / i4);
                    } else if (i3 == 1) {
                        // Xiph lacing: each size is a run of 255 bytes closed by a smaller byte
                        int i5 = 0;
                        int i6 = 0;
                        int i7 = 4;
                        int i8;
                        int[] sizes;
                        while (true) {
                            i8 = matroskaReader.frameCount - 1;
                            sizes = matroskaReader.laceSizes;
                            if (i5 >= i8) {
                                break;
                            }
                            sizes[i5] = 0;
                            while (true) {
                                int i9 = i7 + 1;
                                matroskaReader.ensureBytes(extractorInput, i9);
                                // Example: size bytes 255, 255, 12 sum to 522 and move the read
                                // offset three bytes on; i6 keeps the total of the finished sizes.
                                int i10 = scratchBuffer2.data[i7] & 255;
                                int i11 = matroskaReader.laceSizes[i5] += i10;
                                if (i10 != 255) {
                                    i6 += i11;
                                    i5++;
                                    i7 = i9;
                                    break;
                                }
                                i7 = i9;
                            }
                        }
                        // The last frame takes what is left after the header, the bytes read so
                        // far (i7, which counts the four leading bytes plus every lace byte) and
                        // the other frames. Example: contentSize 1000, headerSize 1, i7 of 7 and
                        // earlier sizes of 522 leave 470.
                        sizes[i8] = ((contentSize - matroskaReader.headerSize) - i7) - i6;
                    } else if (i3 == 3) {
                        // EBML lacing: the first size is a varint, later ones are signed differences
                        int i10 = 0;
                        int i11 = 0;
                        int i12 = 4;
                        int i13;
                        int[] sizes;
                        while (true) {
                            i13 = matroskaReader.frameCount - 1;
                            sizes = matroskaReader.laceSizes;
                            if (i10 >= i13) {
                                break;
                            }
                            sizes[i10] = 0;
                            int i14 = i12 + 1;
                            matroskaReader.ensureBytes(extractorInput, i14);
                            // A first varint byte of zero has no length marker bit, so its size
                            // cannot be decoded and the block is rejected.
                            if (scratchBuffer2.data[i12] == 0) {
                                throw ParserException.a("No valid varint length mask found", null);
                            }
                            int i15 = 0;
                            int length;
                            long j;
                            while (true) {
                                if (i15 >= 8) {
                                    j = 0;
                                    length = i14;
                                    break;
                                }
                                // Finds the highest set bit; its position i15 is the number of
                                // extra bytes that follow. Example: a first byte of 0x40 gives i15
                                // = 1, a two-byte varint.
                                int i16 = 1 << (7 - i15);
                                if ((scratchBuffer2.data[i12] & i16) == 0) {
                                    i15++;
                                    continue;
                                }
                                length = i14 + i15;
                                matroskaReader.ensureBytes(extractorInput, length);
                                // The marker bit is cleared and the following bytes are appended
                                // big-endian. Example: 0x40 0x10 gives 0x0010 = 16.
                                j = (~i16) & (scratchBuffer2.data[i12] & 255);
                                for (; i14 < length; i14++) {
                                    j = (j << 8) | (scratchBuffer2.data[i14] & 255);
                                }
                                if (i10 > 0) {
                                    // Sizes after the first are signed differences stored with a
                                    // bias of 2^(7*i15 + 6) - 1. Example: the single byte 0xC1
                                    // reads 65, minus 63 gives +2, so a previous size of 500 makes
                                    // this one 502.
                                    j -= (1L << ((i15 * 7) + 6)) - 1;
                                }
                                break;
                            }
                            // The decoded value must fit in an int before it is added to the
                            // previous size; anything wider rejects the block.
                            if (j < -2147483648L || j > 2147483647L) {
                                throw ParserException.a("EBML lacing sample size out of range.", null);
                            }
                            int i18 = (int) j;
                            int[] laceSizes = matroskaReader.laceSizes;
                            if (i10 != 0) {
                                i18 += laceSizes[i10 - 1];
                            }
                            laceSizes[i10] = i18;
                            i11 += i18;
                            i10++;
                            i12 = length;
                        }
                        // As with Xiph lacing, the final frame is the remainder after the header,
                        // every byte consumed up to i12 and the sum of the earlier frames.
                        sizes[i13] = ((contentSize - matroskaReader.headerSize) - i12) - i11;
                    } else {
                        throw ParserException.a("Unexpected lacing value: " + i3, null);
                    }
                }
                byte[] bArr3 = scratchBuffer2.data;
                // Byte 0 is sign-extended before the shift, so the relative time is a signed
                // 16-bit big-endian value. Example: bytes 0xFF 0xFE give -2, placing the block
                // just before the cluster time.
                int relativeTime = (bArr3[1] & 255) | (bArr3[0] << 8);
                long clusterTimeUs = matroskaReader.clusterTimeUs;
                matroskaReader.blockTimeUs = matroskaReader.scale(relativeTime) + clusterTimeUs;
                // A block is a keyframe when its track type is 2, or when it is a 163 element with
                // the top flag bit set; for 161 only the track type counts here.
                matroskaReader.keyframe = (trackState.type != 2 && (id2 != 163 || (scratchBuffer2.data[2] & 128) != 128)) ? 0 : 1;
                // Once in state 2, a repeated call skips the header and lace parsing and carries
                // on from sampleIndex, since all progress lives in the reader's fields.
                matroskaReader.state = 2;
                matroskaReader.sampleIndex = 0;
            }
            if (id2 == 163) {
                while (true) {
                    int i19 = matroskaReader.sampleIndex;
                    if (i19 >= matroskaReader.frameCount) {
                        break;
                    }
                    // Each sample is read at its lace size and committed at once, its time offset
                    // from the block time by its index. Example: defaultDuration 33000 and
                    // sampleIndex 2 add 66 to blockTimeUs.
                    int sampleSize = matroskaReader.readSample(extractorInput, trackState, matroskaReader.laceSizes[i19], false);
                    long blockTimeUs = matroskaReader.blockTimeUs;
                    matroskaReader.commitSample(trackState, ((matroskaReader.sampleIndex * trackState.defaultDuration) / 1000) + blockTimeUs, matroskaReader.keyframe, sampleSize, 0);
                    matroskaReader.sampleIndex++;
                }
                // Only the 163 path returns to state 0 here, after every laced frame has been
                // committed.
                matroskaReader.state = 0;
                return;
            }
            // For 161 the samples are read but not committed, the returned sizes replace the lace
            // sizes, and state stays 2, so a following 165 element still matches this block.
            while (true) {
                int i20 = matroskaReader.sampleIndex;
                if (i20 < matroskaReader.frameCount) {
                    int[] iArr3 = matroskaReader.laceSizes;
                    iArr3[i20] = matroskaReader.readSample(extractorInput, trackState, iArr3[i20], true);
                    matroskaReader.sampleIndex++;
                } else {
                    return;
                }
            }
        } else if (id2 == 165) {
            // Acted on only while a block is in progress (state 2); otherwise the element is
            // ignored.
            if (matroskaReader.state == 2) {
                TrackState trackState2 = sparseArray.get(matroskaReader.trackNumber);
                // The payload is kept only for VP9 tracks with blockAddId 4, read fully into
                // blockBuffer after it is reset to contentSize.
                if (matroskaReader.blockAddId == 4 && "V_VP9".equals(trackState2.codecId)) {
                    ScratchBuffer scratchBuffer3 = matroskaReader.blockBuffer;
                    scratchBuffer3.reset(contentSize);
                    extractorInput.readFully(scratchBuffer3.data, 0, contentSize);
                    return;
                }
                extractorInput.G(contentSize);
            }
        } else if (id2 == 16877) {
            matroskaReader.ensureTrack(id2);
            TrackState trackState3 = matroskaReader.currentTrack;
            int i21 = trackState3.codecTag;
            // Only the two codec tags compared here get their extra data copied; with any other
            // tag extraData is not set.
            if (i21 != 1685485123 && i21 != 1685480259) {
                extractorInput.G(contentSize);
                return;
            }
            byte[] bArr4 = new byte[contentSize];
            trackState3.extraData = bArr4;
            extractorInput.readFully(bArr4, 0, contentSize);
        } else if (id2 == 16981) {
            matroskaReader.ensureTrack(id2);
            byte[] bArr5 = new byte[contentSize];
            matroskaReader.currentTrack.compressionData = bArr5;
            extractorInput.readFully(bArr5, 0, contentSize);
        } else if (id2 == 18402) {
            byte[] bArr6 = new byte[contentSize];
            extractorInput.readFully(bArr6, 0, contentSize);
            matroskaReader.ensureTrack(id2);
            // The key bytes are read before ensureTrack runs, then wrapped in a ContentKey built
            // with 1, 0, 0.
            matroskaReader.currentTrack.contentKey = new ContentKey(1, 0, 0, bArr6);
        } else if (id2 == 21419) {
            // The uid is right-aligned in a zeroed four-byte buffer and read big-endian. Example:
            // contentSize 2 with bytes 0x01 0x02 fills offsets 2 and 3 and yields 258.
            Arrays.fill(scratchBuffer.data, (byte) 0);
            extractorInput.readFully(scratchBuffer.data, 4 - contentSize, contentSize);
            scratchBuffer.setPosition(0);
            matroskaReader.uid = (int) scratchBuffer.readUnsignedInt();
        } else if (id2 == 25506) {
            matroskaReader.ensureTrack(id2);
            byte[] bArr7 = new byte[contentSize];
            matroskaReader.currentTrack.codecPrivate = bArr7;
            extractorInput.readFully(bArr7, 0, contentSize);
        } else if (id2 == 30322) {
            matroskaReader.ensureTrack(id2);
            byte[] bArr8 = new byte[contentSize];
            matroskaReader.currentTrack.projectionPrivate = bArr8;
            extractorInput.readFully(bArr8, 0, contentSize);
        } else {
            throw ParserException.a("Unexpected id: " + id2, null);
        }
    }

    /**
     * Bridges a Retrofit callback to the coroutine in target: a successful response (status 200 to
     * 299) resumes with its body, and any other response resumes with a failure wrapping an
     * HttpException, which the suspended caller then sees thrown.
     */
    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response resultValue) {
        boolean successful = resultValue.isSuccessful();
        Continuation continuation = (Continuation) this.target;
        if (successful) {
            continuation.resumeWith(resultValue.body());
            return;
        }
        continuation.resumeWith(ResultKt.createFailure(new retrofit2.HttpException(resultValue)));
    }

    /**
     * Two-level cache: the outer map in target is keyed by ScopeKey and each inner map by
     * Coroutines.KEY. A stored value is returned without calling the supplier; otherwise the
     * supplier runs and its result is stored, with the inner map created at capacity 1 when the
     * scope has none yet.
     */
    public Object getOrCompute(ScopeKey scopeKey, ResultSupplier resultSupplier) {
        DefaultContentFactory defaultContentFactory = Coroutines.KEY;
        scopeKey.getClass();
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.target;
        Map map = (Map) concurrentHashMap.get(scopeKey);
        Object obj = null;
        Object obj2 = map != null ? map.get(defaultContentFactory) : null;
        if (obj2 != null) {
            obj = obj2;
        }
        if (obj != null) {
            return obj;
        }
        Object invoke = resultSupplier.invoke();
        // getClass throws NullPointerException when the supplier returns null, so null is never
        // cached.
        invoke.getClass();
        Object obj3 = concurrentHashMap.get(scopeKey);
        if (obj3 == null) {
            obj3 = new ConcurrentHashMap(1);
            concurrentHashMap.put(scopeKey, obj3);
        }
        ((Map) obj3).put(defaultContentFactory, invoke);
        return invoke;
    }

    /**
     * Applies one integer element to the MatroskaReader in target. Most ids set a field on the
     * current track after ensureTrack, timing ids go through scale, and several ids only check a
     * version or algorithm and throw when it is not the one supported. Unknown ids are ignored.
     * Values cast to int keep only their low 32 bits.
     */
    public void readIntegerElement(int id2, long j) throws ParserException {
        MatroskaReader matroskaReader = (MatroskaReader) this.target;
        boolean z = false;
        switch (id2) {
            case 131:
                matroskaReader.ensureTrack(id2);
                matroskaReader.currentTrack.type = (int) j;
                return;
            case 136:
                matroskaReader.ensureTrack(id2);
                // Boolean flags are true only for the value 1; any other value gives false.
                matroskaReader.currentTrack.flagDefault = j == 1 ? true : z;
                return;
            case 155:
                // Block duration, cue times and cluster time all pass through scale, while
                // timecodeScale itself is stored unscaled.
                matroskaReader.blockDuration = matroskaReader.scale(j);
                return;
            case 159:
                matroskaReader.ensureTrack(id2);
                matroskaReader.currentTrack.channels = (int) j;
                return;
            case 176:
                matroskaReader.ensureTrack(id2);
                matroskaReader.currentTrack.width = (int) j;
                return;
            case 179:
                matroskaReader.ensureMetadata(id2);
                matroskaReader.cueTimes.add(matroskaReader.scale(j));
                return;
            case 186:
                matroskaReader.ensureTrack(id2);
                matroskaReader.currentTrack.height = (int) j;
                return;
            case 215:
                matroskaReader.ensureTrack(id2);
                matroskaReader.currentTrack.number = (int) j;
                return;
            case 231:
                matroskaReader.clusterTimeUs = matroskaReader.scale(j);
                return;
            case 238:
                matroskaReader.blockAddId = (int) j;
                return;
            case 241:
                // Only the first cue position is stored; once initialized is set, later ones are
                // ignored.
                if (!matroskaReader.initialized) {
                    matroskaReader.ensureMetadata(id2);
                    matroskaReader.cuePositions.add(j);
                    matroskaReader.initialized = true;
                    return;
                }
                return;
            case 251:
                matroskaReader.hasReferenceBlock = true;
                return;
            case 16871:
                matroskaReader.ensureTrack(id2);
                matroskaReader.currentTrack.codecTag = (int) j;
                return;
            case 16980:
                // Each encoding check accepts one value (3 here, 5 for ContentEncAlgo, 1 for
                // AESSettingsCipherMode, 0 for ContentEncodingOrder, 1 for ContentEncodingScope);
                // DocTypeReadVersion accepts 1 or 2 and EBMLReadVersion only 1. Anything else
                // throws a ParserException naming the value.
                if (j != 3) {
                    throw ParserException.a("ContentCompAlgo " + j + " not supported", null);
                }
                return;
            case 17029:
                if (j < 1 || j > 2) {
                    throw ParserException.a("DocTypeReadVersion " + j + " not supported", null);
                }
                return;
            case 17143:
                if (j != 1) {
                    throw ParserException.a("EBMLReadVersion " + j + " not supported", null);
                }
                return;
            case 18401:
                if (j != 5) {
                    throw ParserException.a("ContentEncAlgo " + j + " not supported", null);
                }
                return;
            case 18408:
                if (j != 1) {
                    throw ParserException.a("AESSettingsCipherMode " + j + " not supported", null);
                }
                return;
            case 20529:
                if (j != 0) {
                    throw ParserException.a("ContentEncodingOrder " + j + " not supported", null);
                }
                return;
            case 20530:
                if (j != 1) {
                    throw ParserException.a("ContentEncodingScope " + j + " not supported", null);
                }
                return;
            case 21420:
                // The cue offset is relative to the segment start, so adding segmentStart gives an
                // absolute position. Example: segmentStart 48 and value 1000 give 1048.
                matroskaReader.cueOffset = j + matroskaReader.segmentStart;
                return;
            case 21432:
                // Stereo modes are remapped: 0 to 0, 1 to 2, 3 to 1 and 15 to 3; any other value
                // leaves stereoMode as it was.
                int i2 = (int) j;
                matroskaReader.ensureTrack(id2);
                if (i2 == 0) {
                    matroskaReader.currentTrack.stereoMode = 0;
                    return;
                } else if (i2 == 1) {
                    matroskaReader.currentTrack.stereoMode = 2;
                    return;
                } else if (i2 != 3) {
                    if (i2 != 15) {
                        return;
                    }
                    matroskaReader.currentTrack.stereoMode = 3;
                    return;
                } else {
                    matroskaReader.currentTrack.stereoMode = 1;
                    return;
                }
            case 21680:
                matroskaReader.ensureTrack(id2);
                matroskaReader.currentTrack.displayWidth = (int) j;
                return;
            case 21682:
                matroskaReader.ensureTrack(id2);
                matroskaReader.currentTrack.displayUnit = (int) j;
                return;
            case 21690:
                matroskaReader.ensureTrack(id2);
                matroskaReader.currentTrack.displayHeight = (int) j;
                return;
            case 21930:
                matroskaReader.ensureTrack(id2);
                matroskaReader.currentTrack.forced = j == 1 ? true : z;
                return;
            case 21998:
                matroskaReader.ensureTrack(id2);
                matroskaReader.currentTrack.maxBlockAdditionId = (int) j;
                return;
            case 22186:
                matroskaReader.ensureTrack(id2);
                matroskaReader.currentTrack.maxLuminance = j;
                return;
            case 22203:
                matroskaReader.ensureTrack(id2);
                matroskaReader.currentTrack.minLuminance = j;
                return;
            case 25188:
                matroskaReader.ensureTrack(id2);
                matroskaReader.currentTrack.bitsPerChannel = (int) j;
                return;
            case 30114:
                matroskaReader.discardPadding = j;
                return;
            case 30321:
                matroskaReader.ensureTrack(id2);
                // Projection types 0 to 3 are stored unchanged; any other value leaves
                // projectionType as it was.
                int i3 = (int) j;
                if (i3 == 0) {
                    matroskaReader.currentTrack.projectionType = 0;
                    return;
                } else if (i3 == 1) {
                    matroskaReader.currentTrack.projectionType = 1;
                    return;
                } else if (i3 == 2) {
                    matroskaReader.currentTrack.projectionType = 2;
                    return;
                } else if (i3 != 3) {
                    return;
                } else {
                    matroskaReader.currentTrack.projectionType = 3;
                    return;
                }
            case 2352003:
                matroskaReader.ensureTrack(id2);
                matroskaReader.currentTrack.defaultDuration = (int) j;
                return;
            case 2807729:
                matroskaReader.timecodeScale = j;
                return;
            default:
                switch (id2) {
                    case 21945:
                        matroskaReader.ensureTrack(id2);
                        // The range value is swapped: 1 stores 2 and 2 stores 1; other values
                        // leave range unchanged.
                        int i4 = (int) j;
                        if (i4 != 1) {
                            if (i4 != 2) {
                                return;
                            }
                            matroskaReader.currentTrack.range = 1;
                            return;
                        }
                        matroskaReader.currentTrack.range = 2;
                        return;
                    case 21946:
                        matroskaReader.ensureTrack(id2);
                        // A mapping result of -1 means no match, and the current colorSpace is
                        // kept; colorRange below follows the same rule.
                        int colorSpace = ValueMappings.toColorSpace((int) j);
                        if (colorSpace != -1) {
                            matroskaReader.currentTrack.colorSpace = colorSpace;
                            return;
                        }
                        return;
                    case 21947:
                        matroskaReader.ensureTrack(id2);
                        // hasColorInfo is set even when the range value has no mapping.
                        matroskaReader.currentTrack.hasColorInfo = true;
                        int colorRange = ValueMappings.toColorRange((int) j);
                        if (colorRange != -1) {
                            matroskaReader.currentTrack.colorRange = colorRange;
                            return;
                        }
                        return;
                    case 21948:
                        matroskaReader.ensureTrack(id2);
                        matroskaReader.currentTrack.maxCll = (int) j;
                        return;
                    case 21949:
                        matroskaReader.ensureTrack(id2);
                        matroskaReader.currentTrack.maxFall = (int) j;
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Saves the cropped image to a new JPEG and reports its path. It works out a decode size,
     * decodes a sampled bitmap from a content URI or a file path, rotates it, passes it to the
     * crop view's d call, limits the result to 2500 pixels per side and writes it. onSaved gets
     * null when decoding fails or no file is written.
     */
    @Override
    public void saveCroppedImage(SaveCallback saveCallback) {
        ImageAndVideoDealActivity imageAndVideoDealActivity = (ImageAndVideoDealActivity) this.target;
        int maxWidth = imageAndVideoDealActivity.scaleImgData.getMaxWidth();
        int maxHeight = imageAndVideoDealActivity.scaleImgData.getMaxHeight();
        float currentScale = imageAndVideoDealActivity.cropImageView.getCurrentScale();
        int width = imageAndVideoDealActivity.cropImageView.getWidth();
        int height = imageAndVideoDealActivity.cropImageView.getHeight();
        // The decode size is the larger of the stored maximum and the view size times the current
        // scale, capped at 5000. Example: a 1080 by 1920 view at scale 2.0 with stored maximums of
        // 1500 by 2000 gives 2160 by 3840.
        float f2 = width * currentScale;
        if (f2 > maxWidth) {
            maxWidth = (int) f2;
        }
        float f3 = height * currentScale;
        if (f3 > maxHeight) {
            maxHeight = (int) f3;
        }
        if (maxWidth > 5000) {
            maxWidth = 5000;
        }
        if (maxHeight > 5000) {
            maxHeight = 5000;
        }
        String str = imageAndVideoDealActivity.path;
        int i2 = SampleCalculator.base;
        String savedPath = null;
        Bitmap bitmap;
        // Paths starting with content are opened through the ContentResolver; any other path is
        // decoded as a file.
        if (str.startsWith("content")) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first decode with inJustDecodeBounds only fills in the image size, which
                // SampleCalculator turns into inSampleSize before the second, full decode.
                options.inJustDecodeBounds = true;
                ParcelFileDescriptor openFileDescriptor = imageAndVideoDealActivity.getContentResolver().openFileDescriptor(Uri.parse(str), "r");
                if (openFileDescriptor != null) {
                    FileDescriptor fileDescriptor = openFileDescriptor.getFileDescriptor();
                    BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                    options.inSampleSize = SampleCalculator.calculateSampleSize(options, maxWidth, maxHeight);
                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                    try {
                        openFileDescriptor.close();
                    } catch (java.io.IOException e4) {
                        e4.printStackTrace();
                    }
                } else {
                    bitmap = null;
                }
            } catch (FileNotFoundException e2) {
                // A content entry that cannot be opened is treated like a failed decode.
                e2.printStackTrace();
                bitmap = null;
            }
        } else {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(str, options2);
            options2.inSampleSize = SampleCalculator.calculateSampleSize(options2, maxWidth, maxHeight);
            options2.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(str, options2);
        }
        // With no bitmap the callback still gets onSaved(null) and then done, so the caller hears
        // back on this path too.
        if (bitmap == null) {
            if (imageAndVideoDealActivity.path != null) {
                imageAndVideoDealActivity.path.startsWith("content");
            }
            if (imageAndVideoDealActivity.path != null && !imageAndVideoDealActivity.path.startsWith("content")) {
                new File(imageAndVideoDealActivity.path).exists();
            }
            saveCallback.onSaved(null);
            saveCallback.done();
            return;
        }
        CropImageView cropImageView = imageAndVideoDealActivity.cropImageView;
        Uri uri = Uri.fromFile(new File(imageAndVideoDealActivity.path));
        cropImageView.f(cropImageView.o);
        // The bitmap is turned by the view's current angle minus the EXIF rotation read for the
        // image, so the rotation already recorded in the file is not applied again.
        Bitmap rotated = BitmapUtil.rotateBitmap(bitmap, cropImageView.getCurrentAngle() - BitmapUtil.getExifRotation(cropImageView.getContext().getContentResolver(), uri));
        try {
            Bitmap d2 = imageAndVideoDealActivity.cropImageView.d(rotated);
            // A result within 2500 pixels on both sides is written as is; a larger one is scaled
            // down first.
            if (d2.getWidth() <= 2500 && d2.getHeight() <= 2500) {
                // File names come from the current time in milliseconds under the image directory;
                // savedPath is set only when the write reports success.
                String str2 = FileUtils2.getImgDir() + System.currentTimeMillis() + ".jpg";
                if (FileUtils2.saveBitmapAsJpeg(d2, str2)) {
                    savedPath = str2;
                }
                rotated.getWidth();
                rotated.getHeight();
                d2.getWidth();
                d2.getHeight();
                // Bitmaps are recycled once the JPEG is written; the isRecycled checks stop a
                // bitmap from being recycled twice.
                if (!rotated.isRecycled()) {
                    rotated.recycle();
                }
                if (!d2.isRecycled()) {
                    d2.recycle();
                }
            } else {
                // Scale down so that the longer side fits into 2500 pixels
                float widthRatio = d2.getWidth() * 1.0f / 2500.0f;
                float heightRatio = d2.getHeight() * 1.0f / 2500.0f;
                // The larger ratio is used so that both sides end within 2500. Example: 5000 by
                // 3000 gives ratios 2.0 and 1.2, so 2.0 is used and the output is 2500 by 1500.
                if (!(widthRatio > heightRatio)) {
                    widthRatio = heightRatio;
                }
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(d2, (int) (d2.getWidth() / widthRatio),
                        (int) (d2.getHeight() / widthRatio), true);
                String str3 = FileUtils2.getImgDir() + System.currentTimeMillis() + ".jpg";
                if (FileUtils2.saveBitmapAsJpeg(createScaledBitmap, str3)) {
                    savedPath = str3;
                }
                rotated.getWidth();
                rotated.getHeight();
                d2.getWidth();
                d2.getHeight();
                if (!rotated.isRecycled()) {
                    rotated.recycle();
                }
                if (!d2.isRecycled()) {
                    d2.recycle();
                }
                if (createScaledBitmap != null && !createScaledBitmap.isRecycled()) {
                    createScaledBitmap.recycle();
                }
            }
        } catch (Exception e3) {
            // Any failure while producing or writing the result is printed; savedPath stays null
            // unless a file had already been written.
            e3.toString();
            e3.printStackTrace();
        }
        // The try block's outcomes all end here, with onSaved always called before done.
        saveCallback.onSaved(savedPath);
        saveCallback.done();
    }

    @Override
    public void startEnvelope() {
        EnvelopeActivity envelopeActivity = (EnvelopeActivity) this.target;
        // The page counter is reset to 1 before the reload, so later paging continues from the
        // first page.
        envelopeActivity.page = 1;
        ((CardPresenter) envelopeActivity.presenter).loadEnvelopes(1, envelopeActivity.category, envelopeActivity.envelopeId);
    }

    /**
     * Every role dismisses the dialog; only the default role, which serves a MusicChooseActivity,
     * then shows gotoSettingView (0 is View.VISIBLE).
     */
    @Override
    public void onCancel(TipDialog confirmDialog) {
        switch (this.type) {
            case 4:
                confirmDialog.dismiss();
                return;
            case 11:
                confirmDialog.dismiss();
                return;
            case 20:
                confirmDialog.dismiss();
                return;
            default:
                confirmDialog.dismiss();
                ((MusicChooseActivity) this.target).gotoSettingView.setVisibility(0);
                return;
        }
    }

    /**
     * Confirms the dialog for the role chosen at construction: 4 reloads the user on an
     * AccountActivity, 11 deletes the current card, 20 deletes a guest from its card, and any
     * other tag requests audio access for a MusicChooseActivity. Each branch dismisses the dialog
     * first.
     */
    @Override
    public void onConfirm(TipDialog confirmDialog) {
        switch (this.type) {
            case 4:
                confirmDialog.dismiss();
                ((AccountPresenter) ((AccountActivity) this.target).presenter).loadUser("line");
                return;
            case 11: {
                confirmDialog.dismiss();
                CardMoreActivity cardMoreActivity = (CardMoreActivity) this.target;
                CardMorePresenter cardMorePresenter = (CardMorePresenter) cardMoreActivity.presenter;
                int cardId = cardMoreActivity.card.getId();
                CardModel cardModel = (CardModel) cardMorePresenter.model;
                CardMoreObserver cardMoreObserver = new CardMoreObserver(cardMorePresenter, 3);
                cardModel.getClass();
                // The request runs on Schedulers.io(), its result is delivered on the main thread,
                // and the observer is registered with the presenter.
                Observable<Result<Card>> request = HmacEngine.getClient().createApiProxy().deleteCard("" + cardId);
                Scheduler mainThread = AndroidSchedulers.mainThread();
                Observable wrapped = request;
                Scheduler scheduler2 = Schedulers.io();
                Observable subscribeOn = wrapped.subscribeOn(scheduler2);
                subscribeOn.unsubscribeOn(scheduler2).observeOn(mainThread).subscribeWith(cardMoreObserver);
                cardMorePresenter.addSubscription(cardMoreObserver);
                return;
            }
            case 20: {
                confirmDialog.dismiss();
                GuestDetailActivity guestDetailActivity = (GuestDetailActivity) this.target;
                GuestPresenter guestPresenter = (GuestPresenter) guestDetailActivity.presenter;
                int cardId = guestDetailActivity.cardId;
                String guestUid = StringConcat.join(new StringBuilder(), guestDetailActivity.guestUid, "");
                GuestModel guestModel = (GuestModel) guestPresenter.model;
                GuestRequestObserver guestRequestObserver = new GuestRequestObserver(guestPresenter, 12);
                guestModel.getClass();
                // Uses the same io and main-thread pipeline as the card deletion, with the
                // observer built with 12 registered on the guest presenter.
                Observable<Result<Object>> request = HmacEngine.getClient().createApiProxy().deleteGuest("" + cardId, guestUid);
                Scheduler mainThread = AndroidSchedulers.mainThread();
                Observable wrapped = request;
                Scheduler scheduler2 = Schedulers.io();
                Observable subscribeOn = wrapped.subscribeOn(scheduler2);
                subscribeOn.unsubscribeOn(scheduler2).observeOn(mainThread).subscribeWith(guestRequestObserver);
                guestPresenter.addSubscription(guestRequestObserver);
                return;
            }
            default: {
                confirmDialog.dismiss();
                MusicChooseActivity musicChooseActivity = (MusicChooseActivity) this.target;
                // On API 33 and above READ_MEDIA_AUDIO is requested; on older versions
                // WRITE_EXTERNAL_STORAGE.
                Observable requestEachPermission = new Holder(musicChooseActivity).requestEachPermission(Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_AUDIO"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                ActionConsumer actionConsumer = new ActionConsumer(8, this);
                Consumer errorHandler = Functions.ON_ERROR_MISSING;
                // Results go to an ActionConsumer built with 8 and this Dispatcher; errors go to
                // RxJava's ON_ERROR_MISSING handler, and completion and subscription are no-ops.
                // The observer is then bound to the activity's lifecycle.
                LambdaObserver message2 = new LambdaObserver(actionConsumer, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                requestEachPermission.subscribe(message2);
                musicChooseActivity.bindLifecycle(message2);
                return;
            }
        }
    }

    /**
     * Forwards an insertion of i3 items starting at position i2 to the RecyclerView adapter held
     * in target.
     */
    public void notifyInserted(int i2, int i3) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeInserted(i2, i3);
    }

    /**
     * Asks whether the tapped upload should become the background music; positions outside the
     * list open no dialog. The ConfirmAction carries this Dispatcher, the position and mode 0,
     * while onDeleteClick builds the same kind of dialog with mode 1.
     */
    @Override
    public void showSetBackMusicDialog(int i2) {
        MusicUploadActivity musicUploadActivity = (MusicUploadActivity) this.target;
        ArrayList<Music> arrayList = musicUploadActivity.musicList;
        if (i2 >= 0 && i2 < arrayList.size()) {
            ConfirmDialog confirmDialog = new ConfirmDialog(musicUploadActivity);
            confirmDialog.message = musicUploadActivity.getString(R.string.text_set_as_back_music);
            confirmDialog.cancelText = musicUploadActivity.getString(R.string.cancel);
            confirmDialog.confirmText = musicUploadActivity.getString(R.string.ok);
            confirmDialog.listener = new ConfirmAction(this, i2, 0);
            confirmDialog.show();
        }
    }

    /**
     * Routes a menu tap by its key. "more" and "vip" need the privacy agreement and a login,
     * opening the privacy page or the login page first when either is missing; "ad" needs only the
     * agreement. Any other key at a position other than 0 opens the template list for a card
     * category; position 0 does nothing.
     */
    public void onMenuClick(int i2, String str) {
        MainActivity mainActivity = (MainActivity) this.target;
        if ("more".equals(str)) {
            if (!PrivacyUtil.hasAgreedPrivacy()) {
                mainActivity.openActivity(null, ReadPrivacyActivity.class);
            } else if (PrivacyUtil.isLoggedIn()) {
                mainActivity.openActivity(null, PersonnalActivity.class);
            } else {
                mainActivity.openActivity(null, LoginActivity.class);
            }
        } else if ("vip".equals(str)) {
            if (!PrivacyUtil.hasAgreedPrivacy()) {
                mainActivity.openActivity(null, ReadPrivacyActivity.class);
            } else if (PrivacyUtil.isLoggedIn()) {
                mainActivity.openActivity(null, VipActivity.class);
            } else {
                mainActivity.openActivity(null, LoginActivity.class);
            }
        } else if ("ad".equals(str)) {
            if (!PrivacyUtil.hasAgreedPrivacy()) {
                mainActivity.openActivity(null, ReadPrivacyActivity.class);
            } else {
                mainActivity.openActivity(null, AdActivity.class);
            }
        } else if (i2 != 0) {
            CardApp.instance.isForeground = true;
            Intent intent = new Intent(mainActivity, TempletActivity.class);
            ArrayList cards = mainActivity.cards;
            // Menu positions run one ahead of the category list, so position 3 opens cards.get(2);
            // that category's tags, name and id go into the intent.
            int index = i2 - 1;
            intent.putExtra("tags", ((CardCat) cards.get(index)).getTags());
            intent.putExtra("name", ((CardCat) mainActivity.cards.get(index)).getName());
            intent.putExtra("id", ((CardCat) mainActivity.cards.get(index)).getId());
            mainActivity.startActivity(intent);
            // The slide animations replace the default transition for this start.
            mainActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    /**
     * Reacts to the guest list's scroll offset: it asks for the next page once the offset comes
     * within one and a half screen heights of the list's measured height, and shows the second
     * back view once the offset passes 85 dp.
     */
    @Override
    public void onScrolled(int i2) {
        InviteGuestActivity inviteGuestActivity = (InviteGuestActivity) this.target;
        ArrayList<Guest> arrayList = inviteGuestActivity.guestList;
        // Example: a measured height of 6000 and screen height of 2000 trigger a load from offset
        // 3000 onward, but only while hasMore is true.
        if (inviteGuestActivity.hasMore && i2 >= inviteGuestActivity.guestRecyclerView.getMeasuredHeight() - (DpUtil.getScreenHeight() * 1.5d)) {
            if (arrayList.size() > 0) {
                // With an empty list pageIndex keeps its previous value.
                inviteGuestActivity.pageIndex = ((Guest) CssSizeUtil.getItem(1, arrayList)).getId();
            }
            // hasMore is cleared before the request, so further scroll events do not start another
            // load.
            inviteGuestActivity.hasMore = false;
            ((InviteGuestPresenter) inviteGuestActivity.presenter).loadGuests(inviteGuestActivity.cardId, inviteGuestActivity.pageIndex);
        }
        // Visibility uses 0 for VISIBLE and 8 for GONE; each branch changes it only when the
        // current state differs, so repeated scroll events do not reset it.
        if (i2 >= DpUtil.dpToPx(85.0f)) {
            if (inviteGuestActivity.secondBackView.getVisibility() == 8) {
                inviteGuestActivity.secondBackView.setVisibility(0);
            }
        } else if (inviteGuestActivity.secondBackView.getVisibility() == 0) {
            inviteGuestActivity.secondBackView.setVisibility(8);
        }
    }

    /**
     * Parses the response text as JSON, reads its data member into a list with Gson using the type
     * from AccountListToken, and hands the list to the account view. Any failure, such as a
     * missing data member or malformed JSON, reports error code 1 with "fail~" instead.
     */
    @Override
    public void onSuccess(Object obj) {
        AccountPresenter accountPresenter = (AccountPresenter) this.target;
        try {
            JSONObject jSONObject = new JSONObject(obj.toString());
            List list = (List) new Gson().fromJson(jSONObject.get("data").toString(), new AccountListToken().type);
            ((AccountView) (BaseDialogActivity) accountPresenter.view).showAccounts(list);
        } catch (Exception e2) {
            // The error is reported only while the presenter still has a view.
            BaseDialogActivity baseActivity = (BaseDialogActivity) accountPresenter.view;
            if (baseActivity != null) {
                ((AccountView) baseActivity).onError(1, "fail~");
            }
        }
    }

    /**
     * Forwards a removal of i3 items starting at position i2 to the RecyclerView adapter held in
     * target.
     */
    public void notifyRangeRemoved(int i2, int i3) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeRemoved(i2, i3);
    }

    /**
     * Transport failures resume the coroutine with the throwable itself as the failure, without
     * wrapping it.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        ((Continuation) this.target).resumeWith(ResultKt.createFailure(th));
    }

    /**
     * Writes a bytes field as wire type 2: the tag, a varint length, then the raw bytes. Example:
     * three bytes under field 4 become the tag, the length 3 and those three bytes.
     */
    public void writeRepeatedBytes(int i2, ByteString byteString) {
        CodedWriter codedWriter = (CodedWriter) this.target;
        codedWriter.writeTag(i2, 2);
        codedWriter.writeVarint(byteString.size());
        // The value must be an ArrayByteString, since its backing array and offset are read
        // directly.
        ArrayByteString arrayByteString = (ArrayByteString) byteString;
        codedWriter.writeBytes(arrayByteString.bytes, arrayByteString.offset(), arrayByteString.size());
    }

    /**
     * Writes a group: a start tag of wire type 3, the body written by the codec through this
     * Dispatcher (the writer's owner), and an end tag of wire type 4 with the same field number.
     * There is no length prefix, so the size is never computed here.
     */
    public void writeGroup(int i2, Object obj, BufferCodec bufferCodec) {
        CodedWriter codedWriter = (CodedWriter) this.target;
        MessageLite messageLite = (MessageLite) obj;
        codedWriter.writeTag(i2, 3);
        bufferCodec.writeTo(messageLite, (FieldWriter) codedWriter.owner);
        codedWriter.writeTag(i2, 4);
    }

    /**
     * Writes a nested message as wire type 2. Its length must precede the body, so the serialized
     * size is taken from the message's memo or computed by the codec and memoized.
     */
    public void writeMessage(int i2, Object obj, BufferCodec bufferCodec) {
        CodedWriter codedWriter = (CodedWriter) this.target;
        MessageLite messageLite = (MessageLite) obj;
        codedWriter.writeTag(i2, 2);
        messageLite.getClass();
        Sink2 sink2 = (Sink2) messageLite;
        int i3 = sink2.memoizedSerializedSize;
        // -1 marks a size not yet computed; once stored, later writes of the same message reuse
        // it.
        if (i3 == -1) {
            i3 = bufferCodec.getSerializedSize((ProtoMessage) obj);
            sink2.memoizedSerializedSize = i3;
        }
        // Example: a 12-byte body writes the varint 12 as one byte, followed by the 12 bytes from
        // the codec.
        codedWriter.writeVarint(i3);
        bufferCodec.writeTo(messageLite, (FieldWriter) codedWriter.owner);
    }

    /**
     * Passes the failure message to the account view with error code 1, or does nothing when the
     * presenter has no view.
     */
    @Override
    public void onFailure(String str) {
        BaseDialogActivity baseActivity = (BaseDialogActivity) ((AccountPresenter) this.target).view;
        if (baseActivity != null) {
            ((AccountView) baseActivity).onError(1, str);
        }
    }

    /**
     * Asks before deleting the tapped upload, using a ConfirmAction with mode 1.
     */
    @Override
    public void onDeleteClick(int i2) {
        MusicUploadActivity musicUploadActivity = (MusicUploadActivity) this.target;
        // pendingDelete is set as soon as the dialog opens, whether or not the user goes on to
        // confirm.
        musicUploadActivity.pendingDelete = true;
        ConfirmDialog confirmDialog = new ConfirmDialog(musicUploadActivity);
        confirmDialog.message = musicUploadActivity.getString(R.string.text_delete_this_music);
        confirmDialog.cancelText = musicUploadActivity.getString(R.string.cancel);
        confirmDialog.confirmText = musicUploadActivity.getString(R.string.ok);
        confirmDialog.listener = new ConfirmAction(this, i2, 1);
        confirmDialog.show();
    }

    /**
     * Compares the insets to keep with those already stored in the layout's field m, and updates
     * only on a change.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        AppBarState appBarLayout = (AppBarState) this.target;
        // Insets are kept only when the app bar fits system windows; otherwise null is stored.
        WindowInsetsCompat insetsCompat2 = appBarLayout.getFitsSystemWindows() ? insetsCompat : null;
        if (!Objects.equals(appBarLayout.m, insetsCompat2)) {
            appBarLayout.m = insetsCompat2;
            // Drawing is turned on only when D is non-null and the top inset is above zero, and a
            // layout pass follows the change.
            appBarLayout.setWillNotDraw(!(appBarLayout.D != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        // The insets are returned as received, not consumed, whether or not they were stored.
        return insetsCompat;
    }
}
