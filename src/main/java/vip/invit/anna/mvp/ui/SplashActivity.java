/*
 * Routes app start. A launch that is not the task root finishes at once. A user who agreed to the
 * privacy terms gets a use counter bumped and goes on through goToMain. Anyone else is sent to
 * ReadPrivacyActivity unless the "enter_basic" flag is set. goToMain applies any stored language
 * and schedules a callback 1800 ms later on the main thread.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;

import io.reactivex.internal.functions.Functions;
import unnamed.BaseLayoutActivity;
import io.reactivex.Observable;
import unnamed.MultiDispatchCallback;
import unnamed.Permissions;
import unnamed.SpUtils;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;

public class SplashActivity extends BaseLayoutActivity {
  public static final int DEFAULT_FLAG = 0;

  @Override public final int getLayoutResId() {
    return R.layout.activity_splash;
  }

  @Override public final void initWithExtras(Bundle extras) {
    // When the splash is not the root of its task, other activities already sit below it, so it
    // closes instead of restarting the flow.
    if (!isTaskRoot()) {
      finish();
      return;
    }

    if (Permissions.hasAgreedPrivacy()) {
      // The stored count goes up by one per start that passes the privacy check, e.g. 4 becomes 5.
      int time = SpUtils.getInt(SplashActivity.this, "use_time");
      time = time + 1;
      SpUtils.put(SplashActivity.this, "use_time", time);
      goToMain();
    } else {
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
    // The timer's observer is passed to addDisposable, like the activity's other subscriptions.
    Observable<Long> o = Observable.timer(1800L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
    LambdaObserver<Long> observer = new LambdaObserver<>(new MultiDispatchCallback(23, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    o.subscribe(observer);
    addDisposable(observer);
  }
}
