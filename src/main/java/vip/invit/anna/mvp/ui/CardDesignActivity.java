/*
 * Runs a card design screen: a horizontally paged strip of the card's module thumbnails, a row of
 * tab labels that share one click handler, and event-bus subscriptions whose handlers are given
 * this activity. initData reads the card from its bundle, wires the strip over moduleList,
 * subscribes to eight bus event types and asks CardPresenter for the card setting and the edit
 * info; onCardSettingLoaded and onEditInfoLoaded are the view callbacks that store such results.
 * Results from editor screens arrive in onActivityResult, which either changes card settings
 * directly or builds an update map for selectedModule or pendingModule and sends it with
 * loadCardData. onModuleUpdated writes a returned module value back into those maps and caches any
 * local media file, while buildPreviewBitmap draws outlines of the current page's elements.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HmacEngine;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.BitmapUtils;
import unnamed.CallbackHandler;
import com.google.gson.internal.LinkedTreeMap;
import unnamed.CardCache;
import unnamed.CardDesignHandler;
import unnamed.CardEvent;
import unnamed.CardHolder;
import unnamed.CardPresenter;
import unnamed.CardResultDispatcher;
import com.google.gson.JsonObject;
import unnamed.ColorUtils;
import unnamed.CssSizeUtil;
import unnamed.Dimensions;
import unnamed.DpUtil;
import unnamed.FileUtils2;
import unnamed.ICardView;
import unnamed.JsonUtils;
import unnamed.MapEvent;
import unnamed.MathUtils;
import unnamed.CardOrderComparator;
import unnamed.ModuleEditEvent;
import unnamed.ModuleEvent;
import unnamed.ModuleClickEvent;
import unnamed.Tracker;
import unnamed.PageSnapHelper;
import unnamed.PhotoEvent;
import unnamed.ScrollListenerDispatcher;
import unnamed.SharedPrefsUtil;
import unnamed.StringUtils;
import unnamed.TaggedHandler;
import unnamed.TextEvent;
import unnamed.ThumbnailAdapter;
import unnamed.ToastUtils;
import unnamed.ViewClickHandler;
import com.google.gson.Gson;
import unnamed.SharedCaches;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.User;
import vip.invit.anna.bean.VideoPhoto;

/**
 * selectedModule, pendingModule and each attribute map in buildPreviewBitmap are Gson
 * LinkedTreeMaps. Gson parses every JSON number in such a map as a Double, so each numeric read
 * here casts to Double and then calls intValue. A key stored as a string or missing fails that
 * cast or unboxing.
 */
public class CardDesignActivity extends BaseDialogActivity
        implements ICardView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;
  public static final int DEFAULT_INDEX;
  public int pageIndex;
  /**
   * Local file path returned by the media editor under request codes 700 and 701. onModuleUpdated
   * copies the file into the cache dir when it exists, then clears this field, so a path is only
   * used once.
   */
  public String pendingImagePath;
  public TextView titleView;
  public TextView rightTitleView;
  public RecyclerView recyclerView;
  public ImageView tipImageView;
  public ThumbnailAdapter adapter;
  public CardEditInfoRetBean editInfo;
  public Card card;
  public CardSetting cardSetting;
  /**
   * Attribute map of the element being edited. saveValueToModule returns without sending anything
   * while it is null. onModuleUpdated writes returned values into it for cate_id 1, 2, 4 and 6
   * without a null check, so it must be set before such a reply is handled.
   */
  public LinkedTreeMap selectedModule;
  /**
   * Second edit target, used by saveValueToPendingModule and by the 701 result. onModuleUpdated
   * updates it only for cate_id 3 and skips that update when it is null.
   */
  public LinkedTreeMap pendingModule;
  /**
   * Passed unchanged to ImageAndVideoDealActivity as cate_child_id when media is picked under
   * request codes 500 and 501.
   */
  public int cateChildId;
  public int lastIndex;
  /** How many media downloads were submitted; lastIndex counts the ones done. */
  public int lastRequestCode;
  /**
   * The same list instance becomes the adapter's items in initData, so adding or removing entries
   * here is what the strip shows after notifyDataSetChanged. It is final so that shared reference
   * cannot be swapped out.
   */
  public final ArrayList<CardEditInfoModuleBean> moduleList = new ArrayList<>();
  /**
   * Both ids stay -1 until a 200 or 300 result sets them. onCardSaved treats -1 as "nothing
   * chosen" and only copies other values into cardSetting.
   */
  public int floatingId = -1;
  public int effectId = -1;
  /**
   * Index into moduleList that onModuleDeleted removes. The default -1 fails its range checks, so
   * a delete with nothing selected changes nothing.
   */
  public int selectedPosition = -1;

  /**
   * A single listener instance is attached to the back button, the next label and all seven tab
   * labels in initData.
   */
  public final ViewClickHandler clickListener = new ViewClickHandler(7, this);

  static {
    DEFAULT_INDEX = 0;
  }

  /**
   * Drops the selected module from the shared list and refreshes the strip. If another module has
   * moved into the same index, it then posts CardHolder(this, 3) after 400 ms. An out-of-range
   * selectedPosition skips both steps, and any exception from posting is swallowed.
   */
  @Override
  public final void onModuleDeleted() {
    if (selectedPosition >= 0 && selectedPosition < moduleList.size()) {
      moduleList.remove(selectedPosition);
      adapter.notifyDataSetChanged();
    }
    try {
      // This check runs after the removal, so it only passes when a later item slid into
      // selectedPosition. With three modules and selectedPosition 0, the list drops to two and 0 <
      // 2 posts. With selectedPosition 2, the list drops to two and 2 < 2 posts nothing.
      if (selectedPosition < moduleList.size() && selectedPosition >= 0) {
        new Handler().postDelayed(new CardHolder(this, 3), 400L);
      }
    } catch (Exception e) {
    }
  }

  @Override
  public final void onEnvelopesLoaded(List list) {
  }

  /**
   * Every presenter call in this class casts presenter to CardPresenter, so this must keep
   * returning one.
   */
  @Override
  public final BasePresenter createPresenter() {
    return new CardPresenter();
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_card_setting;
  }

  /**
   * The bundle passed in must carry a Card parcelable under "card". Without it, card is null and
   * card.getCardId() throws before any view is bound to data. The card has to be read before
   * CardCache, the adapter and both load requests, since all of them use it.
   */
  @Override
  public final void initData(Bundle savedInstanceState) {
    // 标题文字
    titleView = (TextView) findViewById(R.id.tv_title);
    rightTitleView = (TextView) findViewById(R.id.tv_title_right);
    recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    tipImageView = (ImageView) findViewById(R.id.iv_text_tip);

    findViewById(R.id.iv_back).setOnClickListener(clickListener);
    rightTitleView.setOnClickListener(clickListener);
    findViewById(R.id.tv_rsvp).setOnClickListener(clickListener);
    findViewById(R.id.tv_message).setOnClickListener(clickListener);
    findViewById(R.id.tv_music).setOnClickListener(clickListener);
    findViewById(R.id.tv_envelope).setOnClickListener(clickListener);
    findViewById(R.id.tv_transition).setOnClickListener(clickListener);
    findViewById(R.id.tv_effects).setOnClickListener(clickListener);
    findViewById(R.id.tv_page).setOnClickListener(clickListener);
    titleView.setText(R.string.text_design);
    rightTitleView.setVisibility(View.VISIBLE);
    rightTitleView.setText(R.string.text_next);
    card = (Card) savedInstanceState.getParcelable("card");
    // The shared CardCache gets the current card id before any bus subscription or request is set
    // up below.
    CardCache.currentCardId = card.getCardId();
    card.getThumbnails();
    ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter();
    DpUtil.getScreenWidth();
    DpUtil.dp2px(36.0F);
    thumbnailAdapter.currentPosition = 0;
    // The adapter receives moduleList itself, not a copy, which is why onModuleDeleted only has to
    // remove from moduleList and call notifyDataSetChanged.
    thumbnailAdapter.items = moduleList;
    thumbnailAdapter.inflater = LayoutInflater.from(this);
    adapter = thumbnailAdapter;
    // The strip scrolls horizontally, and PageSnapHelper(1) is attached to the same RecyclerView.
    // Page changes from scrolling reach ScrollListenerDispatcher, and item clicks reach
    // TaggedHandler; both are given this activity.
    recyclerView.setLayoutManager(
            new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    recyclerView.setAdapter(adapter);
    new PageSnapHelper(1).attach(recyclerView);

    recyclerView.addOnScrollListener(new ScrollListenerDispatcher(0, this));

    adapter.onItemClickListener = new TaggedHandler(7, this);

    // Every subscription below is registered with addDisposable and delivered through .observeOn(AndroidSchedulers.mainThread()).
    // The last five also pass through .subscribeOn(Schedulers.io()) first.
    LambdaObserver cardObserver = new LambdaObserver(new CardDesignHandler(this, 4), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    SharedCaches.bus
            .toObservable(CardEvent.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(cardObserver);
    addDisposable(cardObserver);
    LambdaObserver moduleObserver = new LambdaObserver(new CardDesignHandler(this, 5), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    SharedCaches.bus
            .toObservable(ModuleEvent.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(moduleObserver);
    addDisposable(moduleObserver);
    LambdaObserver dimensionsObserver = new LambdaObserver(new CardDesignHandler(this, 6), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    SharedCaches.bus
            .toObservable(Dimensions.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dimensionsObserver);
    addDisposable(dimensionsObserver);
    LambdaObserver moduleEditObserver = new LambdaObserver(new CardDesignHandler(this, 7), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    // subscribeOn only moves the subscribe step onto an io thread. Because observeOn comes after
    // it, CardDesignHandler(this, 7) and the handlers below still run on the main thread, where
    // they may touch views.
    SharedCaches.bus
            .toObservable(ModuleEditEvent.class)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(moduleEditObserver);
    addDisposable(moduleEditObserver);
    LambdaObserver photoObserver = new LambdaObserver(new CardDesignHandler(this, 8), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    SharedCaches.bus
            .toObservable(PhotoEvent.class)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(photoObserver);
    addDisposable(photoObserver);
    LambdaObserver textObserver = new LambdaObserver(new CardDesignHandler(this, 9), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    SharedCaches.bus
            .toObservable(TextEvent.class)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(textObserver);
    addDisposable(textObserver);
    LambdaObserver mapObserver = new LambdaObserver(new CardDesignHandler(this, 10), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    SharedCaches.bus
            .toObservable(MapEvent.class)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mapObserver);
    addDisposable(mapObserver);
    LambdaObserver pageObserver = new LambdaObserver(new CardDesignHandler(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    SharedCaches.bus
            .toObservable(ModuleClickEvent.class)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(pageObserver);
    addDisposable(pageObserver);
    ((CardPresenter) presenter).loadCardSetting("" + card.getCardId());
    // 加载编辑信息
    CardPresenter cardPresenter = (CardPresenter) presenter;
    // The edit info request is subscribed and unsubscribed on an io thread and delivered on the
    // main thread to CardResultDispatcher(cardPresenter, 5). It is registered with the presenter's
    // addSubscription rather than with this activity's addDisposable.
    String cardIdStr = "" + card.getCardId();
    CardResultDispatcher editInfoObserver = new CardResultDispatcher(cardPresenter, 5);
    Observable<Result<CardEditInfoRetBean>> request = HmacEngine.getClient().createApiProxy().getCardEditInfo(cardIdStr);
    Scheduler mainScheduler = AndroidSchedulers.mainThread();
    Observable unwrapped = request;
    Scheduler ioScheduler = Schedulers.io();
    Observable subscribed = unwrapped.subscribeOn(ioScheduler);
    subscribed.unsubscribeOn(ioScheduler).observeOn(mainScheduler).subscribeWith(editInfoObserver);
    cardPresenter.addSubscription(editInfoObserver);
    Tracker.getInstance().track("cardDesign");
  }

  /**
   * Draws outlines of the current page's elements into a bitmap 270 by 480 dp. It returns null
   * when the adapter position is outside moduleList or the module has no attributes, and returns
   * the bitmap still blank when the module bean itself is null. Each element is placed in a
   * 320-wide coordinate space and scaled to the bitmap. Only elements whose cate_child_id is 104,
   * 105, 106 or 401 are drawn.
   */
  public final Bitmap buildPreviewBitmap() {
    Bitmap bitmap = BitmapUtils.create(DpUtil.dp2px(270.0F), DpUtil.dp2px(480.0F), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Drawable drawable = getResources().getDrawable(R.drawable.shape_rect_line_gaint_pink, null);

    // currentPosition comes from the adapter, not from selectedPosition. With an empty moduleList,
    // even position 0 fails this check.
    int currentPosition = adapter.currentPosition;
    if (currentPosition < 0 || currentPosition >= moduleList.size()) {
      return null;
    }
    // Factor from the 320-wide layout to bitmap pixels. If dp2px(270) is 810, then scale is 810 /
    // 320 = 2.53125, and a layout width of 100 becomes 253 pixels.
    float scale = DpUtil.dp2px(270.0F) * 1.0F / 320.0F;
    CardEditInfoModuleBean cardEditInfoModuleBean = moduleList.get(currentPosition);
    List<LinkedTreeMap> list = new ArrayList<>();
    if (cardEditInfoModuleBean == null) return bitmap;
    // The attribute keys are ignored; each value is itself an element map. The values are sorted
    // with CardOrderComparator(4), so elements later in that order paint over earlier ones.
    LinkedTreeMap cardAttr = (LinkedTreeMap) cardEditInfoModuleBean.getAttributes();
    if (cardAttr == null) return null;
    for (Object key : cardAttr.keySet()) {
      list.add((LinkedTreeMap) cardAttr.get((String) key));
    }
    Collections.sort(list, new CardOrderComparator(4));
    Paint cornerBgPaint = new Paint();

    cornerBgPaint.setStyle(Paint.Style.STROKE);
    cornerBgPaint.setStrokeWidth(5f);
    cornerBgPaint.setColor(Color.WHITE);
    // All parsing and drawing for one element sits in a single try. A bad cast, malformed JSON or
    // an unparsable number skips only that element, and the loop goes on with the next one.
    for (int i = 0; i < list.size(); i++) {
      LinkedTreeMap v = list.get(i);
      try {
        int cateId = ((Double) v.get("cate_id")).intValue();
        double childId = (Double) v.get("cate_child_id");
        String value = (String) v.get("value");

        String targetPath = "";
        // -1.111111f 表示该边未设置
        float lf = -1.111111f;
        float rh = -1.111111f;
        float th = -1.111111f;
        float bh = -1.111111f;
        // Width and height use 0 rather than the sentinel to mean "not given"; the resolution step
        // after parsing relies on both conventions.
        float wh = 0;
        float hh = 0;
        if (v.containsKey("tpl_id")) {
          ((Double) v.get("tpl_id")).intValue();
        }
        if (v.containsKey("style")) {
          JSONObject styleJo = new JSONObject((String) v.get("style"));
          if (styleJo.has("z")) {
            styleJo.getInt("z");
          }
          // Horizontal percentages are taken of 320, so "25%" gives 80. Any other value has "px"
          // stripped and is parsed as is, so "80px" and "80" both give 80. A value in another unit
          // makes parseFloat throw, and this element is skipped.
          if (styleJo.has("l")) {
            String l = styleJo.getString("l").toLowerCase();
            if (l.contains("%")) {
              lf = Float.parseFloat(l.replace("%", "")) * 320.0f / 100.0f;
            } else {
              lf = Float.parseFloat(l.replace("px", ""));
            }
          }
          if (styleJo.has("r")) {
            String r = styleJo.getString("r").toLowerCase();
            if (r.contains("%")) {
              rh = Float.parseFloat(r.replace("%", "")) * 320.0f / 100.0f;
            } else {
              rh = Float.parseFloat(r.replace("px", ""));
            }
          }
          // Vertical percentages for t, b and h go through CssSizeUtil.scale with 320, 100, 16 and
          // 9 instead of the plain percent-of-320 rule used for l, r and w.
          if (styleJo.has("t")) {
            String t = styleJo.getString("t").toLowerCase();
            if (t.contains("%")) {
              th = CssSizeUtil.scale(Float.parseFloat(t.replace("%", "")), 320.0f
                      , 100.0f, 16.0f, 9.0f);
            } else {
              th = Float.parseFloat(t.replace("px", ""));
            }
          }
          if (styleJo.has("b")) {
            String b = styleJo.getString("b").toLowerCase();
            if (b.contains("%")) {
              bh = CssSizeUtil.scale(Float.parseFloat(b.replace("%", "")), 320.0f
                      , 100.0f, 16.0f, 9.0f);
            } else {
              bh = Float.parseFloat(b.replace("px", ""));
            }
          }
          if (styleJo.has("w")) {
            String w = styleJo.getString("w").toLowerCase();
            if (w.contains("%")) {
              wh = Float.parseFloat(w.replace("%", "")) * 320.0f / 100.0f;
            } else {
              wh = Float.parseFloat(w.replace("px", ""));
            }
          }
          if (styleJo.has("h")) {
            String h = styleJo.getString("h").toLowerCase();
            if (h.contains("%")) {
              hh = CssSizeUtil.scale(Float.parseFloat(h.replace("%", "")), 320.0f
                      , 100.0f, 16.0f, 9.0f);
            } else {
              hh = Float.parseFloat(h.replace("px", ""));
            }
          }
          // A non-empty tf sends drawing to the transform branch further down. An empty or absent
          // tf draws the box straight at its bounds.
          if (styleJo.has("tf")) {
            targetPath = styleJo.getString("tf");
          }
          if (styleJo.has("o")) {
            try {
              Float.parseFloat(styleJo.getString("o"));
            } catch (Exception e) {
              e.printStackTrace();
              e.getMessage();
            }
          }
        }

        // A missing left edge is derived from the right edge and the width: r=20 and w=100 give
        // lf=200. If left is given but width is 0, the width fills the gap up to r: l=20 and r=20
        // give wh=280. The same rule runs vertically against 568.
        if (lf == -1.111111f) {
          lf = 320 - rh - wh;
        } else if (wh == 0) {
          wh = 320 - lf - rh;
        }
        if (th == -1.111111f) {
          th = 568 - bh - hh;
        } else if (hh == 0) {
          hh = 568 - bh - th;
        }

        // cate_child_id is compared as the raw double. Elements with other child ids still go
        // through the parsing above but never reach drawing.
        if (childId == 104 || childId == 105 || childId == 106 || childId == 401) {
          if (v.containsKey("inner_style")) {
            JSONObject v2 = new JSONObject((String) v.get("inner_style"));
            if (v2.has("tA")) {
              v2.getString("tA").toLowerCase();
            }
            if (v2.has("c")) {
              try {
                String color = v2.getString("c");
                if (color.toLowerCase().contains("rgb")) {
                  ColorUtils.parseRgb(color);
                } else if (color.replace("#", "").length() < 6) {
                  color.replace("#", "");
                }
              } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
              }
            }
            if (v2.has("fS")) {
              try {
                Float.parseFloat(v2.getString("fS").toLowerCase().replace("px", ""));
              } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
              }
            }
            if (v2.has("ls")) {
              try {
                Float.parseFloat(v2.getString("ls").toLowerCase().replace("px", ""));
              } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
              }
            }
            if (v2.has("lH")) {
              try {
                Float.parseFloat(v2.getString("lH").toLowerCase().replace("px", ""));
              } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
              }
            }
            if (v2.has("fF")) {
              v2.getString("fF").replace("\"", "");
            }
            if (v2.has("fW")) {
              v2.getString("fW");
            }
            if (v2.has("o")) {
              try {
                Float.parseFloat(v2.getString("o"));
              } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
              }
            }
          }

          // When field_css is present, its l, t, w, h and tf replace the values that came from
          // style, but r and b are not read from it. Each of l, t, w and h has its own try, so one
          // bad entry keeps the style-derived value instead of dropping the whole element.
          if (v.containsKey("field_css")) {
            String field_css1 = (String) v.get("field_css");
            // An empty field_css string is skipped rather than handed to new JSONObject, which
            // would throw and drop the element.
            if (!TextUtils.isEmpty(field_css1)) {

              JSONObject v2 = new JSONObject(field_css1);
              if (v2.has("textAlign")) {
                v2.getString("textAlign").toLowerCase();
              }
              if (v2.has("color")) {
                try {
                  String color = v2.getString("color");
                  if (color.toLowerCase().contains("rgb")) {
                    ColorUtils.parseRgb(color);
                  } else if (color.replace("#", "").length() < 6) {
                    color.replace("#", "");
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                  e.getMessage();
                }
              }
              if (v2.has("fontSize")) {
                try {
                  Float.parseFloat(v2.getString("fontSize").toLowerCase().replace("px", ""));
                } catch (Exception e) {
                  e.printStackTrace();
                  e.getMessage();
                }
              }
              if (v2.has("letterSpacing")) {
                try {
                  Float.parseFloat(v2.getString("letterSpacing").toLowerCase().replace("px", ""));
                } catch (Exception e) {
                  e.printStackTrace();
                  e.getMessage();
                }
              }
              if (v2.has("lineHeight")) {
                try {
                  Float.parseFloat(v2.getString("lineHeight").toLowerCase().replace("px", ""));
                } catch (Exception e) {
                  e.printStackTrace();
                  e.getMessage();
                }
              }
              if (v2.has("fontFamily")) {
                v2.getString("fontFamily").replace("\"", "");
              }
              if (v2.has("z")) {
                v2.getInt("z");
              }
              if (v2.has("l")) {
                String l = v2.getString("l").toLowerCase();
                try {
                  if (l.contains("%")) {
                    lf = Float.parseFloat(l.replace("%", "")) * 320.0f / 100.0f;
                  } else {
                    lf = Float.parseFloat(l.replace("px", ""));
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
              if (v2.has("t")) {
                String t = v2.getString("t").toLowerCase();
                try {
                  if (t.contains("%")) {
                    th = CssSizeUtil.scale(Float.parseFloat(t.replace("%", "")), 320.0f
                            , 100.0f, 16.0f, 9.0f);
                  } else {
                    th = Float.parseFloat(t.replace("px", ""));
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
              if (v2.has("w")) {
                String w = v2.getString("w").toLowerCase();
                try {
                  if (w.contains("%")) {
                    wh = Float.parseFloat(w.replace("%", "")) * 320.0f / 100.0f;
                  } else {
                    wh = Float.parseFloat(w.replace("px", ""));
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
              if (v2.has("h")) {
                try {
                  String h = v2.getString("h").toLowerCase();
                  if (h.contains("%")) {
                    hh = CssSizeUtil.scale(Float.parseFloat(h.replace("%", "")), 320.0f
                            , 100.0f, 16.0f, 9.0f);
                  } else {
                    hh = Float.parseFloat(h.replace("px", ""));
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
              if (v2.has("tf")) {
                targetPath = v2.getString("tf");
              }
            }
          }

          // 真实的高宽
          int truH = (int) (wh * scale);
          // truH is the scaled wh and serves as the horizontal extent below, while truW is the
          // scaled hh and serves as the vertical extent. With scale 2.5, wh=280 gives truH=700.
          // Both are truncated to int.
          int truW = (int) (hh * scale);
          if (TextUtils.isEmpty(targetPath)) {
            int left = (int) (lf * scale);
            int top = (int) (th * scale);
            int right = truH + left;
            int bottom = truW + top;

            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
          } else {
            int rotate = 0;
            // The transform string is lowercased, every "(" is removed, and the result is split on
            // ")". "rotate(30deg) scale(1.2)" becomes "rotate30deg" and " scale1.2"; the second
            // part starts with a space and matches nothing, so rotate is 30. A fractional angle
            // such as "7.5deg" makes parseInt throw, and the element is skipped.
            String[] split = targetPath.toLowerCase().replace("(", "").split("\\)");
            for (int i2 = 0; i2 < split.length; i2++) {

              if (!TextUtils.isEmpty(split[i2])) {
                // rotatex, rotatey and rotate3d are tested before plain rotate because all of them
                // start with "rotate". Only the plain form sets the angle that is used.
                if (split[i2].startsWith("rotatex")) {
                  Integer.parseInt(split[i2].replace("rotatex", "").replace("deg", ""));
                } else if (split[i2].startsWith("rotatey")) {
                  Integer.parseInt(split[i2].replace("rotatey", "").replace("deg", ""));
                } else if (split[i2].startsWith("rotate3d")) {

                } else if (split[i2].startsWith("rotate")) {
                  rotate = Integer.parseInt(split[i2].replace("rotate", "").replace("deg", ""));
                }
              }
            }
            // An angle of 0 falls through to the same straight bounds drawing as the no-transform
            // case.
            if (rotate != 0) {
              // The outline is first drawn into its own bitmap of truH by truW. A zero or negative
              // size makes createBitmap throw IllegalArgumentException, which skips this element.
              Bitmap absBitmap = Bitmap.createBitmap(truH, truW, Bitmap.Config.ARGB_8888);
              Canvas absCanvas = new Canvas(absBitmap);
              int width1 = absCanvas.getWidth();
              int height1 = absCanvas.getHeight();
              drawable.setBounds(0, 0, width1, height1);
              drawable.draw(absCanvas);

              // save and restore keep the translate and rotate calls from carrying over to the
              // elements drawn after this one.
              canvas.save();
              float pivotX = lf * scale;
              float pivotY = th * scale;
              // The canvas origin moves to the box centre, rotates there, and then steps back by
              // half the box so the bitmap lands in place, turned about its own centre. With
              // pivotX 10 and truH 100, moveW is 60 and the later step back is 50.
              float moveW = (pivotX + pivotX + truH) / 2.0F;
              float moveH = (pivotY + pivotY + truW) / 2.0F;

              canvas.translate(moveW, moveH);
              canvas.rotate(rotate);
              canvas.translate(-truH / 2.0F, -truW / 2.0F);
              canvas.drawBitmap(absBitmap, 0.0F, 0.0F, null);
              canvas.restore();

            } else {
              int left = (int) (lf * scale);
              int top = (int) (th * scale);
              drawable.setBounds(left, top, left + truH, top + truW);
              drawable.draw(canvas);
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
        e.getMessage();
      }
    }

    return bitmap;
  }

  /**
   * Builds a module update map from selectedModule and the given value and hands it to
   * CardPresenter.loadCardData. The map always holds id, user_id, card_id, module_id, tpl_id,
   * cate_id and value. cate_id 4, 5 and 1 add size, config or font data; any other cate_id sends
   * only the common keys and field_css. Nothing is sent while selectedModule is null.
   */
  public final void saveValueToModule(String value) {
    if (selectedModule == null) {
      return;
    }
    // The user is read as JSON from the "card_user" preferences under "user". When nothing is
    // stored, "{}" is parsed, so user_id is whatever an empty User returns.
    String userStr = (String) SharedPrefsUtil
            .get(CardApp.instance, "card_user", "user", "{}");
    User user = (User) JsonUtils.fromJson(User.class,
            new Gson(), userStr);
    int cateId = ((Double) selectedModule.get("cate_id")).intValue();
    int childId = ((Double) selectedModule.get("cate_child_id")).intValue();
    HashMap<String, Object> update = new HashMap<>();
    update.put("id", ((Double) selectedModule.get("id")).intValue());
    update.put("user_id", user.getUid());
    update.put("card_id", card.getCardId());
    update.put("module_id", ((Double) selectedModule.get("module_id")
    ).intValue());
    update.put("tpl_id", ((Double) selectedModule.get("tpl_id")
    ).intValue());
    update.put("cate_id", cateId);
    Log.e("dbg-", childId + " " + cateId);
    // For child id 604, a value ending in ".mp4" is sent as "video," plus the value, so "a/b.mp4"
    // becomes "video,a/b.mp4"; any other value is sent unchanged.
    if (childId == 604) {
      if (value.endsWith(".mp4")) {
        update.put("value", "video," + value);

      } else {
        update.put("value", value);
      }
    } else {
      update.put("value", value);
    }

    // For cate_id 1, this copied field_css is replaced further down, because put on the same
    // HashMap key keeps only the later value.
    CssSizeUtil.copyValue(selectedModule, "field_css", update, "field_css");

    if (cateId == 2
            || cateId == 3
            || cateId == 6) {
      // 只更新 value
    } else if (cateId == 4) {
      // Width and height start at 0. A failed parse leaves them at 0, and each zero is replaced by
      // 200 dp in pixels before the size is put into the map. A w of "50%" gives 160.
      int w = 0;
      int h = 0;
      try {
        if (selectedModule.containsKey("style")) {
          JSONObject styleJo = new JSONObject((String) selectedModule.get("style"));
          if (styleJo.has("w")) {
            String w1 = styleJo.getString("w").toLowerCase();
            if (w1.contains("%")) {
              w = (int) (Float.parseFloat(w1.replace("%", "")) * 320.0f / 100.0f);
            } else {
              w = (int) Float.parseFloat(w1.replace("px", ""));
            }
          }
          if (styleJo.has("h")) {
            String h1 = styleJo.getString("h").toLowerCase();
            if (h1.contains("%")) {
              h = (int) CssSizeUtil.scale(Float.parseFloat(h1.replace("%", "")), 320.0f
                      , 100.0f, 16.0f, 9.0f);

            } else {
              h = (int) Float.parseFloat(h1.replace("px", ""));
            }
          }
        }
      } catch (Exception e) {

      }
      if (w == 0) {
        w = DpUtil.dp2px(200.0F);
      }
      if (h == 0) {
        h = DpUtil.dp2px(200.0F);
      }
      JsonUtils.putSize("width", "height", w, h, update);
    } else if (cateId == 5) {
      if (selectedModule.containsKey("config")) {
        CssSizeUtil.copyValue(selectedModule, "config", update, "config");
      }

    } else if (cateId == 1) {
      if (selectedModule.containsKey("config")) {
        CssSizeUtil.copyValue(selectedModule, "config", update, "config");
      }
      // For cate_id 1, field_css starts from the module's own field_css, or from an empty object
      // when that is empty. It gains l, t, w and h from style, truncated to int ("12.7px" gives
      // 12), and fontFamily from inner_style with quotes removed.
      int fontId = 0;
      JSONObject field_css = null;
      try {
        if (TextUtils.isEmpty((String) selectedModule.get("field_css"))) {
          field_css = new JSONObject();
        } else {
          field_css = new JSONObject((String) selectedModule.get("field_css"));
        }
        if (selectedModule.containsKey("style")) {
          JSONObject styleJo = new JSONObject((String) selectedModule.get("style"));
          if (styleJo.has("l")) {
            String l = styleJo.getString("l").toLowerCase();
            int left;
            if (l.contains("%")) {
              left = (int) (Float.parseFloat(l.replace("%", "")) * 320.0f / 100.0f);
            } else {
              left = (int) Float.parseFloat(l.replace("px", ""));
            }
            field_css.put("l", left);
          }
          if (styleJo.has("t")) {
            String t = styleJo.getString("t").toLowerCase();
            int top;
            if (t.contains("%")) {
              top = (int) CssSizeUtil.scale(Float.parseFloat(t.replace("%", "")), 320.0f
                      , 100.0f, 16.0f, 9.0f);
            } else {
              top = (int) Float.parseFloat(t.replace("px", ""));
            }
            field_css.put("t", top);
          }
          if (styleJo.has("w")) {
            String w1 = styleJo.getString("w").toLowerCase();
            int w;
            if (w1.contains("%")) {
              w = (int) (Float.parseFloat(w1.replace("%", "")) * 320.0f / 100.0f);
            } else {
              w = (int) Float.parseFloat(w1.replace("px", ""));
            }
            field_css.put("w", w);
          }
          if (styleJo.has("h")) {
            String h1 = styleJo.getString("h").toLowerCase();
            int h;
            if (h1.contains("%")) {
              h = (int) CssSizeUtil.scale(Float.parseFloat(h1.replace("%", "")), 320.0f
                      , 100.0f, 16.0f, 9.0f);

            } else {
              h = (int) Float.parseFloat(h1.replace("px", ""));
            }
            field_css.put("h", h);
          }
        }
        String fontFamily = "";
        if (selectedModule.containsKey("inner_style")) {
          JSONObject innerJo = new JSONObject((String) selectedModule.get("inner_style"));
          if (innerJo.has("fF")) {
            fontFamily = innerJo.getString("fF").replace("\"", "");
            field_css.put("fontFamily", fontFamily);
          }
        }
        if (!TextUtils.isEmpty(fontFamily)) {
          try {
            // 字体 id 取最后一个 "/" 与最后一个 "_" 之间的部分
            fontId = Integer.parseInt(fontFamily.substring(fontFamily.lastIndexOf("/") + 1, fontFamily.lastIndexOf("_")));

          } catch (Exception e) {

            e.printStackTrace();
          }
        }
      } catch (JSONException e1) {
        e1.printStackTrace();
      }
      // font_id is sent even when no id was found, as 0. A fontFamily such as "fonts/12_bold"
      // gives 12. With no "_" or nothing numeric between the markers, substring or parseInt throws
      // and 0 stays.
      update.put("font_id", fontId);
      // A JSONException partway through leaves field_css holding only the keys added before it,
      // and that partial object is still sent.
      if (field_css != null) {
        update.put("field_css", field_css.toString());
      }
    }
    ((CardPresenter) presenter).loadCardData(update);
  }

  /**
   * Same update map as saveValueToModule but built from pendingModule, and a no-op while it is
   * null. Two parts differ: the 604 prefix does not depend on the extension, and cate_id 4 takes
   * width and height from numeric top-level w and h keys, only when present and with no default
   * size. The cate_id 1 handling matches saveValueToModule.
   */
  public final void saveValueToPendingModule(String value) {
    if (pendingModule == null) {
      return;
    }
    String userStr = (String) SharedPrefsUtil
            .get(CardApp.instance, "card_user", "user", "{}");
    User user = (User) JsonUtils.fromJson(User.class,
            new Gson(), userStr);
    int cateId = ((Double) pendingModule.get("cate_id")).intValue();
    int childId = ((Double) pendingModule.get("cate_child_id")).intValue();
    HashMap<String, Object> update = new HashMap<>();
    update.put("id", ((Double) pendingModule.get("id")).intValue());
    update.put("user_id", user.getUid());
    update.put("card_id", card.getCardId());
    update.put("module_id", ((Double) pendingModule.get("module_id")).intValue());
    update.put("tpl_id", ((Double) pendingModule.get("tpl_id")).intValue());
    update.put("cate_id", cateId);

    // Child 604 always gets the "video," prefix here, whatever the extension.
    if (childId == 604) {
      update.put("value", "video," + value);
    } else {
      update.put("value", value);
    }

    CssSizeUtil.copyValue(pendingModule, "field_css", update, "field_css");

    if (cateId == 2 || cateId == 3 || cateId == 6) {
      // 只更新 value
    } else if (cateId == 4) {
      // A w or h stored as anything other than a number fails the Double cast here, and the method
      // throws before the update is sent.
      if (pendingModule.containsKey("w")) {
        update.put("width", ((Double) pendingModule.get("w")).intValue());
      }
      if (pendingModule.containsKey("h")) {
        update.put("height", ((Double) pendingModule.get("h")).intValue());
      }

    } else if (cateId == 5) {
      if (pendingModule.containsKey("config")) {
        CssSizeUtil.copyValue(pendingModule, "config", update, "config");
      }

    } else if (cateId == 1) {
      if (pendingModule.containsKey("config")) {
        CssSizeUtil.copyValue(pendingModule, "config", update, "config");
      }
      int fontId = 0;
      JSONObject field_css = null;
      try {
        if (TextUtils.isEmpty((String) pendingModule.get("field_css"))) {
          field_css = new JSONObject();
        } else {
          field_css = new JSONObject((String) pendingModule.get("field_css"));
        }
        String fontFamily = "";
        if (pendingModule.containsKey("style")) {
          JSONObject styleJo = new JSONObject((String) pendingModule.get("style"));
          if (styleJo.has("l")) {
            String l = styleJo.getString("l").toLowerCase();
            int left;
            if (l.contains("%")) {
              left = (int) (Float.parseFloat(l.replace("%", "")) * 320.0f / 100.0f);
            } else {
              left = (int) Float.parseFloat(l.replace("px", ""));
            }
            field_css.put("l", left);
          }
          if (styleJo.has("t")) {
            String t = styleJo.getString("t").toLowerCase();
            int top;
            if (t.contains("%")) {
              top = (int) CssSizeUtil.scale(Float.parseFloat(t.replace("%", "")), 320.0f
                      , 100.0f, 16.0f, 9.0f);
            } else {
              top = (int) Float.parseFloat(t.replace("px", ""));
            }
            field_css.put("t", top);
          }
          if (styleJo.has("w")) {
            String w1 = styleJo.getString("w").toLowerCase();
            int w;
            if (w1.contains("%")) {
              w = (int) (Float.parseFloat(w1.replace("%", "")) * 320.0f / 100.0f);
            } else {
              w = (int) Float.parseFloat(w1.replace("px", ""));
            }
            field_css.put("w", w);
          }
          if (styleJo.has("h")) {
            String h1 = styleJo.getString("h").toLowerCase();
            int h;
            if (h1.contains("%")) {
              h = (int) CssSizeUtil.scale(
                      Float.parseFloat(h1.replace("%", "")),
                      320.0f, 100.0f, 16.0f, 9.0f);

            } else {
              h = (int) Float.parseFloat(h1.replace("px", ""));
            }
            field_css.put("h", h);
          }
        }
        if (pendingModule.containsKey("inner_style")) {
          JSONObject innerJo = new JSONObject((String) pendingModule.get("inner_style"));
          if (innerJo.has("fF")) {
            fontFamily = innerJo.getString("fF").replace("\"", "");
            field_css.put("fontFamily", fontFamily);
          }
        }
        if (!TextUtils.isEmpty(fontFamily)) {
          try {
            // 字体 id 取最后一个 "/" 与最后一个 "_" 之间的部分
            fontId = Integer.parseInt(fontFamily.substring(fontFamily.lastIndexOf("/") + 1, fontFamily.lastIndexOf("_")));

          } catch (Exception e) {

            e.printStackTrace();
          }
        }
      } catch (JSONException e1) {
        e1.printStackTrace();
      }
      update.put("font_id", fontId);
      if (field_css != null) {
        update.put("field_css", field_css.toString());
      }
    }
    ((CardPresenter) presenter).loadCardData(update);
  }

  @Override
  public final void onFontUpdated(CardEditFontRetBean s) {
  }

  @Override
  public final void onFontsLoaded(List list) {
  }

  @Override
  public final void onSettingsLoaded(List list) {
  }

  /**
   * Copies a returned module value into the matching edit map by cate_id, caches the pending local
   * media file under a name derived from the value, refreshes the strip, then shows a loading
   * dialog and posts CardHolder(this, 2) after 1500 ms. The JsonObject must carry cate_id and
   * cate_child_id, and must carry value for every cate_id except 5.
   */
  @Override
  public final void onModuleUpdated(JsonObject jy, boolean b) {
    int cate_id = jy.get("cate_id").getAsInt();
    int cate_child_id = jy.get("cate_child_id").getAsInt();

    if (cate_id == 2
            || cate_id == 3
            || cate_id == 6) {
      // cate_id 3 is the only case written into pendingModule, and it is skipped when that map is
      // null. cate_id 2 and 6 write into selectedModule.
      if (cate_id == 3) {
        if (pendingModule != null) {
          pendingModule.put("value", jy.get("value").getAsString());
        }
      } else {
        selectedModule.put("value", jy.get("value").getAsString());
      }
    } else if (cate_id == 4) {
      // map_img must be present in the reply for cate_id 4. It is only copied when non-empty, so
      // an empty map_img keeps the module's previous one.
      selectedModule.put("value", jy.get("value").getAsString());
      if (!TextUtils.isEmpty(jy.get("map_img").getAsString())) {
        selectedModule.put("map_img", jy.get("map_img").getAsString());
      }
    } else if (cate_id == 5) {
    } else if (cate_id == 1) {
      try {
        jy.get("font_id").getAsInt();
      } catch (Exception e) {
      }

      selectedModule.put("value", jy.get("value").getAsString());
    }

    // A local file is cached only when the path is non-empty and the file exists. Its cache name
    // is the MD5 of the returned value, so the copy is found by the remote value rather than by
    // the local path.
    if (!TextUtils.isEmpty(pendingImagePath) && new File(pendingImagePath).exists()) {
      String remoteValue = jy.get("value").getAsString();
      String fileName = MathUtils.md5(remoteValue);
      String destPath = FileUtils2.getCacheDir() + fileName + FileUtils2.getExtension(remoteValue);
      // When the returned value ends in ".mp4", the local file is stored under the same MD5 name
      // with ".gif" in place of the extension that FileUtils2.getExtension takes from the value.
      if (remoteValue.endsWith(".mp4")) {
        String gifPathNew = StringUtils.concat(new StringBuilder(FileUtils2.getCacheDir()), fileName, ".gif");
        FileUtils2.copyFile(pendingImagePath, gifPathNew);
        try {
          String gifUrl = "";
          if (selectedModule.containsKey("style")) {
            new JSONObject((String) selectedModule.get("style"));
          }
          if (selectedModule.containsKey("inner_style")) {
            JSONObject innerJo = new JSONObject((String) selectedModule.get("inner_style"));
            if (innerJo.has("mI")) {
              gifUrl = innerJo.getString("mI").replace("url(", "").replace(")", "");

            }
          }
          if (!TextUtils.isEmpty(gifUrl)) {
            if (!TextUtils.isEmpty(gifUrl)) {
              String fileNameYuan = MathUtils.md5(gifUrl);
              String destPathYuan = FileUtils2.getCacheDir() + fileNameYuan + FileUtils2.getExtension(gifUrl);
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        FileUtils2.copyFile(pendingImagePath, destPath);
      }
      // Cleared once the copy is made, so a later reply does not copy the same file again. A path
      // whose file does not exist stays set.
      pendingImagePath = "";
    }
    adapter.notifyDataSetChanged();
    if (cate_child_id == 604 && !TextUtils.isEmpty(pendingImagePath)) {
      pendingImagePath.equals(".gif");
    }
    // If posting the delayed CardHolder throws, the dialog just shown is dismissed so it is not
    // left on screen.
    showLoadingDialog();
    try {
      new Handler().postDelayed(new CardHolder(this, 2), 1500L);
    } catch (Exception e) {
      dismissDialog();
    }
  }

  @Override
  public final void onCardLoaded(Card card) {
  }

  /**
   * The parameter card shadows the field, so a needed setting reload uses the id of the card
   * passed in.
   */
  @Override
  public final void onCardSaved(Card card) {
    ToastUtils.show(getString(R.string.text_success));
    // -1 means no floating layer or effect was chosen in this session, so cardSetting keeps its
    // own values.
    if (floatingId != -1) {
      CardSetting setting = cardSetting;
      if (setting != null) {
        setting.setEffLayer(floatingId);
      }
    }
    if (effectId != -1) {
      CardSetting setting = cardSetting;
      if (setting != null) {
        setting.setEffect(effectId);
      }
    }
    // Without a loaded setting there was nothing to copy the choices into, so the setting is
    // requested again.
    if (cardSetting == null) {
      ((CardPresenter) presenter).loadCardSetting("" + card.getCardId());
    }
  }

  /**
   * Ignores a null result or one without modules, so editInfo keeps its previous value. It then
   * sets the strip padding and starts an Observable built from CardDesignHandler(this, 1). That
   * source is subscribed on an io thread, and its items and errors are delivered on the main
   * thread to CardDesignHandler(this, 2) and CardDesignHandler(this, 3).
   */
  @Override
  public final void onEditInfoLoaded(CardEditInfoRetBean retBean) {
    if (retBean == null || retBean.getModules() == null) return;
    editInfo = retBean;
    // A single module gets 37.5 dp of padding on the left only; two or more modules get 37.5 dp on
    // both sides.
    if (retBean.getModules().size() == 1) {
      recyclerView.setPadding(DpUtil.dp2px(37.5f), 0, 0, 0);
    } else {
      recyclerView.setPadding(DpUtil.dp2px(37.5f), 0, DpUtil.dp2px(37.5f), 0);
    }
    Observable source = Observable.create(new CardDesignHandler(this, 1));
    Scheduler ioScheduler = Schedulers.io();
    Observable observed = source.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
    LambdaObserver observer = new LambdaObserver(
            new CardDesignHandler(this, 2),
            new CardDesignHandler(this, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    // A NullPointerException from subscribe is rethrown as it is. Any other non-fatal Throwable is
    // reported to RxJavaPlugins.onError and then rethrown wrapped as the cause of a
    // NullPointerException, while fatal errors are rethrown by throwIfFatal.
    try {
      observed.unsubscribeOn(ioScheduler).subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      RxJavaPlugins.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    // The observer is registered only after a successful subscribe; if subscribe throws, nothing
    // is added.
    addDisposable(observer);
  }

  @Override
  public final void onModuleLoaded(CardEditInfoModuleBean cardEditInfoModuleBean) {
  }

  /**
   * Handles only RESULT_OK results and dispatches on request code. Card settings (200 and 300) are
   * sent with updateCardSetting. Envelope, music and rate changes are kept locally. Media picks
   * (500 and 501) open ImageAndVideoDealActivity, whose results come back as 700 or 701. Edited
   * values (700, 701, 800, 900) are sent through the two save methods.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK) return;
    // The envelope text and id are stored on the card object only, and the strip is refreshed to
    // show them; no request is made here.
    if (requestCode == 100) {
      String stringExtra = data.getStringExtra("envelope");
      String stringExtra1 = data.getStringExtra("envelope_id");
      card.setEnvelope(stringExtra);
      card.setEnvelopeId(stringExtra1);
      adapter.notifyDataSetChanged();
    } else if (requestCode == 200) {
      // 浮层
      floatingId = data.getIntExtra("floatingId", 0);
      // A result without floatingId stores 0, and that 0 is still sent as the eff_layer value.
      HashMap<String, Object> map = new HashMap<>();
      map.put("card_id", card.getCardId());
      map.put("key", "eff_layer");
      map.put("value", "" + floatingId);
      ((CardPresenter) presenter).updateCardSetting(map);
    } else if (requestCode == 300) {
      // 效果
      effectId = data.getIntExtra("effect", 0);
      // An effect of 0 means only a rate came back. The rate is then applied to cardSetting
      // locally, with no request, and is dropped when no setting is loaded or the rate extra is
      // missing.
      if (effectId != 0) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("card_id", card.getCardId());
        map.put("key", "effect");
        map.put("value", "" + effectId);
        ((CardPresenter) presenter).updateCardSetting(map);
      } else {
        // 速率
        int rate = data.getIntExtra("rate", -1);
        if (rate != -1 && cardSetting != null) {
          cardSetting.setRate(rate);
        }
      }
    } else if (requestCode == 400) {
      ((CardPresenter) presenter)
              .loadEnvelopeCard("" + card.getCardId(), card.getThemeId());
    } else if (requestCode == 500) {
      // The editor needs a pixel size for the selected element. It is taken from the module's
      // style in the 320-wide space, scaled against 200 dp, and a default is used for each side
      // that has no size.
      ArrayList<VideoPhoto> videoPhotoData =
              data.getParcelableArrayListExtra("video_photo_data");
      if (videoPhotoData != null && videoPhotoData.size() > 0 && selectedModule != null) {
        float height = 0;
        float width = 0;
        float bottom = -1.111111f;
        float right = -1.111111f;
        float left = -1.111111f;
        float top = -1.111111f;
        try {
          if (selectedModule.containsKey("style")) {
            JSONObject styleJo = new JSONObject((String) selectedModule.get("style"));
            if (styleJo.has("l")) {
              String l = styleJo.getString("l").toLowerCase();
              if (l.contains("%")) {
                left = Float.parseFloat(l.replace("%", "")) * 320.0f / 100.0f;
              } else {
                left = Float.parseFloat(l.replace("px", ""));
              }
            }
            if (styleJo.has("r")) {
              String r = styleJo.getString("r").toLowerCase();
              if (r.contains("%")) {
                right = Float.parseFloat(r.replace("%", "")) * 320.0f / 100.0f;
              } else {
                right = Float.parseFloat(r.replace("px", ""));
              }
            }
            if (styleJo.has("t")) {
              String t = styleJo.getString("t").toLowerCase();
              if (t.contains("%")) {
                top = CssSizeUtil.scale(Float.parseFloat(t.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
              } else {
                top = Float.parseFloat(t.replace("px", ""));
              }
            }
            if (styleJo.has("b")) {
              String b = styleJo.getString("b").toLowerCase();
              if (b.contains("%")) {
                bottom = CssSizeUtil.scale(Float.parseFloat(b.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
              } else {
                bottom = Float.parseFloat(b.replace("px", ""));
              }
            }
            if (styleJo.has("w")) {
              String w = styleJo.getString("w").toLowerCase();
              if (w.contains("%")) {
                width = Float.parseFloat(w.replace("%", "")) * 320.0f / 100.0f;
              } else {
                width = Float.parseFloat(w.replace("px", ""));
              }
            }
            if (styleJo.has("h")) {
              String h = styleJo.getString("h").toLowerCase();
              if (h.contains("%")) {
                height = CssSizeUtil.scale(Float.parseFloat(h.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
              } else {
                height = Float.parseFloat(h.replace("px", ""));
              }
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
          e.getMessage();
        }
        // Width is derived only when a left edge is given. With l=20 and r=20 it becomes 280,
        // while a missing l leaves width 0 and the default below.
        if (left != -1.111111f && width == 0) {
          width = 320 - left - right;
        }
        if (top != -1.111111f && height == 0) {
          height = 568 - top - bottom;
        }
        // 图片像素/布局像素
        float pw = DpUtil.dp2px(200.0F) * 1.0F / 320.0F;
        // If dp2px(200) is 400, pw is 1.25, so width 160 gives 200 px. A height of 0 gives 400 *
        // 16 / 9 = 711 with integer division.
        int pxH = (int) (pw * height);
        int pxW = width == 0 ? DpUtil.dp2px(200.0F) : (int) (width * pw);
        if (height == 0) {
          pxH = DpUtil.dp2px(200.0F) * 16 / 9;
        }
        String path = videoPhotoData.get(0).getPath();
        Bundle bundle = new Bundle();
        bundle.putInt("cate_child_id", cateChildId);
        bundle.putInt("width", pxW);
        bundle.putInt("height", pxH);
        bundle.putString("path", path);
        bundle.putBoolean("isVideo", videoPhotoData.get(0).isVideo());
        bundle.putParcelable("videoPhoto", videoPhotoData.get(0));
        // Images go to request code 700 and videos to 701, so each result comes back to the
        // matching branch below.
        if (videoPhotoData.get(0).isVideo()) {
          startActivityWithAnimation(ImageAndVideoDealActivity.class, bundle, 701);
        } else {
          startActivityWithAnimation(ImageAndVideoDealActivity.class, bundle, 700);
        }
      }
    } else if (requestCode == 501) {
      if (selectedModule != null) {
        ArrayList<VideoPhoto> videoPhotoData =
                data.getParcelableArrayListExtra("video_photo_data");
        if (videoPhotoData != null && videoPhotoData.size() > 0) {
          float height = 0;
          float width = 0;
          float bottom = -1.111111f;
          float right = -1.111111f;
          float left = -1.111111f;
          float top = -1.111111f;
          try {
            if (selectedModule.containsKey("style")) {
              JSONObject styleJo = new JSONObject((String) selectedModule.get("style"));
              if (styleJo.has("l")) {
                String l = styleJo.getString("l").toLowerCase();
                if (l.contains("%")) {
                  left = Float.parseFloat(l.replace("%", "")) * 320.0f / 100.0f;
                } else {
                  left = Float.parseFloat(l.replace("px", ""));
                }
              }
              if (styleJo.has("r")) {
                String r = styleJo.getString("r").toLowerCase();
                if (r.contains("%")) {
                  right = Float.parseFloat(r.replace("%", "")) * 320.0f / 100.0f;
                } else {
                  right = Float.parseFloat(r.replace("px", ""));
                }
              }
              if (styleJo.has("t")) {
                String t = styleJo.getString("t").toLowerCase();
                if (t.contains("%")) {
                  top = CssSizeUtil.scale(Float.parseFloat(t.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                } else {
                  top = Float.parseFloat(t.replace("px", ""));
                }
              }
              if (styleJo.has("b")) {
                String b = styleJo.getString("b").toLowerCase();
                if (b.contains("%")) {
                  bottom = CssSizeUtil.scale(Float.parseFloat(b.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                } else {
                  bottom = Float.parseFloat(b.replace("px", ""));
                }
              }
              if (styleJo.has("w")) {
                String w = styleJo.getString("w").toLowerCase();
                if (w.contains("%")) {
                  width = Float.parseFloat(w.replace("%", "")) * 320.0f / 100.0f;
                } else {
                  width = Float.parseFloat(w.replace("px", ""));
                }
              }
              if (styleJo.has("h")) {
                String h = styleJo.getString("h").toLowerCase();
                if (h.contains("%")) {
                  height = CssSizeUtil.scale(Float.parseFloat(h.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                } else {
                  height = Float.parseFloat(h.replace("px", ""));
                }
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
          }
          if (left != -1.111111f && width == 0) {
            width = 320 - left - right;
          }
          if (top != -1.111111f && height == 0) {
            height = 568 - top - bottom;
          }
          // 图片像素/布局像素
          float pw = DpUtil.dp2px(200.0F) * 1.0F / 320.0F;
          int pxH = (int) (pw * height);
          int pxW = width == 0 ? DpUtil.dp2px(200.0F) : (int) (width * pw);
          if (height == 0) {
            pxH = DpUtil.dp2px(200.0F) * 16 / 9;
          }
          String path = videoPhotoData.get(0).getPath();
          Bundle bundle = new Bundle();
          bundle.putInt("cate_child_id", cateChildId);
          bundle.putInt("width", pxW);
          bundle.putInt("height", pxH);
          bundle.putString("path", path);
          bundle.putBoolean("isVideo", videoPhotoData.get(0).isVideo());
          bundle.putParcelable("videoPhoto", videoPhotoData.get(0));
          startActivityWithAnimation(ImageAndVideoDealActivity.class, bundle, 701);
        }
      }
    } else if (requestCode == 600) {
      ((CardPresenter) presenter).loadCardData(null);
    } else if (requestCode == 700) {
      // pendingImagePath is set before saving because onModuleUpdated reads it to cache the local
      // file and then clears it.
      String stringExtra = data.getStringExtra("saveKey");
      pendingImagePath = data.getStringExtra("imgPath");
      saveValueToModule(stringExtra);
    } else if (requestCode == 701) {
      // If saveKey is empty, only videoKey is saved, to pendingModule when that exists and
      // otherwise to selectedModule. If saveKey is set and selectedModule exists, saveKey goes to
      // selectedModule and videoKey to pendingModule.
      String stringExtra = data.getStringExtra("saveKey");
      String stringExtra1 = data.getStringExtra("videoKey");
      pendingImagePath = data.getStringExtra("imgPath");
      Log.e("dbg-", stringExtra + "  " + stringExtra1 + "  " + pendingImagePath + "  map " + pendingModule);
      if (TextUtils.isEmpty(stringExtra)) {
        if (pendingModule == null) {
          saveValueToModule(stringExtra1);
        } else {
          saveValueToPendingModule(stringExtra1);
        }
      } else {
        if (selectedModule == null) {
          if (pendingModule == null) {
            saveValueToModule(stringExtra1);
          } else {
            saveValueToPendingModule(stringExtra1);
          }
        } else {
          // Each of the two calls builds its own update map and sends its own request.
          // saveValueToPendingModule returns without sending when pendingModule is null.
          saveValueToModule(stringExtra);
          saveValueToPendingModule(stringExtra1);
        }
      }
    } else if (requestCode == 800) {
      // Text and location results reuse the same save path as images, each writing its string as
      // the value of selectedModule.
      saveValueToModule(data.getStringExtra("text"));
    } else if (requestCode == 900) {
      saveValueToModule(data.getStringExtra("latLng"));
    } else if (requestCode == 1000) {
      // When the music_id extra is missing, the card keeps its current music id, because that id
      // is passed in as the default.
      int intExtra = data.getIntExtra("music_id", card.getMusicId());
      card.setMusicId(intExtra);
    }
  }

  @Override
  public final void onError(int i, String error) {
    // Only the message is shown; the code passed in is not used.
    ToastUtils.show(error);
  }

  @Override
  public final void onPagesLoaded(List list) {
  }

  @Override
  public final void onCardSettingLoaded(CardSetting s) {
    // Stored for onCardSaved and for the rate result under request code 300; both skip their
    // updates while this is null.
    cardSetting = s;
  }
}
