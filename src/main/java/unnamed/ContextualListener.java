/*
 * Plays many unrelated callback roles from one class. The constructor fixes an int `kind` and a
 * `target` object, and each method casts `target` to the type it needs, so a method only works on
 * an instance built with a matching target. The roles are: a composite over an array of
 * SequenceableLoader, a GMAC Mac/Digest over a GmacEngine, a ContentInfo wrapper, a protobuf
 * message-info factory holder, a key-shortcut mapper, a JSON response parser, and UI callbacks for
 * several activities. A kind-0 instance backed by the shared PreferenceStore is kept as a
 * process-wide singleton through getInstance.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.KeyEvent;
import android.view.View;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import vip.invit.anna.R;
import vip.invit.anna.bean.GuestMessage;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.VideoPhoto;
import vip.invit.anna.mvp.ui.AccountActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity2;
import vip.invit.anna.mvp.ui.ChooseCardPageActivity;
import vip.invit.anna.mvp.ui.DocumentDetailActivity;
import vip.invit.anna.mvp.ui.EffectsActivity;
import vip.invit.anna.mvp.ui.FeedbackActivity;
import vip.invit.anna.mvp.ui.GuestEidtGroupActivity;
import vip.invit.anna.mvp.ui.GuestMessageActivity;
import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;
import vip.invit.anna.mvp.ui.LoginActivity;
import vip.invit.anna.mvp.ui.MessageSettingActivity;
import vip.invit.anna.mvp.ui.MusicActivity;
import vip.invit.anna.mvp.ui.MusicListActivity;
import vip.invit.anna.mvp.ui.PasswordCodeActivity;
import vip.invit.anna.mvp.ui.VideoPhotoActivity;

/**
 * Only onToggle, onCancel, onConfirm, onScrollChanged and toString switch on `kind`. Every other
 * interface method relies on `target` alone, so passing the wrong target type surfaces as a
 * ClassCastException at call time.
 */
public final class ContextualListener implements vip.invit.anna.widget.BubbleSeekBar.OnProgressChangedListener, Mac, WindowInsetsListener, Digest, OnColorChangeListener, io.reactivex.functions.Consumer, SequenceableLoader, ContentInfoWrapper, IntCallback, TipDialogListener, ObjectFactory, io.reactivex.functions.Function, ToggleListener, Accumulator, KeyShortcutProvider, Resettable, MessageDeleteListener
{
    // Selects which of the combined behaviours this instance performs.
    public final int kind;
    
    /**
     * Fallback factory that the int constructor uses when the reflective lookup of the
     * descriptor-based factory throws.
     */
    public static final MessageFactory defaultFactory = new MessageFactory(1);
    
    /**
     * Lazily created kind-0 singleton. It is read and written only inside getInstance, under the
     * class monitor.
     */
    public static ContextualListener instance;
    
    public static Method cachedMethod;
    
    /**
     * Type depends on the constructor and kind. It may be a PreferenceStore, Typeface, ContentInfo,
     * HashMap, message factory, loader array, activity or engine.
     */
    public final Object target;
    
    /**
     * Kind 0. Reuses the process-wide PreferenceStore, creating it on first use. This constructor takes
     * no lock itself; getInstance is what serializes it.
     */
    public ContextualListener(final Context context) {
        this.kind = 0;
        PreferenceStore instance;
        if ((instance = PreferenceStore.instance) == null) {
            instance = (PreferenceStore.instance = new PreferenceStore(context, 2));
        }
        this.target = instance;
        // Called only for what it does on the context; its return value is not kept.
        TaggedHandler.getInstance(context);
    }
    
    /**
     * Kind 4. A null typeface throws NullPointerException here rather than on first use.
     */
    public ContextualListener(final Typeface typeface) {
        this.kind = 4;
        Objects.requireNonNull(typeface);
        this.target = typeface;
    }
    
    /**
     * Kind 19. Only the adapter is stored, for parseJson; the parser argument is not kept.
     */
    public ContextualListener(final JsonParser jsonParser, final JsonAdapter target) {
        this.kind = 19;
        this.target = target;
    }
    
    /**
     * The caller must pair kind and target so that the methods they will call find the type they
     * cast to.
     */
    public ContextualListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * Kind 12. Backs getSource, getClip2, getFlags2, getContentInfo and toString; a null argument
     * throws at once.
     */
    public ContextualListener(final ContentInfo contentInfo) {
        this.kind = 12;
        Objects.requireNonNull(contentInfo);
        this.target = contentInfo;
    }
    
    /**
     * Kind 13 gets an empty HashMap for copyBundleEntries. Every other kind builds a composite
     * message-info factory, which ignores the kind value.
     */
    public ContextualListener(final int kind) {
        this.kind = kind;
        switch (kind) {
            default:
            MessageInfoFactory messageInfoFactory;
            CompositeMessageInfoFactory compositeMessageInfoFactory;
            Charset charset;
                try {
                    // Calls a static no-argument getInstance on a class looked up by name. Any
                    // exception, including a missing class or method, falls through to
                    // defaultFactory.
                    messageInfoFactory = (MessageInfoFactory)Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", (Class<?>[])new Class[0]).invoke(null, new Object[0]);
                }
                catch (Exception ex) {
                    messageInfoFactory = defaultFactory;
                }
                compositeMessageInfoFactory = new CompositeMessageInfoFactory();
                // The array order is MessageFactory.INSTANCE first, then the looked-up or fallback
                // factory.
                compositeMessageInfoFactory.factories = new MessageInfoFactory[] { MessageFactory.INSTANCE, messageInfoFactory };
                charset = ProtoCharsets.UTF8;
                this.target = compositeMessageInfoFactory;
                return;
            case 13:
                this.target = new HashMap();
                return;
        }
    }
    
    /**
     * Builds one ACTION_VIEW intent per resolved activity, each limited to that activity's package
     * and carrying the same data URI. Extras are added only when the bundle is non-null. An empty
     * list gives an empty ArrayList.
     */
    public static ArrayList buildViewIntents(final Uri data, final List<ResolveInfo> list, final Bundle bundle) {
        final ArrayList<Intent> list2 = new ArrayList<Intent>(list.size());
        for (final ResolveInfo resolveInfo : list) {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(data);
            intent.setPackage(resolveInfo.activityInfo.packageName);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            list2.add(intent);
        }
        return list2;
    }
    
    /**
     * The class lock makes creation happen once even under concurrent first calls. The context
     * matters only on the call that creates the instance; later calls return the same object
     * whatever context they pass.
     */
    public static final ContextualListener getInstance(final Context context) {
        synchronized (ContextualListener.class) {
            ContextualListener instance = ContextualListener.instance;
            if (instance == null) {
                instance = new ContextualListener(context);
                ContextualListener.instance = instance;
            }
            return instance;
        }
    }
    
    @Override
    public long minPositionUs() {
        // Returns the smallest position among the loaders, skipping any that report
        // Long.MIN_VALUE. For example, {500, MIN_VALUE, 300} gives 300. If every loader reports
        // MIN_VALUE, or the array is empty, the result is Long.MIN_VALUE.
        final SequenceableLoader[] array = (SequenceableLoader[])this.target;
        final int length = array.length;
        long min = Long.MAX_VALUE;
        for (int i = 0; i < length; ++i) {
            final long minPositionUs = array[i].minPositionUs();
            if (minPositionUs != Long.MIN_VALUE) {
                min = Math.min(min, minPositionUs);
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return min;
    }
    
    @Override
    public void seekAll(final long n) {
        // Every loader receives the same position, in array order.
        final SequenceableLoader[] array = (SequenceableLoader[])this.target;
        for (int length = array.length, i = 0; i < length; ++i) {
            array[i].seekAll(n);
        }
    }
    
    /**
     * Absolute placements are returned unchanged. Any other placement is wrapped with the target's
     * offset negated, so an offset of 40 gives an OffsetPlacement of -40.
     */
    public Placement toRelativePlacement(final Placement placement) {
        if (placement instanceof AbsolutePlacement) {
            return placement;
        }
        return new OffsetPlacement(-((OffsetProvider)this.target).getOffset(), placement);
    }
    
    public void handleItemClick(final View view, final boolean b) {
        final FeedbackActivity feedbackActivity = (FeedbackActivity)this.target;
        final ArrayList photos = feedbackActivity.photos;
        // An out-of-range adapter position, such as -1 for a view no longer bound, falls outside
        // the check below and the click is ignored.
        final int childAdapterPosition = feedbackActivity.photoList.getChildAdapterPosition(view);
        if (childAdapterPosition >= 0 && childAdapterPosition < photos.size()) {
            // The last slot acts as the add button. It opens the photo picker with request code
            // 100 only while its path is empty.
            if (childAdapterPosition == photos.size() - 1) {
                if (TextUtils.isEmpty(((VideoPhoto)photos.get(childAdapterPosition)).getPath())) {
                    final Intent intent = new Intent(feedbackActivity, VideoPhotoActivity.class);
                    intent.putExtra("video_photo", 0);
                    feedbackActivity.startActivityWithAnimation(100, intent);
                }
            }
            else if (b) {
                photos.remove(childAdapterPosition);
                feedbackActivity.photoAdapter.notifyDataSetChanged();
            }
        }
    }
    
    /**
     * Copies each entry into the target map. Null values and boxed scalars, String and their boxed
     * arrays are kept as they are. Primitive arrays are copied into boxed arrays, so int[]{1,2}
     * becomes Integer[]{1,2}. Types are compared by exact class. Any other type calls Fail.fail
     * and returns, leaving the entries already copied in place; which entries those are depends on
     * HashMap iteration order.
     */
    public void copyBundleEntries(final HashMap hashMap) {
        for (final Map.Entry set : (Set<Map.Entry>)hashMap.entrySet()) {
            final String s = (String)set.getKey();
            final Object value = set.getValue();
            final HashMap hashMap2 = (HashMap)this.target;
            if (value == null) {
                hashMap2.put(s, null);
            }
            else {
                final Class class1 = value.getClass();
                if (class1 == Boolean.class || class1 == Byte.class || class1 == Integer.class || class1 == Long.class || class1 == Float.class || class1 == Double.class || class1 == String.class || class1 == Boolean[].class || class1 == Byte[].class || class1 == Integer[].class || class1 == Long[].class || class1 == Float[].class || class1 == Double[].class || class1 == String[].class) {
                    hashMap2.put(s, value);
                }
                else if (class1 == boolean[].class) {
                    final boolean[] array = (boolean[])value;
                    final String tag = LogTags.TAG;
                    final Boolean[] array2 = new Boolean[array.length];
                    for (int i = 0; i < array.length; ++i) {
                        array2[i] = array[i];
                    }
                    hashMap2.put(s, array2);
                }
                else if (class1 == byte[].class) {
                    final byte[] array3 = (byte[])value;
                    final String tag2 = LogTags.TAG;
                    final Byte[] array4 = new Byte[array3.length];
                    for (int j = 0; j < array3.length; ++j) {
                        array4[j] = array3[j];
                    }
                    hashMap2.put(s, array4);
                }
                else if (class1 == int[].class) {
                    final int[] array5 = (int[])value;
                    final String tag3 = LogTags.TAG;
                    final Integer[] array6 = new Integer[array5.length];
                    for (int k = 0; k < array5.length; ++k) {
                        array6[k] = array5[k];
                    }
                    hashMap2.put(s, array6);
                }
                else if (class1 == long[].class) {
                    final long[] array7 = (long[])value;
                    final String tag4 = LogTags.TAG;
                    final Long[] array8 = new Long[array7.length];
                    for (int l = 0; l < array7.length; ++l) {
                        array8[l] = array7[l];
                    }
                    hashMap2.put(s, array8);
                }
                else if (class1 == float[].class) {
                    final float[] array9 = (float[])value;
                    final String tag5 = LogTags.TAG;
                    final Float[] array10 = new Float[array9.length];
                    for (int n = 0; n < array9.length; ++n) {
                        array10[n] = array9[n];
                    }
                    hashMap2.put(s, array10);
                }
                else if (class1 == double[].class) {
                    final double[] array11 = (double[])value;
                    final String tag6 = LogTags.TAG;
                    final Double[] array12 = new Double[array11.length];
                    for (int n2 = 0; n2 < array11.length; ++n2) {
                        array12[n2] = array11[n2];
                    }
                    hashMap2.put(s, array12);
                }
                else {
                    Fail.fail("Key ", s, " has invalid type ", class1);
                    return;
                }
            }
        }
    }
    
    /**
     * Takes the same class lock as getInstance, so both keys are removed together with respect to
     * other code holding that lock.
     */
    public void clearVendorScopedGpid() {
        synchronized (ContextualListener.class) {
            final PreferenceStore prefsStore = (PreferenceStore)this.target;
            prefsStore.remove("vendor_scoped_gpid_v2_id");
            prefsStore.remove("vendor_scoped_gpid_v2_creation_time");
        }
    }
    
    /**
     * Moves the picker to the chosen color and merges it as "color" into the field_css JSON,
     * keeping the other properties. A missing or empty css string starts a fresh object. Nothing
     * happens unless editMap has a field_css key.
     */
    @Override
    public final void onColorSelected(final int n) {
        final CardDesignTextActivity2 cardDesignTextActivity2 = (CardDesignTextActivity2)this.target;
        cardDesignTextActivity2.satValView.setColor(n);
        final String hexColor = CardDesignTextActivity2.colorToHex(n);
        if (cardDesignTextActivity2.editMap != null && cardDesignTextActivity2.editMap.containsKey("field_css")) {
            try {
                JSONObject jsonObject;
                if (TextUtils.isEmpty((String)cardDesignTextActivity2.editMap.get("field_css"))) {
                    jsonObject = new JSONObject();
                }
                else {
                    jsonObject = new JSONObject((String)cardDesignTextActivity2.editMap.get("field_css"));
                }
                jsonObject.put("color", hexColor);
                // The map is written before refresh so the card view redraws with the new css. If
                // the stored JSON is malformed, the exception is caught below before this line,
                // and the map, view and edited flag stay unchanged.
                cardDesignTextActivity2.editMap.put("field_css", jsonObject.toString());
                cardDesignTextActivity2.cardPageView.refresh();
                cardDesignTextActivity2.edited = true;
                // The border swatch is filled only when the hex conversion produced a non-empty
                // string.
                if (!TextUtils.isEmpty(hexColor)) {
                    cardDesignTextActivity2.colorBorderView.setFillColor(hexColor);
                }
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }
    
    @Override
    public final void accept(final Object o) {
        // The value is a Boolean permission result. On true, covers are downloaded and the share
        // card is loaded. On false, a confirm dialog offers to retry, with a TaggedHandler of kind
        // 9 built around this instance as its listener.
        final Boolean b = (Boolean)o;
        final ChooseCardPageActivity chooseCardPageActivity = (ChooseCardPageActivity)((ActivityHolder)this.target).activity;
        if (b) {
            final int default_FLAG = ChooseCardPageActivity.defaultValue;
            chooseCardPageActivity.downloadCovers();
            ((CardPresenter)chooseCardPageActivity.presenter).loadShareCard();
            return;
        }
        final ConfirmDialog listener = new ConfirmDialog(chooseCardPageActivity);
        listener.title = chooseCardPageActivity.getString(R.string.text_permission_deny_and_try);
        listener.cancelText = chooseCardPageActivity.getString(R.string.cancel);
        listener.confirmText = chooseCardPageActivity.getString(R.string.continue_txt);
        listener.listener = new TaggedHandler(9, this);
        listener.show();
    }
    
    @Override
    public final Object apply(final Object o) {
        final String s = (String)o;
        // Reads only the image's dimensions into scaleImgData, then returns a scaled result at
        // width 2000 whose height keeps the activity's imageHeight:imageWidth ratio.
        final ImageAndVideoDealActivity imageAndVideoDealActivity = (ImageAndVideoDealActivity)this.target;
        final int default_FLAG = ImageAndVideoDealActivity.DEFAULT_FLAG;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Only read the image bounds, without decoding the pixels.
        options.inJustDecodeBounds = true;
        // Strings starting with "content" are opened through the ContentResolver, and the
        // descriptor is closed in finally. Any other string is treated as a file path.
        if (s.startsWith("content")) {
            try {
                final ParcelFileDescriptor openFileDescriptor = imageAndVideoDealActivity.getContentResolver().openFileDescriptor(Uri.parse(s), "r");
                if (openFileDescriptor != null) {
                    try {
                        BitmapFactory.decodeFileDescriptor(openFileDescriptor.getFileDescriptor(), null, options);
                    }
                    finally {
                        openFileDescriptor.close();
                    }
                }
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        else {
            BitmapFactory.decodeFile(s, options);
        }
        final int outWidth = options.outWidth;
        final int outHeight = options.outHeight;
        imageAndVideoDealActivity.scaleImgData.setPath(s);
        imageAndVideoDealActivity.scaleImgData.setWidth(outWidth);
        imageAndVideoDealActivity.scaleImgData.setHeight(outHeight);
        // Multiplies before dividing, so integer truncation happens once. For example, 1000 × 2000
        // / 1500 gives 1333. imageWidth must be non-zero.
        return ImageScaler.scale(imageAndVideoDealActivity, s, 2000, imageAndVideoDealActivity.imageHeight * 2000 / imageAndVideoDealActivity.imageWidth);
    }
    
    @Override
    public final void onMusicItemClick(final int n) {
        final MusicListActivity musicListActivity = (MusicListActivity)this.target;
        final ArrayList musicList = musicListActivity.musicList;
        // Tapping the selected track deselects it and sends "pause". Tapping another track marks
        // the adapter as playing, selects it and sends "play" with its path. Out-of-range
        // positions are ignored.
        if (n >= 0 && n < musicList.size()) {
            final int selectedId = musicListActivity.adapter.selectedId;
            final int id = ((Music)musicList.get(n)).getId();
            final MusicAdapter adapter = musicListActivity.adapter;
            if (selectedId == id) {
                adapter.selectPosition(-1);
                musicListActivity.sendServiceCommand("pause", null);
            }
            else {
                final int id2 = ((Music)musicList.get(n)).getId();
                adapter.isPlaying = true;
                // The adapter is refreshed only when the selected id actually changes.
                if (adapter.selectedId != id2) {
                    adapter.selectedId = id2;
                    adapter.selectedPosition = n;
                    adapter.notifyDataSetChanged();
                }
                musicListActivity.musicCode = ((Music)musicList.get(n)).getPath();
                musicListActivity.sendServiceCommand("play", musicListActivity.musicCode);
            }
        }
    }
    
    @Override
    public final Object create() {
        // Builds a new Dispatcher on every call from the config's four executors, two handler
        // sources and clock.
        final DispatcherConfig dispatcherConfig = (DispatcherConfig)this.target;
        return new Dispatcher((ExecutorSource)dispatcherConfig.ioExecutor, (ExecutorSource)dispatcherConfig.callbackExecutor, (ExecutorSource)dispatcherConfig.uiExecutor, (ExecutorSource)dispatcherConfig.blockingExecutor, (HandlerSource)dispatcherConfig.handlerFactory, (HandlerSource)dispatcherConfig.handlerStore, (DispatchClock)dispatcherConfig.clock);
    }
    
    @Override
    public long minBufferedUs() {
        // Same rule as minPositionUs, applied to buffered positions: MIN_VALUE entries are
        // skipped, and all-MIN_VALUE or empty gives Long.MIN_VALUE.
        final SequenceableLoader[] array = (SequenceableLoader[])this.target;
        final int length = array.length;
        long min = Long.MAX_VALUE;
        for (int i = 0; i < length; ++i) {
            final long minBufferedUs = array[i].minBufferedUs();
            if (minBufferedUs != Long.MIN_VALUE) {
                min = Math.min(min, minBufferedUs);
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return min;
    }
    
    @Override
    public final int doFinal(final byte[] array, final int n) {
        try {
            return ((GmacEngine)this.target).doFinal(array, n);
        }
        catch (InvalidCipherTextError ex) {
            TypeSwitchHelper.throwIllegalState(ex);
            return 0;
        }
    }
    
    @Override
    public boolean isReady() {
        // True as soon as any loader is ready; an empty array gives false.
        final SequenceableLoader[] array = (SequenceableLoader[])this.target;
        for (int length = array.length, i = 0; i < length; ++i) {
            if (array[i].isReady()) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final String getAlgorithmName() {
        // Appends "-GMAC" to the underlying cipher's name, so a cipher named "AES" yields
        // "AES-GMAC".
        return ((GmacEngine)this.target).cipher.getAlgorithmName() + "-GMAC";
    }
    
    @Override
    public final int getMacSize() {
        // 16 bytes is 128 bits, matching the tag length that init passes to the engine.
        return 16;
    }

    /** As a digest, the output is the 16-byte tag. */
    @Override
    public final int getDigestSize() {
        return getMacSize();
    }
    
    @Override
    public final int getSource() {
        return ((ContentInfo)this.target).getSource();
    }
    
    @Override
    public final void onToggle(final boolean b) {
        // Kind 20 ignores the flag and flips attendStatus: 0 becomes 1, and any other value
        // becomes 0. Every other kind sends the receipt_on setting for the card as 1 or 0
        // according to the flag.
        switch (this.kind) {
            default: {
                final MessageSettingActivity messageSettingActivity = (MessageSettingActivity)this.target;
                final MessagePresenter presenter = (MessagePresenter)messageSettingActivity.presenter;
                if (b) {
                    presenter.updateSetting(1, messageSettingActivity.cardId, "receipt_on");
                    return;
                }
                presenter.updateSetting(0, messageSettingActivity.cardId, "receipt_on");
                return;
            }
            case 20: {
                final GuestEidtGroupActivity guestEidtGroupActivity = (GuestEidtGroupActivity)this.target;
                if (guestEidtGroupActivity.attendStatus == 0) {
                    guestEidtGroupActivity.attendStatus = 1;
                    return;
                }
                guestEidtGroupActivity.attendStatus = 0;
                return;
            }
        }
    }
    
    @Override
    public final void init(final CipherParameters cipherParameters) {
        // The key and IV are handed to the engine as AEAD parameters with a 128-bit tag and no
        // associated text, with the first engine argument set to true. Any other parameter type
        // goes to Preconditions.fail.
        if (cipherParameters instanceof ParametersWithIV) {
            final ParametersWithIV parametersWithIV = (ParametersWithIV)cipherParameters;
            final byte[] iv = parametersWithIV.iv;
            final KeyParameter keyParameter = (KeyParameter)parametersWithIV.parameters;
            ((GmacEngine)this.target).init(true, new AeadParameters(keyParameter, 128, iv, null));
            return;
        }
        Preconditions.fail("GMAC requires ParametersWithIV");
    }
    
    /**
     * Kind 20, the guestbook's rows: a long press asks to confirm deleting the message at the
     * position, with the message screen's own dialog (TaggedHandler's).
     */
    @Override
    public final void showDeleteMessageDialog(final int position) {
        new TaggedHandler(21, this.target).showDeleteMessageDialog(position);
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo)this.target;
    }
    
    @Override
    public final void onCancel(final TipDialog confirmDialog) {
        // Every kind only dismisses the dialog on cancel.
        switch (this.kind) {
            default: {
                confirmDialog.dismiss();
                return;
            }
            case 2: {
                confirmDialog.dismiss();
                return;
            }
            case 25: {
                confirmDialog.dismiss();
                return;
            }
        }
    }
    
    @Override
    public final ClipData getClip2() {
        return ((ContentInfo)this.target).getClip();
    }
    
    @Override
    public final void onSetBackMusicClick(final int n) {
        final MusicListActivity musicListActivity = (MusicListActivity)this.target;
        // For a valid position, asks for confirmation before setting the track as background
        // music. The dialog listener is a MultiTypeHolder carrying the position and the value 11,
        // built around this instance. Out-of-range positions show nothing.
        if (n >= 0 && n < musicListActivity.musicList.size()) {
            final ConfirmDialog listener = new ConfirmDialog(musicListActivity);
            listener.title = musicListActivity.getString(R.string.text_set_as_back_music);
            listener.cancelText = musicListActivity.getString(R.string.cancel);
            listener.confirmText = musicListActivity.getString(R.string.ok);
            listener.listener = new MultiTypeHolder(n, 11, this);
            listener.show();
        }
    }
    
    /** A seek bar of the text editor moved: the same as onFontSizeChanged. */
    @Override
    public void onProgressChanged(int progress, boolean fromUser) {
        onFontSizeChanged(progress, fromUser);
    }

    /**
     * Acts only on user-driven changes and only when editData holds a field_css key. It writes
     * fontSize into that JSON, keeping the other properties.
     */
    @Override
    public final void onFontSizeChanged(final int n, final boolean b) {
        final CardDesignTextActivity cardDesignTextActivity = (CardDesignTextActivity)this.target;
        final ArrayList changedKeys = cardDesignTextActivity.changedKeys;
        if (b && cardDesignTextActivity.editData != null && cardDesignTextActivity.editData.containsKey("field_css")) {
            try {
                JSONObject jsonObject;
                if (TextUtils.isEmpty((String)cardDesignTextActivity.editData.get("field_css"))) {
                    jsonObject = new JSONObject();
                }
                else {
                    jsonObject = new JSONObject((String)cardDesignTextActivity.editData.get("field_css"));
                }
                jsonObject.put("fontSize", n);
                // Keeps the line height at least the font size. With font 20 and a line-height bar
                // at 16, the bar moves to 20 and lineHeight 20 is written as well.
                if (cardDesignTextActivity.lightHeightBar.getProgress() < n) {
                    cardDesignTextActivity.lightHeightBar.setProgress(n);
                    jsonObject.put("lineHeight", n);
                }
                cardDesignTextActivity.editData.put("field_css", jsonObject.toString());
                cardDesignTextActivity.cardView.refresh();
                cardDesignTextActivity.modified = true;
                // Each edited field's key is recorded once, however many times the size changes.
                if (!changedKeys.contains(cardDesignTextActivity.editData.get("key").toString())) {
                    changedKeys.add(cardDesignTextActivity.editData.get("key").toString());
                }
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }
    
    @Override
    public final void onScrollChanged(final int n) {
        // Kinds 14 and 15 only toggle header views. Every other kind also pages the guestbook.
        switch (this.kind) {
            default: {
                final GuestMessageActivity guestMessageActivity = (GuestMessageActivity)this.target;
                final ArrayList messages = guestMessageActivity.messages;
                // Load the next page once the list is scrolled close to its end.
                if (guestMessageActivity.hasMoreData && DpUtil.getScreenHeight() + n > guestMessageActivity.messageList.getMeasuredHeight() - DpUtil.dp(300.0f) && messages.size() > 0) {
                    // The flag is cleared before the request so later scroll events do not send
                    // duplicate loads. The code here never sets it back.
                    guestMessageActivity.hasMoreData = false;
                    // The id of the message that PathUtils.getAt(1, messages) returns becomes the
                    // paging cursor, stored before the request is sent.
                    final int pageIndex = ((GuestMessage) PathUtils.getAt(1, messages)).getId();
                    final MessagePresenter presenter = (MessagePresenter)guestMessageActivity.presenter;
                    guestMessageActivity.pageIndex = pageIndex;
                    presenter.loadMessages(guestMessageActivity.cardId, pageIndex);
                }
                // At 85dp of scroll the back image and second nav icon become visible (0); below
                // that they are hidden (8). Each change happens only when the current state
                // differs.
                if (n >= DpUtil.dp(85.0f)) {
                    if (guestMessageActivity.backImage.getVisibility() == 8) {
                        guestMessageActivity.backImage.setVisibility(0);
                        guestMessageActivity.rightNavIcon2.setVisibility(0);
                        return;
                    }
                }
                else if (guestMessageActivity.backImage.getVisibility() == 0) {
                    guestMessageActivity.backImage.setVisibility(8);
                    guestMessageActivity.rightNavIcon2.setVisibility(8);
                }
                return;
            }
            case 15: {
                // Same 85dp threshold as the guestbook, applied to the effects screen's back view
                // and right title.
                if (n >= DpUtil.dp(85.0f)) {
                    final EffectsActivity effectsActivity = (EffectsActivity)this.target;
                    if (effectsActivity.backView2.getVisibility() == 8) {
                        effectsActivity.backView2.setVisibility(0);
                        effectsActivity.rightTitleView2.setVisibility(0);
                        return;
                    }
                }
                else {
                    final EffectsActivity effectsActivity2 = (EffectsActivity)this.target;
                    if (effectsActivity2.backView2.getVisibility() == 0) {
                        effectsActivity2.backView2.setVisibility(8);
                        effectsActivity2.rightTitleView2.setVisibility(8);
                    }
                }
                return;
            }
            case 14: {
                // Same 85dp threshold; this screen toggles only its back view.
                if (n >= DpUtil.dp(85.0f)) {
                    final DocumentDetailActivity documentDetailActivity = (DocumentDetailActivity)this.target;
                    if (documentDetailActivity.backView2.getVisibility() == 8) {
                        documentDetailActivity.backView2.setVisibility(0);
                        return;
                    }
                }
                else {
                    final DocumentDetailActivity documentDetailActivity2 = (DocumentDetailActivity)this.target;
                    if (documentDetailActivity2.backView2.getVisibility() == 0) {
                        documentDetailActivity2.backView2.setVisibility(8);
                    }
                }
                return;
            }
        }
    }
    
    @Override
    public final Object parseJson(final Object o) {
        final ResponseBodyBase responseBodyBase = (ResponseBodyBase)o;
        final Reader charStream = responseBodyBase.charStream();
        // Read mode is set to 2 before the adapter reads one value.
        final JsonReaderImpl jsonReaderImpl = new JsonReaderImpl(charStream);
        jsonReaderImpl.readMode = 2;
        Object read;
        try {
            read = ((JsonAdapter)this.target).read(jsonReaderImpl);
            // After the value, the reader must report token 10. Anything else raises
            // JsonDocumentException for trailing content. The body is closed in finally on success
            // and on every exception.
            if (jsonReaderImpl.peek() != 10) {
                throw new JsonDocumentException("JSON document was not fully consumed.", 9);
            }
        }
        finally {
            responseBodyBase.close();
        }
        return read;
    }
    
    @Override
    public final void onConfirm(final TipDialog confirmDialog) {
        // Every kind dismisses the dialog first. The default kind shows loading and sends music_on
        // 0 for the card. Kind 2 opens the password-code screen. Kind 25 marks the service terms
        // as agreed, shows the selected checkbox and notifies the presenter.
        switch (this.kind) {
            default: {
                confirmDialog.dismiss();
                final MusicActivity musicActivity = (MusicActivity)this.target;
                musicActivity.showLoading();
                ((MusicPresenter)musicActivity.presenter).setMusicOn(0, musicActivity.card.getId(), "music_on");
                return;
            }
            case 2: {
                confirmDialog.dismiss();
                ((AccountActivity)this.target).startActivity(null, PasswordCodeActivity.class);
                return;
            }
            case 25: {
                confirmDialog.dismiss();
                final LoginActivity loginActivity = (LoginActivity)this.target;
                loginActivity.serviceAgreed = true;
                loginActivity.serviceCheckbox.setImageResource(R.drawable.ic_login_service__sel);
                ((LoginPresenter)loginActivity.presenter).onServiceAgreed();
                return;
            }
        }
    }
    
    @Override
    public final void reset() {
        ((GmacEngine)this.target).reset(true);
    }
    
    @Override
    public final boolean continueLoading(final long n) {
        // Repeats rounds while any loader made progress, and returns true if any round did. Each
        // round first finds the overall minimum buffered position and stops when it is MIN_VALUE.
        boolean b = false;
        boolean b2;
        do {
            final long minBufferedUs = this.minBufferedUs();
            if (minBufferedUs == Long.MIN_VALUE) {
                break;
            }
            b2 = false;
            for (final SequenceableLoader sequenceableLoader : (SequenceableLoader[])this.target) {
                final long minBufferedUs2 = sequenceableLoader.minBufferedUs();
                // A loader is asked to load if it sits at the minimum, or if its buffered position
                // is known and at or before n. For example, with loaders at 100 and 500 and n =
                // 200, only the first is asked.
                if (minBufferedUs2 == minBufferedUs || (minBufferedUs2 != Long.MIN_VALUE && minBufferedUs2 <= n)) {
                    b2 |= sequenceableLoader.continueLoading(n);
                }
            }
            b |= b2;
        } while (b2);
        return b;
    }
    
    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            // Kind 12 wraps the ContentInfo's own string; every other kind uses Object.toString.
            case 12: {
                return "ContentInfoCompat{" + (ContentInfo)this.target + "}";
            }
        }
    }
    
    // Maps ctrl/shift key combinations to command codes, falling back to the wrapped mapping.
    @Override
    public final int mapKey(final KeyEvent keyEvent) {
        final boolean shiftPressed = keyEvent.isShiftPressed();
        int command = 0;
        // Ctrl+Shift is tested before Ctrl alone so that shifted combinations are not taken by the
        // Ctrl branch. A key not matched in its branch leaves command 0.
        if (shiftPressed && keyEvent.isCtrlPressed()) {
            final long key = KeyCodes.toKey(keyEvent.getKeyCode());
            if (Keys.equal(key, MappedKeyCodes.directionLeft)) {
                command = 35;
            }
            else if (Keys.equal(key, MappedKeyCodes.directionRight)) {
                command = 36;
            }
            else if (Keys.equal(key, MappedKeyCodes.directionUp)) {
                command = 38;
            }
            else if (Keys.equal(key, MappedKeyCodes.directionDown)) {
                command = 37;
            }
        }
        else if (keyEvent.isCtrlPressed()) {
            final long key = KeyCodes.toKey(keyEvent.getKeyCode());
            if (Keys.equal(key, MappedKeyCodes.directionLeft)) {
                command = 4;
            }
            else if (Keys.equal(key, MappedKeyCodes.directionRight)) {
                command = 3;
            }
            else if (Keys.equal(key, MappedKeyCodes.directionUp)) {
                command = 6;
            }
            else if (Keys.equal(key, MappedKeyCodes.directionDown)) {
                command = 5;
            }
            else if (Keys.equal(key, MappedKeyCodes.keyH)) {
                command = 20;
            }
            else if (Keys.equal(key, MappedKeyCodes.delete)) {
                command = 23;
            }
            else if (Keys.equal(key, MappedKeyCodes.backspace)) {
                command = 22;
            }
            else if (Keys.equal(key, MappedKeyCodes.backslash)) {
                command = 43;
            }
        }
        else if (keyEvent.isShiftPressed()) {
            final long key = KeyCodes.toKey(keyEvent.getKeyCode());
            if (Keys.equal(key, MappedKeyCodes.moveHome)) {
                command = 33;
            }
            else if (Keys.equal(key, MappedKeyCodes.moveEnd)) {
                command = 34;
            }
        }
        // Zero means no shortcut matched, so the wrapped DefaultKeyMapping decides.
        if (command == 0) {
            return ((DefaultKeyMapping)this.target).mapKey(keyEvent);
        }
        return command;
    }
    
    @Override
    public final void update(final byte b) {
        final GmacEngine gmacEngine = (GmacEngine)this.target;
        // The engine must be initialized before a byte is buffered.
        gmacEngine.checkInitialized();
        gmacEngine.buffer[gmacEngine.bufferPos] = b;
        final int n = gmacEngine.bufferPos + 1;
        gmacEngine.bufferPos = n;
        // A full block has been collected: fold it into the hash.
        if (n == 16) {
            final byte[] ghash = gmacEngine.ghash;
            XorUtil.xor(ghash, gmacEngine.buffer);
            gmacEngine.multiplier.multiplyH(ghash);
            gmacEngine.bufferPos = 0;
            gmacEngine.byteCount += 16L;
        }
    }
    
    @Override
    public final void update(final byte[] array, final int n, final int n2) {
        ((GmacEngine)this.target).processBytes(n, n2, array);
    }
    
    /**
     * Does nothing with the value.
     */
    @Override
    public void onIgnoredInt(final int n) {
    }
    
    @Override
    public final int getFlags2() {
        return ((ContentInfo)this.target).getFlags();
    }
    
    @Override
    public final ViewInsets onApplyWindowInsets(final View view, final ViewInsets insets) {
        // Copies the left, top and right insets into the controller and refreshes it. The bottom
        // inset is not copied. The same insets object is returned unchanged.
        final ViewController viewController = (ViewController)this.target;
        viewController.left = insets.getLeft();
        viewController.top = insets.getTop();
        viewController.right = insets.getRight();
        viewController.update();
        return insets;
    }
}
