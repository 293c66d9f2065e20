package vip.invit.anna.mvp.ui;

import android.os.Bundle;

import unnamed.Assertions;
import unnamed.BaseLayoutActivity;
import unnamed.DelayObservable;
import unnamed.MultiDispatchCallback;
import unnamed.Permissions;
import unnamed.SpUtils;
import unnamed.TimerObserver;
import unnamed.UiSchedulers;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;

public class SplashActivity extends BaseLayoutActivity {
  @Override public final int getLayoutResId() {
    return R.layout.activity_splash;
  }

  @Override public final void initWithExtras(Bundle extras) {
    // When this is not the task root, the app is already running underneath, so this copy closes
    // instead of starting a second launch flow.
    if (!isTaskRoot()) {
      finish();
      return;
    }

    // Launches are counted only after privacy is agreed, e.g. a stored 4 becomes 5.
    if (Permissions.hasAgreedPrivacy()) {
      int time = SpUtils.getInt(SplashActivity.this, "use_time");
      time = time + 1;
      SpUtils.put(SplashActivity.this, "use_time", time);
      goToMain();
    } else {
      // A true "enter_basic" goes straight to main even without privacy agreement. Otherwise the
      // privacy screen opens with from=splash.
      boolean isFirst = SpUtils.getBoolean(CardApp.instance, "enter_basic", false);
      if (isFirst) {
        goToMain();
      } else {
        Bundle mBundle = new Bundle();
        mBundle.putString("from", "splash");
        launchActivity(mBundle, ReadPrivacyActivity.class);
        finish();
      }
    }
  }

  public final void goToMain() {
    String lang = (String) SpUtils.getFromFile(CardApp.instance, "album",
        "language", "");
    if (lang != "") {
      applyLanguage(lang);
    }
    // Main opens from the callback after 1800 ms on the main thread. The observer is a disposable,
    // so leaving early cancels it.
    DelayObservable o = DelayObservable.delay(1800L).observeOn(UiSchedulers.mainThread());
    TimerObserver observer = new TimerObserver(new MultiDispatchCallback(23, this), Assertions.defaultErrorHandler);
    o.subscribe(observer);
    addDisposable(observer);
  }
}
