/*
 * A multipurpose handler whose integer kind, fixed at construction, selects how several callbacks
 * behave, and whose single target field holds the object those methods cast and act on, such as an
 * activity, a popup host, a ByteBuffer, a Parcel, an OutputStream or an OSS client. Each method
 * assumes target has the type it casts to, so a handler must only receive the calls that match how
 * it was built. The writeTag, writeLength and related methods emit ASN.1 tag and length bytes into
 * an OutputStream target, while getUInt8, getUInt16, read and skip consume a ByteBuffer target.
 * Static state holds the application context and endpoint that the kind-4 constructor reads, and
 * getSharedOss keeps one such client in OssClientHolder for uploadFile.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alipay.sdk.app.AuthTask;
import com.android.billingclient.api.BillingResult;

import io.reactivex.ObservableEmitter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.User;
import vip.invit.anna.mvp.ui.CardDesignTextActivity2;
import vip.invit.anna.mvp.ui.ChooseCardPageActivity;
import vip.invit.anna.mvp.ui.EnvelopeActivity2;
import vip.invit.anna.mvp.ui.GoogleMapSearchResultActivity;
import vip.invit.anna.mvp.ui.GuestDetailMessageActivity;
import vip.invit.anna.mvp.ui.GuestGroupMoreActivity;
import vip.invit.anna.mvp.ui.LanguageActivity;
import vip.invit.anna.mvp.ui.MoreLoginActivity;
import vip.invit.anna.mvp.ui.MusicChooseActivity;
import vip.invit.anna.mvp.ui.MyCardActivity;

public class TaggedHandler2 implements PanelCallback, SelectionCallback, ResultListener, MusicLoader, SendListener, ResourceWrapper, HeaderReader, DismissCallback, TipDialogListener, CancelListener, PurchaseListener, FontListener, ScrollListener, DeleteListener, ActionListener {
    public final int kind;
    /**
     * Untyped payload whose real type depends on the constructor and kind; handlers made with the
     * (int, boolean) constructor start with it null.
     */
    public Object target;

    public TaggedHandler2(ByteBuffer buffer) {
        super();
        kind = 13;
        target = buffer;
        // Changes the byte order of the caller's buffer itself, not of a copy.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public TaggedHandler2(int _kind, boolean b) {
        kind = _kind;
    }

    /**
     * Kinds 21, 14, 8 and 4 get a RingBuffer(10), an ArrayDeque, a RecyclePool or an OSS client as
     * target; every other kind gets an empty HashMap.
     */
    public TaggedHandler2(int _kind) {
        this.kind = _kind;
        switch (this.kind) {
            case 21:
                target = new RingBuffer(10);
                break;
            case 14:
                target = new ArrayDeque<>();
                break;
            case 8:
                target = new RecyclePool();
                break;
            case 4:
                // Timeouts are in milliseconds, so 180000 is three minutes for both connect and
                // socket; at most five requests run together and a failed request is retried
                // twice.
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(180000); // connect timeout
                conf.setSocketTimeout(180000); // socket timeout
                conf.setMaxConcurrentRequest(5); // synchronous request number
                conf.setMaxErrorRetry(2); // retry
                OSSLog.disableLog();


                String addr = HmacEngine.getLoginHost()+"/v3/oss/sts";
                StsProvider oss = new StsProvider(addr);
                oss.endpoint=addr;

                // Reads the static appContext and ossEndpoint, so both must be set before a kind-4
                // handler is built, as getSharedOss does.
                target = new OSSClient(appContext, ossEndpoint, oss, conf);
                break;
            default:
                target = new HashMap();
        }
    }

    public TaggedHandler2(int _kind, Object _target) {
        kind = _kind;
        target = _target;
    }


    @Override
    public void perform() {
        AuthTask.a((AuthTask)target);
    }

    /**
     * If the system has no ConnectivityManager, or registering the default-network callback throws
     * a RuntimeException, the handler is still returned, in the latter case with target cleared
     * under the class lock.
     */
    public  static   TaggedHandler2 createNetworkWatcher(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        TaggedHandler2 watcher = new TaggedHandler2(0, false);
        if (connectivityManager == null) {
            return watcher;
        }
        try {
            connectivityManager.registerDefaultNetworkCallback(new NetworkStateCallback(2, watcher));
            return watcher;
        }
        catch(RuntimeException ignored) {
            synchronized(TaggedHandler2.class) {
                watcher.target = null;
            }
            return watcher;
        }

    }

    /**
     * "DER" and "DL" pick DerEncoder modes 0 and 1; any other name gives a plain kind-2 handler
     * writing to the stream. encoding must not be null, since equals is called on it.
     */
    public static TaggedHandler2 forEncoding(String encoding, OutputStream _target) {
        if (encoding.equals("DER")) {
            return new DerEncoder(_target, 0);
        }

        if (encoding.equals("DL")) {
            return new DerEncoder(_target, 1);
        }

        return new TaggedHandler2(2, _target);
    }


    public static Context appContext;
    public static   String ossEndpoint="";

    /**
     * The key is the bucket code from getOssBucket(false), then "/invit/", the saved user's uid,
     * an underscore and the current milliseconds, plus the extension from the last dot; "a.b.jpg"
     * adds ".jpg", and a name with no dot adds nothing.
     */
    public static  String  buildObjectKey(String fileName) {
        User user = (User) JsonUtils.fromJson(User.class, new JsonParser(), (String)SpUtils.get(CardApp.instance, "card_user", "user", "{}"));
        String saveKey = getOssBucket(false) + "/invit/" + user.getUid() + "_" + System.currentTimeMillis();

        if(fileName.lastIndexOf(".")!=-1){
            String suffix = fileName.substring(fileName.lastIndexOf("."));
            saveKey+=suffix;
        }
        return saveKey;
    }

    public static final BoundedCache sharedCache = new BoundedCache(1);
    /**
     * The context is captured only once, as its application context. The client is rebuilt only
     * when ossEndpoint differs from the fixed endpoint, which is true on the first call, so later
     * calls return the same OssClientHolder.instance. ossEndpoint is assigned before the kind-4
     * constructor runs because that constructor reads it.
     */
    public static TaggedHandler2 getSharedOss(Context context) {

        if (appContext == null&&context!=null) {
            appContext = context.getApplicationContext();
        }
        if (!ossEndpoint.equals( "https://oss-accelerate.aliyuncs.com")) {
            ossEndpoint= "https://oss-accelerate.aliyuncs.com";
            OssClientHolder.instance =new TaggedHandler2(4);
        }
        return OssClientHolder.instance;
    }

    /**
     * Uses the saved user's bucket, defaulting to "media-cn" when empty, and maps "media-us",
     * "media-db" and anything else to three codes; isTn picks the 30x set, otherwise the 31x set,
     * so "media-us" with isTn false gives "311".
     */
    public static String getOssBucket(boolean isTn) {
        User user = (User) JsonUtils.fromJson(User.class, new JsonParser(), (String)SpUtils.get(CardApp.instance, "card_user", "user", "{}"));
        String bucket = "media-cn";
        if (!TextUtils.isEmpty(user.getOssBucket())) {
            bucket = user.getOssBucket();
        }
        if (isTn) {
            return "media-us".equals(bucket) ? "301" : "media-db".equals(bucket) ? "302" : "300";
        }

        return "media-us".equals(bucket) ? "311" : "media-db".equals(bucket) ? "312" : "310";
    }

    /** Where uploaded objects are served from: the oss_host setting, by default the app's OSS host. */
    public static String getOssHost() {
        return (String) SpUtils.get(CardApp.instance, "card_user", "oss_host", "https://oss.example");
    }


    /**
     * target must be the OSS client of a kind-4 handler. A null filePath returns false before any
     * request is built, and putObject blocks until the upload finishes or fails.
     */
    public boolean uploadFile(String saveKey, String filePath) {
        Log.e("dev-app","saveKey="+saveKey+"  "+filePath);
    User user= (User) JsonUtils.fromJson(User.class, new JsonParser(),(String) SpUtils.get(CardApp.instance,"card_user","user","{}"));
    String bucket="media-cn";
        if (!TextUtils.isEmpty(user.getOssBucket())) {
            bucket=user.getOssBucket();
        }
        long mStartTime=System.currentTimeMillis();
        // 构造上传请求。
        if(filePath == null) return false;
        PutObjectRequest put = new PutObjectRequest(bucket, saveKey, filePath);
        try {
            OSSClient oss=(OSSClient)target;
            oss.putObject(put);
            long mTimer=System.currentTimeMillis();
            File file=new File(filePath);
            // Size is in KiB and speed in KiB per second, with at least 1 ms elapsed to avoid
            // dividing by zero; 2048 KiB in 4000 ms gives 512, which is not reported, since a
            // successful upload posts an UploadStat only under 200.
            long length= file.length()/1024;
            long speed=length*1000/Math.max(1L, mTimer-mStartTime);
            if(speed<200) {
                SharedCaches.instance.post(new UploadStat(speed, length,""));
            }
            return true;
        } catch (ClientException e) {
            // 本地异常，如网络异常等。
            e.printStackTrace();
            // Each failure posts an UploadStat carrying the exception message, then falls through
            // to return false.
            long mTimer=System.currentTimeMillis();

            File file=new File(filePath);
            long length= file.length()/1024;
            long speed=length*1000/Math.max(1L, mTimer-mStartTime);

            SharedCaches.instance.post(new UploadStat(speed, length,e.getMessage()));
        } catch (ServiceException e) {
            // 服务异常。
            e.printStackTrace();
            long mTimer=System.currentTimeMillis();

            File file=new File(filePath);
            long length= file.length()/1024;
            long speed=length*1000/Math.max(1L, mTimer-mStartTime);

            SharedCaches.instance.post(new UploadStat(speed, length,e.getMessage()));
        }

       return false;
    }



    public void writeByte2(int b) {
        try {
            OutputStream os = (OutputStream)target;
            os.write(b);
        } catch (Throwable thrown) {
            // Any failure, checked IOException included, is rethrown through sneakyThrow, so
            // callers need no throws clause.
            throw sneakyThrow(thrown);
        }

    }

    public void writeBytes(byte[] data, int from, int to) {
        try  {
            OutputStream os = (OutputStream)this.target;
            // The third argument reaches OutputStream.write as a byte count, not an end index.
            os.write(data, from, to);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }



    /**
     * Each element must be an Asn1Object; it is encoded with its tag.
     */
    public void writeElements(Enumeration enumeration) {
        while(enumeration.hasMoreElements()) {
            Asn1Object en = (Asn1Object)enumeration.nextElement();
            this.encodeTo(en.toEncodable(), true);
        }

    }

    /**
     * Writes the tag, then the octet count in length form, then the octets themselves.
     */
    public void writeTagged(int flags, int tagNo, boolean bl, byte[] octets) {
        this.writeTag(flags, tagNo, bl);
        this.writeLength(octets.length);
        this.writeBytes(octets, 0, octets.length);
    }

    /**
     * The byte n2 is written only when bl is true, before the length and content.
     */
    public void writeOctets(boolean bl, int n2, byte[] buf) {
        if(bl) {
            this.writeByte2(n2);
        }

        this.writeLength(buf.length);
        this.writeBytes(buf, 0, buf.length);
    }

    /**
     * Uses indefinite-length form: 0x80 in place of a length, each item encoded with its tag, then
     * two zero end-of-contents bytes.
     */
    public void writeSequence(boolean bl, int n, Asn1Object[] itemEncoders) {
        if(bl) {
            this.writeByte2(n);
        }

        this.writeByte2(128);
        Asn1Object[] items = itemEncoders;
        for (Asn1Object item : items){
            this.encodeTo(item.toEncodable(), true);
        }
        this.writeByte2(0);
        this.writeByte2(0);
    }


    /**
     * Lengths up to 127 take one byte. Larger ones take 0x80 plus the count of following bytes,
     * then the length big-endian; 300 needs two bytes, so it is written as 0x82, 0x01, 0x2C.
     */
    public void writeLength(int n) {
        if(n > 127) {
            int v = 1;
            int i = n;

            while((i >>>= 8) != 0) {
                ++v;
            }

            this.writeByte2((byte)(v | 128));

            for(i = (v - 1) * 8; i >= 0; i -= 8) {
                this.writeByte2((byte)(n >> i));
            }
        } else {
            this.writeByte2((byte)n);
        }

    }

    /**
     * A null object goes to Preconditions.fail instead of being encoded.
     */
    public void writeObject(Asn1Object en) {
        if(en != null) {
            this.encodeTo(en.toEncodable(), true);
        } else {
            Preconditions.fail("null object detected");
        }

    }

    public void encodeTo(Encodable encodable, boolean withTag) {
        encodable.encode(this, withTag);
    }

    /**
     * Writes nothing when constructed is false. Tag numbers below 31 share one byte with flags;
     * otherwise the low five bits are 0x1F and the number follows, as one byte up to 127 and above
     * that in base 128 with the high bit set on every byte but the last, so 200 becomes 0x81,
     * 0x48.
     */
    public void writeTag(int flags, int tagNo, boolean constructed) {
        if(constructed) {
            if(tagNo < 31) {
                this.writeByte2(flags | tagNo);
            } else {
                this.writeByte2(flags | '\u001f');
                if(tagNo < 128) {
                    this.writeByte2(tagNo);
                } else {
                    byte[] stack = new byte[5];
                    int pos = 4;
                    stack[pos] = (byte)(tagNo & 127);

                    do {
                        --pos;
                        tagNo >>= 7;
                        stack[pos] = (byte)(tagNo & 127 | 128);
                    } while(tagNo > 127);

                    this.writeBytes(stack, pos, 5 - pos);
                }
            }
        }

    }


    @Override
    public CryptoKey parseKey(ByteArrayInputStream input) throws IOException {
        // target must be the RSA parameters; reads as many bytes as the modulus needs, (bitLength
        // + 7) / 8, so a 2048-bit modulus reads 256, and treats them as a non-negative big-endian
        // integer.
        RsaPublicParams param = (RsaPublicParams) target;
        byte[] pubBytes = new byte[(param.modulus.bitLength() + 7) / 8];
        StreamUtils.readFully(input, pubBytes, 0, pubBytes.length);
        return new RsaPublicKey(new BigInteger(1, pubBytes), param);
    }

    @Override
    public void toggleCardPage(int pos) {
        // Flips the tapped page's selection and redraws the whole adapter.
        ChooseCardPageActivity act = (ChooseCardPageActivity) target;
        if (((CardPage) act.pages.get(pos)).isSelected()) {
            ((CardPage) act.pages.get(pos)).setSelected(false);
        } else {
            ((CardPage) act.pages.get(pos)).setSelected(true);
        }

        act.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {}

    @Override
    public void onPanelChanged(PopupState state, boolean closeAll) {
        // Kind 3 unchecks a menu item's toggle and forwards the change to the holder's callback if
        // one is set; every other kind asks the host to dismiss the popup.
        switch(kind){
            case 3:
                if (state instanceof PopupMenuItemState) {
                    ((PopupMenuItemState) state).toggleHolder.getToggle().setChecked(false);
                }
                PopupHolder host = ((PopupHolder) target);
                PanelCallback refer = host.callback;
                if (refer != null) {
                    refer.onPanelChanged(state, closeAll);
                }
                break;
            default:
                PopupHost host0 = ((PopupHost) target);
                host0.dismissPopup(state);
                break;
        }

    }

    /**
     * The handle argument is ignored; the result goes straight to the ResultFuture in target.
     */
    @Override
    public void completeWith(ResultHandle cb, TaskResult result) {
        ((ResultFuture)target).complete(result);
    }

    @Override
    public void onResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        FragmentManagerInternals fragmentManager = (FragmentManagerInternals) this.target;
        // The oldest launch record is removed first, so it is consumed even when its fragment is
        // no longer found.
        LaunchedFragmentRecord info = (LaunchedFragmentRecord) fragmentManager.mLaunchedFragments.pollFirst();
        if (info == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = info.who;
        int requestCode = info.requestCode;
        Fragment fragment = fragmentManager.mFragmentStore.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        // Hands the fragment its original request code with the result's code and data.
        fragment.onActivityResult(requestCode, result.getResultCode(), result.getData());
    }

    @Override
    public ImageResource transcode(ImageResource resource, DecodeOptions options) {
        Resources resources = (Resources) this.target;
        // A null resource yields null; otherwise it is wrapped with target's Resources, and
        // options are not used.
        if (resource == null) {
            return null;
        }
        return new LazyDrawableResource(resources, resource);
    }

    @Override
    public int getUInt16() throws EndOfStreamException {
        // Reads the high byte first, so bytes 0x12 then 0x34 give 0x1234; either read throws
        // EndOfStreamException when the buffer is empty.
        int high = getUInt8() << 8;
        return getUInt8() | high;
    }

    @Override
    public short getUInt8() throws EndOfStreamException {
        ByteBuffer buffer = (ByteBuffer) this.target;
        if (buffer.remaining() < 1) {
            throw new EndOfStreamException();
        }
        // Masking with 0xff turns signed bytes into 0 to 255.
        return (short) (buffer.get() & 0xff);
    }


    @Override
    public boolean onPanelOpened(PopupState state) {
       // Kind 3 returns false when state is already the holder's current popup, otherwise what the
       // holder's callback returns, or false without one. Other kinds notify the window callback
       // and return true.
       switch(kind){
           case 3:
               boolean result=false;
               PopupHolder host = ((PopupHolder) target);
               if (state != host.current) {
                   Object action = ((PopupMenuItemState) state).menuAction;
                   PanelCallback refer = host.callback;
                   if (refer != null) {
                       result=refer.onPanelOpened(state);
                   }
               }
               return result;
           default:
               PopupHost host0 = ((PopupHost) target);
               Window.Callback callback = host0.window.getCallback();
               if (callback != null) {
                   callback.onMenuOpened(108, state);
               }

               break;
       }
        return true;
    }

    /**
     * 加载音乐
     * @param callback
     */
    @Override
    public void loadMusic(ObservableEmitter callback) {
        // Emits the local music list once and completes; any exception ends the stream through
        // onError instead of propagating.
        try {
            MusicChooseActivity act = (MusicChooseActivity) target;
            callback.onNext(MusicUtils.queryLocalMusic(act));
            callback.onComplete();
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    @Override
    public void onSendClicked() {
        EnvelopeActivity2 act = (EnvelopeActivity2) target;
        // Resets to the first page before reloading, so the list restarts from the top.
        act.page = 1;
        ((EnvelopePresenter) act.presenter).loadEnvelopes(act.page, act.category, act.envelopeId);
    }

    @Override
    public void onCancel(TipDialog dialog){
        dialog.dismiss();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {

        MyCardActivity act = (MyCardActivity) target;
        // Only a response code of 0 with a non-null list is handled, and only purchases in state
        // 1; null entries are skipped.
        if (billingResult.getResponseCode() == 0 && list != null) {
            purchases:
            for (com.android.billingclient.api.Purchase result : (List<com.android.billingclient.api.Purchase>) list) {
                if (result == null) {
                    continue;
                }
                switch (result.getPurchaseState()) {
                    case 1:
                        int payType = MyCardActivity.DEFAULT_FLAG;
                        result.getSkus();

                        for (String sku : result.getSkus()) {
                            // Any SKU starting with "subs" gets the purchase acknowledged and
                            // moves on to the next purchase; otherwise it is consumed after all
                            // SKUs are checked.
                            if (sku != null && sku.startsWith("subs")) { // 是订阅
                                act.acknowledgePurchase(result);
                                continue purchases;
                            }
                        }

                        act.consumePurchase(result);
                }
            }
        }
    }


    @Override
   public void showDeleteDialog(int position){

       // 显示删除对话框
       GuestDetailMessageActivity act=(GuestDetailMessageActivity) target;
       act.position = position;
       ConfirmDialog dialog = new ConfirmDialog(act);
       dialog.title = act.getString(R.string.text_delete_this_message);
       dialog.confirmText = act.getString(R.string.text_delete);
       dialog.confirmColor = "#ff0000";
       dialog.cancelText = act.getString(R.string.cancel);
       dialog.listener = new DesEngine(19,this);
       dialog.show();
   }

    /**
     * Copies at most count bytes into the start of bytes and returns how many; returns -1 when
     * nothing is copied, which also happens when count is 0.
     */
    @Override
    public int read(byte[] bytes, int count) {
        ByteBuffer buffer = (ByteBuffer)this.target;
        int readCount = Math.min(count, buffer.remaining());
        if (readCount == 0) {
            return -1;
        } else {
            buffer.get(bytes, 0, readCount);
            return readCount;
        }
    }

/**
 * 文字尺寸改变
 *
 * @param size          文字尺寸
 * @param fromUser      用户手动调整
 */
    @Override

    public  void onFontSizeChanged(int size, boolean fromUser){


        CardDesignTextActivity2 act=(CardDesignTextActivity2) target;
        // Only user changes are saved, and only when the edit map already has a field_css entry;
        // an empty entry starts a fresh JSON object.
        if (fromUser && act.editMap != null && act.editMap.containsKey("field_css")) {
            try {
                JSONObject styleObj;
                if (TextUtils.isEmpty((String) act.editMap.get("field_css"))) {
                    styleObj = new JSONObject();
                } else {
                    styleObj = new JSONObject((String) act.editMap.get("field_css"));
                }
                styleObj.put("fontSize", size);
                // Keeps line height at least the font size: with size 20 and the line-height bar
                // at 16, both the bar and lineHeight become 20.
                if (act.lightHeightSeekBar.getProgress() < size) {
                    act.lightHeightSeekBar.setProgress(size);
                    styleObj.put("lineHeight", size);
                }
                act.editMap.put("field_css", styleObj.toString());
                act.cardPageView.refresh();
                act.edited = true;

            } catch (JSONException e) {
                // A style string that is not valid JSON leaves the map unchanged.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onOffsetChanged(int offsetY) {
        // Kind 18, kind 20 and every other kind each drive a different activity's back image the
        // same way: visible once offsetY reaches 85 dp in pixels, hidden below it, changed only
        // when the visibility differs.
        switch (kind){
            case 18:
                int i=DisplayUtils.dpToPx(85.0f);
                GoogleMapSearchResultActivity  act=(GoogleMapSearchResultActivity) target;
                if (offsetY >= i) {
                    if (act.backImage.getVisibility() == View.GONE) {
                        act.backImage.setVisibility( View.VISIBLE);
                    }
                } else if (act.backImage.getVisibility() == View.VISIBLE) {
                    act.backImage.setVisibility(View.GONE);
                }
                break;
            case 20:
                int x=DisplayUtils.dpToPx(85.0f);
                GuestGroupMoreActivity  act2=(GuestGroupMoreActivity) target;
                if (offsetY >= x) {
                    if (act2.backImage.getVisibility() == View.GONE) {
                        act2.backImage.setVisibility(View.VISIBLE);
                    }
                } else if (act2.backImage.getVisibility() == View.VISIBLE) {
                    act2.backImage.setVisibility(View.GONE);
                }
                break;
            default:
               int y=DisplayUtils.dpToPx(85.0f);
                LanguageActivity  act3=(LanguageActivity) target;
                if (offsetY >= y) {
                    if (act3.backImage.getVisibility() == View.GONE) {
                        act3.backImage.setVisibility(View.VISIBLE);
                    }
                } else if (act3.backImage.getVisibility() == View.VISIBLE) {
                    act3.backImage.setVisibility(View.GONE);
                }
                break;
        }


    }


    /**
     * The handle is ignored; the exception completes target's ResultFuture.
     */
    @Override
   public void failWith(ResultHandle cb, Throwable exception){
        ((ResultFuture)target).completeExceptionally(exception);
    }

    @Override
    public void onConfirm(TipDialog dialog){
        // Dismisses first, then marks the terms agreed, shows the checked icon and starts the
        // login.
        dialog.dismiss();
        MoreLoginActivity act=(MoreLoginActivity) target;
        act.agreed = true;
        act.serviceCheckBox.setImageResource(R.drawable.ic_login_service__sel);
        ((LoginPresenter) act.presenter).startLogin();
    }

    /**
     * target must be a Parcel for this and for writeParcelFloat.
     */
    public void writeParcelByte(byte value){

        ((Parcel) target).writeByte(value);

    }

    @Override
    public  long skip(long byteCount) {
        ByteBuffer buffer = (ByteBuffer)this.target;
        // Skips no further than the bytes remaining, so skipping 10 with 4 left moves 4 and
        // returns 4.
        int skipped = (int)Math.min((long)buffer.remaining(), byteCount);
        buffer.position(buffer.position() + skipped);
        return (long)skipped;
    }

    public void writeParcelFloat(float value){
         ((Parcel) target).writeFloat(value);
    }

    /**
     * 写入类型标记，类型非零时再写入数值
     */
    public void writeVarLong(long value) {
        // Writes a type byte of 2, 1 or 0 when LongBits.magnitude(value) equals 1 << 33, 1 << 32
        // or anything else, then the float from LongBits.asFloat only when that magnitude is
        // non-zero.
        long type = LongBits.magnitude(value);
        int byt =0;
        if (LongEquality.equal(type, 0L)) { // 0
             byt = 0;
        } else if (LongEquality.equal(type, 1L << 32)) { // 1
             byt = 1;
        } else if (LongEquality.equal(type, 1L << 33)) { // 2
             byt = 2;
        }
       writeParcelByte((byte) byt);
        // 类型非零时写入数值
        if (!LongEquality.equal((LongBits.magnitude(value)), 0L)) {
            writeParcelFloat(LongBits.asFloat(value));
        }
    }

    public DerEncoder   asDerEncoder(){
        // Both build a new encoder over the same stream, in mode 0 and mode 1, leaving this
        // handler usable.
        return new DerEncoder((OutputStream)this.target, 0);
    }


    public   TaggedHandler2 asDlEncoder(){
        return new DerEncoder((OutputStream)this.target, 1);
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
