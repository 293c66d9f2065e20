/*
 * A single class that serves as many small callbacks: each instance keeps an int kind and an
 * untyped payload. Most methods cast payload to the object they need, so an instance works only
 * for the methods that match what it was built with. Methods shared by several kinds, such as
 * accept, onConfirm, onCancel and onScrollChanged, switch on kind to pick the screen they update.
 * Some kinds keep state across calls: a serialized PublishSubject that addItem feeds and ofType
 * reads, an 8-byte buffer reused by update, and a byte table that buildTable fills and
 * decryptBlock reads, so buildTable must run before decryptBlock. Other methods pass results on
 * from binder calls, location updates, billing queries and profile installation.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.load.Option;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationResult;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.MusicChooseActivity;
import vip.invit.anna.mvp.ui.MusicVideoActivity;
import vip.invit.anna.mvp.ui.PayActivity;
import vip.invit.anna.mvp.ui.PersonnalActivity;
import vip.invit.anna.mvp.ui.RSVPSettingActivity;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.mvp.ui.TempletPreviewActivity;
import vip.invit.anna.mvp.ui.VideoRecordActivity;
import vip.invit.anna.mvp.ui.VipActivity;
import vip.invit.anna.mvp.ui.WebMapSearchResultActivity;

/**
 * Implements many unrelated callback interfaces at once. An instance is usable only through the
 * methods whose casts match its payload; a call whose cast does not match throws
 * ClassCastException.
 */
public final class CallbackHandler implements dr0, Consumer<Object>, TipDialogListener, wo0, Option.CacheKeyUpdater<Object>, wx4, KeyboardVisibilityListener, ScrollOffsetListener, dt4, bp, e05, f67, zp9, pd3, bn7, ad9, r88, mt3 {
  /**
   * Picks the branch in the methods that switch on it (accept, onCancel, onConfirm,
   * onScrollChanged) and, in the one-argument constructor, what payload is allocated; it is final
   * and never changes after construction.
   */
  public final int kind;
  /**
   * Holds the object a method acts on; its type depends on how the instance was built. Only
   * buildTable assigns it after construction, and only while it is still null.
   */
  public Object payload;

  /**
   * Stores the given target as payload; the caller must pair it with a kind whose branch casts
   * payload to that target's type.
   */
  public CallbackHandler(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  /**
   * Leaves payload null, which buildTable treats as no table yet and fills on its first call;
   * methods that cast payload and then use it throw NullPointerException until something is
   * stored.
   */
  public CallbackHandler(int kind, boolean flag) {
    this.kind = kind;
  }

  public CallbackHandler(int kind) {
    this.kind = kind;
    // Kind 15 gets an 8-byte buffer that update writes a long into; every other kind gets a
    // serialized PublishSubject, whose onNext may be called from several threads, shared by
    // addItem and ofType.
    switch (kind) {
      case 15:
        this.payload = ByteBuffer.allocate(8);
        break;
      default:
        this.payload = PublishSubject.create().toSerialized();
        break;
    }
  }

  /**
   * Fixes kind at 29 and keeps the callback that deliverResult reports to.
   */
  public CallbackHandler(ClientContext context, StatusCallback callback) {
    this.kind = 29;
    this.payload = callback;
  }

  /**
   * Sends payload in a binder transaction and then completes the task source with null. The parcel
   * carries the service's interface token, then an int flag: 0 when payload is null, or 1 followed
   * by the request's own parcel form. Transaction code 1 is used with a null reply parcel, and
   * flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for the remote side to finish.
   */
  @Override
  public final void accept(Object client, Object resultSource) {
    try {
      CompletionSource completionSource = (CompletionSource) resultSource;
      BinderProxyBase proxy = (RemoteService) ((RemoteClient) client).getService();
      RequestData request = (RequestData) this.payload;
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(proxy.descriptor);
      int marker = ParcelCodec.marker;
      if (request == null) {
        parcel.writeInt(0);
      } else {
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
      }
      // Recycling in finally returns the parcel to the pool even when transact throws; the
      // exception then skips setResult and reaches the catch below.
      try {
        proxy.remote.transact(1, parcel, null, 1);
      } finally {
        parcel.recycle();
      }
      completionSource.setResult(null);
    } catch (Throwable thrown) {
      // The throw keyword lets the compiler see that this path ends; rethrowUnchecked itself
      // throws the original throwable unchanged, including checked ones such as RemoteException.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Kind 0 takes a loaded music list for the music chooser. Every other kind takes a Boolean
   * result for a share screen that it reaches through a ShareHolder.
   */
  @Override
  public final void accept(Object value) {
    int i = this.kind;
    Object target = this.payload;
    switch (i) {
      case 0: {
        List list = (List) value;
        MusicChooseActivity musicChooseActivity = (MusicChooseActivity) target;
        // The dialog is dismissed before the list is checked, so it also closes when the list is
        // null.
        musicChooseActivity.dismissDialog();
        ArrayList musicList = musicChooseActivity.musicList;
        // A null list adds nothing but still reaches the empty check below, so when nothing was
        // loaded earlier the no-data view is shown.
        if (list != null) {
          musicList.addAll(list);
          musicChooseActivity.adapter.notifyDataSetChanged();
        }
        // The check uses the accumulated list, not the new batch: an empty batch after earlier
        // results keeps the no-data view hidden.
        if (musicList.size() == 0) {
          musicChooseActivity.noDataView.setVisibility(View.VISIBLE);
        } else {
          musicChooseActivity.noDataView.setVisibility(View.GONE);
        }
        break;
      }
      default:
        // True starts recording at once if the music file is already on disk, or otherwise sets
        // videoPending and prepares the music first; false shows a dialog offering to continue or
        // cancel.
        if (((Boolean) value).booleanValue()) {
          ShareActivity shareActivity = (ShareActivity) ((ShareHolder) target).activity;
          // A null musicPath becomes an empty path, because the File constructor throws
          // NullPointerException on null.
          File file = new File(shareActivity.musicPath == null ? "" : shareActivity.musicPath);
          if (file.exists()) {
            shareActivity.startVideoRecord();
          } else {
            shareActivity.videoPending = true;
            shareActivity.prepareMusic();
          }
        } else {
          ShareActivity shareActivity2 = (ShareActivity) ((ShareHolder) target).activity;
          ConfirmDialog confirmDialog = new ConfirmDialog(shareActivity2);
          confirmDialog.message = shareActivity2.getString(R.string.text_permission_deny_and_try);
          confirmDialog.cancelText = shareActivity2.getString(R.string.cancel);
          confirmDialog.confirmText = shareActivity2.getString(R.string.continue_txt);
          // The dialog's listener is a TaggedDispatcher that wraps this handler, so the dialog's
          // events come back through this same instance.
          confirmDialog.listener = new TaggedDispatcher(5, this);
          confirmDialog.show();
        }
        break;
    }
  }

  /**
   * Reports the failure with the milliseconds elapsed since startTime, which must come from
   * System.currentTimeMillis as well. For example, a startTime of 1000 read when the clock shows
   * 1250 gives reportFailure an elapsed time of 250.
   */
  @Override
  public final void onFailure(int code, long startTime, String message) {
    long elapsed = System.currentTimeMillis() - startTime;
    ((TimingReporter) this.payload).reportFailure(code, elapsed, null, null, message);
  }

  /**
   * Feeds the cache key bytes and then the value as 8 big-endian bytes (ByteBuffer's default
   * order) into the digest. One 8-byte buffer is shared by every call on this instance, so it is
   * locked while it is rewound, filled and read. The value must be a non-null Long, since unboxing
   * null throws NullPointerException.
   */
  @Override
  public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
    Long frame = (Long) value;
    digest.update(keyBytes);
    synchronized ((ByteBuffer) this.payload) {
      ((Buffer) (ByteBuffer) this.payload).position(0);
      digest.update(((ByteBuffer) this.payload).putLong(frame.longValue()).array());
    }
  }

  /**
   * Uses the same timing as onFailure: the milliseconds elapsed since startTime go to
   * reportSuccess.
   */
  @Override
  public final void onSuccess(int code, long startTime) {
    long elapsed = System.currentTimeMillis() - startTime;
    ((TimingReporter) this.payload).reportSuccess(code, elapsed);
  }

  /**
   * Emits item to the subject in payload. A PublishSubject does not replay, so only observers
   * subscribed at this moment receive it, and RxJava 2 does not allow a null item.
   */
  public final void addItem(Object item) {
    ((Subject) this.payload).onNext(item);
  }

  /**
   * Kind 8 is the app's event bus (SharedCaches.cache): post sends an event to every current
   * subscriber, and toObservable gives the events of one type, as they are posted from then on.
   * publish is the same as post, and buildMapper the same as toObservable.
   */
  public final void post(Object event) {
    addItem(event);
  }

  public final void publish(Object event) {
    addItem(event);
  }

  public final Observable toObservable(Class type) {
    return ofType(type);
  }

  public final Observable buildMapper(Class type) {
    return ofType(type);
  }

  /** The same as toObservable, under the name the guest screen uses. */
  public final Observable on(Class type) {
    return ofType(type);
  }

  /**
   * Sets the tracker's state to 1 when the event has no node or its node reports ready; a node
   * that is not ready leaves the state as it was. A null payload fails at requireNonNull, before
   * the event's node is read.
   */
  @Override
  public final void applyPendingState(Object obj) {
    ReadyTracker tracker = (ReadyTracker) this.payload;
    NodeEvent event = (NodeEvent) obj;
    Objects.requireNonNull(tracker);
    TreeNode node = event.node;
    if (node != null && !node.isReady()) {
      return;
    }
    tracker.state = 1;
  }

  /** Precomputes the multiples of h used for table-driven multiplication in GF(2^512). */
  @Override
  public final void buildTable(long[] h) {
    long[][] table = (long[][]) this.payload;
    // The first call allocates the table and stores it in payload, where decryptBlock reads it;
    // later calls overwrite the same arrays.
    if (table == null) {
      table = new long[256][8];
      this.payload = table;
    } else {
      long[] current = table[1];
      // The OR of the word-by-word XORs is zero only when all eight words match, so an unchanged h
      // returns at once without redoing the work.
      if ((h[0] ^ current[0]
              | h[1] ^ current[1]
              | h[2] ^ current[2]
              | h[3] ^ current[3]
              | h[4] ^ current[4]
              | h[5] ^ current[5]
              | h[6] ^ current[6]
              | h[7] ^ current[7])
          == 0) {
        return;
      }
    }
    // Entry 1 holds h; every other entry is derived from it in the loop below.
    Gf512Math.copy(h, table[1]);
    // Even entries come from doubling the entry at half their index, and odd ones from
    // Gf512Math.add of the even entry and entry 1. So entry 2 is entry 1 doubled, entry 3 combines
    // entries 2 and 1, entry 4 is entry 2 doubled, entry 5 combines entries 4 and 1, and so on up
    // to entry 255. Index i >> 1 is always below i, so each source entry is filled before it is
    // read.
    for (int i = 2; i < 256; i += 2) {
      long[][] entries = (long[][]) this.payload;
      long[] half = entries[i >> 1];
      long[] entry = entries[i];
      long x0 = half[0];
      long x1 = half[1];
      long x2 = half[2];
      long x3 = half[3];
      long x4 = half[4];
      long x5 = half[5];
      long x6 = half[6];
      long x7 = half[7];
      // Doubling shifts the 512-bit value left by one bit across the eight words. x7 >> 63 is an
      // arithmetic shift that gives all ones when bit 511 was set and zero otherwise, so the
      // constant 293 is XORed into word 0 only when a bit leaves the top.
      entry[0] = ((x7 >> 63) & 293) ^ (x0 << 1);
      // Each higher word takes in the bit shifted out of the top of the word below it.
      entry[1] = (x0 >>> 63) | (x1 << 1);
      entry[2] = (x1 >>> 63) | (x2 << 1);
      entry[3] = (x2 >>> 63) | (x3 << 1);
      entry[4] = (x3 >>> 63) | (x4 << 1);
      entry[5] = (x4 >>> 63) | (x5 << 1);
      entry[6] = (x5 >>> 63) | (x6 << 1);
      entry[7] = (x6 >>> 63) | (x7 << 1);
      Gf512Math.add(entry, entries[1], entries[i + 1]);
    }
  }

  /** Multiplies x in place by the tabled value, one byte at a time from the top. */
  @Override
  public final void decryptBlock(long[] x) {
    // Reads x as 64 bytes, byte 63 being the top byte of x[7] and byte 0 the bottom byte of x[0],
    // and takes them from the top down. z starts as the table entry for byte 63; for each lower
    // byte, z is shifted up 8 bits and that byte's entry is added. buildTable must have run first,
    // because with a null payload the table lookup throws NullPointerException.
    long[][] table = (long[][]) this.payload;
    long[] z = new long[8];
    // x[7] >>> 56 isolates byte 63, and the mask keeps the index within 0 to 255.
    Gf512Math.copy(table[((int) (x[7] >>> 56)) & 255], z);
    // i counts the remaining 63 bytes from 62 down to 0, so each of the 64 bytes is used exactly
    // once.
    for (int i = 62; i >= 0; i--) {
      long z0 = z[0];
      long z1 = z[1];
      long z2 = z[2];
      long z3 = z[3];
      long z4 = z[4];
      long z5 = z[5];
      long z6 = z[6];
      long z7 = z[7];
      // carry is the top byte of z, which the 8-bit shift pushes out of word 7. It is folded back
      // into word 0 as carry XOR carry<<2 XOR carry<<5 XOR carry<<8, so the result still fits in
      // eight words.
      long carry = z7 >>> 56;
      z[0] = (z0 << 8) ^ ((carry ^ ((carry << 2) ^ (carry << 5))) ^ (carry << 8));
      z[1] = (z1 << 8) | (z0 >>> 56);
      z[2] = (z2 << 8) | (z1 >>> 56);
      z[3] = (z3 << 8) | (z2 >>> 56);
      z[4] = (z4 << 8) | (z3 >>> 56);
      z[5] = (z5 << 8) | (z4 >>> 56);
      z[6] = (z6 << 8) | (z5 >>> 56);
      z[7] = (z7 << 8) | (z6 >>> 56);
      // Byte i sits in word i >>> 3 at bit offset (i & 7) * 8. For example, byte 62 is bits 48 to
      // 55 of x[7], and byte 8 is bits 0 to 7 of x[1].
      Gf512Math.add(
          ((long[][]) this.payload)[((int) (x[i >>> 3] >>> ((i & 7) << 3))) & 255],
          z,
          z);
    }
    // z is a separate array, so x is overwritten only at the end and its bytes stay intact while
    // the loop reads them.
    Gf512Math.copy(z, x);
  }

  /**
   * Passes the source's status to the callback. A RemoteException from the callback is logged
   * through ErrorLogger and not rethrown, so the caller carries on.
   */
  @Override
  public final void deliverResult(StatusSource source) {
    try {
      ((StatusCallback) this.payload).onResult(source.getStatus());
    } catch (RemoteException e) {
      ErrorLogger.log("", e);
    }
  }

  /**
   * Every kind dismisses the dialog; kinds other than 4, 10 and 13 also finish the
   * VideoRecordActivity held in payload.
   */
  @Override
  public final void onCancel(TipDialog confirmDialog) {
    int i = this.kind;
    Object target = this.payload;
    switch (i) {
      case 4:
        confirmDialog.dismiss();
        break;
      case 10:
        confirmDialog.dismiss();
        break;
      case 13:
        confirmDialog.dismiss();
        break;
      default:
        confirmDialog.dismiss();
        ((VideoRecordActivity) target).finish();
        break;
    }
  }

  /**
   * Hands the timestamp and byte reader to ExoPlayer's CeaUtil.consume, together with the track
   * outputs of the CaptionReader in payload; that outputs field must hold a TrackOutput array.
   */
  @Override
  public final void dispatchTick(long timeUs, com.google.android.exoplayer2.util.ParsableByteArray reader) {
    com.google.android.exoplayer2.extractor.CeaUtil.consume(timeUs, reader, (com.google.android.exoplayer2.extractor.TrackOutput[]) ((CaptionReader) this.payload).outputs);
  }

  /**
   * Builds a KeyPairMaker on the SecureRandom in payload, generates one key pair, and returns it
   * with the maker in a CallDialogCallback of kind 2. Each call creates a new maker and a new
   * pair.
   */
  @Override
  public final CallDialogCallback createKeyPair() {
    KeyPairMaker maker = new KeyPairMaker((SecureRandom) this.payload);
    KeyPairData keyPair = maker.generate();
    return new CallDialogCallback(2, keyPair, maker);
  }

  /**
   * Every kind dismisses the dialog first and then acts on the screen it reaches through payload.
   */
  @Override
  public final void onConfirm(TipDialog confirmDialog) {
    int i = this.kind;
    Object target = this.payload;
    switch (i) {
      case 4: {
        confirmDialog.dismiss();
        PersonnalActivity personnalActivity = (PersonnalActivity) target;
        int requestCode = PersonnalActivity.DEFAULT_CODE;
        // The loader goes to Observable.create, so it runs once for each subscription, here
        // exactly once.
        TypeSwitchHelper loader = new TypeSwitchHelper(27);
        // The loader runs on Schedulers.io() and is delivered on the main thread. The observer is handed to
        // the activity with addDisposable.
        Observable single = Observable.create(loader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Values go to a MultiDispatchCallback of kind 17 on the activity. With
        // Functions.ON_ERROR_MISSING an error is not handled here; RxJava passes it to
        // RxJavaPlugins.onError wrapped in OnErrorNotImplementedException.
        LambdaObserver observer = new LambdaObserver(new MultiDispatchCallback(17, personnalActivity), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        single.subscribe(observer);
        personnalActivity.addDisposable(observer);
        break;
      }
      case 10: {
        confirmDialog.dismiss();
        // The ShareActivity is reached as the second field of the CallDialogCallback stored in the
        // DialogHolder.
        ShareActivity shareActivity = (ShareActivity) ((CallDialogCallback) ((DialogHolder) target).callback).second;
        shareActivity.openAppSettings();
        break;
      }
      case 13: {
        confirmDialog.dismiss();
        // Asks the preview screen's presenter to create a card from the id of the template being
        // previewed.
        TempletPreviewActivity templetPreviewActivity = ((PreviewHolder) ((DispatchRunnable2) target).target).activity;
        ((TempletPresenter) templetPreviewActivity.presenter).createCard(templetPreviewActivity.templet.getId());
        break;
      }
      default: {
        confirmDialog.dismiss();
        VideoRecordActivity videoRecordActivity = (VideoRecordActivity) target;
        // The mask is hidden and the web view set up for every moduleNum, before the optional
        // delay below.
        videoRecordActivity.maskView.setVisibility(View.GONE);
        videoRecordActivity.setupWebView();
        // Only module 1 schedules a one-shot 1800 ms timer. Its tick is delivered on the main
        // thread to a DispatchingCallback of kind 4 that wraps this handler, and the observer is
        // handed to the activity.
        if (videoRecordActivity.moduleNum == 1) {
          Observable single = Observable.timer(1800L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
          LambdaObserver observer = new LambdaObserver(new DispatchingCallback(4, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
          single.subscribe(observer);
          videoRecordActivity.addDisposable(observer);
        }
        break;
      }
    }
  }

  /**
   * Consumes each purchase whose getPurchaseState() is 1, which the Play Billing library defines
   * as PURCHASED; pending and other states are skipped. A null or empty list does nothing.
   */
  @Override
  public final void onListLoaded(QueryResult result, List list) {
    if (list != null && list.size() > 0) {
      for (Object item : list) {
        Purchase payResult = (Purchase) item;
        if (payResult.getPurchaseState() == 1) {
          ((VipActivity) this.payload).consumePurchase(payResult);
        }
      }
    }
  }

  /**
   * Reports success to the listener's callback with the last location in the LocationResult held
   * in payload, or null when it has none. LocationResult lists locations from oldest to newest, so
   * the last entry is the newest.
   */
  @Override
  public final void onLocationResult(LocationNotifier responseHolder) {
    LocationResult locationResult = (LocationResult) this.payload;
    try {
      LocationListenerProxy listenerProxy = (LocationListenerProxy) responseHolder.target;
      Status status = Status.RESULT_SUCCESS;
      List locations = locationResult.getLocations();
      int size = locations.size();
      Location location;
      if (size == 0) {
        location = null;
      } else {
        location = (Location) locations.get(size - 1);
      }
      LocationDispatcher.deliver(status, location, listenerProxy.callback);
    } catch (RemoteException e) {
      yz6.q(e);
      return;
    }
    ((CancelNotifier) responseHolder.notifier).onCanceled();
  }

  @Override
  public final void onProfileCompressed() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  /**
   * Maps the result code to its name for the log. Codes 6, 7 and 8 are logged as errors with data
   * cast to Throwable, so data must be a Throwable or null for them; every other code is logged at
   * debug level. Code 9 falls into default together with unlisted codes. The receiver's result
   * code is set for every code.
   */
  @Override
  public final void onProfileInstallResult(int i, Object data) {
    String str;
    switch (i) {
      case 1:
        str = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        str = "RESULT_ALREADY_INSTALLED";
        break;
      case 3:
        str = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        str = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 6:
        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 7:
        str = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        str = "RESULT_PARSE_EXCEPTION";
        break;
      case 9:
      default:
        str = "";
        break;
      case 10:
        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      case 11:
        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
    }
    // The else branch covers exactly codes 6, 7 and 8.
    if (i != 6 && i != 7 && i != 8) {
      Log.d("ProfileInstaller", str);
    } else {
      Log.e("ProfileInstaller", str, (Throwable) data);
    }
    ((ProfileInstallReceiver) this.payload).setResultCode(i);
  }

  /**
   * Each kind applies one rule to its screen's top bar, using a threshold of 85 dp converted by
   * DpUtil. At or past the threshold a GONE bar is shown, and below it a VISIBLE bar is hidden; an
   * INVISIBLE bar is left alone. Kind 3 drives the pay screen, kind 6 the RSVP settings screen,
   * and any other kind the map search results screen.
   */
  @Override
  public final void onScrollChanged(int scrollY) {
    switch (this.kind) {
      case 3: {
        int threshold = DpUtil.dpToPx(85.0F);
        PayActivity payActivity = (PayActivity) this.payload;
        View topBar = payActivity.topBar;
        // A scrollY exactly equal to the threshold counts as past it and shows the bar.
        if (scrollY >= threshold) {
          if (topBar.getVisibility() == View.GONE) {
            payActivity.topBar.setVisibility(View.VISIBLE);
          }
        } else if (topBar.getVisibility() == View.VISIBLE) {
          payActivity.topBar.setVisibility(View.GONE);
        }
        break;
      }
      case 6: {
        int threshold = DpUtil.dpToPx(85.0F);
        RSVPSettingActivity rsvpSettingActivity = (RSVPSettingActivity) this.payload;
        View topBar = rsvpSettingActivity.topBar;
        if (scrollY >= threshold) {
          if (topBar.getVisibility() == View.GONE) {
            rsvpSettingActivity.topBar.setVisibility(View.VISIBLE);
          }
        } else if (topBar.getVisibility() == View.VISIBLE) {
          rsvpSettingActivity.topBar.setVisibility(View.GONE);
        }
        break;
      }
      default: {
        int threshold = DpUtil.dpToPx(85.0F);
        WebMapSearchResultActivity searchResultActivity = (WebMapSearchResultActivity) this.payload;
        View topBar = searchResultActivity.topBar;
        if (scrollY >= threshold) {
          if (topBar.getVisibility() == View.GONE) {
            searchResultActivity.topBar.setVisibility(View.VISIBLE);
          }
        } else if (topBar.getVisibility() == View.VISIBLE) {
          searchResultActivity.topBar.setVisibility(View.GONE);
        }
        break;
      }
    }
  }

  /**
   * Clears the showing flag on the MusicVideoActivity in payload; onShow below sets it again.
   */
  @Override
  public final void onHide() {
    ((MusicVideoActivity) this.payload).showing = false;
  }

  @Override
  public final void onShow(int height) {
    ((MusicVideoActivity) this.payload).showing = true;
  }

  /**
   * Writes the slider value to the zoom state and notifies only when it differs exactly, so a
   * repeated equal value sends no change notification. The view is redrawn on every call with its
   * current value.
   */
  @Override
  public final void onSliderChanged(float value) {
    ZoomView zoomView = (ZoomView) this.payload;
    ZoomState zoomState = zoomView.controller.zoom;
    if (zoomState.value != value) {
      zoomState.value = value;
      zoomState.notifyChanged(false);
    }
    zoomView.redraw(zoomView.current);
  }

  /**
   * Runs a SplitIterator, built from the TaggedDispatcher in payload and this handler, over the
   * sequence and collects each piece into a list that callers cannot modify. A null sequence fails
   * at once with NullPointerException, before any iterator is created.
   */
  public final List splitToList(CharSequence sequence) {
    Objects.requireNonNull(sequence);
    TaggedDispatcher strategy = (TaggedDispatcher) this.payload;
    SplitIterator iterator = new SplitIterator(strategy, this, sequence);
    ArrayList list = new ArrayList<>();
    while (iterator.hasNext()) {
      list.add((String) iterator.next());
    }
    return Collections.unmodifiableList(list);
  }

  /**
   * Builds a new chain on each call that passes only items that are instances of type, subclasses
   * included, cast to that type. A subscriber gets only items posted after it subscribes.
   */
  public final Observable ofType(Class type) {
    Subject items = (Subject) this.payload;
    Observable filtered = items.filter(Functions.isInstanceOf(type));
    return filtered.map(Functions.castFunction(type));
  }

  /** Mixes the state words in place; the two buffers are not read. */
  @Override
  public final void processBlock(byte[] input, byte[] output) {
    CipherState state = (CipherState) this.payload;
    // This first stretch copies fields into locals. Many of these same fields are overwritten
    // further down, so their old values survive only in the locals, and the order of reads and
    // writes decides the result.
    int i = state.R0;
    int i1 = state.S0 ^ i ^ state.J0;
    int i0 = state.i0;
    int i2 = ~i1 & i0;
    int i3 = state.K;
    int i4 = state.S;
    int i5 = ~i4 & i3;
    int o0 = state.o0;
    int i6 = o0 ^ i5;
    int i21 = state.i2;
    int i7 = i21 ^ i3;
    int i8 = i3 & i21;
    int a0 = state.a0;
    int i9 = ~a0;
    int i10 = i3 & i9;
    int i11 = ~state.w0 & i3;
    int i12 = state.C;
    int i13 = i12 ^ i11 | a0;
    int i14 = state.z1 & i3;
    int e2 = state.e2;
    int i15 = e2 ^ i14;
    int i16 = i14 ^ state.F0;
    int i17 = ~i12;
    int z0 = state.z0;
    int i18 = o0 ^ i3 & z0;
    int i19 = i3 & i17;
    int i20 = i12 ^ i19;
    int i22 = a0 & i20 & i0;
    int i23 = z0 ^ i3 & i12;
    int i24 = ~i20 & a0;
    int i25 = e2 ^ state.S1 & i3;
    int m = state.m;
    int i26 = ~m;
    int j2 = state.j2;
    int g0 = state.g0;
    int i27 = j2 ^ i25 & i26 ^ i16 & i17;
    int i28 = i27 | g0;
    int i29 = g0 & i27;
    int i30 = state.O1;
    int i31 = i3 & ~i30;
    int u = state.u;
    int i32 = m | u ^ i31;
    int i33 = i23 ^ (z0 ^ i3) & i9;
    int g1 = state.g;
    int i34 = ~(i10 ^ i6 ^ i33 & i0) & g1;
    int i35 = i0 & ~i33;
    int e1 = state.e;
    int i36 = e1 ^ i31;
    int i37 = state.Y0;
    int i38 = (i18 & i9 ^ (i3 & ~i21 ^ i37) ^ i2) & g1 ^ (i7 ^ i24 ^ i22) ^ state.d;
    // Many fields are updated as a new expression XOR the field's old value (d, r, J, X, b0, l0
    // and others), so the previous contents carry into the next call.
    state.d = i38;
    int i39 = i0 & (i3 & ~i ^ i4 ^ state.Q0);
    int f2 = state.f2;
    int i40 = i3 & f2;
    int i41 = f2 ^ i40;
    int i42 = i0 & ~(a0 | i4 ^ i19);
    int v0 = state.v0;
    int i43 = i15 ^ (m | i41);
    int i44 = ~((state.N0 ^ (i11 ^ v0)) & i0 ^ (i8 ^ i13)) & g1 ^ ((i12 ^ i5) & i9 ^ i7 ^ i39) ^ state.r;
    state.r = i44;
    int b = state.b;
    int i45 = ~b;
    int i46 = i44 & i45;
    int i47 = b ^ i46;
    int i48 = state.w1 ^ i31 ^ i32;
    int i49 = (i30 ^ i3 & ~j2 ^ state.F1) & i17 ^ i48;
    // x is XORed in place, and its updated value is also kept in i50 for later lines.
    int i50 = state.x ^= i37 ^ i3 ^ a0 ^ i35 ^ i34;
    int i51 = i36 ^ (m | i40) ^ (i12 | i41 ^ m & ~(e1 ^ i40));
    int i52 = state.J ^ (i51 ^ i29);
    state.J = i52;
    int i53 = i51 ^ i28 ^ state.X;
    state.X = i53;
    int b0 = state.b0;
    int i54 = i43 ^ (i12 | i40 ^ (u ^ i40) & i26);
    int i55 = b0 ^ (i54 ^ (i49 | g0));
    state.b0 = i55;
    int i56 = i54 ^ g0 & i49 ^ state.l0;
    state.l0 = i56;
    int i57 = state.f = (v0 ^ i3 & ~v0) & a0 ^ i6 ^ state.y0 ^ ~(i9 & (i3 & v0 ^ v0) ^ i42) & g1 ^ state.f;
    int r0 = state.r0;
    int i58 = state.P;
    int i59 = r0 & ~i58 ^ state.b1 ^ state.a;
    int i60 = state.U;
    int i61 = ~i59;
    int i62 = i60 & i61;
    int i63 = i60 ^ i62;
    int c2 = state.c2;
    int i64 = state.L0;
    int i65 = i64 ^ c2 & i61;
    int i66 = state.E;
    int i67 = i66 | i65;
    int i68 = state.A1 | i59;
    int i69 = state.C1;
    int i70 = ~(i69 ^ i68) & i66;
    int i71 = state.T1;
    int i72 = i60 ^ i71 & i61 | i66;
    int i73 = i59 | i71;
    int c0 = state.c0;
    int i74 = c0 ^ i73;
    int i75 = i59 | i64;
    int i76 = i66 | i60 ^ i75;
    int i77 = i59 | c2;
    int n1 = state.n1;
    int i78 = i71 ^ i75;
    int i79 = i71 ^ i62;
    int i80 = i59 | c0;
    int i81 = ~i66;
    int i82 = state.M;
    int i83 = i82 & (i63 ^ i66 & ~(c0 ^ i80));
    int i85 = i71 ^ i59;
    int k0 = state.k0;
    int i86 = i64 ^ state.G0 & i61;
    int i87 = i82 & (i63 ^ (i73 | i66));
    int i88 = i65 ^ ~(n1 ^ i77) & i66 ^ i82 & ~(i85 ^ i66 & (i60 ^ i77)) ^ ~(i85 ^ i67 ^ i82 & (i85 ^ i72)) & k0
        ^ state.l;
    state.l = i88;
    int i89 = i59 | i60;
    int i90 = c0 ^ i89;
    int i91 = i82 & ~(i79 ^ i66 & ~i86);
    int t0 = state.t0;
    int i92 = state.q0 ^ t0 & i59;
    int i93 = state.G;
    int i94 = ~i93;
    int i95 = state.j = i85 ^ i66 & i89 ^ i82 & (i74 ^ i77 & i81) ^ ~(i89 ^ i76 ^ i83) & k0 ^ state.j;
    int i96 = state.d1 & i59;
    int i97 = i93 | state.m0 ^ i96;
    int i98 = i59 & state.Y1;
    int i99 = ~(state.u0 ^ i98 ^ i92 & i94) & k0;
    int i100 = state.q & i59;
    int e11 = state.e1;
    int i101 = e11 ^ i100;
    int i102 = ~(i101 ^ (i93 | i101)) & k0;
    int s0 = state.s0;
    int i103 = i86 ^ i66 & (n1 & i61);
    int i104 = s0 & i61 ^ t0;
    int i105 = state.U0 & i59;
    int f1 = state.f1;
    int i106 = f1 ^ i105;
    int i107 = i93 | state.g1 ^ i59 & ~t0;
    int i108 = i82 & (i69 ^ i75 ^ state.p1);
    int k1 = state.k1;
    int i109 = i93 | state.i1 ^ i59 & ~k1;
    int i110 = i90 ^ i78 & i81 ^ i91 ^ ~(i79 ^ (i71 ^ i69 & i61) & i81 ^ i87) & k0 ^ state.h0;
    state.h0 = i110;
    int i111 = i52 | i110;
    int i112 = i52 & ~i110;
    int i113 = i110 & i52;
    int i114 = ~i52;
    int i115 = ~i113;
    int i116 = i52 & i115;
    int i117 = i110 ^ i52;
    int i118 = state.j1 ^ i59 ^ i109 ^ i102 ^ i58;
    // Some fields are replaced outright rather than XORed with their own old value: u0, read
    // above, now takes i118, built from j1 and other inputs.
    state.u0 = i118;
    int i119 = i93 | state.y1 & i59;
    int i120 = state.V0 & i59;
    int i121 = i106 ^ i107 ^ k0 & (state.X0 ^ i120 ^ i97) ^ state.n;
    state.n = i121;
    // e2, t0, V0 and X0 were read into locals above, so these writes only affect the next call.
    state.e2 = i57 & ~i121;
    // The chained assignment gives t0 and V0 the same value.
    state.V0 = state.t0 = i121 | i57;
    state.X0 = i57 ^ i121;
    int i122 = state.F;
    int i123 = k1 ^ i59 & ~f1 ^ i119;
    int i124 = i122 ^ ((i104 ^ (e11 ^ i96) & i94) & ~k0 ^ i123);
    state.F = i124;
    state.d1 = i56 | i124;
    int i125 = i123 ^ i99 ^ state.B;
    state.B = i125;
    int i126 = ~i125;
    int i127 = i52 & i126;
    int i128 = i125 | i52;
    int i129 = i125 | i116;
    int i130 = i52 ^ i129;
    int i131 = i74 ^ i70 ^ i108 ^ k0 & ~(i103 ^ i82 & ~(i89 ^ i66 & ~i80)) ^ state.j0;
    state.j0 = i131;
    int i132 = state.Z0 | i58;
    int i133 = state.E1 ^ i132 ^ state.o;
    int i134 = state.P0 | i133;
    int i135 = state.t1 ^ i134 ^ state.Z;
    state.Z = i135;
    int i136 = i135 & i115;
    int i137 = state.s1 | i133;
    int i138 = state.d0 = state.d2 ^ i137 ^ state.d0;
    int i139 = state.H0 | i133;
    int i140 = state.q1 ^ i139 ^ state.H;
    state.H = i140;
    int i141 = i140 ^ b;
    int i142 = i140 & i118;
    int i143 = i140 & i45;
    int i144 = i44 & i143;
    int i145 = b | i143;
    int i146 = i46 ^ i145;
    int i147 = i140 | b;
    int i148 = ~i140;
    int i149 = i44 & i148;
    int i150 = ~i118;
    int i151 = i118 ^ i140 & i150;
    int i152 = b & i148;
    int i153 = i44 & ~(b & ~i152);
    int i154 = b ^ i153;
    int i155 = i152 ^ i44;
    int i156 = i44 & i152;
    int i157 = i140 & b;
    int i158 = i44 & i157;
    int i159 = i157 ^ i44;
    int i160 = i44 & i140;
    int i161 = i118 ^ i142;
    int i162 = ~i53;
    int i163 = state.X1 & ~i133;
    int i164 = state.M1 ^ i163 ^ state.D;
    state.D = i164;
    int i165 = ~i164;
    int i166 = i55 & i165;
    int i167 = i58 | state.c1;
    int i168 = state.a1 ^ i167 ^ state.s;
    int i169 = state.I;
    int i170 = ~i169;
    int e0 = state.e0;
    int i171 = i168 & i170;
    int i172 = e0 ^ i171;
    int i173 = state.M0;
    int c = state.c;
    int k = state.k;
    int i174 = k | ~(i168 & i173) & c ^ i173;
    int i175 = i168 & state.Z1;
    int i176 = state.O0;
    int i177 = c & ~(i176 ^ i175);
    int i178 = state.K0;
    int i179 = i168 & ~i176;
    int i180 = i176 ^ i168 & i176;
    int i181 = c & ~(i178 ^ i179);
    int x1 = state.x1;
    int i182 = i143 ^ i144;
    int i183 = i147 ^ i144;
    int i184 = i145 ^ i149;
    int i185 = i141 ^ i156;
    int i186 = i141 ^ i158;
    int i187 = i157 ^ i149;
    int i188 = i140 ^ i160;
    int i189 = i180 ^ x1;
    int i190 = i168 ^ c & i180;
    int n0 = state.n0;
    int i191 = ~k;
    int i192 = i168 & ~n0;
    int x0 = state.x0;
    int i193 = x0 ^ i192 ^ i181 ^ state.I0;
    int i194 = state.A;
    int i195 = ~i194;
    int i196 = i168 & ~e0;
    int i197 = k | c & (i176 ^ i196);
    int i198 = i173 ^ i168 ^ i177 ^ state.T0 ^ i193 & i195 ^ state.T;
    state.T = i198;
    state.I0 = i198 & i165;
    int i199 = i194 | (i196 ^ state.l1) & i191 ^ i179;
    int i200 = x0 ^ i168 & x0 ^ state.p0;
    int i201 = i176 ^ i168 & i169;
    int i202 = state.z ^ (i172 ^ c & (i176 ^ i179) ^ (c | i201) & i191 ^ (i194 | c & ~(n0 ^ i192) ^ i189 & i191));
    state.z = i202;
    int i203 = i202 | i155;
    int i204 = ~i202;
    int i205 = i155 ^ (i202 | i182);
    int i206 = i56 | i186 ^ (i202 | i183) ^ i95 & (i141 ^ i187 & i204);
    int i207 = i95 & (i159 ^ i155 & i204);
    int i208 = i95 & (i143 ^ i155 & i202);
    int i209 = i146 ^ (i202 | i154);
    int i210 = i47 ^ i184 & i204 ^ i95 & ~(i202 & ~i145) ^ (i56 | i158 ^ i95 & (i140 ^ i188 & i204)) ^ state.O;
    state.O = i210;
    int i211 = i111 & i114;
    int i212 = i125 | i113;
    int i213 = i152 ^ i153;
    int i214 = i125 | i110;
    int i215 = i117 ^ i111 & i126;
    int i216 = i117 ^ i117 & i126;
    int i217 = i211 ^ i127;
    int i218 = i110 ^ (i125 | i211);
    int i219 = i110 ^ i128;
    int i220 = i117 ^ i127;
    int i221 = i110 ^ i127;
    int i222 = i117 ^ i110 & i126;
    int i223 = i111 ^ i212;
    int i224 = i205 ^ i95 & ~(i143 ^ i145 & i204);
    int i225 = i224 ^ i206 ^ i66;
    state.E = i225;
    int i226 = i224 ^ (i209 ^ i95 & (i146 ^ i160 & i204)) & i56 ^ i194;
    state.v0 = i226;
    int i227 = ~i56;
    state.m = i185 ^ i203 ^ i207 ^ (i154 ^ i213 & i204 ^ i208) & i227 ^ m;
    int i228 = c & ~(i168 & ~i173) ^ state.V1 ^ i197 ^ (i190 ^ i200 & i191) & i195 ^ state.N;
    state.N = i228;
    // p0 was read above into i200 before this write, so the earlier lines used its old value.
    int i229 = state.p0 = i228 & i124;
    int i230 = i228 & i50;
    state.M0 = i228 ^ i131;
    int i231 = i131 | i228;
    int i232 = ~i228 & i131;
    int i233 = i50 & i232;
    int i234 = ~i232 & i131;
    int i235 = i228 & ~i131;
    state.c2 = i235;
    int i236 = i131 | i235;
    int i237 = i50 & i236;
    int i238 = i228 & ~i124;
    state.m0 = i138 | i229 ^ i238 & i227;
    state.Q0 = i238;
    int i239 = state.t1 = i228 & i131;
    int i240 = state.R ^ (i201 ^ c & (i169 ^ i171) ^ i174 ^ i199);
    state.R = i240;
    int i241 = ~i240;
    int i242 = i221 ^ i215 & i241 ^ i135 & ~(i218 ^ ~i221 & i240)
        ^ i57 & ~(i211 ^ i240 & i223 ^ i135 & (i216 ^ ~i117 & i240)) ^ g1;
    state.g = i242;
    int i243 = i220 | i240;
    state.u = i57 & ~(i135 & ~(i52 ^ i240 & ~i222) ^ i240 & ~i219) ^ (i214 & i241 ^ i222 ^ i135 & (i221 ^ i243)) ^ u;
    int i244 = i116 ^ i125;
    int i245 = i113 ^ i212;
    int i246 = i240 & ~(i113 ^ i113 & i126) ^ i244 ^ i135 & (i130 ^ i240 & i110)
        ^ i57 & ((i240 | i217) ^ i135 & ~(i245 ^ i243)) ^ i60;
    state.U = i246;
    int i247 = i57 & (i244 ^ i240 & (i112 & i126) ^ i135 & ~(i129 ^ i240 & i216)) ^ (i117 ^ i240 & ~i245 ^ i136)
        ^ e0;
    state.e0 = i247;
    int i248 = state.G0 = i247 & i226;
    int i249 = state.f2 = i210 | i247;
    int i250 = i246 & i225;
    int i251 = ~i247;
    state.C1 = i249 & i251;
    state.U0 = i247 ^ i226;
    state.e1 = ~i210 & i247;
    // The inner assignment sets i1 first; g1 then gets the bits of i247 that are not in i1.
    state.g1 = ~(state.i1 = i247 & i210) & i247;
    int i252 = state.b1 = i210 ^ i247;
    state.l1 = i226 | i247;
    state.Y1 = (state.A1 = ~i226 & i247) | i226;
    state.T1 = ~(state.y1 = i251 & i226) & i226;
    int i253 = state.D1 ^ state.Q;
    state.Q = i253;
    int i254 = ~i253;
    int i255 = e1 & i254;
    int i256 = state.Y;
    state.o1 = e1 ^ i256 & i254;
    int i257 = state.B0;
    int i258 = i257 & i254;
    int i259 = i258 & i170;
    int i260 = i257 ^ state.L1 & i254;
    int i261 = state.R1;
    int i262 = state.G1;
    int i263 = i262 & i254;
    int i264 = state.H1;
    int i265 = i261 ^ i253;
    int i266 = g0 & ~(i253 | state.U1);
    int i267 = state.J1;
    int i268 = g0 & i263;
    int i269 = g0 & ~(e1 ^ (i253 | i267));
    int i270 = i262 ^ i255;
    int i271 = i194 | i270 ^ g0 & i265 ^ (i261 ^ i258 ^ g0 & (i256 ^ i255) | i169);
    state.L0 = i194 | i261 ^ (e1 ^ (i253 | i264) ^ g0 & ~i265) & i170;
    int i272 = i253 | e1;
    int i273 = i161 & i162;
    state.s1 = i169 | i256 ^ g0 & (i257 ^ i272);
    int i274 = i265 ^ g0 ^ (i256 ^ g0 & (i267 ^ i272)) & i170
        ^ (i264 ^ i263 ^ i266 ^ (i263 ^ g0 & ~i270) & i170) & i195 ^ state.f0;
    state.f0 = i274;
    int i275 = i274 ^ i125;
    int i276 = i275 ^ (i38 | i275);
    int i277 = i52 & ~i276;
    int i278 = i274 & i126;
    int i279 = i276 & i52;
    int i280 = ~i38;
    int i281 = i274 & i280;
    int t = state.t;
    int i282 = t & (i278 ^ i281 & i52);
    int i283 = i118 | i274;
    int i284 = ~i274;
    int i285 = i283 & i284;
    int i286 = i285 ^ i142;
    int i287 = i53 & i286;
    int i288 = i118 ^ i140 & ~i285;
    int i289 = i274 ^ i142;
    int i290 = i118 & i284;
    int i291 = i140 & i290;
    int i292 = i202 | i283 ^ i291 ^ i273;
    int i293 = i290 ^ i140 ^ i53;
    int i294 = i118 ^ i274;
    int i295 = i283 ^ i140 & ~i294 ^ (i53 | i289);
    int i296 = i288 ^ i53 & i289 ^ (i202 | i291) ^ i38 & ~(i295 ^ i295 & i204) ^ i133;
    state.o = i296;
    int i297 = i294 ^ i142 | i53;
    int i298 = i274 & i150 ^ i142;
    int i299 = i298 & i162;
    int i300 = (i151 ^ i299) & i204;
    int i301 = i298 ^ i287 ^ (i288 ^ i53 & ~i286) & i204
        ^ i38 & ~(i291 ^ (i286 | i53) ^ (i202 | i140 ^ (i285 ^ i140 & i294 | i53))) ^ i168;
    state.s = i301;
    state.M1 = ~i301 & i248;
    state.x1 = i301 & i226;
    state.n1 = i301 & i247;
    int i302 = i38 | i274;
    int i303 = i274 & i125;
    int i304 = i38 | i303;
    int i305 = (i298 ^ i53 & ~i298) & i204;
    int i306 = i38 | i125 & ~i303;
    state.K = i288 ^ i297 ^ i292 ^ i38 & ~(i294 ^ i291 ^ i299 ^ (i291 ^ (i53 | i274)) & i204) ^ i3;
    int i307 = i53 | i274 ^ i140 & i274;
    int i308 = i303 & i280;
    int i309 = i125 | i274;
    int i310 = i309 & i126;
    int i311 = i310 ^ i304;
    int i312 = i310 ^ i38;
    int i313 = ~i88;
    int i314 = i309 ^ i308;
    state.S = i311 ^ i314 & i114 ^ t & (i311 ^ i52 & ~(i278 ^ i306)) ^ (i309 ^ (i38 | i309) ^ i52 & (i303 ^ i304) | i88)
        ^ i4;
    int i315 = i309 ^ i306;
    state.Z0 = i275 ^ i315 & i52 ^ t & ~(i38 ^ i52 & ~(i309 ^ i302)) ^ (i312 ^ i52 & ~(i274 ^ i306) ^ i282) & i313
        ^ i253;
    int i316 = i125 & i284;
    state.y ^= (i316 ^ i308 ^ i279 ^ t & ~(i38 ^ (i52 | i309 ^ i38))) & i313 ^ (i311 ^ i277 ^ t & (i52 | i314));
    int i317 = (i88 | i281 ^ i316 & i280 & i114 ^ t & (i281 ^ i52 & ~i309))
        ^ (i275 ^ (i52 | i309 & i280) ^ t & ~(i312 ^ i315 & i114)) ^ i82;
    state.M = i317;
    int i318 = ~i317;
    int i319 = i246 & i318;
    int i320 = i225 & i317;
    int i321 = i320 ^ i250;
    int i322 = i225 & i318;
    int i323 = state.O0 = i322 ^ i319;
    int i324 = i246 & i322;
    int i325 = ~i322 & i225;
    state.K0 = i325;
    int i326 = state.S1 = i325 ^ i246 & i320;
    int i327 = ~i325 & i246;
    state.c1 = i317 & ~i296;
    state.a1 = ~(state.G1 = i242 & i317) & i242;
    int i328 = ~i242;
    state.x0 = i317 & i328;
    int i329 = i293 ^ i305;
    state.F0 = (state.U1 = i317 ^ i242) ^ i296;
    int i330 = ~i225;
    int i331 = i317 & i330;
    int i332 = i331 | i225;
    int i333 = i332 ^ i250;
    int i334 = i246 & i331;
    int i335 = ~i331 & i246;
    int i336 = state.R0 = (i317 | i225) ^ i335;
    int i337 = state.p1 = i320 ^ i334;
    state.Y0 = (state.z0 = i317 | i242) & i328;
    state.j2 = i242 & i318;
    int i338 = state.O1 = i332 ^ i246 & i317;
    int i339 = i317 ^ i225;
    int i340 = state.H0 = i339 ^ i335;
    state.y0 = i339 ^ i327;
    int i341 = i339 ^ i250;
    state.w1 = i339 ^ i334;
    int i342 = state.b2 = i246 & i339;
    int i343 = state.w0 = ~i339 & i246;
    int i344 = state.J0 = i339 ^ i342;
    int i345 = i329 ^ i38 & ~(i274 ^ i140 & (i274 & i118) ^ i307 ^ i300) ^ i59;
    state.a = i345;
    state.s0 = i194 | i264 & i254 ^ i268 ^ i259;
    int i346 = state.h ^ (i256 ^ i272 ^ i269 ^ (i260 ^ g0 & (i257 ^ i253)) & i170 ^ i271);
    state.h = i346;
    int i347 = i346 | i231;
    int i348 = i124 & (i231 ^ i347 ^ i230);
    int i349 = i198 & i346;
    int i350 = ~i349;
    int i351 = i131 | i55 & i350;
    int i352 = i164 | i350 & i346;
    state.r0 = i55 | i352;
    int i353 = i349 ^ (i164 | i346);
    state.L1 = i353 ^ i55;
    int i354 = i349 & i165;
    int i355 = ~i55;
    int i356 = state.L & ((i349 ^ i354) & i355 ^ (i131 | i352 ^ i166));
    int i357 = i164 | i349;
    int i358 = ~i346;
    int i359 = i131 ^ i232 & i358;
    int i360 = i346 | i234;
    int p = state.p;
    state.n0 = p | i360 ^ i124 & i360;
    state.V1 = i347;
    state.m1 = i55 | i346;
    int i361 = i317 ^ i324;
    int i362 = i346 | i131;
    int i363 = state.z1 = i50 & ~i362;
    state.i2 = (i131 ^ i362) & i50;
    int i364 = i346 | i228;
    state.F1 = i124 & ~(i228 ^ i364 ^ i233);
    int i365 = i346 & ~i198;
    int i366 = i365 ^ i346 & i165;
    state.A0 = i366 & i355;
    state.d2 = (i55 | i366) ^ i353;
    int i367 = i232 ^ i360;
    int i368 = i367 ^ i237;
    state.q0 = i359 ^ i50 & ~i367;
    int i369 = i50 & ~(i232 ^ i364);
    state.P0 = (i235 ^ i236 & i358) & i50;
    int i370 = i198 | i346;
    state.D1 = i370;
    int i371 = i164 | i370 & i358;
    state.v1 = i131 | i365 ^ i371;
    state.r1 = i370 & i355;
    state.h1 = i365 ^ i370 & i165;
    // The inner assignment stores the new c, and i372 keeps its complement for X1 and B1 below.
    int i372 = ~(state.c = i370 ^ i357 ^ i55 ^ i351 ^ i356 ^ c);
    state.X1 = i247 & i372;
    state.B1 = i252 & i372;
    int i373 = i370 ^ i354;
    state.A = i55 | i373;
    state.K1 = (i55 | i370 ^ i371) ^ i373;
    int i374 = i131 ^ i239 & i358;
    state.q1 = i374;
    state.W0 = i124 & i374 ^ i363 | p;
    // S0 is assigned inside this expression, and its new value also feeds into c0.
    int i375 = ~p & ((state.S0 = i232 ^ i346) ^ i369 ^ i348) ^ (i124 & ~((i50 | i374) ^ i374) ^ i368) ^ c0;
    state.c0 = i375;
    int i376 = state.P = i342 ^ i375;
    int i377 = i321 & i375;
    state.o0 = i343 ^ i375 & i330;
    int i378 = ~i375;
    int i379 = ~i345;
    state.E1 = i344 ^ i378 & i331 ^ (i323 ^ i333 & i378) & i379;
    state.T0 = i376 ^ (i338 ^ i337 & i375) & i379;
    state.N0 = i326 ^ (i322 ^ i324) & i375 | i345;
    state.Q1 = (state.k1 = (i375 | i341) ^ i340) ^ (i361 ^ i377 | i345);
    state.f1 = (state.Z1 = i246 ^ i375 & ~i246) ^ (i375 & i333 ^ i319 | i345);
    // j1 is the last field written; the method returns nothing, and its whole effect is the
    // changed fields of the state object.
    state.j1 = i336 ^ i377;
  }

  /** Rethrows a checked exception without declaring it. */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at run time, so it never fails and the original throwable is
    // rethrown unchanged. At the call site T is inferred as RuntimeException, so callers need no
    // throws clause.
    throw (T) thrown;
  }
}
