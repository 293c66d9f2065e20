/*
 * Shows one card's image and its envelope or background image, sizing both to fit short screens,
 * and wires nine views to one ViewClickHandler. initData takes the card from the bundle,
 * subscribes to CardActionEvent and GuestCountHolder items on the SharedCaches bus, and requests
 * the card's guest group count. onResume asks for the card again every time the screen returns to
 * the foreground. Replies arrive through CardResultDispatcher observers bound to the
 * CardPresenter, and showCardInfo refreshes the creation time and both images from the reloaded
 * card.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import unnamed.ActionRunnable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.HmacEngine;
import io.reactivex.internal.functions.Functions;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CardActionEvent;
import unnamed.CardActivityConsumer;
import unnamed.CardPresenter;
import unnamed.CardResultDispatcher;
import com.google.gson.JsonObject;
import unnamed.CardView;
import unnamed.DpUtil;
import unnamed.GuestCountHolder;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import unnamed.Priority;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import unnamed.SharedCaches;
import unnamed.SharedPrefsUtil;
import unnamed.ViewClickHandler;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.Result;

public class CardActivity extends BaseDialogActivity implements CardView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;
  public static final int DEFAULT_ID = 0;

  public ImageView rightNavIcon;
  public ImageView cardImage;
  public ImageView envelopeImage;

  /**
   * Comes from the bundle's card parcelable. initData and onResume dereference it without a check,
   * so the bundle must carry one.
   */
  public Card card;
  public long lastUpdateTime;
  /**
   * Built when the field is initialised, so it already exists when initData attaches it to the
   * nine views.
   */
  public final ViewClickHandler clickListener = new ViewClickHandler(6, this);

  @Override public final BasePresenter createPresenter() {
    return new CardPresenter();
  }

  @Override public final int getLayoutId() {
    return R.layout.activity_card;
  }

  @Override public final void initData(Bundle savedInstanceState) {
    rightNavIcon = findViewById(R.id.iv_right_nav);
    cardImage = findViewById(R.id.iv_img);
    envelopeImage = findViewById(R.id.iv_envlope);
    rightNavIcon.setVisibility(View.VISIBLE);
    rightNavIcon.setImageResource(R.drawable.edit_more_icon);
    this.card = savedInstanceState.getParcelable("card");
    savedInstanceState.getString("from");

    // buildMapper yields the CardActionEvent items from the shared bus, and observeOn(mainThread)
    // lets the consumer touch views.
    Observable actionEvents = SharedCaches.instance.buildMapper(CardActionEvent.class)
        .observeOn(AndroidSchedulers.mainThread());
    // Each item goes to a CardActivityConsumer built with argument 0, while the guest count stream
    // uses 1. With ON_ERROR_MISSING, a stream error is not handled here and goes to RxJavaPlugins
    // as OnErrorNotImplementedException.
    LambdaObserver actionObserver =
        new LambdaObserver(new CardActivityConsumer(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    actionEvents.subscribe(actionObserver);
    // The observer is registered with the base activity; without this call nothing in this class
    // disposes the subscription.
    addSubscription(actionObserver);
    Observable guestCountEvents = SharedCaches.instance.buildMapper(GuestCountHolder.class)
        .observeOn(AndroidSchedulers.mainThread());
    LambdaObserver guestCountEventObserver =
        new LambdaObserver(new CardActivityConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    guestCountEvents.subscribe(guestCountEventObserver);
    addSubscription(guestCountEventObserver);

    // These first images come from the bundle's copy of the card; showCardInfo loads them again
    // once the server copy arrives.
    Priority.loadImage(cardImage, card.getPath());
    Priority.loadImage(envelopeImage, card.getEnvelopeOrBackground());
    int screenHei = DpUtil.screenHeight();
    // shrink the card preview on short screens, keeping a 9:16 ratio
    if (screenHei - DpUtil.dpToPx(228) < DpUtil.dpToPx(519)) {
      int maxHei = screenHei - DpUtil.dpToPx(248) - DpUtil.dpToPx(39);
      int tempwid = maxHei * 9 / 16;
      FrameLayout.LayoutParams layoutParams =
          (FrameLayout.LayoutParams) cardImage.getLayoutParams();
      layoutParams.width = tempwid;
      layoutParams.height = maxHei;
      cardImage.setLayoutParams(layoutParams);

      // The envelope gets exactly the same width and height as the card image, so the two keep
      // matching sizes.
      layoutParams = (FrameLayout.LayoutParams) envelopeImage.getLayoutParams();
      layoutParams.width = tempwid;
      layoutParams.height = maxHei;
      envelopeImage.setLayoutParams(layoutParams);
    }
    // Acts only when the stored counter is exactly 3. The counter is raised to 4 before the
    // runnable is posted, so reopening the screen does not post it again unless the counter is set
    // back to 3. The runnable runs one second later.
    int cardCreateTimes = SharedPrefsUtil.getInt(this, "key_card_create_times");
    if (cardCreateTimes == 3) {
      SharedPrefsUtil.putInt(this, "key_card_create_times", 4);
      new Handler().postDelayed(new ActionRunnable(5, this), 1000L);
    }

    // load the guest count in the background, deliver it on the main thread
    CardPresenter cardPresenter = (CardPresenter) this.presenter;
    int cardId = card.getCardId();
    // The card id is sent as its decimal string, so 42 becomes "42".
    CardResultDispatcher guestCountObserver = new CardResultDispatcher(cardPresenter, 2);
    Observable<Result<GuestCountRetBean>> request =
        HmacEngine.getClient().createApiProxy().getGuestGroupCount("" + cardId);
    Scheduler mainThread = AndroidSchedulers.mainThread();
    Observable mapped = request;
    Scheduler io = Schedulers.io();
    Observable subscribed = mapped.subscribeOn(io);
    // The request runs on an io thread, disposal also happens on io, and guestCountObserver
    // receives the result on the main thread.
    subscribed.unsubscribeOn(io).observeOn(mainThread).subscribeWith(guestCountObserver);
    cardPresenter.addDisposable(guestCountObserver);

    findViewById(R.id.iv_back).setOnClickListener(clickListener);
    findViewById(R.id.iv_right_nav).setOnClickListener(clickListener);
    findViewById(R.id.ll_edit).setOnClickListener(clickListener);
    findViewById(R.id.fl_edit).setOnClickListener(clickListener);
    findViewById(R.id.ll_message).setOnClickListener(clickListener);
    findViewById(R.id.ll_invite).setOnClickListener(clickListener);
    findViewById(R.id.ll_see).setOnClickListener(clickListener);
    findViewById(R.id.ll_rsvp).setOnClickListener(clickListener);
    findViewById(R.id.tv_guest).setOnClickListener(clickListener);
  }

  /* ----------------------------- CardView start -----------------------------------*/

  @Override public final void showCardInfo(Card result) {
    // A null result changes nothing. Only createAt is copied into the held card; the reloaded path
    // and envelope are displayed but not stored, so card keeps the bundle's values for them.
    if (result != null) {
      this.card.setCreateAt(result.getCreateAt());
      Priority.loadImage(cardImage, result.getPath());
      Priority.loadImage(envelopeImage, result.getEnvelopeOrBackground());
    }
  }

  /**
   * Every other CardView callback in this class is empty; only showCardInfo reacts to presenter
   * results.
   */
  @Override public final void onCardListLoaded(List list) {

  }

  @Override public final void onCardEdited(Card c) {

  }

  @Override public final void onEditInfoLoaded(CardEditInfoRetBean bean) {

  }

  @Override public final void onPageListReady(List list) {

  }

  @Override public final void onFontListLoaded(List list) {

  }

  @Override public final void onLoadStart() {

  }

  @Override public final void showTemplatePages(List list) {

  }

  @Override public final void onPhotoChanged(JsonObject result, boolean isPage) {

  }

  @Override public final void onFontEdited(CardEditFontRetBean c) {

  }

  @Override public final void onSettingLoaded(CardSetting c) {

  }

  @Override public final void onEditInfoSaved(CardEditInfoModuleBean infoBean) {

  }

  /**
   * Runs after super.onResume on every return to the foreground, so each visit sends a fresh
   * getCardInfo request, always with 1 as its second argument.
   */
  @Override public final void onResume() {
    super.onResume();
    // reload the card in the background, deliver it on the main thread
    CardPresenter cardPresenter = (CardPresenter) this.presenter;
    String cardId = "" + card.getCardId();
    CardResultDispatcher cardObserver = new CardResultDispatcher(cardPresenter, 1);
    Observable<Result<Card>> request = HmacEngine.getClient().createApiProxy().getCardInfo(cardId, 1);
    Scheduler mainThread = AndroidSchedulers.mainThread();
    Observable mapped = request;
    Scheduler io = Schedulers.io();
    Observable subscribed = mapped.subscribeOn(io);
    subscribed.unsubscribeOn(io).observeOn(mainThread).subscribeWith(cardObserver);
    // Each resume adds one more observer to the presenter's disposables.
    cardPresenter.addDisposable(cardObserver);
  }
  /* ----------------------------- CardView end -----------------------------------*/
}
