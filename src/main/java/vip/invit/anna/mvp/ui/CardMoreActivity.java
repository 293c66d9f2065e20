/*
 * Settings screen for one card. It wires five views to a ViewClickHandler, writes a downloaded
 * guest export to local storage, and shares a saved file through a FileProvider URI. saveGuestFile
 * writes the response body to disk and announces the result as a FileSavedEvent on the
 * SharedCaches bus. initData subscribes to those events through a DispatchingCallback2.
 * onActionResult reacts to delete and copy results, and onResume refreshes the VIP flag from the
 * stored user JSON.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CardActionEvent;
import unnamed.ErrorEvent;
import unnamed.FileChecker;
import unnamed.DispatchingCallback2;
import unnamed.FileSavedEvent;
import unnamed.FileUtils2;
import com.google.gson.Gson;
import unnamed.JsonUtils;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import unnamed.SettingPresenter;
import unnamed.SettingView;
import unnamed.SharedCaches;
import unnamed.SharedPrefsUtil;
import unnamed.ToastUtils;
import unnamed.ViewClickHandler;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.User;

public class CardMoreActivity extends BaseDialogActivity implements SettingView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;
  public static final int DEFAULT_ID = 0;

  public Card card;
  /**
   * Set only in onResume, and only ever to true; nothing in this class clears it.
   */
  public boolean isVip;
  public boolean stateFlag;
  /**
   * The last name chosen by saveGuestFile, always a bare name with no directory part.
   */
  public String fileName;
  /** Set once the guest list has been exported to a file. */
  public boolean exported;
  public final ViewClickHandler clickListener = new ViewClickHandler(10, this);

  @Override public final BasePresenter createPresenter() {
    return new SettingPresenter();
  }

  @Override public final int getLayoutId() {
    return R.layout.activity_cardmore;
  }

  @Override public final void initData(Bundle savedInstanceState) {
    TextView titleView = findViewById(R.id.tv_title);
    titleView.setText(R.string.text_setting);
    findViewById(R.id.iv_back).setOnClickListener(clickListener);
    findViewById(R.id.ll_tranfer).setOnClickListener(clickListener);
    findViewById(R.id.ll_copy_invite).setOnClickListener(clickListener);
    findViewById(R.id.ll_export_guest).setOnClickListener(clickListener);
    findViewById(R.id.ll_delete).setOnClickListener(clickListener);
    this.card = savedInstanceState.getParcelable("card");
    if (card == null) {
      finish();
    }
    // observeOn(io) delivers saved-file events to the consumer on an io thread, not the UI thread,
    // so any view work there has to move back to the main thread.
    Observable savedEvents = SharedCaches.instance.buildMapper(FileSavedEvent.class)
        .observeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread());
    LambdaObserver savedObserver =
        new LambdaObserver(new DispatchingCallback2(5, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    savedEvents.subscribe(savedObserver);
    addSubscription(savedObserver);
  }

  /**
   * save guest export file
   */
  public final void saveGuestFile(okhttp3.Response resp){
    ResponseBody body = resp.body();
    byte[] b = new byte[2048];
    // Fallback name made of the localized guests text, the card id and .xlsx; card 42 gives that
    // text followed by 42.xlsx.
    String defaultName = CardApp.instance.getLocalizedString(R.string.text_guests) + card.getCardId() + ".xlsx";
    fileName = defaultName;

    try {
      // Keeps everything after the first '=', so "attachment; filename=list.xlsx" gives list.xlsx,
      // and any quotes around the value stay in. With no header, get returns null, the call
      // throws, and the default name remains.
      String disposition = resp.headers().get("content-disposition");
      fileName = disposition.substring(disposition.indexOf("=") + 1);
    } catch (Exception e){
      //ignore error
    }
    // getName drops directory parts, so ../x/list.xlsx becomes list.xlsx and only a bare name is
    // appended to the storage dir. An empty name, "." or ".." falls back to the default.
    String baseName = new File(fileName).getName();
    if (baseName.isEmpty() || ".".equals(baseName) || "..".equals(baseName)) {
      baseName = defaultName;
    }
    fileName = baseName;
    String fileName_ = FileUtils2.getStorageDir() + fileName;
    (new File(fileName_)).delete();
    File file = null;
    FileOutputStream os = null;
    InputStream is = null;
    try {
      File target = new File(fileName_);
      os = new FileOutputStream(target);
      is = body.byteStream();
      body.contentLength();
      int len;
      // Copies in chunks of up to 2048 bytes until read returns -1 at the end of the stream.
      while ((len = is.read(b)) != -1) {
        os.write(b, 0, len);
      }
      os.flush();
      // file is set only after every byte has been written and flushed, so any exception leaves it
      // null.
      file = target;
    } catch (Exception e){
      String.valueOf(e.getMessage()).contains("closed");
    } finally {
      // 釋放資源
      try {
        if (os != null) {
          os.close();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      try {
        body.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Success posts the full path. Failure posts an empty path, which shareFile turns away through
    // its isEmpty check.
    if (file != null && file.exists()) {
      SharedCaches.instance.addItem(new FileSavedEvent(fileName_));
    } else {
      SharedCaches.instance.addItem(new FileSavedEvent(""));
    }
  }

  /**
   * share the guest export file
   * @param fileName_ path
   */
  public final void shareFile(String fileName_){
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("*/*");//此处可发送多种文件
    // Returns before starting anything when the path is empty or FileChecker rejects it.
    if (TextUtils.isEmpty(fileName_) || ! FileChecker.isValidFile(fileName_)){
      return;
    }
    // getUriForFile needs a provider declared with exactly this authority, the package name plus
    // .fileProvider, and covering the file's directory; otherwise it throws
    // IllegalArgumentException.
    String authority = getPackageName() + ".fileProvider";
    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, authority, new File(fileName_)));
    startActivity(intent);
  }

  @Override public final void onCardListLoaded(List list) {

  }

  @Override public final void onActionResult(String result) {
    // Only "delete" and "copy" are handled, and any other result is ignored. Both post a
    // CardActionEvent before finishing, and copy also opens MyCardActivity.
    if ("delete".equals(result)) {
      SharedCaches.instance.addItem(new CardActionEvent("TYPE_DELETE"));
      finish();
    } else if ("copy".equals(result)) {
      ToastUtils.show(getString(R.string.text_copy_successfully));
      SharedCaches.instance.addItem(new CardActionEvent("TYPE_COPY"));
      navigateTo(null, MyCardActivity.class);
      finish();
    }
  }

  @Override public final void onPageListReady(List list) {

  }

  @Override public final void onResume() {
    super.onResume();
    // When no user is stored, the JSON falls back to "{}".
    User user = (User) JsonUtils.fromJson(User.class, new Gson(),
            (String) SharedPrefsUtil.getValue(CardApp.instance, "card_user", "user", "{}"));
    // vipExp is compared in whole seconds. If now is 5,500 ms, that is 5 s, so a vipExp of 6
    // counts as VIP and 5 does not.
    if (user.getIsVip() == 1 && user.getVipExp() > System.currentTimeMillis() / 1000L) {
      isVip = true;
    }
  }
}
