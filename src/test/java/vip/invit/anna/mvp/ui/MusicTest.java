package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;
import unnamed.CardApi;
import unnamed.HmacEngine;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardCat;
import vip.invit.anna.bean.Templet;

/** The music of a card: its track and switch, the library, own files, links, recordings and uploads. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    private StubServer server;
    private CardApi api;
    private Card card;

    @Before
    public void setUp() throws Exception {
        server = Flow.start();
        Flow.signUp("mia@example.com", "secret1");
        api = HmacEngine.getClient().createApiProxy();
        String topic = ((CardCat) api.listRecommendTopics(1, "01-01").blockingFirst().data.get(0)).getId();
        Templet theme = (Templet) api.listTopicThemes(topic, 1).blockingFirst().data.get(0);
        card = api.createCardFromTheme(theme.getId()).blockingFirst().data;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Main -> my cards -> the card -> its editor -> music: the editor's intent to the music screen. */
    private Intent musicIntentFromMain() throws Exception {
        MainActivity main = Flow.main();
        main.findViewById(R.id.cl_mycard).performClick();
        MyCardActivity myCards = follow(main);
        assertTrue(Flow.waitFor(() -> !myCards.cardList.isEmpty(), 5000));
        Flow.tapRow(myCards.recyclerView, 1);
        CardActivity cardScreen = follow(myCards);
        cardScreen.findViewById(R.id.ll_edit).performClick();
        CardDesignActivity editor = follow(cardScreen);
        editor.findViewById(R.id.tv_music).performClick();
        Intent music = started(editor);
        assertEquals(MusicActivity.class.getName(), music.getComponent().getClassName());
        return music;
    }

    /** The next screen this one started (Flow.nextStarted reads the queue twice and loses it). */
    private static Intent started(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        Flow.waitFor(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 5000);
        assertNotNull("nothing started from " + activity.getClass().getSimpleName(), next[0]);
        return next[0];
    }

    private static <T extends Activity> T follow(Activity activity) throws Exception {
        return Flow.open(started(activity));
    }

    @Test
    public void theEditorOpensTheCardsMusicWithItsTrackAndSwitch() throws Exception {
        MusicActivity music = Flow.open(musicIntentFromMain());
        assertTrue(Flow.waitFor(() -> music.musicNameText.getText().length() > 0, 5000));
        assertTrue(Flow.waitFor(() -> !music.cateList.isEmpty(), 5000));
        assertTrue(music.musicOn);
    }
}
