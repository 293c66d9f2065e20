/*
 * Shows a two-column grid of template pages for a theme on a screen titled with the add-new-page
 * string. initData reads theme_id, card_id and idList from the bundle it is given and binds the
 * shared pageList to a MultiTypeAdapter2. It then requests the theme's modules, and the reply
 * comes back through a CardResultDispatcher bound to the CardPresenter. showTemplatePages appends
 * the pages to the list the adapter already holds. onEditInfoSaved posts the saved module on the
 * SharedCaches bus and closes the screen.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.HmacEngine;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CardPresenter;
import unnamed.CardResultDispatcher;
import com.google.gson.JsonObject;
import unnamed.CardView;
import unnamed.ClickDispatcher2;
import unnamed.DesEngine;
import unnamed.DpUtil;
import unnamed.EditInfoSavedEvent;
import io.reactivex.Scheduler;
import unnamed.MultiTypeAdapter2;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.SharedCaches;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.ToastUtils;
import unnamed.TypedDelegate;
import unnamed.ViewClickHandler;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.TemplatePage;
import vip.invit.anna.widget.BounceScrollView;

public class AddPageActivity extends BaseDialogActivity implements CardView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;
  public static final int DEFAULT_ID = 0;

  /**
   * Same list instance as the adapter's items, so adding to it and calling notifyDataSetChanged is
   * all showTemplatePages needs to refresh the grid; assigning a new list here would detach it
   * from the adapter.
   */
  public ArrayList<vip.invit.anna.bean.TemplatePage> pageList;
  public MultiTypeAdapter2 pageAdapter;
  public TextView titleView;
  public RecyclerView recyclerView;
  public BounceScrollView scrollView;
  public ImageView backButton;
  public String themeId;
  /**
   * cardId and idList are only stored here; this class never reads them again after initData.
   */
  public int cardId;
  public ArrayList idList;
  /**
   * One ViewClickHandler, built with this activity, serves both back icons wired at the end of
   * initData.
   */
  public final ViewClickHandler clickListener;

  public AddPageActivity() {
    new SimpleDateFormat("MM-dd", Locale.getDefault());
    clickListener = new ViewClickHandler(4, this);
  }

  @Override public final BasePresenter createPresenter() {
    return new CardPresenter();
  }

  @Override public final int getLayoutId() {
    return R.layout.activity_add_page;
  }

  @Override public final void initData(Bundle savedInstanceState) {
    titleView = findViewById(R.id.tv_title);
    ImageView rightNav = findViewById(R.id.iv_right_nav);
    recyclerView = findViewById(R.id.rv_view);
    scrollView = findViewById(R.id.scrollView);
    backButton = findViewById(R.id.iv_back2);

    titleView.setText(R.string.text_add_new_page);
    // The bundle is required, because a null savedInstanceState throws on this line. Missing keys
    // give null for theme_id, 0 for card_id and null for idList.
    this.themeId = savedInstanceState.getString("theme_id");
    this.cardId = savedInstanceState.getInt("card_id");
    this.idList = savedInstanceState.getStringArrayList("idList");
    ArrayList list = this.pageList = new ArrayList<>();

    // The adapter's host, activity and items are assigned directly; items is pageList, which stays
    // empty until the request answers.
    MultiTypeAdapter2 adapter = new MultiTypeAdapter2(0);
    adapter.host = new TypedDelegate(1, this);
    adapter.activity = this;
    adapter.items = list;
    this.pageAdapter = adapter;

    // Two columns, and orientation 1 is RecyclerView.VERTICAL, so rows stack downward with two
    // thumbnails in each.
    GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
    mLayoutManager.setOrientation(1);
    // With nested scrolling off, the grid does not join the nested scroll chain; scroll changes
    // are tracked on scrollView through the listener set below.
    recyclerView.setNestedScrollingEnabled(false);
    // Gaps are passed in pixels, so 14dp and 24dp are converted first and the spacing scales with
    // screen density.
    recyclerView.addItemDecoration(
        new ThumbnailSpacingDecoration(DpUtil.dpToPx(14), DpUtil.dpToPx(24), 1));
    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setAdapter(this.pageAdapter);
    // The item click listener is built around the adapter itself rather than the activity.
    this.pageAdapter.itemClickListener = new ClickDispatcher2(1, adapter);

    scrollView.setOnScrollChangeListener(new DesEngine(4, this));

    // load the theme's template pages in the background, deliver them on the main thread
    CardPresenter cardPresenter = (CardPresenter) this.presenter;
    String themeId = this.themeId;
    cardPresenter.prepareLoad();
    CardResultDispatcher pagesObserver = new CardResultDispatcher(cardPresenter, 13);
    Observable<Result<List<TemplatePage>>> request =
        HmacEngine.getClient().createApiProxy().listThemeModules(themeId);
    Scheduler mainThread = AndroidSchedulers.mainThread();
    Observable mapped = request;
    Scheduler io = Schedulers.io();
    Observable subscribed = mapped.subscribeOn(io);
    // subscribeOn(io) runs the network call on an io thread and unsubscribeOn(io) moves disposal
    // there as well. observeOn(mainThread) hands results to pagesObserver on the UI thread, where
    // touching the adapter is allowed.
    subscribed.unsubscribeOn(io).observeOn(mainThread).subscribeWith(pagesObserver);
    // addDisposable gives the presenter a handle on the request; this activity keeps no reference
    // of its own to cancel it.
    cardPresenter.addDisposable(pagesObserver);

    findViewById(R.id.iv_back).setOnClickListener(clickListener);
    findViewById(R.id.iv_back2).setOnClickListener(clickListener);
  }

  /* ----------------------------- CardView start -----------------------------------*/

  @Override public final void onCardListLoaded(List list) {

  }

  /**
   * Every CardView callback in this class is empty except showTemplatePages and onEditInfoSaved,
   * so other results from the shared presenter are ignored on this screen.
   */
  @Override public final void onCardEdited(Card card) {

  }

  @Override public final void showCardInfo(Card card) {
  }

  @Override public final void onPageListReady(List list) {
  }

  @Override public final void onFontListLoaded(List list) {
  }

  @Override public final void onLoadStart() {
  }

  @Override public final void showTemplatePages(List result) {
    // A null result leaves the grid unchanged. Otherwise the pages are appended, so a second
    // delivery would add them after the first batch rather than replace it.
    if (result != null) {
      this.pageList.addAll(result);
      this.pageAdapter.notifyDataSetChanged();
    }
  }

  @Override public final void onEditInfoLoaded(CardEditInfoRetBean result) {
  }

  @Override public final void onPhotoChanged(JsonObject result, boolean isPage) {
  }

  @Override public final void onFontEdited(CardEditFontRetBean c) {
  }

  @Override public final void onSettingLoaded(CardSetting c) {
  }

  /**
   * The toast uses this activity's resources, the EditInfoSavedEvent is then posted to the
   * SharedCaches bus for its subscribers, and finish() runs only after both.
   */
  @Override public final void onEditInfoSaved(CardEditInfoModuleBean infoBean) {
    ToastUtils.show(getString(R.string.text_success));
    SharedCaches.instance.addItem(new EditInfoSavedEvent(infoBean));
    finish();
  }

  /* ----------------------------- CardView end -----------------------------------*/
}
