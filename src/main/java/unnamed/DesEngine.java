/*
 * Bundles many unrelated roles into one class: a DES block cipher with its key schedule,
 * random-byte block padding, EC public key decoding, a list of pointer nodes, Play Billing setup
 * and purchase callbacks, a WebView message listener, and click, scroll, dialog and result
 * callbacks for several activities. Each constructor fixes `type` and `target`, and each role's
 * methods cast `target` to the class that role expects. For DES, `init` turns the key into 32
 * subkey words stored in `target`, then `processBlock` checks the buffers and runs `cryptBlock`,
 * which reads those words and the static tables at the bottom. Padding uses the SecureRandom that
 * `setRandom` puts in `target`.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import android.content.ContentResolver;
import androidx.activity.result.ActivityResult;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.CameraPosition;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Envelop;
import vip.invit.anna.bean.GroupMessageBean;
import vip.invit.anna.bean.GuestMessage;
import vip.invit.anna.bean.User;
import vip.invit.anna.mvp.ui.AddPageActivity;
import vip.invit.anna.mvp.ui.DesignPageActivity;
import vip.invit.anna.mvp.ui.EditTextActivity;
import vip.invit.anna.mvp.ui.EnvelopeActivity2;
import vip.invit.anna.mvp.ui.GuestDetailActivity;
import vip.invit.anna.mvp.ui.GuestDetailMessageActivity;
import vip.invit.anna.mvp.ui.GuestGroupMessageActivity;
import vip.invit.anna.mvp.ui.MoreLoginActivity;
import vip.invit.anna.mvp.ui.MusicChooseActivity;
import vip.invit.anna.mvp.ui.PayActivity;

/**
 * One class carries every role, so a method only works on an instance built for its role. On any
 * other instance the cast of `target` fails, or a null `target` fails at first use. `type` picks
 * the branch in the methods that switch on it.
 */
public class DesEngine implements WebMessageListenerBoundaryInterface, TypeHolder, ScrollChangeListener, VideoThumbnailQuery,
        BlockPadding, PurchaseListener, CompleterResolver, BlockCipherEngine, ActivityResultSink, TipDialogListener,
        PublicKeyDecoder, io.reactivex.functions.Consumer, BillingSetupListener, View.OnClickListener {
    /**
     * Role code, set once by each constructor. `onScrollChanged` branches on 4, `onCancel` and
     * `onConfirm` on 19, and `onClick` on 16. All other methods ignore it.
     */
    public final int type;
    /**
     * Not final. `init` replaces it with the DES subkey array and `setRandom` with a SecureRandom,
     * so for those roles it holds state built after construction.
     */
    public Object target;

    /**
     * Type 18: the binder client that `getCameraPosition` and `sendCallback` transact through.
     */
    public DesEngine(BinderClient binderClient) {
        this.type = 18;
        new HashMap();
        FieldElement.checkNotNull(binderClient);
        this.target = binderClient;
    }

    /**
     * Type 15: the text view is wrapped in a TextViewCompatHelper, and that helper becomes the
     * target.
     */
    public DesEngine(TextView textView) {
        this.type = 15;
        this.target = new TextViewCompatHelper(textView);
    }

    /**
     * General constructor for roles without a dedicated one. The caller must pair the code with a
     * target of whatever class that role's methods cast to, such as a PayActivity for billing
     * setup.
     */
    public DesEngine(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Leaves `target` null and ignores the flag. A DES role built this way must call `init` before
     * `processBlock`, which otherwise rejects with "not initialised". A padding role must call
     * `setRandom` before `addPadding`.
     */
    public DesEngine(int i, boolean z) {
        this.type = i;
    }

    /**
     * Type 6: copies content type, flags and usage from the spec into platform AudioAttributes,
     * and the built attributes become the target.
     */
    public DesEngine(AudioAttributesSpec attributesSpec) {
        this.type = 6;
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(attributesSpec.contentType)
                .setFlags(attributesSpec.flags)
                .setUsage(attributesSpec.usage);
        // The spec's capture policy is applied only from SDK 29, and its spatialization behaviour
        // only from SDK 32. On older releases those two fields have no effect.
        int i = com.google.android.exoplayer2.util.Util.SDK_INT;
        if (i >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, attributesSpec.allowedCapturePolicy);
        }
        if (i >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, attributesSpec.spatializationBehavior);
        }
        this.target = builder.build();
    }

    /**
     * Type 3 builds a composite info factory and type 28 an empty node vector. Every other code
     * leaves `target` null.
     */
    public DesEngine(int i) {
        this.type = i;
        switch (i) {
            case 3:
                InfoFactory factory;
                try {
                    // Looks up the descriptor-based factory by reflection. Any failure, including
                    // the class being absent, falls back to `fallbackInstance`, so construction
                    // does not throw here.
                    factory = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception unused) {
                    factory = fallbackInstance;
                }
                // The generated factory comes first and the reflective or fallback one second.
                // This array order is the order handed to CompositeInfoFactory.
                InfoFactory[] factories = {BasicInfoFactory.GENERATED, factory};
                CompositeInfoFactory compositeFactory = new CompositeInfoFactory(factories);
                Charset charset = ProtoInternal.UTF_8;
                this.target = compositeFactory;
                return;
            case 28:
                // Starts with room for 16 nodes but size 0, so no slot is live yet.
                // `processChildren`, `removeFinished` and `updateChildren` only look at indices
                // below `size`.
                PointerNode[] nodeArray = new PointerNode[16];
                NodeVector nodeVector = new NodeVector();
                nodeVector.content = nodeArray;
                nodeVector.size = 0;
                this.target = nodeVector;
                return;
            default:
                this.target = null;
                return;
        }
    }

    /**
     * Unpacks x and y from the packed offset and translates before `apply`. It then translates by
     * the negated values, so the transform's translation ends where it started and only the
     * applied drawing is shifted.
     */
    public void moveBy(long j) {
        CanvasTransform transform = ((CanvasContext) this.target).getTransform();
        transform.translate(OffsetValues.x(j), OffsetValues.y(j));
        transform.apply();
        transform.translate(-OffsetValues.x(j), -OffsetValues.y(j));
    }

    @Override
    public AsymmetricKey decodePublicKey(ByteArrayInputStream byteArrayInputStream) throws IOException {
        int i;
        EcDomain domain = (EcDomain) this.target;
        int read = byteArrayInputStream.read();
        if (read == 0) {
            // The `return null` after each reject call is reached only if that call returns.
            Check.rejectInput("Sender's public key invalid.");
            return null;
        }
        if (read == 2 || read == 3) {
            i = (domain.curve.getFieldSize() + 7) / 8;
        } else if (read != 4 && read != 6 && read != 7) {
            // The bad format byte appears in hex; for example, 5 gives "5" and 17 gives "11".
            TypeSwitchHelper.failWith(Integer.toString(read, 16), "Sender's public key has invalid point encoding 0x");
            return null;
        } else {
            i = ((domain.curve.getFieldSize() + 7) / 8) * 2;
        }
        byte[] bArr = new byte[i + 1];
        bArr[0] = (byte) read;
        // Reads exactly the remaining coordinate bytes after the format byte already taken from
        // the stream.
        StreamUtil.readFully(byteArrayInputStream, bArr, 1, bArr.length - 1);
        return new EcPublicKey(domain.curve.decodePoint(bArr), domain);
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        MusicChooseActivity musicChooseActivity = (MusicChooseActivity) this.target;
        if (musicChooseActivity.musicList.size() == 0) {
            musicChooseActivity.noDataView.setVisibility(View.VISIBLE);
        } else {
            musicChooseActivity.noDataView.setVisibility(View.GONE);
        }
        musicChooseActivity.dismissDialog();
    }

    @Override
    public Cursor queryVideoThumbnail(Uri uri) {
        // Returns only the `_data` column of thumbnail rows with kind 1 whose video id equals the
        // Uri's last path segment. For a Uri ending in "/42", the id is "42". The caller owns the
        // returned cursor, which ContentResolver may return as null.
        return ((ContentResolver) this.target).query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection,
                "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    /**
     * Calls `dispatchChanges` on every live node. The call comes before `|| z2`, so a true result
     * from an earlier node never skips a later one. Returns true if any node returned true, and
     * false when the vector is empty. For results false, true, false, z2 goes false, true, true.
     */
    public boolean processChildren(LinkedHashMap map, LayoutHandle layoutHandle, EventSink eventSink, boolean z) {
        NodeVector nodeVector = (NodeVector) this.target;
        int i = nodeVector.size;
        if (i > 0) {
            Object[] objArr = nodeVector.content;
            boolean z2 = false;
            int i2 = 0;
            do {
                if (((PointerNode) objArr[i2]).dispatchChanges(map, layoutHandle, eventSink, z) || z2) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                i2++;
            } while (i2 < i);
            return z2;
        }
        return false;
    }

    public void removeFinished(EventSink eventSink) {
        NodeVector nodeVector = (NodeVector) this.target;
        // Walks from the end so that `removeAt` shifting later entries down cannot skip a node.
        // `-1 < i` just means i >= 0.
        for (int i = nodeVector.size - 1; -1 < i; i--) {
            if (((PointerNode) nodeVector.content[i]).inputNode.isFinished()) {
                nodeVector.removeAt(i);
            }
        }
    }

    @Override
    public Type getType() {
        return (Type) this.target;
    }

    @Override
    public void deliverResult(Object obj) {
        ActivityResult resultData = (ActivityResult) obj;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        LaunchedFragmentRecord record = (LaunchedFragmentRecord) FragmentInternals.launchedFragments(fragmentManager).pollLast();
        if (record == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String str = record.who;
        int i = record.requestCode;
        Fragment fragment = FragmentInternals.findFragmentByWho(fragmentManager, str);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
            return;
        }
        fragment.onActivityResult(i, resultData.getResultCode(), resultData.getData());
    }

    @Override
    public String getAlgorithmName() {
        return "DES";
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onBillingSetupFinished(BillingOutcome outcome) {
        int i = outcome.responseCode;
        PayActivity payActivity = (PayActivity) this.target;
        if (i != 0) {
            ToastUtils.show("Connection Google failed");
            return;
        }
        BillingClient billingClient = payActivity.billingClient;
        PurchasesQueryBuilder subsQuery = PurchasesQueryBuilder.newBuilder();
        subsQuery.productType = "subs";
        subsQuery.typeSet = true;
        billingClient.queryPurchasesAsync(subsQuery.build(), new BillingCallback(1, payActivity));
        BillingClient billingClient2 = payActivity.billingClient;
        PurchasesQueryBuilder inappQuery = PurchasesQueryBuilder.newBuilder();
        inappQuery.productType = "inapp";
        billingClient2.queryPurchasesAsync(inappQuery.build(), new CallbackHolder(2, payActivity));
        // The product id joins a "subs" or "anna" prefix with `goodsSn` through CssSizeUtil.join,
        // and the query type is "subs" or "inapp" to match the same flag.
        String productId = payActivity.isSubscription ? CssSizeUtil.join("subs", payActivity.goodsSn) : CssSizeUtil.join("anna", payActivity.goodsSn);
        String str = !payActivity.isSubscription ? "inapp" : "subs";
        ProductBuilder productBuilder = new ProductBuilder(14, false);
        productBuilder.productId = productId;
        productBuilder.productType = str;
        QueryProductDetailsParams.Product product = productBuilder.build();
        CallbackHolder callbackHolder = new CallbackHolder(3, false);
        callbackHolder.setProducts(Collections.singletonList(product));
        payActivity.billingClient.queryProductDetailsAsync(callbackHolder.build(), new CropEventListener(1, payActivity));
    }

    @Override
    public int addPadding(int i, byte[] bArr) {
        byte length = (byte) (bArr.length - i);
        while (i < bArr.length - 1) {
            bArr[i] = (byte) ((SecureRandom) this.target).nextInt();
            i++;
        }
        bArr[i] = length;
        return length;
    }

    @Override
    public void init(boolean z, CipherParams cipherParams) {
        if (cipherParams instanceof KeyParams) {
            byte[] bArr = ((KeyParams) cipherParams).key;
            if (bArr.length <= 8) {
                this.target = generateSubkeys(bArr, z);
                return;
            }
            Check.rejectArgument("DES key too long - should be 8 bytes");
            return;
        }
        Check.rejectArgument(StringUtils.concat("invalid parameter passed to DES init - ", cipherParams));
    }

    @Override
    public void onCancel(TipDialog confirmDialog) {
        switch (this.type) {
            case 19:
                confirmDialog.dismiss();
                return;
            default:
                confirmDialog.dismiss();
                return;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingOutcome outcome, List list) {
        if (outcome.responseCode != 0 || list == null) {
            return;
        }
        for (Purchase purchase : (List<Purchase>) list) {
            ((PurchaseSink) this.target).handle(purchase);
        }
    }

    @Override
    public int getPadLength(byte[] bArr) throws InvalidCipherTextError {
        int i = bArr[bArr.length - 1] & 255;
        if (i > bArr.length) {
            CipherFailure.invalidCipherText("pad block corrupted");
            return 0;
        }
        return i;
    }

    @Override
    public int getBlockSize() {
        return 8;
    }

    @Override
    public void onScrollChanged(int i) {
        switch (this.type) {
            case 4:
                int i2 = DpUtil.dp2px(85.0f);
                AddPageActivity addPageActivity = (AddPageActivity) this.target;
                View view = addPageActivity.backButton;
                if (i >= i2) {
                    if (view.getVisibility() == View.GONE) {
                        addPageActivity.backButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } else if (view.getVisibility() == View.VISIBLE) {
                    addPageActivity.backButton.setVisibility(View.GONE);
                    return;
                } else {
                    return;
                }
            default:
                int i3 = DpUtil.dp2px(85.0f);
                DesignPageActivity designPageActivity = (DesignPageActivity) this.target;
                // The design page checks only `backImageView2`; `rightNavImage2` is toggled
                // alongside it and follows its state.
                View view2 = designPageActivity.backImageView2;
                if (i >= i3) {
                    if (view2.getVisibility() == View.GONE) {
                        designPageActivity.backImageView2.setVisibility(View.VISIBLE);
                        designPageActivity.rightNavImage2.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } else if (view2.getVisibility() == View.VISIBLE) {
                    designPageActivity.backImageView2.setVisibility(View.GONE);
                    designPageActivity.rightNavImage2.setVisibility(View.GONE);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        MultiTypeHolder holder;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryCasts.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        CropEventListener[] responder = new CropEventListener[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler invocationHandler3 = ports[i];
            CropEventListener crop = new CropEventListener(15, false);
            crop.target = (WebMessagePortBoundaryInterface) BoundaryCasts.castTo(WebMessagePortBoundaryInterface.class, invocationHandler3);
            responder[i] = crop;
        }
        if (WebFeatures.ARRAY_BUFFER.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryCasts.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            switch (webMessagePayloadBoundaryInterface.getType()) {
                case 0:
                    holder = new MultiTypeHolder(webMessagePayloadBoundaryInterface.getAsString());
                    break;
                case 1:
                    holder = new MultiTypeHolder(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
                    break;
                default:
                    holder = null;
                    break;
            }
        } else {
            holder = new MultiTypeHolder(webMessageBoundaryInterface.getData());
        }
        if (holder != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryCasts.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            ReplyProxy orCreatePeer = (ReplyProxy) jsReplyProxyBoundaryInterface.getOrCreatePeer(new ReplyProxyFactory(0, jsReplyProxyBoundaryInterface));
            // The session service comes from a ServiceHolder target; it owns the sessions map this
            // method reads and changes.
            JsSessionService sessionService = (JsSessionService) ((ServiceHolder) this.target).service;
            int holderType = holder.type;
            if (holderType != 0) {
                String message = StringUtils.appendAll(new StringBuilder("Wrong data accessor type detected. "), holderType != 0 ? holderType != 1 ? "Unknown" : "ArrayBuffer" : "String", " expected, but got ", "String");
                throw new IllegalStateException(message);
            }
            String str = (String) holder.payload;
            try {
                JSONObject jSONObject = new JSONObject(str);
                String string = jSONObject.getString("method");
                // A missing "method", "data" or "adSessionId" throws JSONException. That is logged
                // in the catch below and no session changes.
                String string2 = jSONObject.getJSONObject("data").getString("adSessionId");
                // Methods other than startSession and finishSession are ignored.
                if (string.equals("startSession")) {
                    sessionService.startSession(string2);
                } else if (string.equals("finishSession")) {
                    // An unknown id returns without change. A known session is finished and then
                    // removed, so a repeated finishSession for the same id does nothing.
                    HashMap hashMap = sessionService.sessions;
                    AdSession adSession = (AdSession) hashMap.get(string2);
                    if (adSession == null) {
                        return;
                    }
                    adSession.finish();
                    hashMap.remove(string2);
                }
            } catch (JSONException e) {
                MathUtils.logError("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void setRandom(SecureRandom secureRandom) {
        if (secureRandom == null) {
            secureRandom = CryptoRegistry.getSecureRandom();
        } else {
            ThreadLocal threadLocal = CryptoRegistry.threadRandom;
        }
        this.target = secureRandom;
    }

    @Override
    public void onConfirm(TipDialog confirmDialog) {
        switch (this.type) {
            case 19:
                confirmDialog.dismiss();
                GuestDetailMessageActivity guestDetailMessageActivity = (GuestDetailMessageActivity) ((TaggedHandler2) this.target).target;
                ((GuestMessagePresenter) guestDetailMessageActivity.presenter).deleteMessage(guestDetailMessageActivity.cardId, ((GuestMessage) guestDetailMessageActivity.messages.get(guestDetailMessageActivity.position)).getId());
                return;
            default:
                confirmDialog.dismiss();
                MoreLoginActivity moreLoginActivity = (MoreLoginActivity) this.target;
                moreLoginActivity.agreed = true;
                moreLoginActivity.serviceCheckBox.setImageResource(R.drawable.ic_login_service__sel);
                moreLoginActivity.loginWithWechat();
                return;
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public int processBlock(byte[] bArr, int i, byte[] bArr2, int i2) {
        int[] iArr = (int[]) this.target;
        if (iArr == null) {
            Check.rejectState("DES engine not initialised");
            return 0;
        } else if (i + 8 > bArr.length) {
            Fail.raise("input buffer too short");
            return 0;
        } else if (i2 + 8 > bArr2.length) {
            OutputCheck.fail("output buffer too short");
            return 0;
        } else {
            cryptBlock(iArr, bArr, i, bArr2, i2);
            return 8;
        }
    }

    /**
     * Sends transaction code 1 and reads a leading int from the reply. 0 means no camera position
     * and gives null; otherwise the CameraPosition is read from the parcel. The reply is recycled
     * before returning. RemoteException is wrapped in RemoteFailure, which is unchecked since no
     * throws clause is declared.
     */
    public CameraPosition getCameraPosition() {
        try {
            BinderClient binderClient = (BinderClient) this.target;
            Parcel parcel = binderClient.transact(binderClient.obtainParcel(), 1);
            Parcelable.Creator<CameraPosition> creator = CameraPosition.CREATOR;
            int i = ParcelCodec.token;
            CameraPosition cameraPosition = parcel.readInt() == 0 ? null : (CameraPosition) creator.createFromParcel(parcel);
            parcel.recycle();
            return cameraPosition;
        } catch (RemoteException e) {
            throw new RemoteFailure(e, 12);
        }
    }

    @Override
    public Object subscribe(FutureCompleter completer) {
        CompletionHandle handle = new CompletionHandle(completer);
        completer.addCancelListener(handle::cancel);
        return handle;
    }

    /**
     * New width is the current width minus f + f3, and new height the current height minus f2 +
     * f4. For a 100 by 50 size with 10, 5, 20, 5, the result is 70 by 40 and the transform moves
     * by (10, 5). A negative width or height is rejected before anything changes.
     */
    public void scrollBy(float f, float f2, float f3, float f4) {
        CanvasContext canvasContext = (CanvasContext) this.target;
        CanvasTransform transform = canvasContext.getTransform();
        long size = Bits.packFloats(SizeValues.width(canvasContext.getSize()) - (f3 + f), SizeValues.height(canvasContext.getSize()) - (f4 + f2));
        if (SizeValues.width(size) >= 0.0f && SizeValues.height(size) >= 0.0f) {
            canvasContext.setSize(size);
            transform.translate(f, f2);
            return;
        }
        Check.rejectArgument("Width and height must be greater than or equal to zero");
    }

    /**
     * Writes the callback as a binder interface and sends transaction code 4 one-way, so no reply
     * parcel is read. RemoteException is wrapped as in `getCameraPosition`.
     */
    public void sendCallback(TypedDelegate typedDelegate) {
        try {
            BinderClient binderClient = (BinderClient) this.target;
            RemoteCallback callback = (RemoteCallback) typedDelegate.target;
            Parcel parcel = binderClient.obtainParcel();
            ParcelCodec.writeInterface(parcel, callback);
            binderClient.transactOneWay(parcel, 4);
        } catch (RemoteException e) {
            throw new RemoteFailure(e, 12);
        }
    }

    /**
     * Row 0 is the add-guest entry. It opens EditTextActivity with type "guest" under request code
     * 100, and the gate below does not apply to it.
     */
    public void onGroupItemClick(int position) {
        GuestGroupMessageActivity activity = (GuestGroupMessageActivity) this.target;
        ArrayList groupMessages = activity.messages;
        if (position == 0) {
            Bundle bundle = BundleUtil.of("type", "guest");
            bundle.putString("title", activity.getString(R.string.text_add_guest));
            activity.launchForResult(EditTextActivity.class, bundle, 100);
            return;
        }
        // The stored user JSON is re-read and parsed on every click, so VIP status saved elsewhere
        // takes effect on the next tap.
        User user = (User) JsonUtil.fromJson(User.class, new com.google.gson.Gson(), (String) PrefsUtil.get(CardApp.instance, "card_user", "user", "{}"));
        // Times are compared in seconds. The detail page opens if VIP type 1 has not expired, the
        // item is unlocked, or fewer than timeOffset seconds have passed since cardCreate.
        // Otherwise the click does nothing.
        if (user.getIsVip() == 1 && user.getVipExp() > System.currentTimeMillis() / 1000L
                || ((GroupMessageBean) groupMessages.get(position)).getIsVisible() == 1
                || System.currentTimeMillis() / 1000L - activity.cardCreate < activity.timeOffset) {
            Bundle bundle = new Bundle();
            bundle.putInt("card_id", activity.cardId);
            bundle.putString("guest_uid", ((GroupMessageBean) groupMessages.get(position)).getGuestUid());
            bundle.putInt("guest_id", ((GroupMessageBean) groupMessages.get(position)).getId());
            bundle.putString("guest_name", ((GroupMessageBean) groupMessages.get(position)).getGuestName());
            // The tapped row is remembered before launching, so the activity can find it again
            // when the detail page returns.
            activity.selectedPosition = position;
            activity.launch(bundle, GuestDetailActivity.class);
        }
    }

    /** Kind 16: an envelope row of EnvelopeActivity2 was tapped; it becomes the selected one. */
    @Override
    public void onClick(View view) {
        if (type == 16) {
            onHeaderAction(view, null);
        }
    }

    /**
     * A view not in the adapter gives -1 and is ignored. Position 0 is the header row, which
     * handles back, right and the four category tabs. Any other position selects envelope position
     * − 1; for example, row 3 selects envelopes[2].
     */
    public void onHeaderAction(View view, String action) {
        EnvelopeActivity2 activity = (EnvelopeActivity2) this.target;
        int childAdapterPosition = activity.recyclerView.getChildAdapterPosition(view);
        // The upper bound is `size()`, not `size() - 1`, because the header takes row 0. With 5
        // envelopes, rows 0 to 5 are valid.
        if (childAdapterPosition >= 0 && childAdapterPosition <= activity.envelopes.size()) {
            if (childAdapterPosition == 0) {
                if ("back".equals(action)) {
                    activity.onBackPressed();
                    return;
                }
                if ("right".equals(action)) {
                    activity.titleRightView.performClick();
                    return;
                }
                if ("common".equals(action)) {
                    // A failure while recolouring the tab is swallowed, so the reload below still
                    // happens. Each tab resets paging to 1, shows the refresh spinner and loads
                    // that category for the current envelope id.
                    try {
                        activity.updateTabColors("common", (TabViewHolder) activity.recyclerView.getChildViewHolder(view));
                        activity.adapter.currentTab = "common";
                    } catch (Exception ignored) {
                    }
                    activity.refreshLayout.setRefreshing(true);
                    activity.page = 1;
                    activity.category = "common";
                    ((CardPresenter) activity.presenter).loadEnvelopes(1, "common", activity.envelopeId);
                } else if ("hot".equals(action)) {
                    try {
                        activity.updateTabColors("hot", (TabViewHolder) activity.recyclerView.getChildViewHolder(view));
                        activity.adapter.currentTab = "hot";
                    } catch (Exception ignored) {
                    }
                    activity.refreshLayout.setRefreshing(true);
                    activity.page = 1;
                    activity.category = "hot";
                    ((CardPresenter) activity.presenter).loadEnvelopes(1, "hot", activity.envelopeId);
                } else if ("new".equals(action)) {
                    try {
                        activity.updateTabColors("new", (TabViewHolder) activity.recyclerView.getChildViewHolder(view));
                        activity.adapter.currentTab = "new";
                    } catch (Exception ignored) {
                    }
                    activity.refreshLayout.setRefreshing(true);
                    activity.page = 1;
                    activity.category = "new";
                    ((CardPresenter) activity.presenter).loadEnvelopes(1, "new", activity.envelopeId);
                } else if ("recommend".equals(action)) {
                    try {
                        activity.updateTabColors("recommend", (TabViewHolder) activity.recyclerView.getChildViewHolder(view));
                        activity.adapter.currentTab = "recommend";
                    } catch (Exception ignored) {
                    }
                    activity.refreshLayout.setRefreshing(true);
                    activity.page = 1;
                    activity.category = "recommend";
                    ((CardPresenter) activity.presenter).loadEnvelopes(1, "recommend", activity.envelopeId);
                }
            } else {
                ArrayList envelopes = activity.envelopes;
                int i = childAdapterPosition - 1;
                // Tapping the already-selected envelope does nothing. A new one becomes
                // `selectedIndex`, and its id is stored in the adapter.
                if (!((Envelop) envelopes.get(i)).getId().equals(activity.adapter.selectedId)) {
                    try {
                        if (activity.selectedIndex > 0) {
                            activity.envelopes.size();
                        }
                    } catch (Exception ignored) {
                    }
                    activity.selectedIndex = i;
                    EnvelopeFontAdapter adapter = activity.adapter;
                    adapter.selectedId = ((Envelop) activity.envelopes.get(i)).getId();
                    // Refreshes every row, so the previously highlighted envelope is redrawn as
                    // unselected.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Detached nodes are removed and then cancelled. The index does not advance after a removal
     * because `removeAt` shifts the next node into slot i. Attached nodes stay and have their hits
     * cleaned up.
     */
    public void updateChildren() {
        NodeVector nodeVector = (NodeVector) this.target;
        int i = 0;
        while (i < nodeVector.size) {
            PointerNode node = (PointerNode) nodeVector.content[i];
            if (!NodeState.isAttached(node.modifierNode)) {
                nodeVector.removeAt(i);
                node.dispatchCancel();
            } else {
                i++;
                node.cleanUpHits();
            }
        }
    }

    /**
     * Splits the block into two 32-bit halves and runs a fixed series of masked bit swaps. It then
     * does 16 rounds, two per loop pass, using four subkey words each pass, and undoes the swaps
     * in reverse order. Direction comes only from the order `generateSubkeys` stored the words in.
     */
    public static void cryptBlock(int[] desSubkeys, byte[] data, int offset, byte[] result, int resultOffset) {
        int left = Bits.readInt(offset, data);
        int right = Bits.readInt(offset + 4, data);
        // Each temp/mask step swaps the masked bits between the two halves. The steps at the end
        // repeat them in reverse order with the shifts undone.
        int temp = ((left >>> 4) ^ right) & 0x0F0F0F0F;
        right ^= temp;
        left ^= (temp << 4);
        temp = ((left >>> 16) ^ right) & 0x0000FFFF;
        right ^= temp;
        left ^= (temp << 16);
        temp = ((right >>> 2) ^ left) & 0x33333333;
        left ^= temp;
        right ^= (temp << 2);
        temp = ((right >>> 8) ^ left) & 0x00FF00FF;
        left ^= temp;
        right ^= (temp << 8);
        // Rotates right left by one bit; it is rotated back right by one after the rounds.
        right = ((right << 1) | (right >>> 31));
        temp = (left ^ right) & 0xAAAAAAAA;
        left ^= temp;
        right ^= temp;
        left = ((left << 1) | (left >>> 31));
        // two Feistel rounds per iteration
        for (int round = 0; round < 8; round++) {
            int index = round * 4;
            int s;
            int t;
            int u;
            int v;
            // Rotates right by 4 bits (left 28, right 4) before mixing in the even subkey word.
            // The odd word is mixed into the unrotated value. Four 6-bit groups of each result
            // index the tables.
            u = right << 28 | right >>> 4;
            // Pass `round` uses words 4·round to 4·round+3. The last pass, round 7, uses 28 to 31,
            // so all 32 words are consumed.
            v = u ^ desSubkeys[index];
            s = spTable7[v & 0x3F];
            s |= spTable5[(v >>> 8) & 0x3F];
            s |= spTable3[(v >>> 16) & 0x3F];
            s |= spTable1[(v >>> 24) & 0x3F];
            u = desSubkeys[index + 1] ^ right;
            s |= spTable8[u & 0x3F];
            s |= spTable6[(u >>> 8) & 0x3F];
            s |= spTable4[(u >>> 16) & 0x3F];
            s |= spTable2[(u >>> 24) & 0x3F];
            left ^= s;
            t = left << 28 | left >>> 4;
            t ^= desSubkeys[index + 2];
            s = spTable7[t & 0x3F];
            s |= spTable5[(t >>> 8) & 0x3F];
            s |= spTable3[(t >>> 16) & 0x3F];
            s |= spTable1[(t >>> 24) & 0x3F];
            t = left ^ desSubkeys[index + 3];
            s |= spTable8[t & 0x3F];
            s |= spTable6[(t >>> 8) & 0x3F];
            s |= spTable4[(t >>> 16) & 0x3F];
            s |= spTable2[(t >>> 24) & 0x3F];
            right ^= s;
        }
        right = (right >>> 1) | (right << 31);
        temp = (left ^ right) & 0xAAAAAAAA;
        left ^= temp;
        right ^= temp;
        left = (left >>> 1) | (left << 31);
        temp = ((left >>> 8) ^ right) & 0x00FF00FF;
        right ^= temp;
        left ^= (temp << 8);
        temp = ((left >>> 2) ^ right) & 0x33333333;
        right ^= temp;
        left ^= (temp << 2);
        temp = ((right >>> 16) ^ left) & 0x0000FFFF;
        left ^= temp;
        right ^= (temp << 16);
        temp = ((right >>> 4) ^ left) & 0x0F0F0F0F;
        left ^= temp;
        right ^= (temp << 4);
        // Right is written first, so the halves come out swapped relative to how they were read.
        Bits.writeInt(right, resultOffset, result);
        Bits.writeInt(left, resultOffset + 4, result);
    }

    /**
     * Picks 56 key bits via `initialPermutation`. Each entry's upper bits give the byte (index >>>
     * 3), and its low 3 bits pick a mask from `bitMasks`. Entry 56 reads byte 7 with mask 128. For
     * each of 16 rounds it rotates both 28-bit halves, then `pc2Table` chooses 48 bits into a pair
     * of 24-bit words. Decryption stores round j at slot 15 − j, so j = 0 lands in words 30 and
     * 31.
     */
    public static int[] generateSubkeys(byte[] key, boolean encrypt) {

        int[] subKey = new int[32];
        boolean C[] = new boolean[56];
        boolean D[] = new boolean[56];
        int destPtr;
        int srcPtr;

        for (int i = 0; i < 56; i++) {
            C[i] = ((key[(initialPermutation[i] >>> 3)] & bitMasks[(initialPermutation[i] & 7)]) != 0);
        }

        for (int j = 0, k = 0; j < 16; j++) {
            k = encrypt ? (j << 1) : ((15 - j) << 1);
            destPtr = k + 1;
            subKey[destPtr] = subKey[k] = 0;
            for (int i = 0; i < 28; i++) {
                // `keyShifts` is cumulative, so each round's D is rotated from the original C
                // rather than the previous D. The wrap subtracts 28 so each half rotates within
                // itself. For i = 55 with shift 4, srcPtr is 59 and reads C[31].
                srcPtr = i + keyShifts[j];
                if (srcPtr < 28) {
                    D[i] = C[srcPtr];
                } else {
                    D[i] = C[srcPtr - 28];
                }
            }
            for (int i = 28; i < 56; i++) {
                srcPtr = i + keyShifts[j];
                if (srcPtr < 56) {
                    D[i] = C[srcPtr];
                } else {
                    D[i] = C[srcPtr - 28];
                }
            }
            // The first 24 `pc2Table` entries, all below 28, fill the even word, and the last 24,
            // from 28 to 55, fill the odd word. Entry i sets bit 23 − i through `bitValues24`.
            for (int i = 0; i < 24; i++) {
                if (D[pc2Table[i]]) {
                    subKey[k] |= bitValues24[i];
                }
                if (D[pc2Table[i + 24]]) {
                    subKey[destPtr] |= bitValues24[i];
                }
            }
        }
        // regroup each key pair into the 6-bit chunks used by the S-box lookups
        for (int i = 0; i != subKey.length; i += 2) {
            // Each output word gathers four 6-bit groups, two from each input word, at bit
            // positions 24, 16, 8 and 0. Those are exactly the positions `cryptBlock` reads with
            // `(v >>> 8k) & 0x3F`.
            int cache = subKey[i];
            int next = subKey[i + 1];
            subKey[i] = ((cache & 0x00fc0000) << 6) | ((cache & 0x00000fc0) << 10) |
                    (next & 0x00fc0000) >>> 10 | (next & 0x00000fc0) >>> 6;
            subKey[i + 1] = ((cache & 0x0003f000) << 12) | ((cache & 0x0000003f) << 16) |
                    (next & 0x0003f000) >>> 4 | (next & 0x0000003f);
        }
        return subKey;
    }

    /**
     * Eight 64-entry lookup tables indexed by 6-bit values in `cryptBlock`, with results ORed into
     * the round output. Tables 7, 5, 3 and 1 are read from the rotated word, and 8, 6, 4 and 2
     * from the unrotated one. Changing any entry changes every ciphertext whose rounds reach it.
     */
    public static final int spTable1[] = {android.R.attr.transitionName, 0, 65536, android.R.attr.fillColor,
            android.R.attr.manageSpaceActivity, 66564, 4, 65536, 1024, android.R.attr.transitionName,
            android.R.attr.fillColor, 1024, 16778244, android.R.attr.manageSpaceActivity, 16777216, 4, 1028, 16778240,
            16778240, 66560, 66560, android.R.attr.theme, android.R.attr.theme, 16778244, 65540, 16777220, 16777220,
            65540, 0, 1028, 66564, 16777216, 65536, android.R.attr.fillColor, 4, android.R.attr.theme,
            android.R.attr.transitionName, 16777216, 16777216, 1024, android.R.attr.manageSpaceActivity, 65536, 66560,
            16777220, 1024, 4, 16778244, 66564, android.R.attr.fillColor, 65540, android.R.attr.theme, 16778244,
            16777220, 1028, 66564, android.R.attr.transitionName, 1028, 16778240, 16778240, 0, 65540, 66560, 0,
            android.R.attr.manageSpaceActivity};
    public static final int spTable2[] = {-2146402272, -2147450880, 32768, 1081376, 1048576, 32, -2146435040,
            -2147450848, -2147483616, -2146402272, -2146402304, Integer.MIN_VALUE, -2147450880, 1048576, 32,
            -2146435040, 1081344, 1048608, -2147450848, 0, Integer.MIN_VALUE, 32768, 1081376, -2146435072, 1048608,
            -2147483616, 0, 1081344, 32800, -2146402304, -2146435072, 32800, 0, 1081376, -2146435040, 1048576,
            -2147450848, -2146435072, -2146402304, 32768, -2146435072, -2147450880, 32, -2146402272, 1081376, 32,
            32768, Integer.MIN_VALUE, 32800, -2146402304, 1048576, -2147483616, 1048608, -2147450848, -2147483616,
            1048608, 1081344, 0, -2147450880, 32800, Integer.MIN_VALUE, -2146435040, -2146402272, 1081344};
    public static final int spTable3[] = {520, 134349312, 0, 134348808, 134218240, 0, 131592, 134218240, 131080,
            134217736, 134217736, 131072, 134349320, 131080, 134348800, 520, 134217728, 8, 134349312, 512, 131584,
            134348800, 134348808, 131592, 134218248, 131584, 131072, 134218248, 8, 134349320, 512, 134217728,
            134349312, 134217728, 131080, 520, 131072, 134349312, 134218240, 0, 512, 131080, 134349320, 134218240,
            134217736, 512, 0, 134348808, 134218248, 131072, 134217728, 134349320, 8, 131592, 131584, 134217736,
            134348800, 134218248, 520, 134348800, 131592, 8, 134348808, 131584};
    public static final int spTable4[] = {8396801, 8321, 8321, 128, 8396928, 8388737, 8388609, 8193, 0, 8396800,
            8396800, 8396929, 129, 0, 8388736, 8388609, 1, 8192, 8388608, 8396801, 128, 8388608, 8193, 8320, 8388737, 1,
            8320, 8388736, 8192, 8396928, 8396929, 129, 8388736, 8388609, 8396800, 8396929, 129, 0, 0, 8396800, 8320,
            8388736, 8388737, 1, 8396801, 8321, 8321, 128, 8396929, 129, 1, 8192, 8388609, 8193, 8396928, 8388737, 8193,
            8320, 8388608, 8396801, 128, 8388608, 8192, 8396928};
    public static final int spTable5[] = {256, 34078976, 34078720, 1107296512, 524288, 256, 1073741824, 34078720,
            1074266368, 524288, 33554688, 1074266368, 1107296512, 1107820544, 524544, 1073741824, 33554432, 1074266112,
            1074266112, 0, 1073742080, 1107820800, 1107820800, 33554688, 1107820544, 1073742080, 0, 1107296256,
            34078976, 33554432, 1107296256, 524544, 524288, 1107296512, 256, 33554432, 1073741824, 34078720,
            1107296512, 1074266368, 33554688, 1073741824, 1107820544, 34078976, 1074266368, 256, 33554432, 1107820544,
            1107820800, 524544, 1107296256, 1107820800, 34078720, 0, 1074266112, 1107296256, 524544, 33554688,
            1073742080, 524288, 0, 1074266112, 34078976, 1073742080};
    public static final int spTable6[] = {536870928, 541065216, 16384, 541081616, 541065216, 16, 541081616, 4194304,
            536887296, 4210704, 4194304, 536870928, 4194320, 536887296, 536870912, 16400, 0, 4194320, 536887312, 16384,
            4210688, 536887312, 16, 541065232, 541065232, 0, 4210704, 541081600, 16400, 4210688, 541081600, 536870912,
            536887296, 16, 541065232, 4210688, 541081616, 4194304, 16400, 536870928, 4194304, 536887296, 536870912,
            16400, 536870928, 541081616, 4210688, 541065216, 4210704, 541081600, 0, 541065232, 16, 16384, 541065216,
            4210704, 16384, 4194320, 536887312, 0, 541081600, 536870912, 4194320, 536887312};
    public static final int spTable7[] = {2097152, 69206018, 67110914, 0, 2048, 67110914, 2099202, 69208064, 69208066,
            2097152, 0, 67108866, 2, 67108864, 69206018, 2050, 67110912, 2099202, 2097154, 67110912, 67108866, 69206016,
            69208064, 2097154, 69206016, 2048, 2050, 69208066, 2099200, 2, 67108864, 2099200, 67108864, 2099200,
            2097152, 67110914, 67110914, 69206018, 69206018, 2, 2097154, 67108864, 67110912, 2097152, 69208064, 2050,
            2099202, 69208064, 2050, 67108866, 69208066, 69206016, 2099200, 0, 2, 69208066, 0, 2099202, 69206016, 2048,
            67108866, 67110912, 2048, 2097154};
    public static final int spTable8[] = {268439616, 4096, 262144, 268701760, 268435456, 268439616, 64, 268435456,
            262208, 268697600, 268701760, 266240, 268701696, 266304, 4096, 64, 268697600, 268435520, 268439552, 4160,
            266240, 262208, 268697664, 268701696, 4160, 0, 0, 268697664, 268435520, 268439552, 266304, 262144, 266304,
            262144, 268701696, 4096, 64, 268697664, 4096, 266304, 268439552, 64, 268435520, 268697600, 268697664,
            268435456, 262144, 268439616, 0, 268701760, 262208, 268435520, 268697600, 268439552, 268439616, 0,
            268701760, 266240, 266240, 4160, 4160, 262208, 268435456, 268701696};
    /**
     * Index 0 is 0x80, so key bit positions count from the most significant bit of each byte.
     */
    public static final short[] bitMasks = {
            (short) 128, (short) 64, (short) 32, (short) 16, (short) 8, (short) 4, (short) 2, (short) 1};
    /**
     * Entry i equals 1 << (23 − i); for example, entry 0 is bit 23 and entry 23 is bit 0.
     */
    public static final int bitValues24[] = {8388608, 4194304, 2097152, 1048576, 524288, 262144, 131072, 65536,
            32768, 16384, 8192, 4096, 2048, 1024, 512, 256, 128, 64, 32, 16, 8, 4, 2, 1};
    public static final byte initialPermutation[] = {56, 48, 40, 32, 24, 16, 8, 0, 57, 49, 41,
            33, 25, 17, 9, 1, 58, 50, 42, 34, 26, 18, 10, 2, 59, 51, 43, 35, 62, 54, 46, 38,
            30, 22, 14, 6, 61, 53, 45, 37, 29, 21, 13, 5, 60, 52, 44, 36, 28, 20, 12, 4, 27,
            19, 11, 3};
    /**
     * Cumulative rotation per round. The last value, 28, is a full turn of a 28-bit half, so round
     * 16 uses the unrotated halves.
     */
    public static final byte keyShifts[] = {1, 2, 4, 6, 8, 10, 12, 14, 15, 17, 19, 21, 23, 25,
            27, 28};
    public static final byte pc2Table[] = {13, 16, 10, 23, 0, 4, 2, 27, 14, 5, 20, 9,
            22, 18, 11, 3, 25, 7, 15, 6, 26, 19, 12, 1,
            40, 51, 30, 36, 46, 54, 29, 39, 50, 44, 32, 47,
            43, 48, 38, 55, 33, 52, 45, 41, 49, 35, 28, 31};

    /**
     * Used by the type-3 constructor when the reflective factory lookup fails.
     */
    public static final BasicInfoFactory fallbackInstance = new BasicInfoFactory(1);
    /**
     * The single column returned by `queryVideoThumbnail`.
     */
    public static final String[] projection = {"_data"};
}
