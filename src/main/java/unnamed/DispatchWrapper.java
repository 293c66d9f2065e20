/*
 * Gathers many unrelated callback interfaces in one class, where kind picks the behaviour and
 * target is the object a callback acts on. Most methods cast target to the one type they need and
 * forward to it, so calling a callback that does not match the wrapper's target throws
 * ClassCastException. Callbacks that several interfaces share, such as onConfirm, onCancelled,
 * onFailure, dispatch and onSucceeded, branch on kind. Some constructors build the target
 * themselves: a Dispatcher around a Handler, a FloatSegment over a range, or a ComponentModule
 * from a component graph's providers.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.alipay.sdk.app.PayTask;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.Result;
import vip.invit.anna.mvp.ui.RecycleSelectActivity;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.mvp.ui.ShareSelectPageActivity;
import vip.invit.anna.mvp.ui.TempletActivity;
import vip.invit.anna.mvp.ui.VipActivity;

public final class DispatchWrapper implements ClientListener, Observer, ResponseView, LoadListener, PurchaseListener, TipDialogListener, PopupListener, Interceptor, ItemListener, ActionListener, Emitter, ValueFuture, CheckCallback, ConsentListener, AdListener, TouchListener, HandlerListener {

    /**
     * Selects the branch in callbacks that switch on it, such as 3, 14, 15 and 22; the typed
     * constructors below set fixed values.
     */
    public final int kind;

    /**
     * Object every callback casts and acts on; its runtime type must match the callback being
     * used.
     */
    public final Object target;

    /**
     * General form: the caller pairs a kind with a target of the type that the intended callbacks
     * cast to.
     */
    public DispatchWrapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 2, targeting the holder's delegate; the cast makes a delegate of any other type fail
     * here rather than later.
     */
    public DispatchWrapper(DelegateHolder holder) {
        kind = 2;
        target = (DelegateTarget) holder.delegate;
    }

    /**
     * Kind 21: assembles a ComponentModule from the graph's executor, context, signal, timer and
     * clock providers, plus a ProviderFactory made from the config provider with 22 as its second
     * argument.
     */
    public DispatchWrapper(ComponentGraph graph) {
        kind = 21;
        ConfigProvider configProvider = graph.configProvider;
        ProviderFactory factory = new ProviderFactory(configProvider, 22);
        ExecutorProvider executorProvider = graph.executorProvider;
        ContextProvider contextProvider = graph.contextProvider;
        InstanceProvider signalProvider = graph.signalProvider;
        InstanceProvider timerProvider = graph.timerProvider;
        InstanceProvider clockProvider = graph.clockProvider;
        target = new ComponentModule(executorProvider, contextProvider, factory, signalProvider, timerProvider, clockProvider);
    }

    /**
     * Kind 18: the Dispatcher gets this wrapper and the handler, and postResponse later posts
     * delivery tasks through that handler.
     */
    public DispatchWrapper(Handler handler) {
        kind = 18;
        target = new Dispatcher(this, handler);
    }

    /**
     * Kind 11: a FloatSegment from start to end with 0.01F as its third argument, which get
     * returns for any index.
     */
    public DispatchWrapper(float start, float end) {
        kind = 11;
        target = new FloatSegment(start, end, 0.01F);
    }

    /**
     * Kind 20: reads the drawable, URI, scale, width and height from the delegate in separate try
     * blocks, so a RemoteException in one read is logged and the later reads still run. Media
     * content is read only when the extraAssetEnabled remote flag is true, and a failure there is
     * dropped without logging.
     */
    public DispatchWrapper(NativeImageDelegate delegate) {
        kind = 20;
        target = delegate;
        try {
            WrappedObject wrapped = delegate.getDrawable();
            if (wrapped != null) {
                Drawable drawable = (Drawable) ObjectUnwrapper.unwrap(wrapped);
            }
        } catch (RemoteException ex) {
            ErrorLogger.logError("", ex);
        }
        try {
            ((NativeImageDelegate) target).getUri();
        } catch (RemoteException ex) {
            ErrorLogger.logError("", ex);
        }
        try {
            ((NativeImageDelegate) target).getScale();
        } catch (RemoteException ex) {
            ErrorLogger.logError("", ex);
        }
        try {
            ((NativeImageDelegate) target).getWidth();
        } catch (RemoteException ex) {
            ErrorLogger.logError("", ex);
        }
        try {
            ((NativeImageDelegate) target).getHeight();
        } catch (RemoteException ex) {
            ErrorLogger.logError("", ex);
        }
        SettingKey settingKey = SettingKeys.extraAssetEnabled;
        if ((Boolean) RemoteConfigHolder.instance.flags.get(settingKey)) {
            try {
                ((NativeImageDelegate) target).getMediaContent();
            } catch (RemoteException ex) {
            }
        }
    }

    /**
     * Clears the current consent form under the holder's monitor, the same lock
     * onConsentFormLoadSuccess holds when it replaces the form.
     */
    @Override
    public void onCleared() {
        PresenterHolder presenterHolder = (PresenterHolder) this.target;
        synchronized (presenterHolder) {
            presenterHolder.currentForm = null;
        }
    }

    @Override
    public ApiSnapshot getSnapshot() {
        return ((ApiState) this.target).snapshot();
    }

    @Override
    public void onDismiss() {
        ((PayTask) this.target).dismissLoading();
    }

    /**
     * Builds a one-way binder call to the wallet service with the interface token, the request,
     * the client's base bundle with the auto-resolvable-result extra set to true, and the callback
     * binder that later receives the payment data. The parcel is recycled in finally whether
     * transact returns or throws. On RemoteException the callback is answered directly with
     * RESULT_INTERNAL_ERROR and no data, so the task still completes.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        WalletRequest walletRequest = (WalletRequest) this.target;
        WalletClient walletClient = (WalletClient) obj;
        TaskCompletion taskCompletion = (TaskCompletion) obj2;
        Bundle bundle = walletClient.getBaseBundle();
        bundle.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
        PaymentDataCallback callback = new PaymentDataCallback(taskCompletion, 0);
        try {
            OwServiceProxy service = (OwServiceProxy) walletClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService");
            ParcelHelper.writeTypedObject(parcel, walletRequest);
            ParcelHelper.writeTypedObject(parcel, bundle);
            parcel.writeStrongBinder(callback);
            try {
                service.remote.transact(19, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e2) {
            Log.e("WalletClientImpl", "RemoteException getting payment data", e2);
            Bundle empty = Bundle.EMPTY;
            callback.onPaymentData(Status.RESULT_INTERNAL_ERROR, null);
        }
    }

    @Override
    public void onComplete() {
        ((Observer) this.target).onComplete();
    }

    /**
     * A non-null result is turned into SuccessEvent(0) for the downstream observer without its
     * content being read; a null result goes to Preconditions.failNull instead.
     */
    @Override
    public void onNext(Object obj) {
        PayResultHolder payResultHolder = (PayResultHolder) obj;
        Observer observer = (Observer) this.target;
        if (payResultHolder != null) {
            observer.onNext(new SuccessEvent(0));
            return;
        }
        Preconditions.failNull("response == null");
    }

    /**
     * Marks the request delivered under its own lock, adds the post-response marker, then posts a
     * ResponseDeliveryTask of kind 16 on the Dispatcher's handler so delivery runs on that
     * handler's thread.
     */
    public void postResponse(NetworkRequest request, RequestResult result, DeliveryTask task) {
        synchronized (request.lock) {
            request.delivered = true;
        }
        request.addMarker("post-response");
        ResponseDeliveryTask deliveryTask = new ResponseDeliveryTask(16, request, result, task);
        ((Dispatcher) this.target).handler.post(deliveryTask);
    }

    /**
     * Null or empty lists are ignored; each purchase in state 1 goes to the VIP screen's
     * handlePurchase and the rest are skipped. For example, a list of three purchases with two in
     * state 1 calls handlePurchase twice.
     */
    @Override
    public void onPurchasesUpdated(BillingOutcome outcome, List list) {
        if (list != null && list.size() > 0) {
            for (com.android.billingclient.api.Purchase purchase : (List<com.android.billingclient.api.Purchase>) list) {
                if (purchase.getPurchaseState() == 1) {
                    ((VipActivity) this.target).handlePurchase(purchase);
                }
            }
        }
    }

    /**
     * Copies the stream to the file through a 65536-byte array borrowed from the pool, returning
     * true only when every read, write and the first close succeed. An IOException is logged at
     * debug level when that tag allows it and yields false. The finally block closes the file
     * again if it was opened, which covers a failure before the first close, and returns the array
     * to the pool on every path. The input stream itself is left open.
     */
    @Override
    public boolean encode(Object obj, File file, EncodeOptions options) {
        InputStream stream = (InputStream) obj;
        LruBufferPool pool = (LruBufferPool) this.target;
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = stream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException ex) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ex);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            pool.put(buffer);
        }
        return success;
    }

    /**
     * Reads the billing response code from the result intent and, if the activity has a result
     * receiver, sends it the code with the intent's extras, or null when there is no intent. A
     * warning is logged unless the result code is -1 (RESULT_OK) and the response code is 0. The
     * proxy activity finishes in every case.
     */
    @Override
    public void onActivityResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        androidx.activity.result.ActivityResult outcome = (androidx.activity.result.ActivityResult) obj;
        Intent intent = outcome.getData();
        int responseCode = BillingLogger.getBillingResult(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.s;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = outcome.getResultCode();
        if (resultCode != -1 || responseCode != 0) {
            BillingLogger.logWarning("ProxyBillingActivityV2", "Subscription management action finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public void onSubscribe(Disposable handle) {
        ((Observer) this.target).onSubscribe(handle);
    }

    /**
     * Ignores the index and returns the single target segment.
     */
    @Override
    public Segment get(int i) {
        return (FloatSegment) this.target;
    }

    /**
     * Kind 14 forwards the event to the target listener. Other kinds clear the pending result and
     * the active request under the state's lock, then notifyAll so that threads waiting on that
     * lock wake and see the cleared state.
     */
    @Override
    public void onCancelled(CancelEvent event) {
        switch (this.kind) {
            case 14:
                ((CancelListener) this.target).onCancelled(event);
                return;
            default: {
                PendingTaskState state = (PendingTaskState) this.target;
                synchronized (state.lock) {
                    state.pendingResult = null;
                    if ((RequestHandle) state.activeRequest != null) {
                        state.activeRequest = null;
                    }
                    state.lock.notifyAll();
                }
                return;
            }
        }
    }

    /**
     * Wraps the result in a DeliveryTask of kind 0 and runs it on the activity's UI thread,
     * whatever thread calls this.
     */
    @Override
    public void onResult(ActionResult result) {
        ((ActivityHolder) this.target).activity.runOnUiThread(new DeliveryTask(0, this, result));
    }

    /**
     * Resets the page to 1 and reloads the first page for the current templet id, sent as a string
     * (id 7 becomes "7").
     */
    @Override
    public void onRefresh() {
        TempletActivity templetActivity = (TempletActivity) this.target;
        templetActivity.page = 1;
        ((TempletPresenter) templetActivity.presenter).loadTemplets(1, "" + templetActivity.templetId);
    }

    /**
     * Every kind just dismisses the dialog.
     */
    @Override
    public void onCancel(TipDialog confirmDialog) {
        switch (this.kind) {
            case 3:
                confirmDialog.dismiss();
                return;
            default:
                confirmDialog.dismiss();
                return;
        }
    }

    /**
     * Unless the overflow menu is showing, each registered contributor's host prepares the menu
     * first; then the optional callback, if one is set, is told of the mode change. The
     * copy-on-write list lets the loop run while contributors are added or removed.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        ToolbarInternals toolbar = (ToolbarInternals) this.target;
        OverflowPresenter presenter = toolbar.d.z;
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            for (MenuContributor contributor : (CopyOnWriteArrayList<MenuContributor>) toolbar.M.menuProviders) {
                ((MenuContributorAdapter) contributor).host.onPrepareMenu(menu);
            }
        }
        MenuCallback callback = toolbar.V;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * Under the holder's monitor, destroys any previous form before storing the new one, attaches
     * the form's API state to the holder when there is one, submits a FormTask to the holder's
     * executor, and only then starts the form.
     */
    @Override
    public void onConsentFormLoadSuccess(FormResult result) {
        LoadedForm form = (LoadedForm) result;
        PresenterHolder presenterHolder = (PresenterHolder) this.target;
        synchronized (presenterHolder) {
            LoadedForm previous = presenterHolder.currentForm;
            if (previous != null) {
                previous.destroy();
            }
            presenterHolder.currentForm = form;
            ApiState api = form.api;
            if (api != null) {
                api.attach(presenterHolder);
            }
            presenterHolder.executor.submit(new FormTask(form, presenterHolder, presenterHolder.executor, presenterHolder.listener));
            form.start();
        }
    }

    /**
     * Builds a creation event stamped with the given time and the reason nativeObjectNotCreated,
     * and sends it through dispatchEvent.
     */
    public void onNativeObjectNotCreated(long l) {
        AfmaEvent event = new AfmaEvent("creation");
        event.timestamp = l;
        event.reason = "nativeObjectNotCreated";
        dispatchEvent(event);
    }

    /**
     * Shows the top button once the scroll reaches 85 dp in pixels and hides it below that, where
     * 8 is GONE and 0 is VISIBLE. Visibility is changed only when it differs, so repeated scroll
     * events leave it alone. With a threshold of 170 px, a scroll of 170 shows a gone button and
     * 169 hides a visible one.
     */
    @Override
    public void onScrollChanged(int i) {
        int threshold = DisplayUtils.dpToPx(85.0F);
        ShareSelectPageActivity activity = (ShareSelectPageActivity) this.target;
        View topButton = activity.topButton;
        if (i >= threshold) {
            if (topButton.getVisibility() == 8) {
                activity.topButton.setVisibility(0);
                return;
            }
        } else if (topButton.getVisibility() == 0) {
            activity.topButton.setVisibility(8);
        }
    }

    /**
     * A non-null error is passed on as SuccessEvent(0) followed by onComplete. If the error is
     * null or onNext throws, the thrown error goes to the observer's onError; if that throws too,
     * fatal errors are rethrown and otherwise both go to RxJavaPlugins as a CompositeException.
     */
    @Override
    public void onError(Throwable th) {
        Observer observer = (Observer) this.target;
        try {
            if (th == null) {
                throw new NullPointerException("error == null");
            }
            observer.onNext(new SuccessEvent(0));
        } catch (Throwable th2) {
            try {
                observer.onError(th2);
            } catch (Throwable th3) {
                AppUtils.rethrowFatal(th3);
                RxJavaPlugins.onError(new CompositeException(th2, th3));
            }
            return;
        }
        observer.onComplete();
    }

    @Override
    public void onSuccess(Object obj) {
        ShareActivity activity = (ShareActivity) this.target;
        // Path is music dir + card id + "_1" + extension, where the music was just downloaded; for
        // example, card 42 with ".mp3" gives the music dir followed by "42_1.mp3". Sharing starts
        // here only when it was already requested, and a video record that waited for the music
        // (videoPending) starts.
        activity.musicPath = new StringBuilder(FileUtils2.getMusicDir()).append(activity.card.getId()).append("_1").append(activity.musicFileName).toString();
        if (activity.pendingShare) {
            activity.dismissDialog();
            activity.doShare();
        } else if (activity.videoPending) {
            activity.videoPending = false;
            activity.dismissDialog();
            activity.startVideoRecord();
        }
    }

    /**
     * Walks the descriptor bytes as tag, length and body entries, jumping to each body's end by
     * its length, so unknown tags and unread bytes are skipped. The result starts as the target
     * list and is replaced by a fresh list at each tag-134 descriptor, so only the last such
     * descriptor's services are returned.
     */
    public List getClosedCaptionFormats(DescriptorInfo info) {
        ByteReader reader = new ByteReader((byte[]) info.descriptorBytes);
        List formats = (List) this.target;
        while (reader.bytesLeft() > 0) {
            int descriptorTag = reader.readUnsignedByte();
            int descriptorLength = reader.readUnsignedByte();
            int nextDescriptorPosition = reader.position + descriptorLength;
            if (descriptorTag == 134) {
                ArrayList list = new ArrayList<>();
                formats = list;
                // The low five bits give the service count; for example 0xE3 gives 3.
                int serviceCount = reader.readUnsignedByte() & 0x1f;
                for (int i = 0; i < serviceCount; i++) {
                    // Each service entry is a three-byte language, a type byte, a flags byte and
                    // one skipped byte.
                    String language = reader.readString(3, StandardCharsets.UTF_8);
                    int captionTypeByte = reader.readUnsignedByte();
                    boolean isDigital = (captionTypeByte & 0x80) != 0;
                    int accessibilityChannel;
                    String mimeType;
                    // With the top bit set the service is CEA-708 and the low six bits give its
                    // channel, so 0x85 gives 5; otherwise it is CEA-608 on channel 1.
                    if (isDigital) {
                        accessibilityChannel = captionTypeByte & 0x3f;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        accessibilityChannel = 1;
                    }
                    byte flags = (byte) reader.readUnsignedByte();
                    reader.skipBytes(1);
                    List initializationData;
                    // CEA-708 services get one initialization byte, 1 when flag bit 0x40 is set
                    // and 0 otherwise; CEA-608 services get none.
                    if (isDigital) {
                        byte[] shared = CodecDataUtil.SHARED_BYTES;
                        initializationData = Collections.singletonList((flags & 0x40) != 0 ? new byte[]{1} : new byte[]{0});
                    } else {
                        initializationData = null;
                    }
                    FormatBuilder builder = new FormatBuilder();
                    builder.setSampleMimeType(mimeType);
                    builder.language = language;
                    builder.accessibilityChannel = accessibilityChannel;
                    builder.initializationData = initializationData;
                    list.add(new MediaFormat(builder));
                }
            }
            reader.setPosition(nextDescriptorPosition);
        }
        return formats;
    }

    /**
     * Serializes the event to JSON, logs it at info level, and sends the JSON string to the
     * publisher webview proxy as a one-way transaction with code 1.
     */
    public void dispatchEvent(AfmaEvent event) {
        String json = event.toJson();
        String message = "Dispatching AFMA event on publisher webview: ".concat(json);
        int verbosity = ErrorLogger.verbosity;
        ErrorLogger.logInfo(message);
        RemoteProxy proxy = (PublisherWebViewProxy) this.target;
        Parcel parcel = proxy.obtainParcel();
        parcel.writeString(json);
        proxy.transactOneway(parcel, 1);
    }

    /**
     * Kind 3 deletes the recycle-bin card as described below; every other kind dismisses the
     * dialog and starts sharing on the ShareActivity reached through the target's controller.
     */
    @Override
    public void onConfirm(TipDialog confirmDialog) {
        switch (this.kind) {
            // Shows loading, then deletes the card for good. The call subscribes on io and is
            // observed on the main thread. The observer is registered with the presenter so it can
            // be disposed with it.
            case 3: {
                confirmDialog.dismiss();
                RecycleSelectActivity recycleSelectActivity = (RecycleSelectActivity) this.target;
                RecyclePresenter presenter = (RecyclePresenter) recycleSelectActivity.presenter;
                int recycleId = recycleSelectActivity.cardId;
                ((BaseDialogActivity) (RecycleView) presenter.view).showLoading();
                RecycleModel model = (RecycleModel) presenter.model;
                PresenterObserver observer = new PresenterObserver(presenter, 5);
                Observable<Result<Card>> retryCardGen = HmacEngine.getClient().createApiProxy().destroyCard(recycleId);
                Scheduler mainThread = AndroidSchedulers.mainThread();
                Observable wrapped = retryCardGen;
                Scheduler io = Schedulers.io();
                Observable subscribed = wrapped.subscribeOn(io);
                subscribed.unsubscribeOn(io).observeOn(mainThread).subscribe(observer);
                presenter.addDisposable(observer);
                return;
            }
            default:
                confirmDialog.dismiss();
                ((ShareActivity) ((ShareController) ((ShareDialogHolder) this.target).controller).activity).doShare();
                return;
        }
    }

    /**
     * Returns false, so the selection is left unhandled here.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    /**
     * Only closes the share screen's dialog; the failure text is not shown.
     */
    @Override
    public void onFailure(String str) {
        ((ShareActivity) this.target).dismissDialog();
    }

    /**
     * Kind 15 reports the crash, logs an sgf event with the reason and the current retry count,
     * and logs the error. If the reporting flag is on and the generator is not yet initialized, it
     * calls initializeWebView again while the count taken before the increment is below the
     * max-retries flag. With a maximum of 3, retries follow the failures seen at counts 0, 1 and
     * 2, and the fourth failure stops the loop.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 15: {
                AdsRuntime.instance.crashReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
                String reason = th.getMessage();
                SignalGenerator generator = (SignalGenerator) this.target;
                AtomicInteger retryCount = generator.retryCount;
                Pair[] pairs = {new Pair<>("sgf_reason", reason), new Pair<>("se", "query_g"),
                        new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)),
                        new Pair<>("scar", "true"),
                        new Pair<>("sgi_rn", Integer.toString(retryCount.get()))};
                EventReporter.logEvent(generator.reportingClient, "sgf", pairs);
                int verbosity = ErrorLogger.verbosity;
                ErrorLogger.logError("Failed to initialize webview for loading SDKCore. ", th);
                SettingKey enabledKey = SettingKeys.signalWebViewReportingEnabled;
                RemoteConfigHolder remoteConfigHolder = RemoteConfigHolder.instance;
                if ((Boolean) remoteConfigHolder.flags.get(enabledKey) && !generator.initialized.get()) {
                    int attempt = retryCount.getAndIncrement();
                    SettingKey maxRetriesKey = SettingKeys.signalWebViewMaxRetries;
                    if (attempt < ((Integer) remoteConfigHolder.flags.get(maxRetriesKey)).intValue()) {
                        generator.initializeWebView();
                    }
                }
                return;
            }
            // When throttle config is enabled and the message matches the error pattern, group 1
            // is parsed as the new limit and stored under the limit lock. Integer.parseInt throws
            // NumberFormatException if that group is not an int.
            default: {
                SettingKey settingKey = SettingKeys.throttleConfigEnabled;
                if ((Boolean) RemoteConfigHolder.instance.flags.get(settingKey)) {
                    String message = th.getMessage();
                    Matcher matcher = ThrottleController.ERROR_PATTERN.matcher(message);
                    if (matcher.matches()) {
                        String group = matcher.group(1);
                        ThrottleController controller = (ThrottleController) this.target;
                        int parseInt = Integer.parseInt(group);
                        ThrottleState state = controller.state;
                        Object lock = state.limitLock;
                        synchronized (lock) {
                            state.limit = parseInt;
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 22 tells the show listener of a failure with code 12 and the exception's message, or
     * "Internal show error." when there is none; other kinds pass the target to the load callback
     * as the loaded ad.
     */
    @Override
    public void dispatch(Object obj) {
        switch (this.kind) {
            case 22: {
                ShowListener listener = (ShowListener) obj;
                String message = ((ShowException) this.target).getMessage();
                listener.onShowFailed(AdErrors.create(12, message == null ? "Internal show error." : message, null));
                return;
            }
            default:
                ((AdLoadCallback) obj).onAdLoaded((LoadedAd) this.target);
                return;
        }
    }

    /**
     * Kind 15 logs success and, only when reporting is on, logs an sgs event with the retry count
     * and marks the generator initialized, which stops the retries in onFailure. Other kinds copy
     * the config's limit and duration into the throttle state when the throttle flag is on, each
     * under its own lock, so the two values are not updated as one step.
     */
    @Override
    public void onSucceeded(Object obj) {
        switch (this.kind) {
            case 15: {
                WebViewHandle handle = (WebViewHandle) obj;
                int verbosity = ErrorLogger.verbosity;
                ErrorLogger.logDebug("Initialized webview successfully for SDKCore.");
                SettingKey settingKey = SettingKeys.signalWebViewReportingEnabled;
                if ((Boolean) RemoteConfigHolder.instance.flags.get(settingKey)) {
                    Pair[] pairs = new Pair[5];
                    SignalGenerator generator = (SignalGenerator) this.target;
                    pairs[0] = new Pair<>("se", "query_g");
                    pairs[1] = new Pair<>("ad_format", "BANNER");
                    pairs[2] = new Pair<>("rtype", Integer.toString(6));
                    pairs[3] = new Pair<>("scar", "true");
                    pairs[4] = new Pair<>("sgi_rn", Integer.toString(generator.retryCount.get()));
                    EventReporter.logEvent(generator.reportingClient, "sgs", pairs);
                    generator.initialized.set(true);
                }
                return;
            }
            default: {
                ConfigResponse response = (ConfigResponse) obj;
                SettingKey settingKey = SettingKeys.throttleConfigEnabled;
                if ((Boolean) RemoteConfigHolder.instance.flags.get(settingKey)) {
                    ThrottleController controller = (ThrottleController) this.target;
                    ThrottleConfig config = (ThrottleConfig) response.body.config;
                    ThrottleState state = controller.state;
                    int limit = config.limit;
                    synchronized (state.limitLock) {
                        state.limit = limit;
                    }
                    ThrottleState durationState = controller.state;
                    long duration = config.duration;
                    synchronized (durationState.durationLock) {
                        durationState.duration = duration;
                    }
                }
                return;
            }
        }
    }
}
