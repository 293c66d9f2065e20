/*
 * Robolectric tests drive the card editor's envelope, page effect and transition screens against a
 * stub server that is started fresh for each test. Most tests open the editor through Flow, click
 * an entry, follow the started activity, wait for its list to load, tap a row and confirm. They
 * then read the card or its settings back from the server with the app's own API client. When the
 * editor, not the screen, saves the choice, the test hands the screen's result to the editor with
 * receiveResult.
 */
package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;
import unnamed.HmacEngine;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.User;

/** The editor's envelope, page effect and transition screens, and their VIP gates. */
@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    /**
     * Reassigned by the last test, so tearDown stops whichever server the test ended with.
     */
    private StubServer server;
    /**
     * The card whose saved envelope and settings the tests read back by its id.
     */
    private Card card;

    @Before
    public void setUp() throws Exception {
        // The server must be up, with the app's hosts pointed at it, before any API call in this
        // class.
        server = Flow.start();
        card = DesignTest.newCard("eve@example.com");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Blocks on the first answer from the server; prefixing "" turns the numeric card id into the
     * string the API takes.
     */
    private CardSetting setting() {
        return HmacEngine.getClient().createApiProxy().getCardSettings("" + card.getCardId()).blockingFirst().data;
    }

    private Card saved() {
        return HmacEngine.getClient().createApiProxy().getCardInfo("" + card.getCardId(), 0).blockingFirst().data;
    }

    @Test
    public void choosingAnEnvelopeSavesItOnTheCard() throws Exception {
        CardDesignActivity editor = Flow.openEditor();
        editor.findViewById(R.id.tv_envelope).performClick();
        EnvelopeActivity2 screen = Flow.follow(editor);
        // The list arrives from the server asynchronously, so tapping before it fills would find
        // no row.
        assertTrue(Flow.waitFor(() -> !screen.envelopes.isEmpty(), 5000));
        Flow.tapRow(screen.recyclerView, 2);
        screen.findViewById(R.id.tv_title_right2).performClick();
        assertTrue(Flow.waitFor(screen::isFinishing, 5000));
        // Row 2 gives id "2" in this screen, as row 3 gives "3" in the VIP test below.
        assertEquals("2", shadowOf(screen).getResultIntent().getStringExtra("envelope_id"));
        // The server already holds the choice, so this screen saves it itself rather than leaving
        // it to the editor.
        assertEquals("2", saved().getEnvelopeId());
    }

    @Test
    public void theChosenEnvelopesPreviewIsReleasedWhenTheScreenClosesWithItsRowOffScreen() throws Exception {
        CardDesignActivity editor = Flow.openEditor();
        editor.findViewById(R.id.tv_envelope).performClick();
        // Built through a controller instead of Flow.follow so that the test can later pause, stop
        // and destroy the screen.
        ActivityController<EnvelopeActivity2> controller = Robolectric.buildActivity(EnvelopeActivity2.class, Flow.nextStarted(editor, 5000)).setup();
        EnvelopeActivity2 screen = controller.get();
        assertTrue(Flow.waitFor(() -> !screen.envelopes.isEmpty(), 5000));
        // on a list 400 px high only the header shows, and the chosen row is no longer laid out
        assertPreviewReleasedOnClose(controller, screen.recyclerView, 1, 400);
    }

    @Test
    public void aPageEffectChosenInItsScreenIsSavedByTheEditor() throws Exception {
        CardDesignActivity editor = Flow.openEditor();
        // The editor's settings load asynchronously; every test that opens effects or transitions
        // waits for them first.
        assertTrue(Flow.waitFor(() -> editor.cardSetting != null, 5000));
        editor.findViewById(R.id.tv_effects).performClick();
        // Peeked, not taken, before follow pops the same intent, because receiveResult needs the
        // original request.
        Intent sent = shadowOf(editor).peekNextStartedActivity();
        EffectsActivity2 screen = Flow.follow(editor);
        assertTrue(Flow.waitFor(() -> !screen.effects.isEmpty(), 5000));
        Flow.tapRow(screen.recyclerView, 0);
        // the chosen effect's preview plays in its row
        Flow.layout(screen.recyclerView);
        Player preview = ((PlayerView) screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.player_view)).getPlayer();
        // Row 0 previews effect 3, the same number the editor is expected to save below.
        assertTrue(preview.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/static/effect3.mp4"));
        // Reaching the ready state depends on delayed posts, which only move forward when the
        // looper clock advances.
        assertTrue(Flow.waitWithClock(() -> preview.getPlaybackState() == Player.STATE_READY, 5000));
        screen.findViewById(R.id.tv_title_right2).performClick();
        assertTrue(screen.isFinishing());
        // Delivers the screen's result to the editor as a return from that screen would, and only
        // then does the editor save.
        shadowOf(editor).receiveResult(sent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(Flow.waitFor(() -> setting().getFloatingId() == 3, 5000));
    }

    @Test
    public void theChosenEffectsPreviewIsReleasedWhenTheScreenClosesWithItsRowOffScreen() throws Exception {
        CardDesignActivity editor = Flow.openEditor();
        assertTrue(Flow.waitFor(() -> editor.cardSetting != null, 5000));
        editor.findViewById(R.id.tv_effects).performClick();
        ActivityController<EffectsActivity2> controller = Robolectric.buildActivity(EffectsActivity2.class, Flow.nextStarted(editor, 5000)).setup();
        EffectsActivity2 screen = controller.get();
        // With height 0 every row is detached after the closing layout, including row 0.
        assertTrue(Flow.waitFor(() -> !screen.effects.isEmpty(), 5000));
        // on a list with no height no row is laid out
        assertPreviewReleasedOnClose(controller, screen.recyclerView, 0, 0);
    }

    /**
     * Taps the row at the position, whose preview then plays, lays the list out at the height so
     * that the row is no longer laid out, and closes the screen: the preview is released.
     */
    private static void assertPreviewReleasedOnClose(ActivityController<?> controller, RecyclerView list, int position, int height) {
        // After this tap the preview must be playing, so the final idle check shows a real
        // release.
        Flow.tapRow(list, position);
        Flow.layout(list);
        Player preview = ((PlayerView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.player_view)).getPlayer();
        assertTrue(preview.getPlaybackState() != Player.STATE_IDLE);
        // Width 1080 matches Flow.layout; only the height changes, which pushes the chosen row out
        // of the laid-out area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        // Null means the row holding the playing preview has left the layout, which is the case
        // under test.
        assertEquals(null, list.findViewHolderForAdapterPosition(position));
        // The whole closing sequence runs, so the release must come from the screen's lifecycle
        // and not from the row.
        controller.pause().stop().destroy();
        assertEquals(Player.STATE_IDLE, preview.getPlaybackState());
    }

    @Test
    public void aTransitionForVipsSendsOthersToVipAndAFreeOneIsSaved() throws Exception {
        CardDesignActivity editor = Flow.openEditor();
        assertTrue(Flow.waitFor(() -> editor.cardSetting != null, 5000));
        editor.findViewById(R.id.tv_transition).performClick();
        Intent sent = shadowOf(editor).peekNextStartedActivity();
        TransitionActivity screen = Flow.follow(editor);
        // Two transitions: row 1 is VIP-only and row 0 is free.
        assertTrue(Flow.waitFor(() -> screen.effectList.size() == 2, 5000));
        Flow.tapRow(screen.effectRecycler, 1);
        screen.findViewById(R.id.tv_title_right).performClick();
        // A free user confirming a VIP transition is sent to VipActivity, and the screen stays
        // open with nothing returned.
        assertEquals(VipActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.isFinishing());

        Flow.tapRow(screen.effectRecycler, 0);
        screen.findViewById(R.id.tv_title_right).performClick();
        assertTrue(screen.isFinishing());
        shadowOf(editor).receiveResult(sent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Row 0 saves effect 1 once the editor receives the result.
        assertTrue(Flow.waitFor(() -> setting().getEffect() == 1, 5000));
    }

    @Test
    public void aTransitionSpeedIsSavedAndTheEditorTakesItOnTheWayBack() throws Exception {
        CardDesignActivity editor = Flow.openEditor();
        assertTrue(Flow.waitFor(() -> editor.cardSetting != null, 5000));
        editor.findViewById(R.id.tv_transition).performClick();
        Intent sent = shadowOf(editor).peekNextStartedActivity();
        TransitionActivity screen = Flow.follow(editor);
        screen.findViewById(R.id.ll_speed).performClick();
        Dialog speed = ShadowDialog.getLatestDialog();
        View bar = speed.findViewById(R.id.sb_speed);
        // Measured 1000 wide so that a touch at x = 999 lands at the right end of the bar.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, 1000, bar.getMeasuredHeight());
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point set the bar to its end value without a drag; after OK the
        // server should hold a rate of 10.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 999, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 999, 10, 0));
        speed.findViewById(R.id.ok).performClick();
        // The screen's isSaved flag and the server's rate must both be set before leaving.
        assertTrue(Flow.waitFor(() -> setting().getRate() == 10 && screen.isSaved, 5000));
        // Leaving with back still returns a result, and the editor copies the rate from it into
        // its own setting.
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
        shadowOf(editor).receiveResult(sent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(10, editor.cardSetting.getRate());
    }

    @Test
    public void aVipEnvelopeNeedsVipAndIsSavedOnceTheServerSaysSo() throws Exception {
        CardDesignActivity editor = Flow.openEditor();
        editor.findViewById(R.id.tv_envelope).performClick();
        EnvelopeActivity2 screen = Flow.follow(editor);
        // Four envelopes; row 3 is the VIP one.
        assertTrue(Flow.waitFor(() -> screen.envelopes.size() == 4, 5000));
        Flow.tapRow(screen.recyclerView, 3);
        screen.findViewById(R.id.tv_title_right2).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.isFinishing());
        // The refusal leaves the card on its starting envelope "1".
        assertEquals("1", saved().getEnvelopeId());

        // The server now treats the user as VIP, but the app only learns this through a new login.
        server.setVip("eve@example.com", true);
        HashMap<String, Object> login = new HashMap<>();
        login.put("grant_type", "password");
        login.put("username", "eve@example.com");
        login.put("password", "secret1");
        User user = HmacEngine.getClient().createApiProxy().login(login).blockingFirst().data;
        // The login screen is built only for its onLoginSuccess, which stores the session with the
        // new VIP state.
        Robolectric.buildActivity(EmailLoginActivity.class).setup().get().onLoginSuccess(user);
        // The same row is still chosen, so confirming again now saves envelope "3".
        screen.findViewById(R.id.tv_title_right2).performClick();
        assertTrue(Flow.waitFor(screen::isFinishing, 5000));
        assertEquals("3", saved().getEnvelopeId());
    }

    @Test
    public void theServerRefusesAVipEnvelopeOrEffectToAFreeUser() {
        // Envelopes are sent as type and id, effects as key and value; both shapes go through
        // updateCardSetting.
        HashMap<String, Object> envelope = new HashMap<>();
        envelope.put("card_id", card.getCardId());
        envelope.put("type", "envelope");
        envelope.put("id", "3");
        HashMap<String, Object> effect = new HashMap<>();
        effect.put("card_id", card.getCardId());
        effect.put("key", "effect");
        effect.put("value", "2");
        // 402 is the refusal for a free user, checked directly on the API without any screen.
        assertEquals(402, HmacEngine.getClient().createApiProxy().updateCardSetting(envelope).blockingFirst().code);
        assertEquals(402, HmacEngine.getClient().createApiProxy().updateCardSetting(effect).blockingFirst().code);
        // Both refusals leave the settings as they were: envelope "1" and effect 0.
        assertEquals("1", saved().getEnvelopeId());
        assertEquals(0, setting().getEffect());
    }

    @Test
    public void theFirstEnvelopeScreenSavesAChosenEnvelope() throws Exception {
        // Opened straight from an intent that carries the card id and the current envelope "1", as
        // its caller would send them.
        EnvelopeActivity screen = Flow.open(
                new Intent(RuntimeEnvironment.getApplication(), EnvelopeActivity.class).putExtra("card_id", card.getCardId()).putExtra("envelope_id", "1"));
        assertTrue(Flow.waitFor(() -> screen.envelopes.size() == 4, 5000));
        Flow.tapRow(screen.recyclerView, 1);
        screen.findViewById(R.id.tv_title_right).performClick();
        assertTrue(Flow.waitFor(screen::isFinishing, 5000));
        // In this screen row 1 gives id "2", unlike row 2 in EnvelopeActivity2.
        assertEquals("2", shadowOf(screen).getResultIntent().getStringExtra("envelope_id"));
        assertEquals("2", saved().getEnvelopeId());
    }

    @Test
    public void theEnvelopeGridReturnsTheChosenEnvelopesIdAndPath() throws Exception {
        LopeActivity screen = Flow.open(
                new Intent(RuntimeEnvironment.getApplication(), LopeActivity.class).putExtra("card_id", card.getCardId()).putExtra("envelope_id", "1"));
        assertTrue(Flow.waitFor(() -> screen.envelopes.size() == 4, 5000));
        // The current envelope's video is served from the oss_host that Flow.start set to the
        // server's /stub/oss path.
        assertEquals(server.url() + "/stub/oss/300/1648888286093-560_4d4_949_ac0.mp4", shadowOf(screen.videoView).getVideoURIString());
        Flow.tapRow(screen.recyclerView, 1);
        screen.findViewById(R.id.tv_title_right).performClick();
        assertTrue(Flow.waitFor(screen::isFinishing, 5000));
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("2", result.getStringExtra("envelope_id"));
        // The grid returns the chosen envelope's image path as well as its id.
        assertTrue(result.getStringExtra("envelope").endsWith("/static/envelope2.png"));
        assertEquals("2", saved().getEnvelopeId());
    }

    @Test
    public void theFirstEffectsScreenReturnsAFreeEffect() throws Exception {
        // Opened with effect 0; the list holds two effects, and row 0 returns floatingId 3.
        EffectsActivity screen = Flow.open(new Intent(RuntimeEnvironment.getApplication(), EffectsActivity.class).putExtra("effect", 0));
        assertTrue(Flow.waitFor(() -> screen.effects.size() == 2, 5000));
        Flow.tapRow(screen.recyclerView, 0);
        screen.findViewById(R.id.tv_title_right).performClick();
        assertTrue(screen.isFinishing());
        // The default 0 makes a missing extra fail the assertion.
        assertEquals(3, shadowOf(screen).getResultIntent().getIntExtra("floatingId", 0));
    }

    @Test
    public void theEffectsScreensOpenWhenTheChosenEffectIsTheOnlyOne() throws Exception {
        // a server whose only page effect (kind 4) is the chosen one: Snow (4, the last) left out
        server.stop();
        // The path is relative to the test's working directory.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonArray("transitions").remove(3);
        Path one = Files.createTempFile("seed", ".json");
        Files.write(one, seed.toString().getBytes(StandardCharsets.UTF_8));
        // Set only around the start and cleared in finally, so no later start picks up this seed.
        System.setProperty("server.seed", one.toString());
        try {
            // The old server was stopped above, so tearDown stops only this one.
            server = Flow.start();
        } finally {
            System.clearProperty("server.seed");
        }
        // Both screens are opened with effect 3, the only one left, and each must still list it.
        EffectsActivity first = Flow.open(new Intent(RuntimeEnvironment.getApplication(), EffectsActivity.class).putExtra("effect", 3));
        assertTrue(Flow.waitFor(() -> first.effects.size() == 1, 5000));
        EffectsActivity2 second = Flow.open(new Intent(RuntimeEnvironment.getApplication(), EffectsActivity2.class).putExtra("effect", 3));
        assertTrue(Flow.waitFor(() -> second.effects.size() == 1, 5000));
    }
}
