/*
 * Single class that answers many listener, callback and strategy interfaces, each method casting
 * the stored target to the type it expects and acting on it. The type code from the constructor
 * picks branches in onCancel, onConfirm, bindTo and the one-int constructor, while the other
 * methods rely only on what target holds. The float constructor wraps an animation spec in a
 * ComponentHolder that the animation methods delegate to; init stores a private key that
 * calculateAgreement then uses for an X25519 exchange. Methods whose cast does not match the
 * current target throw ClassCastException, so each instance serves only the interfaces its target
 * fits.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.GuestEidtGroupActivity;
import vip.invit.anna.mvp.ui.PersonnalActivity;
import vip.invit.anna.mvp.ui.RSVPSettingActivity;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.mvp.ui.SignInActivity;
import vip.invit.anna.mvp.ui.TempletPreviewActivity;
import vip.invit.anna.video2.VideoToMusicEditActivity;

public final class TaggedDispatcher implements ItemClickListener, ListenerEvent, RangeChangeListener, KeyboardListener,
        TipDialogListener, ScrollOffsetListener, PopupListener, VectorAnimationSpec, FiniteVectorAnimationSpec,
        ImageLoadListener, SharedSecretAgreement, ProgressChangeListener, RemoteTask, FileSource, UpdateListener,
        ResponseListener<ResponseHolder>, ListenerNotifier, CancelListener, ActivityResultHandler {
    /**
     * Branch selector read by onCancel, onConfirm and bindTo; fixed at construction.
     */
    public final int type;
    /**
     * The object every interface method casts and acts on; init replaces it, and the one-int
     * constructor leaves it null for type 14.
     */
    public Object target;

    @Override
    public File getFile() {
        // Only meaningful when target was stored as a File.
        return (File) target;
    }

    @Override
    public void accept(Object m, Object w) {
        // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so a
        // RemoteException escapes without being declared.
        try {
            TaskResult result = (TaskResult) w;
            RemoteProxy proxy = (ServiceProxy) ((ServiceClient) m).getService();
            ParcelableRequest request = (ParcelableRequest) target;
            Parcel parcel = Parcel.obtain();
            // The parcel carries the interface token, a 1 written before the request, and then the
            // request itself.
            parcel.writeInterfaceToken(proxy.descriptor);
            int flag = ParcelCodec.MARKER;
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does
                // not wait for the remote side.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The result is set only after the transaction returns without throwing.
            result.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public long maxDuration(AnimVector start, AnimVector end, AnimVector initialSpeed) {
        // Delegates to the ComponentHolder built by the float constructor, as do getEndVelocity,
        // getVelocity and getValue.
        return ((ComponentHolder) target).maxDuration(start, end, initialSpeed);
    }
	
	@Override
    public void init(CipherParams arg0) {
        // Later calls to calculateAgreement read this key from target.
        target = (PrivateKeyParams) arg0;
    }
	
	@Override
    public void onResponse(ResponseHolder arg0){
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((ResponseReceiver) target).deliver(arg0.getResponse());
        } catch (RemoteException remoteException) {
            // A RemoteException from delivery is logged and not rethrown, so the caller never sees
            // it.
            ErrorLogger.log("", remoteException);
		}
	}

    @Override
    public void onUpdate(UpdateEvent arg0) {
        ((UpdateHandler) target).handleUpdate(arg0);
    }

    @Override
    public void onProgressChanged(float value) {
        ProgressIndicator indicator = ((ProgressOwner) target).indicator;
        // Unchanged values return early, so invalidate runs only when the progress really moves.
        if (indicator.progress == value) {
            return;
        }
        indicator.progress = value;
        indicator.invalidate(false);
    }
	
	@Override
    public void calculateAgreement(CipherParams arg0, byte[] arg1, int arg2) {
        PrivateKeyParams privateKey = (PrivateKeyParams) target;
        PublicKeyParams publicKey = (PublicKeyParams) arg0;
        // Calling getClass() on a null target throws NullPointerException before any work is done.
        privateKey.getClass();
        byte[] bArr = new byte[32];
        System.arraycopy(publicKey.encoded, 0, bArr, 0, 32);
        byte[] bArr2 = privateKey.encoded;
        int[] iArr = new int[8];
        // Reads the 32 private-key bytes as eight little-endian ints; byte 0 of each group is the
        // lowest.
        for (int i = 0; i < 8; i++) {
            int i2 = i * 4;
            iArr[i] = (bArr2[i2 + 3] << 24) | (bArr2[i2] & 255) | ((bArr2[i2 + 1] & 255) << 8) | ((bArr2[i2 + 2] & 255) << 16);
        }
        // Clamping: the low three bits are cleared, bit 255 is cleared and bit 254 is set, so the
        // ladder always starts from a known top bit.
        iArr[0] = iArr[0] & (-8);
        iArr[7] = iArr[7] & 2147483647;
        iArr[7] = iArr[7] | 1073741824;
        int[] iArr2 = new int[10];
        // The public coordinate is unpacked into ten limbs, 16 bytes into limbs 0 to 4 and 16 into
        // limbs 5 to 9.
        Coroutines.decode(0, 0, bArr, iArr2);
        Coroutines.decode(16, 5, bArr, iArr2);
        // Keeps only the low 24 bits of the top limb of the decoded coordinate.
        iArr2[9] = iArr2[9] & 16777215;
        int[] iArr4 = new int[10];
        Coroutines.copy(0, 0, iArr2, iArr4);
        int[] iArr5 = new int[10];
        // iArr4/iArr5 start as the coordinate over 1 and iArr6/iArr7 as 1 over 0, the two points
        // the ladder keeps apart.
        iArr5[0] = 1;
        int[] iArr6 = new int[10];
        iArr6[0] = 1;
        int[] iArr7 = new int[10];
        int[] iArr8 = new int[10];
        int[] iArr9 = new int[10];
        int bit = 254;
        // Starts at 1 because clamping always sets bit 254, the first bit the ladder handles.
        int swap = 1;
        // Montgomery ladder over the clamped scalar bits
        while (true) {
            Coroutines.addSubtract(iArr6, iArr7, iArr8, iArr6);
            Coroutines.addSubtract(iArr4, iArr5, iArr7, iArr4);
            Coroutines.multiply(iArr8, iArr4, iArr8);
            Coroutines.multiply(iArr6, iArr7, iArr6);
            Coroutines.square(iArr7, iArr7);
            Coroutines.square(iArr4, iArr4);
            Coroutines.subtract(iArr7, iArr4, iArr9);
            Coroutines.multiplyByConstant(iArr9, iArr5);
            Coroutines.add(iArr5, iArr4, iArr5);
            Coroutines.multiply(iArr5, iArr9, iArr5);
            Coroutines.multiply(iArr4, iArr7, iArr4);
            Coroutines.addSubtract(iArr8, iArr6, iArr6, iArr7);
            Coroutines.square(iArr6, iArr6);
            Coroutines.square(iArr7, iArr7);
            Coroutines.multiply(iArr7, iArr2, iArr7);
            bit--;
            // Picks scalar bit number bit: bit >>> 5 chooses the int and bit & 31 the position;
            // for bit 253 that is int 7, position 29.
            int scalarBit = iArr[bit >>> 5] >>> (bit & 31) & 1;
            // The pairs are swapped only when this bit differs from the last one, so each swap
            // depends on the data only through masks, not branches.
            int i10 = swap ^ scalarBit;
            Coroutines.conditionalSwap(iArr4, iArr6, i10);
            Coroutines.conditionalSwap(iArr5, iArr7, i10);
            // Bits 254 down to 3 go through the ladder; the three low bits, all zero after
            // clamping, are then handled as three plain doublings.
            if (bit < 3) {
                for (int i11 = 0; i11 < 3; i11++) {
                    int[] iArr13 = new int[10];
                    int[] iArr14 = new int[10];
                    Coroutines.addSubtract(iArr4, iArr5, iArr13, iArr14);
                    Coroutines.square(iArr13, iArr13);
                    Coroutines.square(iArr14, iArr14);
                    Coroutines.multiply(iArr13, iArr14, iArr4);
                    Coroutines.subtract(iArr13, iArr14, iArr13);
                    Coroutines.multiplyByConstant(iArr13, iArr5);
                    Coroutines.add(iArr5, iArr14, iArr5);
                    Coroutines.multiply(iArr5, iArr13, iArr5);
                }
                // Converting back from projective form: x is multiplied by the inverse of z and
                // reduced to its canonical value before encoding.
                Coroutines.invert(iArr5, iArr5);
                Coroutines.multiply(iArr4, iArr5, iArr4);
                Coroutines.normalize(iArr4);
                Coroutines.encode(0, arg2, arg1, iArr4);
                Coroutines.encode(5, arg2 + 16, arg1, iArr4);
                int i12 = 0;
                // ORs all 32 output bytes, so i12 is zero only when the whole shared secret is
                // zero, which is then rejected.
                for (int i13 = 0; i13 < 32; i13++) {
                    i12 |= arg1[arg2 + i13];
                }
                if (i12 == 0) {
                    Preconditions.throwIllegalState("X25519 agreement failed");
                    return;
                }
                return;
            }
            swap = scalarBit;
        }
	}
	
    @Override
    public void onCancel(TipDialog dialog){
        // Every type code, listed or not, just dismisses the dialog.
        switch (this.type){
            case 5:
            case 7:
            default:
                dialog.dismiss();
                return;
        }
	}
	
    @Override
    public void onMenuModeChange(PopupState menu){
        boolean o = ((ToolbarMenuHost) target).decorToolbar.toolbar.isOverflowMenuShowing();
        ToolbarMenuHost menuHost = (ToolbarMenuHost) target;
        Window.Callback callback = menuHost.windowCallback;
        // An open overflow menu closes the panel; otherwise onMenuOpened is sent only if
        // onPreparePanel with panel 0 returns true.
        if (o) {
            callback.onPanelClosed(108, menu);
        } else {
            if (callback.onPreparePanel(0, null, menu)) {
                menuHost.windowCallback.onMenuOpened(108, menu);
            }
        }
	}
	
	@Override
    public void onScrollChanged(int arg0) {
        // The top bar shows at 85 dp of scroll or more and hides below; 0 is View.VISIBLE and 8 is
        // View.GONE, and visibility changes only on a crossing.
        if (arg0 >= DisplayUtils.dpToPx(85.0f)) {
            if (((PersonnalActivity) target).topBar.getVisibility() == 8) {
                ((PersonnalActivity) target).topBar.setVisibility(0);
            }
        } else if (((PersonnalActivity) target).topBar.getVisibility() == 0) {
            ((PersonnalActivity) target).topBar.setVisibility(8);
        }
	}
	
	@Override
	public void onCanceled(){
        RemoteListener listener = (RemoteListener) target;
		try {
            RemoteProxy proxy = (RemoteListenerProxy) listener;
            Parcel parcel = proxy.obtainData();
            try {
                // Code 2 is sent one-way with no reply parcel; the parcel is recycled whether
                // transact succeeds or throws.
                proxy.remote.transact(2, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            return;
        } catch (RemoteException e) {
            // a failed one-way notification is ignored
        }
	}

    @Override
    public AnimVector getEndVelocity(AnimVector start, AnimVector end, AnimVector initialSpeed) {
        return ((ComponentHolder) target).getEndVelocity(start, end, initialSpeed);
    }
	
    @Override
    public void onKeyboardHidden(){
		((ShareActivity) target).scrollView.setTranslationY(0.0f);
		((ShareActivity) target).hasPendingResult = false;
	}
    
	@Override
    public void onConfirm(TipDialog dialog) {
        switch (this.type) {
            // Type 5 expects target to be a ListenerWrapper whose delegate is an ActivityHolder
            // holding a ShareActivity.
            case 5:
                dialog.dismiss();
                ActivityHolder activityHolder = (ActivityHolder) ((ListenerWrapper) this.target).delegate;
                ((ShareActivity) activityHolder.activity).openAppSettings();
                return;
            // Type 7 marks the terms as agreed, shows the selected checkbox, then starts the
            // WeChat login, in that order.
            case 7:
                dialog.dismiss();
                ((SignInActivity) target).agreed = true;
                ((SignInActivity) target).serviceCheckbox.setImageResource(R.drawable.ic_login_service__sel);
                ((SignInActivity) target).sendWxLogin();
                return;
            // Any other type expects a TempletPreviewActivity and asks its presenter to create a
            // card from the current template id.
            default:
                dialog.dismiss();
                ((TempletPresenter) ((TempletPreviewActivity) target).presenter).createCard(((TempletPreviewActivity) target).templet.getId());
                return;
        }
	}
    
    @Override
    public boolean onMenuItemSelected(PopupState popupState, MenuItem item) {
        // Always false, so selected items are left for other handlers.
        return false; 
        
    }

	@Override
    public AnimVector getVelocity(long time, AnimVector initialVelocity, AnimVector initialValue, AnimVector targetValue) {
        return ((ComponentHolder) target).getVelocity(time, initialVelocity, initialValue, targetValue);
    }
	
	@Override
    public AnimVector getValue(long time, AnimVector initialVelocity, AnimVector initialValue, AnimVector targetValue) {
        return ((ComponentHolder) target).getValue(time, initialVelocity, initialValue, targetValue);
    }
	
	public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) target;
        View childAt = recyclerView.getChildAt(i);
        // Detach notification and animation clearing happen only for an existing child;
        // removeViewAt runs either way.
        if (childAt != null) {
            recyclerView.onChildDetachedFromWindow(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }
    
    @Override
    public void onKeyboardShown(int arg0){
        // Space left below the card: screen height minus top layout, card, title and a 30 dp
        // margin; e.g. 2000 - 200 - 1000 - 100 - 90 gives 610.
        int move = ((((DisplayUtils.getScreenHeight() - ((ShareActivity) target).topLayout.getHeight()) - ((ShareActivity) target).llCard.getHeight()) - ((ShareActivity) target).shareTitle.getHeight()) - DisplayUtils.dpToPx(30.0f));
        // A keyboard taller than that space shifts the scroll view up by the excess; with move 610
        // and keyboard 800, translation is -190. Shorter keyboards leave it unmoved.
        if (arg0 > move) {
            ((ShareActivity) target).scrollView.setTranslationY((float) (-(arg0 - move)));
        }
        ((ShareActivity) target).hasPendingResult = true;
	}

    @Override
    public int getViewType() {
        // A fixed value, returned the same for every type code.
        return 32;
    }
	
	/**
	 * Returns two renderers, audio first then video, both built from the RendererFactory context
	 * held in target.
	 */
	public PlaybackRenderer[] createRenderers(Handler handler, RendererListener videoRendererEventListener, RendererListener audioRendererEventListener){
        Context context = ((RendererFactory) target).context;
        AudioSinkBuilder builder = new AudioSinkBuilder(context);
        // The builder is fresh, so this check passes and built then guards it from a second use.
        StateChecks.checkState(!builder.built);
        builder.built = true;
        if ((ProcessorChain) builder.processorChain == null) {
            // Without a processor chain, an empty one is installed.
            AudioProcessor[] processors = new AudioProcessor[0];
            builder.processorChain = new ProcessorChain(processors);
        }
        SinkProvider provider = (SinkProvider) builder.provider;
        ContextConfig config = (ContextConfig) builder.config;
        // With no sink provider, one is assembled from the config and fallback, with defaults
        // filled in for config and size policy; with a provider already set, both must still be
        // null.
        if (provider == null) {
            if (config == null) {
                builder.config = new ContextConfig(context, 6);
            }
            if ((SizePolicy) builder.sizePolicy == null) {
                builder.sizePolicy = SizePolicy.DEFAULT;
            }
            ProviderBuilder providerBuilder = new ProviderBuilder(context);
            TaggedCallback noCallback = null;
            // The builder's fallback is passed on only when context is null.
            FallbackSettings fallback = context != null ? null : (FallbackSettings) builder.fallback;
            Context builderContext = (Context) providerBuilder.context;
            if (builderContext == null) {
                providerBuilder.fallback = fallback;
            }
            if ((providerBuilder.config = (ContextConfig) builder.config) == null) {
                providerBuilder.config = new ContextConfig(builderContext, 6);
            }
            SinkProvider sinkProvider = new SinkProvider(0);
            Context providerContext = (Context) (sinkProvider.context = (Context) providerBuilder.context);
            ContextConfig providerConfig = (ContextConfig) providerBuilder.config;
            providerConfig.getClass();
            sinkProvider.config = providerConfig;
            sinkProvider.fallback = (FallbackSettings) providerBuilder.fallback;
            // The callback is attached only when the provider has a context.
            sinkProvider.callback = providerContext != null ? new TaggedCallback(14, sinkProvider) : noCallback;
            sinkProvider.defaults = ProviderDefaults.INSTANCE;
            builder.provider = sinkProvider;
        } else {
            StateChecks.checkState(config == null);
            StateChecks.checkState((SizePolicy) builder.sizePolicy == null);
        }
        PcmSink sink = new PcmSink(builder);
        DecoderSelector selector = new DecoderSelector(context);
        AudioTrackRenderer audioRenderer = new AudioTrackRenderer(context, selector, handler, audioRendererEventListener, sink);
        RendererBuilder rendererBuilder = new RendererBuilder(context);
        rendererBuilder.handler = handler;
        rendererBuilder.listener = videoRendererEventListener;
        StateChecks.checkState(!rendererBuilder.built);
        Handler builderHandler = (Handler) rendererBuilder.handler;
        // Handler and listener must be given together or both left out; one without the other
        // fails the check.
        StateChecks.checkState(builderHandler == null && (RendererListener) rendererBuilder.listener == null
                || builderHandler != null && (RendererListener) rendererBuilder.listener != null);
        rendererBuilder.built = true;
		return new PlaybackRenderer[] { audioRenderer, new BuiltRenderer(rendererBuilder)};
	}

    @Override
    public void bindTo(Object o) {
        // Type 25 sends a config payload, 26 a status payload, and every other type an ad event; o
        // must be of the matching listener type.
        switch (this.type) {
            case 25:
                ((ConfigListener) o).onConfig((ConfigPayload) target);
                return;
            case 26:
                ((StatusListener) o).onStatus((StatusPayload) target);
                return;
            default:
                ((AdEventSink) o).onAdEvent((EventPayload) target);
                return;
        }
    }


    public TaggedDispatcher(int type, Object obj, Object obj2) {
        this.type = type;
        this.target = obj2;
    }

    public TaggedDispatcher(int type, Object val) {
        this.type = type;
        this.target = val;
    }

    public TaggedDispatcher(int type) {
        this.type = type;
        // Type 14 leaves target null, 22 gets a WeakHashMap, and every other type a LinkedHashSet.
        switch (type) {
            case 14:
                break;
            case 22:
                this.target = new WeakHashMap();
                break;
            default:
                this.target = new LinkedHashSet();
                break;
        }
    }

    public TaggedDispatcher(float f, float f2, AnimVector vector) {
        this.type = 11;
        // A non-null vector selects ThresholdSpringSpec; otherwise DispatchWrapper is built from
        // the two floats.
        FloatAnimSpec spec = vector != null ? new ThresholdSpringSpec(f, f2, vector) : new DispatchWrapper(f, f2);
        this.target = new ComponentHolder(spec);
    }

    public TaggedDispatcher(KeyParameters params, byte[][] bArr) {
        this.type = 13;
        if (params == null) {
            Preconditions.throwNullPointer("params == null");
            throw null;
        }
        // Checks run in order: params, then each array for null, then count against keyCount, then
        // each length against keySize; so with keyCount 2 and a null entry the null error is
        // thrown before the count error.
        for (int i = 0; i < bArr.length; i++) {
            if (bArr[i] == null) {
                Preconditions.throwNullPointer("publicKey byte array == null");
                throw null;
            }
        }
        if (bArr.length != params.keyCount) {
            Preconditions.throwIllegalArgument("wrong publicKey size");
            throw null;
        }
        int i2 = 0;
        while (i2 < bArr.length) {
            if (bArr[i2].length != params.keySize) {
                Preconditions.throwIllegalArgument("wrong publicKey format");
                throw null;
            }
            i2++;
        }
        // Target holds the result of copyByteArrays on the validated arrays.
        this.target = LineIntentUtils.copyByteArrays(bArr);
    }

	@Override
	public void onLoadFinished(String message, int errorCode, String failUrl, boolean isSse) {
		
		AdLoadCallback callback = (AdLoadCallback) target;
		// Success is reported only when isSse is true; otherwise a LoadError with code 1 carries
		// the error code, description and failing URL.
		if (isSse) {
			callback.onSuccess();
			return;
		} else {
			callback.onFailure(
					new LoadError(1, "Image Web View failed to load. Error code: " + errorCode + ", Description: " + message + ", Failing URL: " + failUrl));
		}
	}

	@Override
	public void onClick(View view){
		RSVPSettingActivity rsvpSettingActivity = (RSVPSettingActivity) target;
		int childAdapterPosition = rsvpSettingActivity.recyclerView.getChildAdapterPosition(view);
		// Views not matched to an adapter row give RecyclerView.NO_POSITION (-1) and are ignored,
		// as are positions past the guest list.
		if (childAdapterPosition >= 0 && childAdapterPosition < rsvpSettingActivity.guests.size()) {
			rsvpSettingActivity.pendingCount = childAdapterPosition;
			Bundle bundle = new Bundle();
			bundle.putInt("card_id", rsvpSettingActivity.cardId);
			bundle.putParcelable("group", (Parcelable) rsvpSettingActivity.guests.get(childAdapterPosition));
			rsvpSettingActivity.launchActivity(bundle, GuestEidtGroupActivity.class);
		}
	}


	@Override
	public void onRangeChanged(long j, int action, long j2, int index) {
        int i = VideoToMusicEditActivity.zeroValue;
        Log.d("VideoToMusicEditActivity", "-----minValue----->>>>>>" + j);
        Log.d("VideoToMusicEditActivity", "-----maxValue----->>>>>>" + j2);
		VideoToMusicEditActivity video2MusicActivity = (VideoToMusicEditActivity) target;

		// The handle values are offsets within the scrolled window, so scrollOffset is added; with
		// offset 5000, j 1000 and j2 4000, the range is 6000 to 9000 ms.
		video2MusicActivity.startMs = video2MusicActivity.scrollOffset + j;
		video2MusicActivity.endMs = video2MusicActivity.scrollOffset + j2;

		Log.d("VideoToMusicEditActivity", "-----leftProgress----->>>>>>" + video2MusicActivity.startMs);
		Log.d("VideoToMusicEditActivity", "-----rightProgress----->>>>>>" + video2MusicActivity.endMs);
		// Action 0 pauses, 1 seeks to the start, 2 seeks to whichever handle index selects, and
		// any other action only stores the new range.
		if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return;
                }

                Log.d("VideoToMusicEditActivity", "-----ACTION_MOVE---->>>>>>");
                video2MusicActivity.isPlaying = true;
                // Index 1 means the start handle; any other index seeks to the end, and the long
                // position is cast to int.
                video2MusicActivity.videoView.seekTo((int) (index == 1 ? video2MusicActivity.startMs : video2MusicActivity.endMs));
                return;
            
            }
            Log.d("VideoToMusicEditActivity", "-----ACTION_UP--leftProgress--->>>>>>" + video2MusicActivity.startMs);
            video2MusicActivity.isPlaying = false;
            video2MusicActivity.videoView.seekTo((int) video2MusicActivity.startMs);
            return;
    
        }
        Log.d("VideoToMusicEditActivity", "-----ACTION_DOWN---->>>>>>");
        video2MusicActivity.isPlaying = false;
        video2MusicActivity.pauseVideo();
	}

	@Override
	public void onBillingResult(Object result) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) target;
        androidx.activity.result.ActivityResult outcome = (androidx.activity.result.ActivityResult) result;

        Intent intent = outcome.getData();
        // Response code comes from the returned intent, which may be null.
        int responseCode = BillingLogger.getBillingResult(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.n;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = outcome.getResultCode();
        // -1 is Activity.RESULT_OK; a warning is logged unless the activity result is OK and the
        // billing response code is 0.
        if (resultCode != -1 || responseCode != 0) {
            BillingLogger.logWarning("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        // The proxy activity finishes whatever the outcome, after the receiver is notified.
        proxyBillingActivityV2.finish();
    }

    /**
     * Casting to the erased type T lets any Throwable pass as unchecked; the RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
