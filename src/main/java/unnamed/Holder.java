/*
 * Holds one value whose meaning is fixed by kind at construction. Each method casts value to the
 * one type it needs, so it works only on a Holder built for it. Holder(int) builds a crypto state
 * for deriveKey, a MutableStateFlow for currentState and updateState, a TreeSet for addItem,
 * removeItem and toString, and by default a Bouncy Castle provider behind the crypto factory
 * methods. Holder(int, int) builds the float grid for getFloat and setFloat, and Holder(Activity)
 * the fragment requestEachPermission reads. The other methods are screen, Retrofit or Glide
 * callbacks, with kind choosing the screen in onScrollChanged and onConfirm.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONException;
import org.json.JSONObject;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.Guest;
import vip.invit.anna.bean.Result;
import vip.invit.anna.mvp.ui.AccountActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity;
import vip.invit.anna.mvp.ui.CardMoreActivity;
import vip.invit.anna.mvp.ui.ForgetPasswordActivity;
import vip.invit.anna.mvp.ui.GuestDetailActivity;
import vip.invit.anna.mvp.ui.GuestEidtGroupActivity;
import vip.invit.anna.mvp.ui.GuestReplyActivity;
import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;
import vip.invit.anna.mvp.ui.InviteGuestActivity;
import vip.invit.anna.mvp.ui.MusicChooseActivity;
import vip.invit.anna.mvp.ui.PasswordCodeActivity;

// Generic Wrapper
public final class Holder implements vip.invit.anna.widget.BubbleSeekBar.OnProgressChangedListener, androidx.core.widget.NestedScrollView.OnScrollChangeListener, CryptoProviderFactory, wo0, retrofit2.Callback, Cleanable, TipDialogListener, ValueListener, ToggleListener, io.reactivex.functions.Consumer, s80 {

    /**
     * Passed to Observable.just as the item for both the trigger and the default pending stream in
     * requestEachPermission.
     */
    public static final Object providerLock = new Object();
    /**
     * Chooses the branch in the constructors and in onScrollChanged, onConfirm, onCancel and
     * toString; it never changes after construction.
     */
    public final int kind;
    /**
     * Not final: its runtime type depends on the constructor used, and the (int, Object)
     * constructor stores whatever it is given, such as a screen, a Continuation or Glide options.
     */
    public Object value;

    /**
     * Stores a caller-supplied object; callbacks such as accept, build and onResponse rely on it
     * being the type they cast to.
     */
    public Holder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 1: finds the headless fragment tagged RxPermissions on the activity and adds one only
     * when absent, so Holders built for the same activity share one fragment and its permission
     * map.
     */
    public Holder(Activity activity) {
        this.kind = 1;
        PermissionFragment rxPermissionsFragment = (PermissionFragment) activity.getFragmentManager().findFragmentByTag("RxPermissions");
        if (rxPermissionsFragment == null) {
            rxPermissionsFragment = new PermissionFragment();

            FragmentManager fragmentManager = activity.getFragmentManager();
            fragmentManager.beginTransaction().add(rxPermissionsFragment, "RxPermissions").commitAllowingStateLoss();
            // Runs the add now rather than later on the main loop, so the fragment is attached at
            // once and a second lookup by tag finds it instead of adding a duplicate;
            // commitAllowingStateLoss lets the add go through even after the activity saved its
            // state.
            fragmentManager.executePendingTransactions();
        }
        this.value = rxPermissionsFragment;
    }

    /**
     * Sets only kind; value stays null.
     */
    public Holder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 5: value is an AtomicBoolean starting at fat, so the flag can be read and set across
     * threads without locking.
     */
    public Holder(boolean fat){
        kind = 5;
        value = new AtomicBoolean(fat);
    }

    /**
     * Each listed kind gets its own state; every other kind, including 0 and 1, falls to default
     * and gets the Bouncy Castle provider that the crypto factory methods need.
     */
    public Holder(int kind) {
        this.kind = kind;
        switch (kind){
            case 11:
                value = new CryptoState(0);
                return;
            case 13:
                value = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(StateConstants.NONE);
                return;
            case 14:
                {
                    kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, () -> new java.util.HashMap<>());
                    // SortKey(11) orders the set; TreeSet keeps only one of two nodes the
                    // comparator calls equal, so adding the second returns false and changes
                    // nothing.
                    SortKey sortKey = new SortKey(11);
                    value = new java.util.TreeSet<c53>(sortKey);
                    return;
                }
            case 25:
                // Access order: each get or put moves the entry to the end, so iteration starts at
                // the least recently used entry.
                value = new LinkedHashMap<>(0, 0.75f, true);
                return;
            case 27:
                value = new RateLimiter(500L, 0);
                return;
            default:
                {
                    Provider provider;
                    // Locked on the class so concurrent constructions create at most one fallback
                    // provider; a volatile field alone would let two threads both see null and
                    // each create one.
                    synchronized (Holder.class){
                        // A provider registered under BC is used only if it really is a
                        // BouncyCastleProvider; otherwise the cached instance is used, which this
                        // code does not register with Security.
                        provider = Security.getProvider("BC");
                        if (!(provider instanceof BouncyCastleProvider)) {
                            if (bouncyCastleProvider == null) {
                                bouncyCastleProvider = new BouncyCastleProvider();
                            }
                            provider = bouncyCastleProvider;
                        }
                    }
                    value = (BouncyCastleProvider) provider;
                    return;
                }
        }
    }

    /**
     * Fallback provider shared by every Holder; written only inside the synchronized block, and
     * volatile so other threads see the finished object.
     */
    public static volatile BouncyCastleProvider bouncyCastleProvider;

    /**
     * Kind 26: builds dataCount holders, each MultiTypeHolder(dataLen, 15), for getFloat and
     * setFloat; a count of 0 gives an empty array and a negative count throws
     * NegativeArraySizeException.
     */
    public Holder(int dataCount, int dataLen) {
        this.kind = 26;
        MultiTypeHolder[] holders = new MultiTypeHolder[dataCount];
        for (int i = 0; i < dataCount; i++){
            holders[i] = new MultiTypeHolder(dataLen,15);
        }
        value = holders;
    }

    /**
     * Prefixes the bytes with their length as encoded by ByteUtils.intToBytes, null counting as
     * empty. Example: {7, 8} gives the encoding of 2 followed by 7 and 8; null gives the encoding
     * of 0 alone.
     */
    public static byte [] lengthPrefixed(byte[] bytes){
        byte[] todo = bytes;
        if (todo == null){
            todo = new byte[0];
        }
        return MiscUtils.concatBytes(ByteUtils.intToBytes(todo.length), todo);
    }

    /**
     * This and the other factory methods pass value as the provider, so they need a Holder built
     * by the default branch of Holder(int).
     */
    @Override
    public MessageDigest getMessageDigest(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm,(BouncyCastleProvider)value);
    }

    @Override
    public void cleanup() {}

    @Override
    public Signature createSignature(String algorithm) throws NoSuchAlgorithmException {
        return Signature.getInstance(algorithm, (BouncyCastleProvider) value);
    }

    /**
     * Rewinds the stored ByteBuffer to position 0 and returns that same buffer with its limit
     * untouched. The cast binds to Buffer.position(int), which every Java level has, rather than
     * the covariant ByteBuffer override added in Java 9.
     */
    @Override
    public Object d(){
        ByteBuffer value;
        ((Buffer)(value = (ByteBuffer) this.value)).position(0);
        return value;
    }


    /**
     * getClass throws NullPointerException on a null node; the node is added only when node.t()
     * returns true, and otherwise Preconditions.check is called with the message.
     */
    public void addItem(c53 node) {
        node.getClass();
        if (node.t()) {
            ((java.util.TreeSet<c53>) value).add(node);
            return;
        }
        Preconditions.check("Check failed.");
    }


    /**
     * Error handler for the ImageAndVideoDealActivity in value: it closes the dialog, prints the
     * trace and shows the update_fail text with 2 appended.
     */
    @Override
    public void accept(Object error) {
        Throwable throwable = (Throwable) error;
        ImageAndVideoDealActivity imageAndVideoDealActivity = ((ImageAndVideoDealActivity) this.value);
        imageAndVideoDealActivity.dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showToast(imageAndVideoDealActivity.getString(R.string.update_fail) + "2");
    }

    /**
     * Needs a kind 11 Holder. Hashes a 1-based counter, the encoded pairwise key and the five
     * salts, joined in argument order, with SHA-256. The digest comes from the state's provider,
     * or from the platform default when that provider is null.
     */
    public SecretKeySpec deriveKey(SecretKeySpec pairwiseKey, byte[] pseudonymsSalt, byte[] moliVersion,
                                   byte[] sharedInfo, byte[] deviceSalt, byte[] messageSalt) throws KeyDerivationException {

        byte[] sessionId = MiscUtils.concatBytes(pseudonymsSalt, moliVersion, sharedInfo, deviceSalt, messageSalt);
        ByteArrayOutputStream result = new ByteArrayOutputStream();

        BouncyCastleProvider provider = ((CryptoState)value).provider;
        MessageDigest sha256;

        try {
            if (provider == null) {
                sha256 = MessageDigest.getInstance("SHA-256");
            } else {
                sha256 = MessageDigest.getInstance("SHA-256", provider);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new KeyDerivationException("Couldn't get message digest for KDF: " + e.getMessage(), e);
        }

        // Digest length in bits, computed as a long and checked by a round trip to int, so a bit
        // count too large for int throws IntegerOverflowException instead of wrapping.
        long digestBitsLong = (long) sha256.getDigestLength() * 8L;
        int digestBits = (int) digestBitsLong;
        if (digestBits != digestBitsLong) {
            throw new IntegerOverflowException("Integer overflow");
        }
        // Runs ceil(256 / digestBits) times; for SHA-256, (256 + 255) / 256 = 1, so the output is
        // a single 32-byte block.
        for(int counter = 1;
                counter <= (digestBits + 255) / digestBits;
                ++counter) {

            // Each digest() call resets the digest, so every block hashes its own counter, key and
            // session id from a clean state.
            sha256.update(ByteUtils.intToBytes(counter));
            sha256.update(pairwiseKey.getEncoded());


            if (sessionId != null) {
                sha256.update(sessionId);
            }

            try {
                result.write(sha256.digest());
            } catch (IOException e) {
                throw new KeyDerivationException(Strings.withCause(e, new StringBuilder("Couldn't write derived key: ")), e);
            }
        }

        byte[] derivedKey = result.toByteArray();
        // Output longer than 32 bytes is cut to its first 32 by copyRange; the single SHA-256
        // block is already 32 bytes and is used as is.
        return derivedKey.length == 32
                ? new SecretKeySpec(derivedKey, "AES")
                : new SecretKeySpec(MiscUtils.copyRange(0, 32, derivedKey), "AES");
    }

    /**
     * Returns the stored Glide options, or new defaults when value is null; the new object is not
     * stored, so each such call makes another.
     */
    @Override
    public com.bumptech.glide.request.RequestOptions build() {
        com.bumptech.glide.request.RequestOptions options = (com.bumptech.glide.request.RequestOptions) this.value;
        if (options != null) {
            return options;
        }
        return new com.bumptech.glide.request.RequestOptions();
    }

    /**
     * Resumes the suspended call held in value. A successful response with a body resumes with
     * that body, and a successful one without a body fails with KotlinNullPointerException. Any
     * other status fails with an HttpException wrapping the response.
     */
    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) value;
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body == null) {
                okhttp3.Request request = call.request();
                request.getClass();
                Class<retrofit2.Invocation> key = retrofit2.Invocation.class;
                // Retrofit tags each request it builds with an Invocation, whose method names the
                // API call in the message; the getClass calls throw NullPointerException if the
                // request or the tag is missing.
                Object tag = key.cast(request.tag(key));
                tag.getClass();
                Method method = ((retrofit2.Invocation) tag).method();
                kotlin.KotlinNullPointerException exception = new kotlin.KotlinNullPointerException("Response from " + CardApi.class.getName() + "." + method.getName()
                        + " was null but response body type was declared as non-null");
                continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
                return;
            }
            continuation.resumeWith(body);
            return;
        }
        retrofit2.HttpException error = new retrofit2.HttpException(response);
        continuation.resumeWith(kotlin.ResultKt.createFailure(error));
    }

    /**
     * Reads element dx of holder ix's payload, cast to Float[]; an index out of range throws
     * ArrayIndexOutOfBoundsException and a null element throws NullPointerException on unboxing.
     */
    public float getFloat(int ix, int dx){
        return ((Float[])((MultiTypeHolder[])value)[ix].payload)[dx];
    }

    /**
     * NoSuchAlgorithmException and NoSuchPaddingException reach the caller unchanged through
     * sneakyThrow, although this method does not declare them.
     */
    @Override
    public Cipher getCipher(String algorithm){
        try {
            return Cipher.getInstance(algorithm, (BouncyCastleProvider) value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * isOn is ignored: each toggle flips attendStatus, 0 becoming 1 and any other value, such as 1
     * or 2, becoming 0.
     */
    @Override
    public void onToggle(boolean isOn) {
        GuestEidtGroupActivity eidtGroup = (GuestEidtGroupActivity) value;
        if (eidtGroup.attendStatus==0)
            eidtGroup.attendStatus = 1;
        else
            eidtGroup.attendStatus = 0;
    }

    /**
     * Asks the provider for the algorithm it names DEFAULT.
     */
    @Override
    public SecureRandom getSecureRandom() throws NoSuchAlgorithmException {
        return SecureRandom.getInstance("DEFAULT", (BouncyCastleProvider) value);
    }

    /**
     * Boxes f into the same slot getFloat reads, with the same index rules.
     */
    public void setFloat(float f, int ix, int dx){
        ((Float[])((MultiTypeHolder[])value)[ix].payload)[dx] = f;
    }


    /**
     * Every kind dismisses the dialog once: kind 9 and unknown kinds inside the switch, kind 2
     * after leaving it.
     */
    @Override
    public void onCancel(TipDialog dialog) {
        switch (kind){
            case 9:
            default:
                dialog.dismiss();
                return;
            case 2:
        }
        dialog.dismiss();
    }

    /**
     * As in getCipher, a CertificateException reaches the caller unchecked.
     */
    @Override
    public CertificateFactory getCertificateFactory(String type){
        try {
            return CertificateFactory.getInstance(type, (BouncyCastleProvider) value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public SecretKeyFactory getSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return SecretKeyFactory.getInstance(algorithm, (BouncyCastleProvider) value);
    }

    /** A seek bar of the text editor moved: the same as onLetterSpacingChanged. */
    @Override
    public void onProgressChanged(int progress, boolean fromUser) {
        onLetterSpacingChanged(progress, fromUser);
    }

    /**
     * Acts only on user drags, and only when the edited item has a field_css entry. Merges the
     * spacing into that JSON, an empty string starting a new object, so an empty css with spacing
     * 3 becomes an object holding only letterSpacing 3. The card is then redrawn and marked
     * modified, and its key is recorded.
     */
    @Override
    public void onLetterSpacingChanged(int letterSpacing, boolean fromUser) {
        CardDesignTextActivity designTextActivity = (CardDesignTextActivity) value;
        ArrayList changedKeys = designTextActivity.changedKeys;
        if (!fromUser || designTextActivity.editData == null || !designTextActivity.editData.containsKey("field_css")) {
            return;
        }
        try {
            JSONObject object;
            if (TextUtils.isEmpty((String) designTextActivity.editData.get("field_css"))){
                object = new JSONObject();
            } else {
                object = new JSONObject((String) designTextActivity.editData.get("field_css"));
            }
            object.put("letterSpacing", letterSpacing);
            designTextActivity.editData.put("field_css", object.toString());
            designTextActivity.cardView.refresh();
            designTextActivity.modified = true;
            // changedKeys is a list, so this check keeps each key in it only once.
            if (!changedKeys.contains(designTextActivity.editData.get("key").toString())) {
                changedKeys.add(designTextActivity.editData.get("key").toString());
            }
        } catch (JSONException e) {
            // Invalid stored JSON is only logged; nothing is written back, so the item keeps its
            // old css.
            e.printStackTrace();
        }
    }

    /**
     * Shows the screen's back control once the scroll offset reaches 85 dp and hides it below
     * that, touching views only when crossing the threshold; visibility 0 is VISIBLE and 8 is
     * GONE. Kind 21 uses the reply screen, 19 the detail screen, and any other kind the music
     * picker.
     */
    @Override
    public void onScrollChanged(int paramInt1) {
        switch (kind){
            case 21:
                int th2 = DisplayUtils.dpToPx(85f);
                GuestReplyActivity replyActivity = (GuestReplyActivity) value;
                View v = replyActivity.backImage;
                if (paramInt1 >= th2) {
                    if (v.getVisibility() == 8){
                        replyActivity.backImage.setVisibility(0);
                    }
                } else if (v.getVisibility() == 0){
                    replyActivity.backImage.setVisibility(8);
                }
                return;
            case 19:
                int th3 = DisplayUtils.dpToPx(85.0f);
                GuestDetailActivity detailActivity = (GuestDetailActivity)value;
                View backView = detailActivity.backView;
                // Only backView's visibility is tested; rightNavView2 is switched together with
                // it.
                if (paramInt1 >= th3) {
                    if (backView.getVisibility() == 8){
                        detailActivity.backView.setVisibility(0);
                        detailActivity.rightNavView2.setVisibility(0);
                    }
                } else if (backView.getVisibility() == 0){
                    detailActivity.backView.setVisibility(8); detailActivity.rightNavView2.setVisibility(8);
                }
                return;
            default:
                int th = DisplayUtils.dpToPx(85.0f);
                MusicChooseActivity musicChooseActivity = (MusicChooseActivity)value;
                View view = musicChooseActivity.backButton;
                if (paramInt1 >= th) {
                    if (view.getVisibility() == 8){
                        musicChooseActivity.backButton.setVisibility(0);
                    }
                } else if (view.getVisibility() == 0){
                    musicChooseActivity.backButton.setVisibility(8);
                }

        }
    }

    @Override
    public KeyFactory getKeyFactory(String s) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(s, (BouncyCastleProvider) value);
    }

    /**
     * A transport failure, such as a network error, resumes the continuation with that throwable
     * as its failure.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable throwable) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) value;
        continuation.resumeWith(kotlin.ResultKt.createFailure(throwable));
    }


    /**
     * Kind 2 dismisses and asks the account presenter to unbind a platform. Kind 9 copies the
     * card. Every other kind opens the code screen with the email typed on the forgot-password
     * screen.
     */
    @Override
    public void onConfirm(TipDialog dialog) {
        switch (kind){
            case 2:
                dialog.dismiss();
                ((AccountPresenter) ((AccountActivity) value).presenter).unbindPlatform("wechat");
                return;
            case 9:
                {
                    dialog.dismiss();
                    CardMoreActivity cardMoreActivity = (CardMoreActivity) value;
                    CardMorePresenter cardMorePresenter = ((CardMorePresenter) cardMoreActivity.presenter);
                    int id = cardMoreActivity.card.getId();
                    (cardMorePresenter.view).showLoading();
                    CardMoreModel model = cardMorePresenter.model;
                    CardMoreConsumer cardMorePresenter2 = new CardMoreConsumer(cardMorePresenter, 4);
                    model.getClass();
                    HmacEngine apiClient = HmacEngine.getClient();
                    // The card id is sent as a decimal string, so 57 becomes the text 57.
                    Observable<Result<Card>> callbackCardObservable = apiClient.createApiProxy().copyCard("" + id);
                    Scheduler mainThread = AndroidSchedulers.mainThread();
                    Observable observable = callbackCardObservable;
                    Scheduler scheduler = Schedulers.io();
                    Observable scheduledObservable = observable.subscribeOn(scheduler);
                    // The request is made and unsubscribed on the io scheduler, and results arrive
                    // on the main thread, where the consumer may touch views.
                    scheduledObservable.unsubscribeOn(scheduler).observeOn(mainThread).subscribeWith(cardMorePresenter2);
                    // subscribeWith returns the same observer, so registering it lets the
                    // presenter dispose the pending copy.
                    cardMorePresenter.addDisposable(cardMorePresenter2);
                    return;
                }
            default:
                {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity) value;
                    bundle.putString("email", forgetPasswordActivity.emailEdit.getText().toString());
                    forgetPasswordActivity.openActivity(bundle, PasswordCodeActivity.class);
                    return;
                }
        }
    }

    @Override
    public Mac getMac(String algorithm) throws NoSuchAlgorithmException {
        return Mac.getInstance(algorithm, (BouncyCastleProvider) value);
    }

    /**
     * Needs a kind 13 Holder; returns the flow's current value without suspending.
     */
    public UiState currentState() {
        UiState bean = (UiState) ((kotlinx.coroutines.flow.MutableStateFlow) value).getValue();
        return bean;
    }

    /**
     * Kind 14 prints the sorted set; every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        String result;
        switch (kind){
            case 14:
                result = ((java.util.TreeSet<c53>) value).toString();
                result.getClass();
                return result;
        }
        return super.toString();
    }

    /**
     * As in getCipher, NoSuchAlgorithmException is rethrown unchecked.
     */
    @Override
    public AlgorithmParameters getAlgorithmParameters(String algorithm){
        try {
            return AlgorithmParameters.getInstance(algorithm, (BouncyCastleProvider) value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Click handler for a guest row: maps the view to its adapter position and opens the guest
     * detail with that guest's fields. A position outside guestList, such as -1 for a view that is
     * no longer bound, does nothing.
     */
    public void openGuestDetail(View view) {
        InviteGuestActivity activity = (InviteGuestActivity) this.value;
        ArrayList list = activity.guestList;
        int childAdapterPosition = activity.guestRecyclerView.getChildAdapterPosition(view);
        if (childAdapterPosition >= 0 && childAdapterPosition < list.size()) {
            activity.invitedCount = childAdapterPosition;
            Bundle bundle = new Bundle();
            bundle.putInt("card_id", activity.cardId);
            bundle.putString("guest_uid", "" + ((Guest) list.get(childAdapterPosition)).getGuestUid());
            bundle.putInt("guest_id", (int) ((Guest) list.get(childAdapterPosition)).getUid());
            bundle.putString("guest_name", ((Guest) list.get(childAdapterPosition)).getFullName());
            bundle.putString("content", ((Guest) list.get(childAdapterPosition)).getContent());
            bundle.putBoolean("deleteRecord", true);
            activity.invitedCount = childAdapterPosition;
            activity.openActivity(bundle, GuestDetailActivity.class);
        }
    }

    /**
     * Returns what TreeSet.remove returns, true only if an equal node was present; when node.t()
     * is false, Preconditions.check runs and false is returned.
     */
    public boolean removeItem(c53 node) {
        node.getClass();
        if (node.t()) {
            return ((java.util.TreeSet<c53>) value).remove(node);
        }
        Preconditions.check("Check failed.");
        return false;
    }


    /**
     * Needs a kind 1 Holder. The merged trigger and pending streams feed RequestFunction, and its
     * results are grouped into lists of permissions.length, each mapped by ResultMapper(12).
     * Example: with two permissions both in the fragment's map, trigger and pending each emit
     * providerLock, so RequestFunction runs twice.
     */
    public Observable requestEachPermission(final String... permissions) {
        Observable trigger = Observable.just(providerLock);

        if (permissions.length == 0) {
            Preconditions.require("RxPermissions.request/requestEach requires at least one input permission");
            return null;
        }


        Observable pending = null;
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            String permission = permissions[i];
            // If any permission has no entry in d, an empty stream is used as the pending stream; otherwise
            // pending emits providerLock.
            if (!((PermissionFragment) value).d.containsKey(permission)) {
                pending = Observable.empty();
                break;
            }
        }
        if (pending == null) {
            pending = Observable.just(providerLock);
        }

        // Integer.MAX_VALUE lets flatMap subscribe to every inner stream at once instead of
        // queueing them.
        Observable list = Observable.merge(trigger, pending).flatMap(new RequestFunction(15, this, permissions, false), Integer.MAX_VALUE);

        int count = permissions.length;
        // count is at least 1 here, so these checks, which throw IllegalArgumentException for 0 or
        // less, pass.
        ObjectHelper.verifyPositive(count, "count");
        ObjectHelper.verifyPositive(count, "skip");
        // buffer(count, count) makes back-to-back lists of count items; if the stream ends
        // partway, RxJava emits the shorter remainder.
        return list.buffer(count, count).flatMap(new ResultMapper(12), Integer.MAX_VALUE);
    }

    /**
     * Needs a kind 13 Holder; state.getClass() throws NullPointerException on a null state.
     */
    public void updateState(UiState state) {
        state.getClass();
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = (kotlinx.coroutines.flow.MutableStateFlow) value;
        Object current;
        UiState bean;
        // Compare-and-set loop: the set succeeds only if the flow still holds current, and otherwise the
        // loop retries with the newer value. A continue jumps to the compareAndSet(current, current) check,
        // which keeps the current state when it is unchanged.
        do {
            current = mutableStateFlow.getValue();
            bean = (UiState) current;
            // Unset or NONE, compared with Objects.equals, always yields to the new state. Loading is never
            // replaced. Loaded is replaced only by a strictly higher priority, so a tie keeps it.
            if (bean instanceof Unset ? false : !java.util.Objects.equals(bean, StateConstants.NONE)) {
                if (!(bean instanceof Loaded)) {
                    if (bean instanceof Loading) {
                        // keeps the current state
                        continue;
                    }
                    // Any state other than Unset, NONE, Loaded or Loading reaches
                    // Errors.unreachable, and the method returns without changing the flow.
                    Errors.unreachable();
                    return;
                }
                // Example: the current state is Loaded at priority 2; a new state at priority 3
                // replaces it, while one at 2 or 1 keeps it.
                if (state.priority <= bean.priority) {
                    // keeps the current state
                    continue;
                }
            }
            bean = state;
        } while (!mutableStateFlow.compareAndSet(current, bean));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is. Callers
        // infer T as RuntimeException and need no throws clause, and the return type lets them
        // write throw sneakyThrow(t).
        throw (T) thrown;
    }


    /** A screen's scroll view moved: the same as onScrollChanged with the new offset. */
    @Override
    public void onScrollChange(androidx.core.widget.NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onScrollChanged(scrollY);
    }
}
