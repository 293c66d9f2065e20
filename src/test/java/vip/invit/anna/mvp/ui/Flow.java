package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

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
import unnamed.CardApi;
import unnamed.Coroutines;
import unnamed.HmacEngine;
import unnamed.SharedPrefsUtil;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardCat;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.Templet;
import vip.invit.anna.bean.User;

/**
 * What the area tests share: stubs/server with the app pointed at it, the consent given, a
 * signed-in user, and following the app from screen to screen on the main looper.
 */
final class Flow {

    private Flow() {
    }

    /** Starts stubs/server, points the login_host and oss_host settings at it and gives the privacy consent. */
    static StubServer start() throws Exception {
        // androidx's FileProvider keeps the folders of the first app it served in a static cache,
        // and each Robolectric test runs the app in new folders: start each test with it empty.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // and the same for the font list that EditFontActivity keeps for the whole run
        Coroutines.cachedFonts = null;
        StubServer server = StubServer.start(0);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("card_user", Context.MODE_PRIVATE).edit()
                .putString("login_host", server.url()).putString("oss_host", server.url() + "/stub/oss").commit();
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

    /** A card made on the server from the first recommended template, for the signed-in user. */
    static Card firstTemplateCard() {
        CardApi api = HmacEngine.getClient().createApiProxy();
        String topic = ((CardCat) api.listRecommendTopics(1, "01-01").blockingFirst().data.get(0)).getId();
        Templet theme = (Templet) api.listTopicThemes(topic, 1).blockingFirst().data.get(0);
        return api.createCardFromTheme(theme.getId()).blockingFirst().data;
    }

    /** The main screen, as the launch opens it after the consent. */
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Main -> my cards -> the first card's home screen. */
    static CardActivity cardHome() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.cl_mycard).performClick();
        MyCardActivity myCards = follow(main);
        assertTrue(waitFor(() -> !myCards.cardList.isEmpty(), 5000));
        tapRow(myCards.recyclerView, 1);
        return follow(myCards);
    }

    /** Main -> my cards -> the card -> its editor, with the editor's pages loaded. */
    static CardDesignActivity openEditor() throws Exception {
        CardActivity cardScreen = cardHome();
        cardScreen.findViewById(R.id.ll_edit).performClick();
        CardDesignActivity editor = follow(cardScreen);
        assertTrue(waitFor(() -> !editor.moduleList.isEmpty(), 5000));
        return editor;
    }

    /** A tap at (x, y) on the editor's page at position (in the page's 320-unit layout). */
    static void tapPage(CardDesignActivity editor, int position, float x, float y) {
        editor.recyclerView.scrollToPosition(position);
        layout(editor.recyclerView);
        View page = ((ViewGroup) editor.recyclerView.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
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
