/*
 * One adapter class stands in for many unrelated listener and provider interfaces, so a single
 * object can be handed to views, dialogs, streams, menus and config code. Each constructor fixes a
 * kind and stores one delegate in target, and every interface method casts target to the type it
 * needs, so only the methods that match how an instance was built can be called without a
 * ClassCastException. A few callbacks switch on kind to choose between screens that share an
 * interface. The stream methods read from an InputStream target and rethrow its IOExceptions
 * unchecked. The config methods block on a shared future and turn timeouts and failures into fixed
 * result strings.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import vip.invit.anna.CardApp;
import vip.invit.anna.bean.GuestMessage;
import vip.invit.anna.mvp.ui.AccountActivity;
import vip.invit.anna.mvp.ui.CardActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity2;
import vip.invit.anna.mvp.ui.ChooseCardPageActivity;
import vip.invit.anna.mvp.ui.GoogleMapSearchResultActivity;
import vip.invit.anna.mvp.ui.GuestDetailMessageActivity;
import vip.invit.anna.mvp.ui.GuestMessageActivity;
import vip.invit.anna.mvp.ui.MainActivity;
import vip.invit.anna.mvp.ui.MusicCropActivity;
import vip.invit.anna.mvp.ui.MyCardActivity;
import vip.invit.anna.mvp.ui.PersonnalActivity;
import vip.invit.anna.mvp.ui.VipActivity;

public final class DelegatingAdapter2 implements vip.invit.anna.widget.BubbleSeekBar.OnProgressChangedListener, CardAdapter.OnItemListener, ResponseView, ValueMapper, PopupListener, StreamParser, RangeChecker, TypeProvider, ListProvider, ImageHeaderReader, TipDialogListener, OffsetListener, MenuItemListener, PlaybackStateListener, SeekListener, StringSink, Subscribable, KeyPairSource, PlaceClickListener, ScrollValueListener {
    /**
     * Set once by each constructor and read by the callbacks that switch on it; the constructors
     * here fix 2, 16, 22 and 27, and the others take it from the caller.
     */
    public final int kind;
    /**
     * The single delegate every method casts; its runtime type must match the method being called.
     */
    public Object target;

    public static DelegatingAdapter2 instance;
    public static final Object lock=new Object();

    /**
     * The getClass calls reject a null context or config with a NullPointerException before the
     * builder runs; the ConfigState stored here is what the fetch and touch methods read.
     */
    public DelegatingAdapter2(Context context, ClientConfig config, ClientOptions clientOptions) {
        super();
        this.kind = 2;
        context.getClass();
        config.getClass();

        ClientBuilder builder = new ClientBuilder(config,context,clientOptions);
        this.target = (ConfigState) ((InstanceProvider) builder.stateProvider).get();
    }

    /**
     * The request is flagged delivered and given its marker before the task is posted, so it
     * already carries both when the task runs; target must be the HandlerExecutor made by the
     * Handler constructor.
     */
    public final void deliverResponse(TaskItem volleyRequest, Response response, DispatchRunnable2 dispatchRunnable) {
        volleyRequest.markDelivered();
        volleyRequest.addMarker("post-response");
        HandlerExecutor executor = (HandlerExecutor) this.target;
        executor.execute(new UiThreadTask(1, volleyRequest, response, dispatchRunnable));
    }


    /**
     * Kind 12 leaves target null; 23 makes the StreamDecoder that parseStream needs; 24 stores a
     * content value; 15 an ArrayList; any other kind a CopyOnWriteArrayList.
     */
    public DelegatingAdapter2(int kind) {
        this.kind = kind;
        if (kind != 12) {
            switch (kind) {
                case 23:
                    this.target = new StreamDecoder(14);
                    return;
                case 24:
                    Object contentValue = MutableContentValue.create(null, DefaultContentFactory.DEFAULT);
                    this.target = contentValue;
                    return;
                case 15:
                    this.target = new ArrayList<>();
                    return;
                default:
                    this.target = new CopyOnWriteArrayList();
                    return;
            }
        }
    }

    public DelegatingAdapter2(ArrayList arrayList) {
        this.kind = 27;
        // The read-only view still shows later changes made to the caller's list; getList hands it
        // out.
        this.target = Collections.unmodifiableList(arrayList);
    }

    public DelegatingAdapter2(Context context) {
        this.kind = 22;
        ContextLoader loader = new ContextLoader(context,0);
        // LazyThreadSafetyMode.NONE takes no lock, so the loader runs on the first getValue in
        // scheduleTick, and calls from several threads at once may run it more than once.
        Object object = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,loader);
        this.target = object;
    }

    public DelegatingAdapter2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public DelegatingAdapter2(Handler handler) {
        this.kind = 16;
        // This executor is the one deliverResponse posts to.
        this.target = new HandlerExecutor(handler,2);
    }

    @Override
    public final Object apply(Object obj) {
        // A null obj passes through; a non-null obj of another type makes the cast throw
        // ClassCastException.
        return ((Class) this.target).cast(obj);
    }

    @Override
    public final void returnSelectedPlace(int position) {
        GoogleMapSearchResultActivity activity = (GoogleMapSearchResultActivity) this.target;
        // A position outside the result list is ignored, and the screen stays open.
        if (position >= 0 && position < activity.results.size()) {
            LatLng latLng = new LatLng(Double.parseDouble((String) ((HashMap) activity.results.get(position)).get("lat")), Double.parseDouble((String) ((HashMap) activity.results.get(position)).get("lng")));
            // Joining a missing address or name gives the text "null", which is stripped; for
            // example a null address and the name "Park" give "nullPark" and then "Park".
            String address = ((String) ((HashMap) activity.results.get(position)).get("address") + (String) ((HashMap) activity.results.get(position)).get("name")).replace("null", "");
            activity.searchEdit.setText(address);
            activity.searchEdit.setSelection(address.length() > 0 ? address.length() : 0);
            Intent intent = new Intent();
            intent.putExtra("address", address);
            intent.putExtra("latLng", latLng);
            // -1 is Activity.RESULT_OK, so the caller gets the address and coordinates as the
            // picked place.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    @Override
    public final int checkRange(long j) {
        // Any non-negative value, zero included, gives -1 and a negative one gives 0; for example
        // 5 gives -1 and -1 gives 0.
        if (j >= 0) {
            return -1;
        }
        return 0;
    }

    @Override
    public final Object parseStream(InputStream inputStream) throws IOException {
        try {
            // The StreamDecoder from the kind 23 constructor turns the stream into a string; JSON
            // errors are wrapped so callers see only IOException.
            return new JSONObject(((StreamDecoder) this.target).decode(inputStream));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    @Override
    public final void onPanelChanged(PopupState menuBuilder, boolean z) {
        boolean z2 = true;
        MenuPresenter menuPresenter = (MenuPresenter) this.target;
        PopupState rootMenu = menuBuilder.getRootMenu();
        // A menu that is its own root is a top-level menu; otherwise it is a submenu and its panel
        // is looked up by the root menu.
        if (rootMenu == menuBuilder) {
            z2 = false;
        }
        PopupState menuBuilder2 = z2 ? rootMenu : menuBuilder;
        PanelRecord[] panelFeatureStateArr = menuPresenter.openPanels;
        // A null panel array counts as empty, so no panel is found and nothing is closed.
        int length = panelFeatureStateArr != null ? panelFeatureStateArr.length : 0;
        PanelRecord panelRecord = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            PanelRecord panelRecord2 = panelFeatureStateArr[i];
            if (panelRecord2 != null && panelRecord2.menu == menuBuilder2) {
                panelRecord = panelRecord2;
                break;
            }
            i++;
        }
        if (panelRecord != null) {
            if (z2) {
                // For a submenu the panel is reopened on the root menu before being closed with
                // true; a top-level menu's panel is closed with the caller's flag instead.
                menuPresenter.reopenPanel(panelRecord.featureId, panelRecord, rootMenu);
                menuPresenter.closePanel(panelRecord, true);
                return;
            }
            menuPresenter.closePanel(panelRecord, z);
        }
    }

    @Override
    public final Type getType() {
        return (Type) this.target;
    }

    public final TickResult scheduleTick(int tickId, long timeoutMs) {
        // The lazy value is built on the first call here; when it is null the tick is dropped and
        // Empty.NONE is returned.
        TickState handlerState = (TickState) ((kotlin.Lazy) this.target).getValue();
        if (handlerState != null) {
            Tick tick = new Tick(tickId, timeoutMs);
            handlerState.queue.enqueue(tick);
            // The flag keeps a burst of ticks from posting the state to the handler more than once
            // while it is set.
            if (!handlerState.scheduled) {
                handlerState.scheduled = true;
                handlerState.handler.post(handlerState);
            }
            return tick;
        }
        return Empty.NONE;
    }

    /**
     * Waits for the shared config future with a bounded timeout and maps each failure to a fixed
     * string; the span and scheduler are released on every path, including a rethrow.
     */
    public final String fetchConfigString(Context context) {
        ConfigState configState = (ConfigState) this.target;
        Scheduler scheduler = configState.scheduler;
        Tracker tracker = configState.tracker;
        long j = configState.lastFetchTime;
        // The cache counts only inside its TTL: lastFetchTime 1000, now 4000 and cacheTtlMs 5000
        // give 3000 ≤ 5000, so it is cached and the shorter or longer cachedTimeoutMs applies.
        boolean cached = configState.hasCache && System.currentTimeMillis() - j <= configState.cacheTtlMs;
        TraceSpan spanHandle = tracker.startTrace(3);
        try {
            spanHandle.start();
            FutureHolder holder = configState.future;
            ListenableFuture pending;
            // The pending future is read under the holder's lock, so a concurrent swap of
            // holder.result cannot be half seen.
            synchronized (holder) {
                pending = holder.result;
                if (pending == null) {
                    throw null;
                }
            }
            long j2 = cached ? configState.cachedTimeoutMs : configState.timeoutMs;
            // With DirectExecutor the mapping function runs on whichever thread completes the
            // future, and get blocks this thread for at most j2 milliseconds.
            return (String) FutureUtils.transform(pending, new AdaptedFunctionReference(15, configState, context), DirectExecutor.INSTANCE)
                    .get(j2, TimeUnit.MILLISECONDS);
        } catch (TimeoutException unused) {
            // Without a valid cache a timeout is recorded and answered with a fixed code; with
            // one, the fallback for the last fetch time is returned and nothing is recorded.
            if (!cached) {
                tracker.recordError(56);
                return Integer.toString(17);
            }
            return ((Fallback) configState.fallback.get()).getFallback(j);
        } catch (ExecutionException e) {
            // An ExecutionException without a cause is itself reported to the span.
            Throwable cause = e.getCause();
            if (cause == null) {
                cause = e;
            }
            spanHandle.fail(cause);
            return Integer.toString(3);
        } catch (InterruptedException e2) {
            // The interrupt flag is restored so that code further up still sees the interruption.
            Thread.currentThread().interrupt();
            spanHandle.fail(e2);
            return "";
        } catch (Throwable th3) {
            spanHandle.fail(th3);
            throw th3;
        } finally {
            spanHandle.end();
            scheduler.release();
        }
    }

    @Override
    public final int getUInt16() throws EndOfStreamException {
        // Big-endian: the first byte becomes the high byte, so 0x12 then 0x34 give 0x1234, 4660;
        // the separate statements fix the order of the two reads.
        int short8 = getUInt8() << 8;
        int uint8 = getUInt8();
        return uint8 | short8;
    }

    @Override
    public final short getUInt8() throws EndOfStreamException {
        try {
            InputStream inputStream = (InputStream) this.target;
            // read returns 0 to 255 or -1 at the end, so the short never holds a negative byte.
            int read = inputStream.read();
            if (read != -1) {
                return (short) read;
            }
            throw new EndOfStreamException();
        } catch (IOException e) {
            // IOException leaves unchecked, so the method need declare only EndOfStreamException.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean onPanelOpened(PopupState menuBuilder) {
        MenuPresenter menuPresenter = (MenuPresenter) this.target;
        // Only a top-level menu on a visible menu bar notifies the window callback, and not while
        // a dismissal is under way; the panel is always reported as handled.
        if (menuBuilder == menuBuilder.getRootMenu() && menuPresenter.isMenuVisible) {
            Window.Callback callback = menuPresenter.window.getCallback();
            if (callback != null && !menuPresenter.isDismissing) {
                callback.onMenuOpened(108, menuBuilder);
            }
        }
        return true;
    }

    @Override
    public final List getList(long j) {
        // A negative argument gives the shared empty list and any other value the list in target.
        if (j < 0) {
            return Collections.EMPTY_LIST;
        }
        return (List) this.target;
    }

    @Override
    public final KeyPairHolder generateKeyPair() {
        BigInteger bigInteger = DhParams.REFERENCE_VALUE;
        DhKeyGenerator dhKeyGenerator = (DhKeyGenerator) this.target;
        DhParameters dhParameters = dhKeyGenerator.params;
        // Diffie-Hellman: a random private exponent x is drawn from the parameters, and the public
        // value is g^x mod p; for example p 23, g 5 and x 6 give 15625 mod 23, which is 8.
        BigInteger randomExponent = DhParams.randomExponent(dhParameters, (SecureRandom) dhKeyGenerator.random);
        BigInteger publicValue = dhParameters.generator.modPow(randomExponent, dhParameters.prime);
        return new KeyPairHolder(2, new DhPublicKey(publicValue, dhParameters), new DhPairHolder(randomExponent, dhParameters));
    }

    @Override
    public final void onCancel(TipDialog confirmDialog) {
        // Every kind does the same thing here: the dialog is just dismissed.
        switch (kind) {
            case 3:
                confirmDialog.dismiss();
                return;
            case 8:
                confirmDialog.dismiss();
                return;
            default:
                confirmDialog.dismiss();
                return;
        }
    }

    @Override
    public final void onMenuClosed(PopupState menuBuilder) {
        // Closing is forwarded only when a presenter callback is set; otherwise it is ignored.
        PopupListener popupListener = ((MenuViewState) this.target).presenterCallback;
        if (popupListener != null) {
            popupListener.onMenuClosed(menuBuilder);
        }
    }

    /**
     * Same wait-and-map scheme as fetchConfigString, but with no cache path: the plain timeoutMs
     * always applies, and a timeout is always recorded and answered with the fixed code.
     */
    public final String fetchConfigStringForView(Context context, String str, View view) {
        ConfigState configState = (ConfigState) this.target;
        Scheduler scheduler = configState.scheduler;
        Tracker tracker = configState.tracker;
        TraceSpan spanHandle = tracker.startTrace(5);
        try {
            spanHandle.start();
            FutureHolder holder = configState.future;
            ListenableFuture pending;
            synchronized (holder) {
                pending = holder.result;
                if (pending == null) {
                    throw null;
                }
            }
            long j = configState.timeoutMs;
            // The view and the string go into the mapping function together with the config state
            // and context.
            return (String) FutureUtils.transform(pending, new FeatureActivityManagerExtension(8, configState, context, view, str), DirectExecutor.INSTANCE)
                    .get(j, TimeUnit.MILLISECONDS);
        } catch (TimeoutException unused) {
            tracker.recordError(58);
            return Integer.toString(17);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause == null) {
                cause = e;
            }
            spanHandle.fail(cause);
            return Integer.toString(3);
        } catch (InterruptedException e2) {
            Thread.currentThread().interrupt();
            spanHandle.fail(e2);
            return "";
        } catch (Throwable th) {
            spanHandle.fail(th);
            throw th;
        } finally {
            spanHandle.end();
            scheduler.release();
        }
    }

    /** A seek bar of the text editor moved: the same as setLineHeight. */
    @Override
    public void onProgressChanged(int progress, boolean fromUser) {
        setLineHeight(progress, fromUser);
    }

    @Override
    public final void setLineHeight(int i, boolean z) {
        CardDesignTextActivity2 cardDesignTextActivity2 = (CardDesignTextActivity2) this.target;
        // Changes that come from code rather than from the user are ignored, so setting the bar's
        // progress in code does not mark the text as edited.
        if (!z) {
            return;
        }
        java.util.Map fieldMap = cardDesignTextActivity2.editMap;
        if (fieldMap != null) {
            if (fieldMap.containsKey("field_css")) {
                try {
                    // An empty css value starts a fresh object; for example {"color":"red"} and 20
                    // give {"color":"red","lineHeight":20}, and the preview is refreshed before
                    // the edited flag is set.
                    JSONObject jsonObject = TextUtils.isEmpty((String) cardDesignTextActivity2.editMap.get("field_css")) ? new JSONObject() : new JSONObject((String) cardDesignTextActivity2.editMap.get("field_css"));
                    jsonObject.put("lineHeight", i);
                    cardDesignTextActivity2.editMap.put("field_css", jsonObject.toString());
                    cardDesignTextActivity2.cardPageView.refresh();
                    cardDesignTextActivity2.edited = true;
                    return;
                } catch (JSONException e) {
                    // Malformed css is logged and left as it was, and the edited flag is not set.
                    e.printStackTrace();
                    return;
                }
            }
            return;
        }
        return;
    }

    @Override
    public final void onOffsetChanged(int i) {
        // The back controls appear once the scroll offset reaches 85 dp in pixels and hide below
        // it; visibility changes only when it differs, and kind 10 toggles the next view together
        // with the back image.
        switch (kind) {
            case 10:
                int dp = DisplayUtils.dp(85.0f);
                ChooseCardPageActivity chooseCardPageActivity = (ChooseCardPageActivity) this.target;
                View imageView = chooseCardPageActivity.backImageView2;
                if (i >= dp) {
                    if (imageView.getVisibility() == View.GONE) {
                        chooseCardPageActivity.backImageView2.setVisibility(View.VISIBLE);
                        chooseCardPageActivity.nextView.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } else if (imageView.getVisibility() == View.VISIBLE) {
                    chooseCardPageActivity.backImageView2.setVisibility(View.GONE);
                    chooseCardPageActivity.nextView.setVisibility(View.GONE);
                    return;
                } else {
                    return;
                }
            default:
                int dp2 = DisplayUtils.dp(85.0f);
                GuestDetailMessageActivity guestDetailMessageActivity = (GuestDetailMessageActivity) this.target;
                View imageView2 = guestDetailMessageActivity.backView;
                if (i >= dp2) {
                    if (imageView2.getVisibility() == View.GONE) {
                        guestDetailMessageActivity.backView.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } else if (imageView2.getVisibility() == View.VISIBLE) {
                    guestDetailMessageActivity.backView.setVisibility(View.GONE);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            JSONObject jSONObject = new JSONObject(obj.toString());
            // A missing total counts as 0; the data array goes through Gson with the holder's list
            // type before it is shown as one page.
            int i = jSONObject.has("total") ? jSONObject.getInt("total") : 0;
            List list = (List) new com.google.gson.Gson().fromJson(jSONObject.get("data").toString(), new TypeTokenHolder().type);
            ((ListCallback) (BaseDialogActivity) ((BasePresenter) this.target).view).showPagedList(i, list);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onItemClick(View view, String str) {
        MyCardActivity myCardActivity = (MyCardActivity) this.target;
        // The tags "more" and "vip" open fixed screens; any other tag opens a card chosen by the
        // row's adapter position.
        if ("more".equals(str)) {
            myCardActivity.launch(null, PersonnalActivity.class);
        } else if ("vip".equals(str)) {
            myCardActivity.launch(null, VipActivity.class);
        } else {
            int childAdapterPosition = myCardActivity.recyclerView.getChildAdapterPosition(view);
            if (childAdapterPosition < 0 || childAdapterPosition > myCardActivity.cardList.size()) {
                return;
            }
            CardApp.instance.isForeground = false;
            Bundle bundle = new Bundle();
            // The card list is read one behind the adapter position, so position 1 opens the first
            // card; the index is kept in pendingCount.
            myCardActivity.pendingCount = childAdapterPosition - 1;
            bundle.putParcelable("card", (Parcelable) myCardActivity.cardList.get(myCardActivity.pendingCount));
            bundle.putString("from", "create");
            myCardActivity.launch(bundle, CardActivity.class);
        }
    }

    @Override
    public final void onStopped() {
        MusicCropActivity musicCropActivity = (MusicCropActivity) this.target;
        // Paired with onStarted, this flag records whether playback is ready.
        musicCropActivity.prepared = false;
    }

    @Override
    public final void onConfirm(TipDialog detailsDialog) {
        switch (kind){
            case 8:
                // For kind 8, target is an ActionRunnable whose own target is the card screen.
                CardActivity cardActivity = (CardActivity)((ActionRunnable)this.target).target;
                detailsDialog.dismiss();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + cardActivity.getPackageName()));
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; any failure to launch the store
                    // page, such as no app to handle it, is ignored.
                    intent.setFlags(268435456);
                    cardActivity.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    return;
                }

            case 3:
                detailsDialog.dismiss();
                // For kind 3 the stored preferences are cleared before MainActivity opens, and the
                // account screen then finishes.
                SharedPrefsUtil.clear();
                AccountActivity accountActivity = (AccountActivity) this.target;

                accountActivity.launch(null, MainActivity.class);
                accountActivity.finish();
                return;

            default:

                detailsDialog.dismiss();
                // By default target is a TaggedHandler wrapping the guest message screen, and the
                // message at the selected position is deleted through its presenter.
                GuestMessageActivity guestMessageActivity = (GuestMessageActivity)((TaggedHandler)this.target).target;
                ((GuestMessagePresenter) guestMessageActivity.presenter).deleteMessage(guestMessageActivity.cardId, ((GuestMessage) guestMessageActivity.messages.get(guestMessageActivity.selectedPosition)).getId());
        }
    }

    @Override
    public final int read(byte[] bArr, int i) throws EndOfStreamException {
        try {
            InputStream byteSource = (InputStream) this.target;
            int i2 = 0;
            int read = 0;
            // Loops because one read may return fewer bytes than asked; for example i=10 on a
            // stream with 4 bytes left returns 4.
            while (i2 < i) {
                read = byteSource.read(bArr, i2, i - i2);
                if (read == -1) {
                    break;
                }
                i2 += read;
            }
            // Only a read that gets no bytes at the end of the stream throws, so a short final
            // chunk is still returned.
            if (i2 == 0 && read == -1) {
                throw new EndOfStreamException();
            }
            return i2;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean onMenuItemSelected(PopupState menuBuilder, MenuItem menuItem) {
        MenuBuilder menuBuilder2 = ((MenuViewState) this.target).menuCallback;
        if (menuBuilder2 != null) {
            Toolbar toolbar = (Toolbar) menuBuilder2.target;
            boolean menuItemSelected = toolbar.isShown() && ((MenuViewState) this.target).dispatchMenuItem(menuItem);
            if (menuItemSelected) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long skip(long j) {
        try {
            InputStream inputStream = (InputStream) this.target;

            // A negative count skips nothing and returns 0.
            if (j < 0) {
                return 0;
            }

            long remaining = j;
            while (remaining > 0) {
                long skipped = inputStream.skip(remaining);
                // InputStream.skip may return 0 before the end, so one byte is read to tell a
                // stall from the end; for example j=100 on 30 bytes left returns 30.
                if (skipped <= 0) {
                    if (inputStream.read() == -1) {
                        break;
                    }
                    skipped = 1;
                }
                remaining -= skipped;
            }
            return j - remaining;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final long resolveOffset(int i) {
        // Only index 0 is accepted, and it always maps to offset 0.
        Assertions.checkArgument(i == 0);
        return 0;
    }

    @Override
    public final Object subscribe(Observer observer) {
        Subscription subscription = new Subscription(observer);
        // The observer gets a disposable wrapping the subscription before the subscription is
        // returned to the caller.
        observer.onSubscribe((DisposableHandle) new TaggedHandler2(11, subscription));
        return subscription;
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onStarted(int i) {
        ((MusicCropActivity) this.target).prepared = true;
    }

    public final void forwardTouchEvent(MotionEvent motionEvent) {
        TouchRouter touchRouter = ((ConfigState) this.target).router;
        // With no receiver present the event is dropped and an error is recorded instead.
        TouchReceiver obj = (TouchReceiver) touchRouter.receiver.get();
        if (obj != null) {
            obj.dispatch(motionEvent);
            return;
        }
        touchRouter.errorTracker.recordError(54);
    }

    @Override
    public final int getFormat() {
        return 1;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception leaves unchecked; the return type lets
        // callers write throw sneakyThrow(e), which tells the compiler that path ends.
        throw (T) thrown;
    }
}
