/*
 * Gathers many unrelated callbacks in one class: each constructor fixes kind and stores the object
 * the callbacks work on in target, and each method casts target to the one type it expects. A
 * method therefore works only on an instance built for it. Called on another kind it throws
 * ClassCastException, except writeEncoded and writeBytes, which catch and log. Among the
 * callbacks, only updateViewVisibility, onConfirm and onCancel switch on kind. Targets range from
 * a byte buffer, a ContentInfo.Builder, a rewindable stream, a key manager and a shared
 * PreferenceStore to activities whose views and dialogs are driven from here.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.meitu.cropimagelibrary.view.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardFont;
import vip.invit.anna.mvp.ui.AccountActivity;
import vip.invit.anna.mvp.ui.ActivateActivity;
import vip.invit.anna.mvp.ui.CardDesignActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity2;
import vip.invit.anna.mvp.ui.ChooseCardPageActivity;
import vip.invit.anna.mvp.ui.EditFontActivity;
import vip.invit.anna.mvp.ui.GroupIconActivity;
import vip.invit.anna.mvp.ui.GuestEidtGroupActivity;
import vip.invit.anna.mvp.ui.GuestMessageActivity;
import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;
import vip.invit.anna.mvp.ui.MessageSettingActivity;
import vip.invit.anna.mvp.ui.MusicActivity;
import vip.invit.anna.mvp.ui.MyCardActivity;
import vip.invit.anna.mvp.ui.VipActivity;

/**
 * Multi-purpose callback: {@code kind} selects the behaviour and {@code target} holds its subject.
 */
public class TaggedHandler implements PageChangeListener, TipDialogListener, VipEntryListener, ConnectionReportCallback, WindowInsetsListener, MessageDeleteListener, ContentInfoBuilder, StreamRewinder, InstanceFactory, io.reactivex.functions.Consumer, RefreshListener, SpacingChangeListener, VisibilityScrollListener, CropEvent {
    /**
     * Shared kind-0 instance, created lazily by getInstance under the TaggedHandler class lock.
     */
    public static TaggedHandler instance;
    public static final int FLAG_NONE = 0;
    /**
     * Fixed at construction. Kinds set by the constructors here: 0 preferences, 5 service client,
     * 10 byte buffer, 11 content builder, 12 main-looper handler, 16 media file, 22 rewindable
     * stream, 23 key manager. Other kinds come through the (int, Object) constructor.
     */
    public final int kind;
    /**
     * Untyped subject of the callbacks; a method called on an instance whose target has another
     * type fails at its cast.
     */
    public Object target;

    /**
     * Kind 5, used by onEvent. A null subscriber throws NullPointerException here rather than at
     * the first event.
     */
    public TaggedHandler(ServiceClient subscriber) {
        this.kind = 5;
        this.target = Objects.requireNonNull(subscriber);
    }

    /**
     * Creates a target only for kind 10 (an empty buffer for the write methods) and kind 12 (an
     * asynchronous Handler on the main looper); any other kind leaves target null.
     */
    public TaggedHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.target = new ByteArrayOutputStream();
                return;
            case 12:
                this.target = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
                return;
            default:
                return;
        }
    }

    /**
     * Kind 11: the setters below fill this builder and build turns it into a ContentPayload. The
     * int is passed as the builder's second argument, which ContentInfo.Builder defines as the
     * content source.
     */
    public TaggedHandler(ClipData clip, int itemIndex) {
        this.kind = 11;
        this.target = new ContentInfo.Builder(clip, itemIndex);
    }
    /**
     * Kind 16: an empty path or a missing file goes to Check.fail before any retriever is created.
     */
    public TaggedHandler(String path) {
        this.kind = 16;
        if (TextUtils.isEmpty(path)) {
            Check.fail("path must be not null !");
            throw null;
        }
        File file = new File(path);
        if (!file.exists()) {
            Check.fail("path file   not exists !");
            throw null;
        }

        target = new MediaMetadataRetriever();
        ((MediaMetadataRetriever) target).setDataSource(file.getAbsolutePath());
        String duration = ((MediaMetadataRetriever) target).extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // The duration is parsed only when present; a non-numeric value makes Long.valueOf throw
        // NumberFormatException out of the constructor.
        if (!TextUtils.isEmpty(duration)) {
            Long.valueOf(duration);
        }
    }
    /**
     * Kind 11 only: sets the link URI on the pending builder.
     */
    @Override
    public void setClipUri(Uri uri) {
        ((ContentInfo.Builder) target).setLinkUri(uri);
    }

    /**
     * Rx consumer for a decoded bitmap on an ImageAndVideoDealActivity target: shows the same
     * bitmap in both the zoom and crop views, then replays the crop view's animator if it now
     * holds an image. A null bitmap is still passed to both views.
     */
    @Override
    public void accept(Object o) {
        Bitmap bitmap = (Bitmap) o;
        ImageAndVideoDealActivity activity = (ImageAndVideoDealActivity) target;
        if (bitmap != null) {
            bitmap.getWidth();
            bitmap.getHeight();
        }
        activity.zoomImageView.setImageBitmap(bitmap);
        activity.cropImageView.setImageBitmap(bitmap);
        CropImageView cropView = activity.cropImageView;
        if (cropView.getImageBitmap() != null) {
            // restart the crop view's animator over an empty range
            cropView.F.cancel();
            cropView.F.setFloatValues(0.0F, 0.0F);
            cropView.F.setDuration(500L);
            cropView.H = cropView.F;
            cropView.H.start();
        }
    }

    /**
     * Creates the kind-0 instance on the first call and returns that same object afterwards; the
     * class lock keeps concurrent first callers from creating two. The context passed on later
     * calls is ignored.
     */
    public static final TaggedHandler getInstance(Context context) {
        synchronized (TaggedHandler.class) {
            if (instance == null) {
                instance = new TaggedHandler(context);
            }
            return instance;
        }
    }

    /**
     * Kind 0: reuses PreferenceStore.instance, or creates one and publishes it there if none
     * exists. The check itself takes no lock; through getInstance it runs under the TaggedHandler
     * class lock, which setPaidV2Option also holds.
     */
    public TaggedHandler(Context applicationContext) {
        this.kind = 0;
        PreferenceStore store = PreferenceStore.instance;
        if (store == null) {
            store = new PreferenceStore(applicationContext, 2);
            PreferenceStore.instance = store;
        }
        this.target = store;
    }

    /**
     * No-op: index changes are ignored.
     */
    @Override
    public void onIndexChanged(int i) {

    }

    /**
     * Kind 11: builds a ContentInfo from whatever the setters have stored so far and wraps it in a
     * ContextualListener inside a ContentPayload.
     */
    @Override
    public ContentPayload build() {
        ContentInfo info = ((ContentInfo.Builder)target).build();
        return new ContentPayload(new ContextualListener(info));
    }

    /**
     * GuestMessageActivity target: opens the VIP screen through the activity's helper, passing
     * null as the first argument.
     */
    @Override
    public void openVipActivity() {
        ((GuestMessageActivity) target).openActivity(null, VipActivity.class);
    }

    /**
     * Kind 23: accepts the manager only if clazz is a key of its primitive factory map or is
     * Void.class. For example, with factory keys {A}, A and Void pass and B goes to Check.reject
     * with a message naming the manager and the class.
     */
    public TaggedHandler(KeyTypeManager internalKeyManager, Class clazz) {
        this.kind = 23;
        Set<Class<?>> primitives = ((Map) internalKeyManager.primitiveFactories)
                .keySet();
        if (!primitives.contains(clazz) && !Void.class.equals(clazz)) {
            Check.reject(JsonUtils.concat(
                    "Given internalKeyMananger ",
                    internalKeyManager.toString(),
                    " does not support primitive class ",
                    clazz.getName()));
            throw null;
        }
        this.target = internalKeyManager;
    }

    /**
     * Kind 22: wraps the stream in a RewindableInputStream and marks its start with a read limit
     * of 5242880 bytes (5 × 1024 × 1024), the point resetAndGet returns to.
     */
    public TaggedHandler(InputStream ins, BufferPool streamingAead) {
        this.kind = 22;
        RewindableInputStream multiplePossibleStreamInputStream = new RewindableInputStream(ins, streamingAead);
        this.target = multiplePossibleStreamInputStream;
        multiplePossibleStreamInputStream.mark(5242880);
    }

    /**
     * Kind 22: releases the rewindable stream.
     */
    @Override
    public void cleanup() {
        ((RewindableInputStream) target).release();
    }

    /**
     * ComponentPair target: each call builds a new ComponentInstance from the pair's provider and
     * settings.
     */
    @Override
    public Object create() {
        ComponentPair builder = (ComponentPair) target;
        return new ComponentInstance((ComponentProvider) builder.provider, (ComponentSettings) builder.settings);
    }

    /**
     * Kind 22: rewinds to the mark set in the constructor and returns the same stream object, not
     * a copy.
     */
    @Override
    public Object resetAndGet() {
        ((RewindableInputStream) target).reset();
        return target;
    }

    /**
     * Kind 5: code 0 asks the client for its remote service with the client's own scopes; any
     * other code goes to the client's failure listener, or is dropped when no listener is set.
     */
    @Override
    public void onEvent(ConnectionStatus result) {
        int code = result.code;
        ServiceClient child = (ServiceClient) target;
        if (code == 0) {
            child.getRemoteService(null, child.getScopes());
        } else {
            FailureListener reg = ((ServiceClient) target).failureListener;
            if (reg != null) {
                reg.onConnectionFailed(result);
            }
        }
    }

    /**
     * Kind 11 only: stores the flags on the pending builder.
     */
    @Override
    public void setContentFlags(int flags) {
        ((ContentInfo.Builder) target).setFlags(flags);
    }

    /**
     * Sets kind and target with no checks; used for kinds whose target the caller supplies, such
     * as the activities driven by updateViewVisibility.
     */
    public TaggedHandler(int i, Object inputStream) {
        this.kind = i;
        target = inputStream;
    }

    /**
     * MyCardActivity target: sets pageNum to 1 and then has the presenter load page 1.
     */
    @Override
    public void setMyCardMode() {
        ((MyCardActivity) target).pageNum = 1;
        ((MyCardPresenter) (((MyCardActivity) target).presenter)).loadPage(1);
    }

    /**
     * Dismisses the dialog for every kind.
     */
    @Override
    public void onCancel(TipDialog c) {
        switch (kind) {
            case 2:
                c.dismiss();
                break;
            default:
                c.dismiss();
        }
    }

    /**
     * Stores position on the GuestMessageActivity before the dialog opens, then shows a delete
     * prompt with a red (#ff0000) confirm button. Its click listener is a DelegatingAdapter2 built
     * from 20 and this handler.
     */
    @Override
    public void showDeleteMessageDialog(int position) {
        GuestMessageActivity ga = (GuestMessageActivity) target;
        ga.selectedPosition = position;
        ConfirmDialog confirmDialog = new ConfirmDialog(ga);
        confirmDialog.message = ga.getString(R.string.text_delete_this_message);
        confirmDialog.confirmText = ga.getString(R.string.text_delete);
        confirmDialog.confirmTextColor = "#ff0000";
        confirmDialog.cancelText = ga.getString(R.string.cancel);
        confirmDialog.clickListener = new DelegatingAdapter2(20, this);
        confirmDialog.show();
    }

    /**
     * CardDesignTextActivity2 target; does anything only when up is true and the edit map has a
     * field_css key. An empty string starts a new JSON object; otherwise the stored JSON is
     * parsed, letterSpacing is set to position and the result is written back as a string. For
     * example, {"color":"#000"} with position 3 becomes {"color":"#000","letterSpacing":3}.
     * Malformed JSON is logged and nothing changes.
     */
    @Override
    public void setLetterSpacing(int position, boolean up) {
        if (up) {
            if (((CardDesignTextActivity2) target).editMap != null && ((CardDesignTextActivity2) target).editMap.containsKey("field_css")) {
                try {
                    JSONObject fieldCss;
                    if (TextUtils.isEmpty((String) ((CardDesignTextActivity2) target).editMap.get("field_css"))) {
                        fieldCss = new JSONObject();
                    } else {
                        fieldCss = new JSONObject((String) ((CardDesignTextActivity2) target).editMap.get("field_css"));
                    }
                    // The page view refresh and the edited flag below follow only after the
                    // updated CSS is stored.
                    fieldCss.put("letterSpacing", position);
                    ((CardDesignTextActivity2) target).editMap.put("field_css", fieldCss.toString());
                    ((CardDesignTextActivity2) target).cardPageView.refresh();
                    ((CardDesignTextActivity2) target).edited = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Shows or hides a screen's second back button (and, on some screens, a right nav view) as the
     * scroll offset i crosses 85dp, converted to pixels by DpUtil. Each branch changes visibility
     * only when the current state differs, so repeated events in the same zone do nothing. With a
     * threshold of 170 px, for example, i = 170 shows and i = 169 hides.
     */
    @Override
    public void updateViewVisibility(int i) {
        int threshold;
        View view;
        MusicActivity musicActivity;
        switch (this.kind) {
            case 1:
                // Kind 1: AccountActivity.
                threshold = DpUtil.dp2px(85.0F);

                AccountActivity accountActivity = (AccountActivity) this.target;
                View v = accountActivity.ivBack2;

                //滑动到85dp后，修改其显隐状态
                if (i >= threshold) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so only a gone button is shown and
                    // only a visible one hidden; a button in INVISIBLE state is left as it is
                    // either way.
                    if (v.getVisibility() == 8) {
                        accountActivity.ivBack2.setVisibility(View.VISIBLE);
                    }
                } else if (v.getVisibility() == 0) {
                    accountActivity.ivBack2.setVisibility(View.GONE);
                }

                return;
            // Kind 18: GroupIconActivity, with the right title view toggled along with the back
            // image.
            case 18:
                GroupIconActivity groupIconActivity = (GroupIconActivity) this.target;
                //滑动到85dp后，修改其显隐状态
                if (i > DpUtil.dp2px(85.0F)) {
                    ImageView v1 = groupIconActivity.backImage;
                    if (v1.getVisibility() == View.GONE) {
                        v1.setVisibility(View.VISIBLE);
                        groupIconActivity.rightTitleView2.setVisibility(View.VISIBLE);
                    }
                } else if (groupIconActivity.backImage.getVisibility() == View.VISIBLE) {
                    groupIconActivity.backImage.setVisibility(View.GONE);
                    groupIconActivity.rightTitleView2.setVisibility(View.GONE);
                }

                return;
            // Kind 19: GuestEidtGroupActivity, toggling the back view and right nav view together.
            case 19:
                threshold = DpUtil.dp2px(85.0F);


                GuestEidtGroupActivity groupActivity = (GuestEidtGroupActivity) this.target;
                //滑动到85dp后，修改其显隐状态
                if (i >= threshold) {
                    if (groupActivity.backView2.getVisibility() == View.GONE) {
                        groupActivity.backView2.setVisibility(View.VISIBLE);
                        groupActivity.rightNavView2.setVisibility(View.VISIBLE);
                    }
                } else if (groupActivity.backView2.getVisibility() == 0) {
                    groupActivity.backView2.setVisibility(View.GONE);
                    groupActivity.rightNavView2.setVisibility(View.GONE);
                }

                return;
            case 21:
                // The guest message screen: its second back button and nav icon show once the
                // list is scrolled past 85dp, like the other screens' top bars.
                GuestMessageActivity messageActivity = (GuestMessageActivity) this.target;
                if (i >= DpUtil.dp2px(85.0F)) {
                    if (messageActivity.backImage.getVisibility() == View.GONE) {
                        messageActivity.backImage.setVisibility(View.VISIBLE);
                        messageActivity.rightNavIcon2.setVisibility(View.VISIBLE);
                    }
                } else if (messageActivity.backImage.getVisibility() == View.VISIBLE) {
                    messageActivity.backImage.setVisibility(View.GONE);
                    messageActivity.rightNavIcon2.setVisibility(View.GONE);
                }
                return;
            // Kind 26: MessageSettingActivity.
            case 26:
                threshold = DpUtil.dp2px(85.0F);


                MessageSettingActivity settingActivity = (MessageSettingActivity) this.target;
                view = settingActivity.backButton;

                //滑动到85dp后，修改其显隐状态
                if (i >= threshold) {
                    if (view.getVisibility() == 8) {
                        settingActivity.backButton.setVisibility(View.VISIBLE);
                    }
                } else if (view.getVisibility() == 0) {
                    settingActivity.backButton.setVisibility(View.GONE);
                }

                return;
            // Any kind not listed above is treated as a MusicActivity target.
            default:
                threshold = DpUtil.dp2px(85.0F);


                musicActivity = (MusicActivity) this.target;
                view = musicActivity.backIcon;


                //滑动到85dp后，修改其显隐状态
                if (i >= threshold) {
                    if (view.getVisibility() == 8) {
                        musicActivity.backIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (view.getVisibility() == 0) {
                        musicActivity.backIcon.setVisibility(View.GONE);
                    }
                }

        }
    }

    /**
     * Kind 10: appends the value's encoding to the buffer. Any exception, including a
     * ClassCastException from a target of another type, is logged and not rethrown, so the caller
     * gets no signal that the bytes are missing.
     */
    public void writeEncoded(EncodableValue e) {
        try {
            ((ByteArrayOutputStream) target).write(e.getEncoded());
        } catch (Exception ex) {
            Logs.error(ex.getMessage(), ex);
        }
    }

    /** Kind 10 only: the same write for a BouncyCastle encodable (e.g. an LMS key or signature). */
    public void writeEncoded(org.bouncycastle.util.Encodable e) {
        try {
            ((ByteArrayOutputStream) target).write(e.getEncoded());
        } catch (Exception ex) {
            Logs.error(ex.getMessage(), ex);
        }
    }

    /**
     * Kind 10: appends the array. A null array raises NullPointerException, which is caught and
     * logged like any other failure.
     */
    public void writeBytes(byte[] bytes) {
        try {
            ((ByteArrayOutputStream) target).write(bytes);
        } catch (Exception ex) {
            Logs.error(ex.getMessage(), ex);
        }

    }

    /**
     * EditFontActivity target. Row 0 is the current-font header and acts only when os is "top";
     * row n maps to fontItems[n - 1], so position 3 selects index 2. In both paths the font path
     * is hashed into a .ttf name under the font cache directory. A non-empty cached file posts a
     * FontLoadedEvent at once; otherwise a loading dialog shows and a FontDownloadTask is queued.
     */
    public void onFontSelected(View v, String os) {
        int position = ((EditFontActivity) this.target).fontList.getChildAdapterPosition(v);

        // getChildAdapterPosition returns -1 for a view the list no longer binds, and this check
        // drops it.
        if (position >= 0 && position <= ((EditFontActivity) target).fontItems.size()) {


            if (position == 0) {

                if ("top".equals(os)) {
                    ((EditFontActivity) target).selectedFont.setSelected(true);
                    ((EditFontActivity) target).fontAdapter.selectedId = "";

                    ((EditFontActivity) target).fontAdapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(((EditFontActivity) target).selectedFont.getFontPath())) {
                        String hashName = MathUtils.hash(((EditFontActivity) target).selectedFont.getFontPath());
                        String fontPath = StringUtils.appendAll(new StringBuilder(FileUtils2.getFontCacheDir()), hashName, ".ttf");
                        File file = new File(fontPath);
                        // A zero-length file counts as missing: it is deleted and the font is
                        // fetched again.
                        if (file.exists() && file.length() != 0) {
                            SharedCaches.cache.post(new FontLoadedEvent(((EditFontActivity) target).selectedFont.getFontPath()));
                            return;
                        }

                        try {
                            // Deleting a file that does not exist returns false without throwing;
                            // other exceptions are ignored.
                            file.delete();
                        } catch (Exception e) {

                        }
                        ((EditFontActivity) target).showLoadingDialog();

                        // Queues the download only if the file is gone now; if the delete failed
                        // and the empty file remains, nothing is queued.
                        if (!new File(fontPath).exists()) {
                            DownloadQueue.getInstance().enqueue(new FontDownloadTask(((EditFontActivity) target), ((EditFontActivity) target).selectedFont.getFontPath(), 6666, fontPath));

                        }
                    }
                }

            } else {
                ((EditFontActivity) target).selectedIndex = position - 1;
                ((EditFontActivity) target).fontAdapter.selectedId = ((CardFont) ((EditFontActivity) target).fontItems.get(((EditFontActivity) target).selectedIndex)).getId();

                ((EditFontActivity) target).fontAdapter.notifyDataSetChanged();
                ((EditFontActivity) target).selectedFont.setSelected(false);
                // Same cache check, delete and download as the header path, applied to the chosen
                // list font.
                if (!TextUtils.isEmpty(((CardFont) ((EditFontActivity) target).fontItems.get(((EditFontActivity) target).selectedIndex)).getFontPath())) {
                    String hashName = MathUtils.hash(((CardFont) ((EditFontActivity) target).fontItems.get(((EditFontActivity) target).selectedIndex)).getFontPath());
                    String fontPath = StringUtils.appendAll(new StringBuilder(FileUtils2.getFontCacheDir()), hashName, ".ttf");
                    File file = new File(fontPath);
                    if (file.exists() && file.length() != 0) {
                        SharedCaches.cache.post(new FontLoadedEvent(((CardFont) ((EditFontActivity) target).fontItems.get(((EditFontActivity) target).selectedIndex)).getFontPath()));
                        return;
                    }

                    try {
                        file.delete();
                    } catch (Exception e) {

                    }
                    ((EditFontActivity) target).showLoadingDialog();

                    if (!new File(fontPath).exists()) {
                        DownloadQueue.getInstance().enqueue(new FontDownloadTask(((EditFontActivity) target), ((CardFont) ((EditFontActivity) target).fontItems.get(((EditFontActivity) target).selectedIndex)).getFontPath(), 6666, fontPath));

                    }
                }

            }
        }
    }

    /**
     * Kind 10: appends i in big-endian order, high byte first. For example, 0x01020304 writes 01
     * 02 03 04 and -1 writes FF four times. Unlike the writers above, a target of another type
     * throws here.
     */
    public void writeInt(int i) {
        ((ByteArrayOutputStream) target).write((byte) (i >>> 24));
        ((ByteArrayOutputStream) target).write((byte) (i >>> 16));
        ((ByteArrayOutputStream) target).write((byte) (i >>> 8));
        ((ByteArrayOutputStream) target).write((byte) i);
    }

    /**
     * No-op: scroll progress is ignored.
     */
    @Override
    public void onPageScrolled(int i, float v) {

    }

    /**
     * CardDesignActivity target. With a single page it only shows a notice that one page must
     * remain, whatever the position. Otherwise a page in range with deletable equal to 1 gets a
     * confirm dialog whose listener, a MultiTypeHolder, carries the position. An out-of-range
     * position or any other deletable value does nothing.
     */
    public void confirmDeletePage(int position) {
        ArrayList<CardEditInfoModuleBean> pages = ((CardDesignActivity) target).moduleList;
        if (pages.size() == 1) {
            ConfirmDialog confirmDialog = new ConfirmDialog(((CardDesignActivity) target));
            confirmDialog.message = ((CardDesignActivity) target).getString(R.string.text_need_at_least_one_page);
            confirmDialog.confirmText = ((CardDesignActivity) target).getString(R.string.ok);

            confirmDialog.cancelText = ((CardDesignActivity) target).getString(R.string.cancel);
            confirmDialog.clickListener = new KindedListener(24);


            confirmDialog.show();
            return;
        }

        if (position >= 0 && position < pages.size()) {
            CardEditInfoModuleBean pageBean = pages.get(position);
            if (pageBean.getDeletable() == 1) {

                ConfirmDialog confirmDialog = new ConfirmDialog(((CardDesignActivity) target));
                confirmDialog.message = ((CardDesignActivity) target).getString(R.string.text_delete_this_page);
                confirmDialog.confirmText = ((CardDesignActivity) target).getString(R.string.ok);

                confirmDialog.cancelText = ((CardDesignActivity) target).getString(R.string.cancel);
                confirmDialog.clickListener = new MultiTypeHolder(position, 5, this);


                confirmDialog.show();

            }

        }
    }

    /**
     * Kind 0: runs under the same class lock as getInstance. Note the store's argument order,
     * value before key. Turning the option off also removes four related stored keys, so none are
     * left from when it was on.
     */
    public void setPaidV2Option(boolean isCreationTimeEnabled) {
        synchronized (TaggedHandler.class) {
            PreferenceStore store = (PreferenceStore) target;
            store.putBoolean(isCreationTimeEnabled, "paidv2_publisher_option");
            if (!isCreationTimeEnabled) {
                store.remove("paidv2_creation_time");
                store.remove("paidv2_id");
                store.remove("vendor_scoped_gpid_v2_id");
                store.remove("vendor_scoped_gpid_v2_creation_time");
            }
        }
    }

    /**
     * Kind 2 dismisses and finishes the ActivateActivity. Any other kind expects a
     * ContextualListener target whose PermissionRequest host is a ChooseCardPageActivity, and
     * opens this app's details screen in system settings. If starting that screen throws, for
     * example when no activity handles the intent, a toast asks the user to grant the permission.
     */
    @Override
    public void onConfirm(TipDialog confirmDialog) {
        switch (this.kind) {
            case 2:
                confirmDialog.dismiss();
                ((ActivateActivity) target).finish();
                break;
            default:
                confirmDialog.dismiss();
                ChooseCardPageActivity lifecycleReceiver = (ChooseCardPageActivity) (((PermissionRequest) ((ContextualListener) target).target).host);
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Uri.fromParts yields the package:<name> form that the application details
                    // settings action takes as data.
                    Uri uri = Uri.fromParts("package", lifecycleReceiver.getPackageName(), null);
                    intent.setData(uri);
                    lifecycleReceiver.startActivityForResult(intent, 0);
                } catch (Exception e) {
                    ToastUtils.show(lifecycleReceiver.getString(R.string.text_permission_deny_and_try));
                }
        }
    }

    /**
     * Kind 23: parses the serialized key format with the manager's factory, validates it and
     * creates a new key. KeyData then takes the manager's type URL, the key's serialized bytes and
     * the manager's material type. A parse failure becomes GeneralSecurityException; other
     * exceptions propagate unchanged.
     */
    public KeyData encryptToProto(ByteSequence serializedFormat) throws GeneralSecurityException {
        KeyTypeManager internalKeyManager = (KeyTypeManager) target;
        try {
            KeyTypeManager.KeyFactory keyFactory = internalKeyManager.getKeyFactory();

            ProtoMessage key = keyFactory.parseKeyFormat(serializedFormat);
            keyFactory.validateKeyFormat(key);

            ProtoMessage primitive = keyFactory.createKey(key);
            KeyDataBuilder keyManagerBuilder = KeyData.newBuilder();
            String name = internalKeyManager.getKeyType();

            // Each of the three writes to builder.instance follows a copyOnWrite call; a new field
            // set here should keep that order.
            keyManagerBuilder.copyOnWrite();
            ((KeyData) keyManagerBuilder.instance).setTypeUrl(name);

            LiteralBytes value;
            try {
                // Serializes into an array sized exactly to the message's reported size.
                int size = primitive.getSerializedSize();
                LiteralBytes empty = ByteSequence.EMPTY;
                byte[] b = new byte[size];
                ArrayEncoder store = new ArrayEncoder(b, size);
                primitive.writeTo(store);
                // Detects a writer that stopped short: a reported size of 32 with a final position
                // of 30 throws IllegalStateException instead of keeping trailing zero bytes.
                if (size - store.position != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }

                value = new LiteralBytes(b);
            } catch (IOException e) {
                // An IOException while writing becomes an unchecked exception carrying the
                // message's own description for ByteString serialization.
                throw new RuntimeException(primitive.serializingExceptionMessage("ByteString"), e);
            }

            keyManagerBuilder.copyOnWrite();
            ((KeyData) keyManagerBuilder.instance).setValue(value);
            KeyMaterialType keyData1 = internalKeyManager.getKeyMaterialType();

            keyManagerBuilder.copyOnWrite();
            ((KeyData) keyManagerBuilder.instance).setKeyMaterialType(keyData1);
            return (KeyData) keyManagerBuilder.build();
        } catch (ProtoParseException parseError) {
            throw new GeneralSecurityException("Unexpected proto", parseError);
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) target).setExtras(bundle);
    }

    /**
     * SheetDialog target: on every insets pass it removes the previous edge-to-edge callback
     * before building one from the new insets, so only the newest callback stays on the sheet
     * behaviour.
     */
    @Override
    public ViewInsets onApplyWindowInsets(View v, final ViewInsets insets) {
        SheetDialog dialog = (SheetDialog) target;
        if (dialog.edgeToEdgeCallback != null) {
            dialog.behavior.removeBottomSheetCallback(dialog.edgeToEdgeCallback);
        }

        dialog.edgeToEdgeCallback = new EdgeInsetsCallback(dialog.rootView, insets);
        dialog.edgeToEdgeCallback.setWindow(dialog.getWindow());
        BottomSheetBehavior behavior = dialog.behavior;
        // addBottomSheetCallback skips a callback that is already added, so it is never added
        // twice. The insets are returned unchanged.
        behavior.addBottomSheetCallback(dialog.edgeToEdgeCallback);
        return insets;
    }

    /**
     * IdIndex target: reads the counter directly, not the snapshot findItemById scans.
     */
    public int getCount() {
        return ((IdIndex) this.target).counter.count();
    }
    /**
     * Scans a snapshot of the entries linearly and returns the value of the first entry whose id
     * matches, or null when none does; with duplicate ids the first in iteration order wins.
     */
    public Integer findItemById(int id) {
        Iterator iterator = ((IdIndex) this.target).snapshot().entries().iterator();

        Object found;
        Object item;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            item = iterator.next();
            if (((IdEntry) item).id == id) {
                found = item;
                break;
            }
        } while (true);

        return found != null ? ((IdEntry) found).value : null;
    }

    /**
     * No-op: page selection is ignored.
     */
    @Override
    public void onPageSelected(int i) {

    }
}
