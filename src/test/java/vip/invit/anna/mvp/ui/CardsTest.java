package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;
import vip.invit.anna.R;
import vip.invit.anna.bean.Templet;

/** Templates, card creation and the user's cards, each from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Flow.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The intent that the activity starts next, waiting for it (Flow.nextStarted's last check
     * takes the intent off the queue, so this one only peeks while waiting).
     */
    static Intent next(Activity activity) throws InterruptedException {
        assertTrue("nothing started from " + activity.getClass().getSimpleName(),
                Flow.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 5000));
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T follow(Activity activity) throws Exception {
        return Flow.open(next(activity));
    }

    /** Main's grid -> the templates of the first category, as the app opens them. */
    private TempletActivity templates() throws Exception {
        MainActivity main = Flow.main();
        assertTrue(Flow.waitFor(() -> !main.cards.isEmpty(), 5000));
        Flow.tapRow(main.recyclerView, 1);
        TempletActivity screen = follow(main);
        assertTrue(Flow.waitFor(() -> !screen.cards.isEmpty(), 5000));
        return screen;
    }

    @Test
    public void aCategoryListsItsTemplatesAndATapPreviewsOne() throws Exception {
        TempletActivity screen = templates();
        assertEquals(2, screen.cards.size());
        assertEquals("101", ((Templet) screen.cards.get(0)).getId());
        assertEquals(View.GONE, screen.emptyView.getVisibility());

        Flow.tapRow(screen.recyclerView, 1);
        TempletPreviewActivity preview = follow(screen);
        assertEquals("template", preview.from);
        assertEquals("101", preview.templet.getId());
        assertEquals(server.url() + "/cards/0?theme_id=101&v=v3", shadowOf(preview.webView).getLastLoadedUrl());
    }
}
