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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import server.StubServer;
import unnamed.CardApi;
import unnamed.HmacEngine;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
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

    /** Main -> a category -> the preview of its first template, with its controller. */
    private ActivityController<TempletPreviewActivity> preview(int row) throws Exception {
        TempletActivity screen = templates();
        Flow.tapRow(screen.recyclerView, row);
        return Robolectric.buildActivity(TempletPreviewActivity.class, next(screen)).setup();
    }

    @Test
    public void nextAsksForALoginThenCreatesTheCardAndOpensItsDesign() throws Exception {
        ActivityController<TempletPreviewActivity> controller = preview(1);
        TempletPreviewActivity preview = controller.get();
        preview.findViewById(R.id.tv_title_right).performClick();
        assertEquals(LoginActivity.class.getName(), next(preview).getComponent().getClassName());
        assertTrue(preview.pendingSubmit);

        Flow.signUp("ann@example.com", "secret1");
        controller.pause().resume();
        Intent design = next(preview);
        assertEquals(CardDesignActivity.class.getName(), design.getComponent().getClassName());
        assertEquals("create", design.getStringExtra("from"));
        Card card = design.getParcelableExtra("card");
        List mine = api().listCards(1).blockingFirst().data;
        assertEquals(1, mine.size());
        assertEquals(((Card) mine.get(0)).getId(), card.getId());
        assertTrue(preview.isFinishing());
    }

    static CardApi api() {
        return HmacEngine.getClient().createApiProxy();
    }
}
