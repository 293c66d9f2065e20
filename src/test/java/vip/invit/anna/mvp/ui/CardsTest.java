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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;

import server.StubServer;
import unnamed.CardApi;
import unnamed.GuestCountCache;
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

    /** Signs up and makes a card from the template through the app's API client. */
    static Card newCard(String theme) {
        Flow.signUp("ann@example.com", "secret1");
        return api().createCardFromTheme(theme).blockingFirst().data;
    }

    @Test
    public void aCardsPreviewShowsItsPageAndNextInvitesGuests() throws Exception {
        Card card = newCard("101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempletPreviewActivity.class)
                .putExtra("from", "card").putExtra("card", card);
        TempletPreviewActivity preview = Flow.open(intent);
        assertEquals(server.url() + "/cards/" + card.getId() + "?st=preview&v=v3",
                shadowOf(preview.webView).getLastLoadedUrl());

        preview.findViewById(R.id.tv_title_right).performClick();
        Intent invite = next(preview);
        assertEquals(InviteGuestActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(card.getId(), invite.getIntExtra("card_id", 0));
    }

    /** Main -> my cards, the list loaded. */
    private MyCardActivity myCards() throws Exception {
        MainActivity main = Flow.main();
        main.findViewById(R.id.cl_mycard).performClick();
        MyCardActivity screen = follow(main);
        Flow.waitFor(() -> !screen.cardList.isEmpty(), 5000);
        return screen;
    }

    @Test
    public void myCardsListsTheUsersCardsAndATapOpensTheCard() throws Exception {
        Card card = newCard("201");
        MyCardActivity screen = myCards();
        assertEquals(1, screen.cardList.size());
        assertEquals(View.GONE, screen.noDataView.getVisibility());

        Flow.tapRow(screen.recyclerView, 1);
        Intent home = next(screen);
        assertEquals(CardActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(card.getId(), ((Card) home.getParcelableExtra("card")).getId());
    }

    @Test
    public void aCardsHomeLoadsItsGuestCountAndLeadsToItsActions() throws Exception {
        Card card = newCard("201");
        GuestCountCache.cardData = null;
        MyCardActivity list = myCards();
        Flow.tapRow(list.recyclerView, 1);
        CardActivity home = follow(list);
        assertTrue(Flow.waitFor(() -> GuestCountCache.cardData == home.card, 5000));

        home.findViewById(R.id.ll_rsvp).performClick();
        Intent rsvp = next(home);
        assertEquals(RSVPActivity.class.getName(), rsvp.getComponent().getClassName());
        assertEquals(card.getId(), rsvp.getIntExtra("card_id", 0));
        assertEquals(home.card.getCreateTime(), rsvp.getLongExtra("card_create", -1));
        home.findViewById(R.id.ll_edit).performClick();
        assertEquals(card.getId(), ((Card) next(home).getParcelableExtra("card")).getId());
        home.findViewById(R.id.ll_invite).performClick();
        assertEquals(InviteGuestActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.iv_right_nav).performClick();
        assertEquals(CardMoreActivity.class.getName(), next(home).getComponent().getClassName());
    }
}
