package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StubServer;
import unnamed.HmacEngine;
import unnamed.SharedPrefsUtil;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.User;

/**
 * What the area tests share: stubs/server with the app pointed at it, the consent given, a
 * signed-in user, and following the app from screen to screen on the main looper.
 */
final class Flow {

    private Flow() {
    }

    /** Starts stubs/server, points the login_host setting at it and gives the privacy consent. */
    static StubServer start() throws Exception {
        // androidx's FileProvider keeps the folders of the first app it served in a static cache,
        // and each Robolectric test runs the app in new folders: start each test with it empty.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        StubServer server = StubServer.start(0);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("card_user", Context.MODE_PRIVATE).edit()
                .putString("login_host", server.url()).commit();
        SharedPrefsUtil.put(app, "read_privacy", Boolean.TRUE);
        return server;
    }

    /** Signs up on the server through the app's API client and stores the session as the email login screen does. */
    static User signUp(String email, String password) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("grant_type", "register");
        params.put("username", email);
        params.put("password", password);
        Result<User> result = HmacEngine.getClient().createApiProxy().login(params).blockingFirst();
        User user = result.data;
        Robolectric.buildActivity(EmailLoginActivity.class).setup().get().onLoginSuccess(user);
        return user;
    }

    /** The main screen, as the launch opens it after the consent. */
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds or the time is up; answers the condition. */
    static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }

    /**
     * Like waitFor, but the main looper's clock moves on with the wait, so that what the app posts
     * with a delay after an answer from the server runs too.
     */
    static boolean waitWithClock(BooleanSupplier condition, long millis) throws InterruptedException {
        return waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        }, millis);
    }

    /** The next activity that this one starts, waiting for it up to the given time. */
    static Intent nextStarted(Activity activity, long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null, millis);
        assertNotNull("no activity started from " + activity.getClass().getSimpleName(), next[0]);
        return next[0];
    }

    /** Opens the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Follows the next activity that this one starts. */
    static <T extends Activity> T follow(Activity activity) throws Exception {
        return open(nextStarted(activity, 5000));
    }

    /** Lays a list out on a phone-sized area so that its rows exist. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** Taps the row at the position of a laid-out list. */
    static void tapRow(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
