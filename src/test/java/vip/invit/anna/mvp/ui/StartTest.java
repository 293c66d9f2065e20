/*
 * Drives the app's launch and main screen under Robolectric against a local server, whose URL each
 * test stores as login_host before it builds any activity. The first-run tests follow the splash
 * to the privacy screen and check that agreeing records consent and opens main, while disagreeing
 * only finishes the screen. The later tests seed read_privacy so the splash skips consent, then
 * check the category grid, a forced update dialog, a transfer code on the clipboard and the login
 * gate on the menu. Results that depend on the server are awaited by polling with a time limit
 * rather than read at once.
 */
package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import server.StubServer;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CardApi;
import unnamed.HmacEngine;
import unnamed.PrivacyUtil;
import unnamed.SharedPrefsUtil;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardCat;
import vip.invit.anna.R;

/** The launch: splash, the privacy consent on a first run, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Replaced by the forced-version test after it stops the first server, so stopServer always
     * stops whichever server is current.
     */
    private StubServer server;
    private Context app;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // commit() rather than apply() writes the host before setup returns, so the activities
        // built afterwards can read it.
        app.getSharedPreferences("card_user", Context.MODE_PRIVATE).edit()
                .putString("login_host", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstRunAsksForConsentAndAgreeingOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No read_privacy is seeded here, so the intent the splash started during setup is
        // expected to be the privacy screen.
        Intent privacy = shadowOf(splash).getNextStartedActivity();
        assertEquals(ReadPrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // This intent, with its "splash" extra, is handed unchanged to the privacy screen below,
        // so that screen runs its first-run path.
        assertEquals("splash", privacy.getStringExtra("from"));

        ReadPrivacyActivity screen = Robolectric.buildActivity(ReadPrivacyActivity.class, privacy).setup().get();
        screen.findViewById(R.id.tv_agree).performClick();

        assertTrue(PrivacyUtil.hasAgreedPrivacy());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void disagreeingClosesWithoutConsent() {
        Intent privacy = new Intent(app, ReadPrivacyActivity.class).putExtra("from", "splash");
        ReadPrivacyActivity screen = Robolectric.buildActivity(ReadPrivacyActivity.class, privacy).setup().get();
        screen.findViewById(R.id.tv_disagree).performClick();

        assertFalse(PrivacyUtil.hasAgreedPrivacy());
        // Null means the screen started no activity at all, so a refusal leads nowhere but out.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void laterRunCountsTheUseAndOpensMainAfterTheDelay() throws Exception {
        SharedPrefsUtil.put(app, "read_privacy", Boolean.TRUE);
        // Seeds a use count of 4; building the splash must raise it to exactly 5.
        SharedPrefsUtil.put(app, "use_time", 4);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(5, SharedPrefsUtil.getInt(app, "use_time"));
        // Main is awaited with a 5000 limit rather than read at once as in the first test, because
        // it is expected only after the splash's delay.
        Intent main = Flow.nextStarted(splash, 5000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void mainGridShowsTheServersCategoriesAndOpensOne() throws Exception {
        SharedPrefsUtil.put(app, "read_privacy", Boolean.TRUE);
        MainActivity main = Flow.main();
        Flow.waitFor(() -> !main.cards.isEmpty(), 5000);
        List cards = main.cards;
        // The seeded server data gives four categories, with "Wedding" first.
        assertEquals(4, cards.size());
        assertEquals("Wedding", ((CardCat) cards.get(0)).getName());
        assertEquals(View.GONE, main.noDataView.getVisibility());

        // Row 1 opens the category at index 0 of cards (its id and "Wedding" are asserted below),
        // so grid rows sit one above list positions.
        Flow.tapRow(main.recyclerView, 1);

        Intent templet = shadowOf(main).getNextStartedActivity();
        assertEquals(TempletActivity.class.getName(), templet.getComponent().getClassName());
        assertEquals(((CardCat) cards.get(0)).getId(), templet.getStringExtra("id"));
        assertEquals("Wedding", templet.getStringExtra("name"));
    }

    @Test
    public void aNewerForcedVersionShowsAnUpdatePromptThatCantBeDismissed() throws Exception {
        // The first server is stopped so that one can be started with a changed seed: version
        // 4.6.0 and force_up true.
        server.stop();
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject config = seed.getAsJsonObject("config");
        config.addProperty("version", "4.6.0");
        config.addProperty("force_up", true);
        Path newer = Files.createTempFile("seed", ".json");
        Files.write(newer, seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("server.seed", newer.toString());
        try {
            server = StubServer.start(0);
        } finally {
            // Cleared in finally so that later tests start with the default seed even if this
            // start throws.
            System.clearProperty("server.seed");
        }
        // The new server's URL is written again because the stored one belonged to the stopped
        // server.
        app.getSharedPreferences("card_user", Context.MODE_PRIVATE).edit().putString("login_host", server.url()).commit();
        SharedPrefsUtil.put(app, "read_privacy", Boolean.TRUE);

        MainActivity main = Flow.main();
        Flow.waitFor(() -> main.updateDialog != null && main.updateDialog.isShowing(), 5000);
        assertTrue(main.updateDialog.isShowing());
        main.updateDialog.onBackPressed();
        // Still showing after back, so the forced prompt cannot be dismissed this way.
        assertTrue(main.updateDialog.isShowing());
    }

    /** Signs up a user on the server and makes its token the one the app sends. */
    private void signUp(CardApi api, String email) {
        Map<String, Object> body = new HashMap<>();
        body.put("grant_type", "register");
        body.put("username", email);
        body.put("password", "secret1");
        // The "register" grant both creates the account and returns its token; the token is saved
        // under card_user so the app's later requests run as this user.
        String token = api.login(body).blockingFirst().data.getToken();
        app.getSharedPreferences("card_user", Context.MODE_PRIVATE).edit().putString("token", token).commit();
    }

    @Test
    public void aTransferCodeOnTheClipboardSavesSomeoneElsesCard() throws Exception {
        CardApi api = HmacEngine.getClient().createApiProxy();
        signUp(api, "ann@example.com");
        Card card = Flow.firstTemplateCard();
        // The transfer code is made while the first user is signed in, for that user's card.
        String code = api.createTransferCode("" + card.getId(), new HashMap<>()).blockingFirst().data.getCode();

        // Signing up a second user overwrites the stored token, so main opens as someone who does
        // not own the card.
        signUp(api, "bob@example.com");
        SharedPrefsUtil.put(app, "read_privacy", Boolean.TRUE);
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "Ann's invitation >" + code + ">"));
        MainActivity main = Flow.main();
        long end = System.currentTimeMillis() + 6000;
        Dialog sheet = null;
        // Polls for up to 6000 ms, running the main looper in 50 ms steps, until a showing dialog
        // holding an R.id.ok view appears.
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing() && latest.findViewById(R.id.ok) != null) {
                sheet = latest;
                break;
            }
            Thread.sleep(20);
        }
        // Before confirming, the second user has no cards on page 1, so the save below comes only
        // from the tap on ok.
        assertEquals(0, api.listCards(1).blockingFirst().data.size());
        sheet.findViewById(R.id.ok).performClick();
        Flow.waitFor(() -> !api.listCards(1).blockingFirst().data.isEmpty(), 5000);
        assertEquals(1, api.listCards(1).blockingFirst().data.size());
    }

    @Test
    public void mainMenuTapsFollowTheLoginGate() throws Exception {
        SharedPrefsUtil.put(app, "read_privacy", Boolean.TRUE);
        MainActivity main = Flow.main();
        // Runs the tasks already posted to the main looper, so the clicks below find main fully
        // set up.
        ShadowLooper.idleMainLooper();

        // No token is stored in this test, so the more and vip taps lead to login while the
        // my-card tap opens its screen directly.
        main.findViewById(R.id.iv_more2).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.iv_vip2).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.cl_mycard).performClick();
        assertEquals(MyCardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
