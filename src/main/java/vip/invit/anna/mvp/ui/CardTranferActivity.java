/*
 * Shows the transfer code for a card. initData takes the card from the bundle, shows a loading
 * state on the presenter's view, and requests the code for the card's id and theme id.
 * onActionResult writes the returned code, wrapped by StringUtils and followed by the transfer
 * tip, into the content view.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.HmacEngine;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.SettingPresenter;
import unnamed.SettingView;
import unnamed.StringUtils;
import unnamed.TransferResultDispatcher;
import unnamed.ViewClickHandler;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.TransferCodeRetBean;

public class CardTranferActivity extends BaseDialogActivity implements SettingView {
  public static final int DEFAULT_ID = 0;

  public TextView titleView;
  public TextView contentView;
  public Card card;
  public final ViewClickHandler clickListener = new ViewClickHandler(11, this);

  @Override public final BasePresenter createPresenter() {
    return new SettingPresenter();
  }

  @Override public final int getLayoutId() {
    return R.layout.activity_cardtranfer;
  }

  @Override public final void initData(Bundle savedInstanceState) {
    titleView = findViewById(R.id.tv_title);
    ImageView rightNav = findViewById(R.id.iv_right_nav);
    contentView = findViewById(R.id.tv_content);
    findViewById(R.id.iv_back).setOnClickListener(clickListener);
    findViewById(R.id.tv_copy).setOnClickListener(clickListener);
    titleView.setText(R.string.text_transfer);
    this.card = savedInstanceState.getParcelable("card");
    // Without a card there is nothing to request, so the screen closes and returns before any
    // network call.
    if (card == null) {
      finish();
      return;
    }
    // request the transfer code in the background, deliver it on the main thread
    SettingPresenter settingPresenter = (SettingPresenter) this.presenter;
    // Uses getId here, not getCardId. A null theme id becomes the string "null" through the "" +
    // concatenation.
    String id = "" + card.getId();
    String themeId = card.getThemeId();
    ((BaseDialogActivity) settingPresenter.view).showLoading();
    TransferResultDispatcher codeObserver = new TransferResultDispatcher(settingPresenter, 6);
    Observable<Result<TransferCodeRetBean>> request =
        HmacEngine.getClient().createApiProxy().getTransferCode(id.concat(""), "" + themeId);
    Scheduler mainThread = AndroidSchedulers.mainThread();
    Observable mapped = request;
    Scheduler io = Schedulers.io();
    Observable subscribed = mapped.subscribeOn(io);
    // The request runs on an io thread and codeObserver receives the result on the main thread.
    subscribed.unsubscribeOn(io).observeOn(mainThread).subscribeWith(codeObserver);
    settingPresenter.addDisposable(codeObserver);
  }
  /* ----------------------------- SettingView start -----------------------------------*/
  @Override public final void onCardListLoaded(List list) {
  }
  /**
   * The text is rebuilt on each call, so a new code replaces any earlier one rather than adding to
   * it.
   */
  @Override public final void onActionResult(String code) {
    contentView.setText(
        StringUtils.wrap(">", code, ">").append(CardTranferActivity.this.getString(R.string.text_tranfer_tip)).toString());
  }
  @Override public final void onPageListReady(List list) {
  }
  /* ----------------------------- SettingView end -----------------------------------*/
}
