/*
 * Robolectric tests that drive the app's settings screens by clicks, each against a stub server
 * started fresh in setUp and stopped in tearDown. Most tests reach the personal center through
 * personal(), which signs up and opens it from main's more button. The help tests go on through
 * help(), which also waits for the first ten problems. Each step takes the screen a click opened
 * from Flow.follow, then checks what that screen shows, stores in shared preferences, sends to the
 * stub or raises as a toast. Two tests replace the server field with a restarted stub, so tearDown
 * stops whichever instance is current.
 */
package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import server.StubServer;
import unnamed.PrivacyLinkSpan;
import unnamed.SharedPrefsUtil;
import unnamed.TipDialog;
import vip.invit.anna.R;
import vip.invit.anna.bean.VideoPhoto;

/** Settings: language, terms and privacy, permissions, help and feedback, the ad page, the cache. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The current test's stub; a test that restarts the stub assigns the new one here, so tearDown
     * stops that one and not the first.
     */
    private StubServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        // Started before any screen opens, so each test begins against its own stub and seed.
        server = Flow.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Reads the field at teardown time, so it also stops a stub that a test started itself.
        server.stop();
    }

    /** Main -> "more" -> the personal center, signed in. */
    private PersonnalActivity personal() throws Exception {
        // The personal center is reached signed in; the rows below belong to a signed-in user.
        Flow.signUp("ann@example.com", "secret1");
        MainActivity main = Flow.main();
        // Lets main's queued work run before the click, so the more button acts on a fully started
        // screen.
        ShadowLooper.idleMainLooper();
        // With read_privacy left as it is, this button opens the personal center; theConsentLinks
        // test sets read_privacy to false and the same button opens ReadPrivacyActivity instead.
        main.findViewById(R.id.iv_more2).performClick();
        return Flow.follow(main);
    }

    private static TipDialog latestTip() {
        // Assumes the newest dialog is a TipDialog; the cast fails if some other dialog was shown
        // last.
        return (TipDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The app starts in Japanese, so choosing English is a real change and the locale checks below
     * cannot pass by default.
     */
    @Test
    @Config(qualifiers = "ja")
    public void choosingALanguageAppliesItAndRestartsMain() throws Exception {
        PersonnalActivity personal = personal();
        personal.findViewById(R.id.ll_language).performClick();
        LanguageActivity languages = Flow.follow(personal);
        // Row 0 is English, named by its verbose name even under the Japanese locale.
        assertEquals("English", languages.languages.get(0).getVerbose());

        // Lays out the list so findViewHolderForAdapterPosition has holders to return; before a
        // layout pass RecyclerView returns null there.
        Flow.layout(languages.recyclerView);
        languages.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_edit).performClick();
        // Nothing is stored until the choice is confirmed in the tip dialog.
        latestTip().confirmView.performClick();

        // The choice is kept in the "album_other" preferences under "current_language".
        assertEquals("en", SharedPrefsUtil.getString(app, "album_other", "current_language", ""));
        // The application's configuration switches at once, before any restart.
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The restart is delayed, so 600 ms of main-looper time are run before looking for it.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Intent restart = Flow.nextStarted(languages, 3000);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // After starting main the app kills its own process; ShadowProcess records the kill rather
        // than performing it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void privacyAndTermsShowTheServersDocuments() throws Exception {
        PersonnalActivity personal = personal();
        personal.findViewById(R.id.ll_permission_and_privacy).performClick();
        PermissionPrivacyActivity privacy = Flow.follow(personal);

        privacy.findViewById(R.id.ll_privacy).performClick();
        DocumentDetailActivity policy = Flow.follow(privacy);
        // The document comes from the stub asynchronously, so the title is polled for up to 5 s.
        assertTrue(Flow.waitFor(() -> "Privacy policy".equals(policy.docTitleView.getText().toString()), 5000));
        assertTrue(policy.docContentView.getText().toString().startsWith("We keep your cards"));

        // Back on the same privacy screen, the terms row opens a second DocumentDetailActivity.
        privacy.findViewById(R.id.ll_service).performClick();
        DocumentDetailActivity terms = Flow.follow(privacy);
        assertTrue(Flow.waitFor(() -> "Terms of service".equals(terms.docTitleView.getText().toString()), 5000));
    }

    @Test
    public void eachPermissionRowExplainsItsPermission() throws Exception {
        PersonnalActivity personal = personal();
        personal.findViewById(R.id.ll_permission_and_privacy).performClick();
        PermissionPrivacyActivity privacy = Flow.follow(personal);
        privacy.findViewById(R.id.ll_permission_manager).performClick();
        PermissionManagerActivity manager = Flow.follow(privacy);

        // The three arrays are parallel: clicking rows[i] must open a setting screen titled
        // titles[i] and explained by whys[i]. A new row needs entries at the same index in all
        // three.
        int[] rows = {R.id.cl_miccrophone_permission, R.id.cl_audio_permission, R.id.cl_file_permission,
                R.id.cl_screen_permission, R.id.cl_location_permission};
        int[] titles = {R.string.text_microphone_permission, R.string.text_music_or_audio_permission,
                R.string.text_photos_and_videos_permission, R.string.text_screen_record_permission,
                R.string.text_location_permission};
        int[] whys = {R.string.text_why_microphone_permission, R.string.text_why_audio_permission,
                R.string.text_why_storage_permission, R.string.text_why_screen_permission,
                R.string.text_why_location_permission};
        for (int i = 0; i < rows.length; i++) {
            // The manager stays open, so each pass clicks it again and follows the newest screen
            // it started.
            manager.findViewById(rows[i]).performClick();
            PermissionSettingActivity setting = Flow.follow(manager);
            assertEquals(app.getString(titles[i]), setting.title.getText().toString());
            assertEquals(app.getString(whys[i]), setting.why.getText().toString());
        }
    }

    /** Main -> more -> help and feedback, with the first page of problems shown. */
    private CommonProblemActivity help() throws Exception {
        PersonnalActivity personal = personal();
        personal.findViewById(R.id.ll_help_and_feedback).performClick();
        CommonProblemActivity help = Flow.follow(personal);
        // The first page holds ten problems; the tests below count from there.
        assertTrue(Flow.waitFor(() -> help.items.size() == 10, 5000));
        return help;
    }

    /** The help screen's list, laid out 600 px high, so that scrolling it to its end asks for a page. */
    private static RecyclerView helpList(CommonProblemActivity help) {
        RecyclerView list = help.recyclerView;
        // The list gets an explicit 1080×600 layout; a scroll of 100000 px then always reaches its
        // last row and makes the screen ask for the next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        return list;
    }

    @Test
    public void helpListsTheProblemsPageByPageAndOpensOne() throws Exception {
        CommonProblemActivity help = help();
        RecyclerView list = helpList(help);
        // The first scroll to the end loads page two: 10 + 10 = 20 problems.
        list.scrollBy(0, 100000);
        assertTrue(Flow.waitFor(() -> help.items.size() == 20, 5000));
        list.scrollBy(0, 100000);
        // The third page holds only two more, 22 in all, so index 21 is the last problem.
        assertTrue(Flow.waitFor(() -> help.items.size() == 22, 5000));
        assertEquals("How do I contact support?", help.items.get(21).getTitle());

        Flow.tapRow(help.recyclerView, 2);
        Intent detail = Flow.nextStarted(help, 3000);
        DocumentDetailActivity document = Flow.open(detail);
        assertTrue(Flow.waitFor(() -> "How do I change the music?".equals(document.docTitleView.getText().toString()), 5000));
        assertTrue(document.docContentView.getText().length() > 0);
    }

    @Test
    public void aHelpPageThatFailsIsAskedForAgainOnTheNextScroll() throws Exception {
        CommonProblemActivity help = help();
        RecyclerView list = helpList(help);
        // The port is kept so the restarted stub listens where the app already points.
        int port = server.port();
        // With the stub down, the request for page two fails and the screen shows a toast.
        server.stop();
        list.scrollBy(0, 100000);
        assertTrue(Flow.waitFor(() -> ShadowToast.shownToastCount() > 0, 5000));
        // Assigning the field lets tearDown stop this new instance.
        server = StubServer.start(port);
        // A small scroll back and then to the end again reaches the end anew, so page two is asked
        // for a second time.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        // Exactly 20 means the failed page two was loaded once on retry, neither skipped nor added
        // twice.
        assertTrue(Flow.waitFor(() -> help.items.size() == 20, 5000));
    }

    @Test
    public void feedbackSendsTheMessageWithAPickedPhoto() throws Exception {
        CommonProblemActivity help = help();
        help.findViewById(R.id.tv_problem_feedback).performClick();
        FeedbackActivity feedback = Flow.follow(help);

        // Row 0 of the photo list opens the media picker.
        Flow.tapRow(feedback.photoList, 0);
        Intent picker = Flow.nextStarted(feedback, 3000);
        assertEquals(VideoPhotoActivity.class.getName(), picker.getComponent().getClassName());
        File photo = new File(app.getCacheDir(), "shot.jpg");
        // Seven bytes; the upload check at the end compares against this count.
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        VideoPhoto picked = new VideoPhoto();
        picked.setPath(photo.getPath());
        ArrayList<VideoPhoto> chosen = new ArrayList<>();
        chosen.add(picked);
        // The picker's answer is faked: the chosen photo list under "video_photo_data" and the int
        // 2 under "video_photo".
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("video_photo_data", chosen).putExtra("video_photo", 2));
        assertEquals(2, feedback.photos.size());

        feedback.emailEdit.setText("ann@example.com");
        feedback.problemEdit.setText("The music stops after one minute.");
        feedback.findViewById(R.id.tv_ok).performClick();
        // Sending is asynchronous; the screen finishes once the feedback has gone, so it is polled
        // for up to 8 s.
        assertTrue(Flow.waitFor(feedback::isFinishing, 8000));
        assertEquals(app.getString(R.string.text_success), ShadowToast.getTextOfLatestToast());

        // The stub keeps each feedback request body as JSON text; the first is parsed.
        JsonObject sent = new JsonParser().parse(server.feedback().get(0)).getAsJsonObject();
        assertEquals("ann@example.com", sent.get("email").getAsString());
        assertEquals("The music stops after one minute.", sent.get("content").getAsString());
        // "images" carries the key under which the stub stored the uploaded photo.
        String key = sent.getAsJsonArray("images").get(0).getAsString();
        // 7 is the byte count written above, so the stored object is the whole photo.
        assertEquals(7, server.object(key).length);
    }

    @Test
    public void feedbackWithABadEmailOrNoTextIsRefused() throws Exception {
        CommonProblemActivity help = help();
        help.findViewById(R.id.tv_problem_feedback).performClick();
        FeedbackActivity feedback = Flow.follow(help);

        // An empty email is refused first, before the message is looked at.
        feedback.findViewById(R.id.tv_ok).performClick();
        assertEquals(app.getString(R.string.text_email_not_null), ShadowToast.getTextOfLatestToast());
        // "ann@example" has no dot in the domain, so it fails the format check.
        feedback.emailEdit.setText("ann@example");
        feedback.findViewById(R.id.tv_ok).performClick();
        assertEquals(app.getString(R.string.mail_format_txt), ShadowToast.getTextOfLatestToast());
        // A well-formed email with an empty message is refused for the missing text.
        feedback.emailEdit.setText("ann@example.com");
        feedback.findViewById(R.id.tv_ok).performClick();
        assertEquals(app.getString(R.string.text_content_not_null), ShadowToast.getTextOfLatestToast());
        // A condition that never holds just lets 300 ms pass, time for any stray request to reach
        // the stub before checking that none did.
        Flow.waitFor(() -> false, 300);
        assertFalse(feedback.isFinishing());
        assertTrue(server.feedback().isEmpty());
    }

    @Test
    public void theConsentLinksOpenTheWebPagesWithTheirTitles() throws Exception {
        // With read_privacy false, main's more button opens the consent screen instead of the
        // personal center.
        SharedPrefsUtil.put(app, "read_privacy", Boolean.FALSE);
        MainActivity main = Flow.main();
        main.findViewById(R.id.iv_more2).performClick();
        ReadPrivacyActivity consent = Flow.follow(main);
        TextView message = consent.findViewById(R.id.tv_msg11);
        Spanned text = (Spanned) message.getText();
        // The consent message carries exactly two link spans; the second is followed.
        PrivacyLinkSpan[] links = text.getSpans(0, text.length(), PrivacyLinkSpan.class);
        assertEquals(2, links.length);

        links[1].onClick(message);
        PrivacyHelpActivity page = Flow.follow(consent);
        // The expected page title is the text the clicked span covers.
        String title = text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString();
        assertEquals(title, page.titleView.getText().toString());
        // The web view loads the stub's privacy-policy path with locale=en.
        assertEquals(server.url() + "/privacy-policy?locale=en", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void thePrivacySummaryOpensByItsIntentAndCloses() throws Exception {
        // Opened straight from its intent, with no click path and no server.
        PrivacyPolicySummaryActivity summary = Flow.open(new Intent(app, PrivacyPolicySummaryActivity.class));
        assertEquals(app.getString(R.string.text_privacy_policy_summary), text(summary, R.id.tv_title));
        summary.findViewById(R.id.iv_back).performClick();
        assertTrue(summary.isFinishing());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void theAdPageOpensFromMainsMenuWhenTheServerShowsAds() throws Exception {
        // The default stub is stopped and replaced by one whose seed shows ads.
        server.stop();
        // The seed is read from stubs/server/seed.json relative to the working directory; its
        // config gains display_ad true and an empty ad_conf.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonObject("config").addProperty("display_ad", true);
        seed.getAsJsonObject("config").add("ad_conf", new JsonObject());
        Path withAds = Files.createTempFile("seed", ".json");
        Files.write(withAds, seed.toString().getBytes(StandardCharsets.UTF_8));
        // The restarted stub takes its seed from the server.seed property; the finally clears it
        // even if the start fails, so later tests get the default seed.
        System.setProperty("server.seed", withAds.toString());
        try {
            server = Flow.start();
        } finally {
            System.clearProperty("server.seed");
        }
        MainActivity main = Flow.main();
        // Main's adapter receives the ad config asynchronously; the menu row is checked only once
        // it is there.
        assertTrue(Flow.waitFor(() -> main.adapter.adConfig != null, 5000));
        Flow.layout(main.recyclerView);
        // Row 0 of main's list holds the ad menu entry, visible only with the ad config.
        View ad = main.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_menu_ad);
        assertEquals(View.VISIBLE, ad.getVisibility());
        ad.performClick();
        AdActivity page = Flow.follow(main);
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolder() throws Exception {
        // A file placed in the cache folder before opening the screen; its removal shows the cache
        // was cleared.
        File cached = new File(app.getCacheDir(), "old_preview.png");
        Files.write(cached.toPath(), new byte[] {1, 2, 3});
        PersonnalActivity personal = personal();
        personal.findViewById(R.id.ll_clearcache).performClick();
        // Clearing first asks for confirmation in a tip dialog titled text_clear_cache.
        assertEquals(app.getString(R.string.text_clear_cache), latestTip().titleView.getText().toString());
        latestTip().confirmView.performClick();

        // The deletion runs asynchronously, so the file's absence is polled.
        assertTrue(Flow.waitFor(() -> !cached.exists(), 5000));
        assertTrue(Flow.waitFor(() -> app.getString(R.string.text_success).equals(ShadowToast.getTextOfLatestToast()), 3000));
    }
}
