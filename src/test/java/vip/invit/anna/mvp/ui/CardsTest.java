/*
 * Robolectric tests that walk the app's card screens as a user would: browsing templates from
 * MainActivity, creating a card, the card's home and its more-actions screen, the recycle bin,
 * adding a page, downloading pages, and paging the card list. Each test checks two things: the
 * screens' public fields and views, and what the stub server holds, read back through api().
 * Helpers such as templates, preview, myCards, cardHome and select chain Flow.tapRow and
 * Flow.follow to reach a screen; confirm, scrollToEnd and pullToRefresh stand in for dialog taps
 * and gestures. Order matters throughout: a user is signed up before any api() call, and becomeVip
 * changes the server before the app logs in again to learn of it.
 */
package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import server.StubServer;
import unnamed.CardApi;
import unnamed.FileUtils2;
import unnamed.GuestCountCache;
import unnamed.HmacEngine;
import unnamed.TipDialog;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.Templet;

/** Templates, card creation and the user's cards, each from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    /**
     * Started before each test and stopped after it. The retry test replaces it with a restarted
     * server, so stopServer always stops the one still running.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Flow.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Main's grid -> the templates of the first category, as the app opens them. */
    private TempletActivity templates() throws Exception {
        MainActivity main = Flow.main();
        // Row 1 must exist before it can be tapped, so this waits up to 5000 ms for Main's
        // category list; assertTrue fails the test if the wait runs out.
        assertTrue(Flow.waitFor(() -> !main.cards.isEmpty(), 5000));
        Flow.tapRow(main.recyclerView, 1);
        TempletActivity screen = Flow.follow(main);
        assertTrue(Flow.waitFor(() -> !screen.cards.isEmpty(), 5000));
        return screen;
    }

    @Test
    public void aCategoryListsItsTemplatesAndATapPreviewsOne() throws Exception {
        TempletActivity screen = templates();
        // The stub's first category holds two templates. Tapping row 1 below opens cards index 0
        // (id 101), and preview(2) later opens 102.
        assertEquals(2, screen.cards.size());
        assertEquals("101", ((Templet) screen.cards.get(0)).getId());
        assertEquals(View.GONE, screen.emptyView.getVisibility());

        Flow.tapRow(screen.recyclerView, 1);
        TempletPreviewActivity preview = Flow.follow(screen);
        assertEquals("template", preview.from);
        assertEquals("101", preview.templet.getId());
        // The preview URL is built from the template's id as theme_id plus v=v3, for example
        // /cards/0?theme_id=101&v=v3.
        assertEquals(server.url() + "/cards/0?theme_id=101&v=v3", shadowOf(preview.webView).getLastLoadedUrl());
    }

    /** Main -> a category -> the preview of the template at the row, with its controller. */
    private ActivityController<TempletPreviewActivity> preview(int row) throws Exception {
        TempletActivity screen = templates();
        Flow.tapRow(screen.recyclerView, row);
        // The preview is built here with its own controller rather than through Flow.follow, so a
        // test can pause and resume it after logging in.
        return Robolectric.buildActivity(TempletPreviewActivity.class, Flow.nextStarted(screen, 5000)).setup();
    }

    @Test
    public void nextAsksForALoginThenCreatesTheCardAndOpensItsDesign() throws Exception {
        ActivityController<TempletPreviewActivity> controller = preview(1);
        TempletPreviewActivity preview = controller.get();
        // With no one signed in, the title bar's right button sends the user to LoginActivity and
        // marks the submit as pending instead of creating the card.
        preview.findViewById(R.id.tv_title_right).performClick();
        assertEquals(LoginActivity.class.getName(), Flow.nextStarted(preview, 5000).getComponent().getClassName());
        assertTrue(preview.pendingSubmit);

        Flow.signUp("ann@example.com", "secret1");
        // The pause and resume let the preview notice the new login in its resume path and carry
        // out the pending submit.
        controller.pause().resume();
        Intent design = Flow.nextStarted(preview, 5000);
        assertEquals(CardDesignActivity.class.getName(), design.getComponent().getClassName());
        assertEquals("create", design.getStringExtra("from"));
        Card card = design.getParcelableExtra("card");
        // Page 1 of the user's cards must hold exactly the one card whose id matches the card
        // passed to the design screen.
        List mine = api().listCards(1).blockingFirst().data;
        assertEquals(1, mine.size());
        assertEquals(((Card) mine.get(0)).getId(), card.getId());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aVipTemplateIsRefusedToAUserWithoutVip() throws Exception {
        Flow.signUp("ann@example.com", "secret1");
        // a VIP that ran out is none
        server.setVip("ann@example.com", true);
        // endVip follows setVip, so the account has a VIP record that is no longer in force.
        server.endVip("ann@example.com");
        TempletPreviewActivity preview = preview(2).get();
        assertEquals("102", preview.templet.getId());
        preview.findViewById(R.id.tv_title_right).performClick();
        assertTrue(Flow.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
        assertEquals("This template is for VIP members", ShadowToast.getTextOfLatestToast());
        // The refusal starts no screen and creates no card on the server.
        assertEquals(null, shadowOf(preview).getNextStartedActivity());
        assertEquals(0, api().listCards(1).blockingFirst().data.size());
    }

    /**
     * Builds a proxy from the app's own HmacEngine client. The tests call it after Flow.signUp, so
     * its requests run in the same session as the app's screens.
     */
    static CardApi api() {
        return HmacEngine.getClient().createApiProxy();
    }

    /** Signs up and makes a card from the template through the app's API client. */
    static Card newCard(String theme) {
        Flow.signUp("ann@example.com", "secret1");
        // blockingFirst waits for the first response, and data is its payload: the created card.
        return api().createCardFromTheme(theme).blockingFirst().data;
    }

    @Test
    public void aCardsPreviewShowsItsPageAndNextInvitesGuests() throws Exception {
        Card card = newCard("101");
        // Opened with from set to "card" and a card object, the same preview screen loads the
        // card's page (st=preview) instead of a template.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempletPreviewActivity.class)
                .putExtra("from", "card").putExtra("card", card);
        TempletPreviewActivity preview = Flow.open(intent);
        assertEquals(server.url() + "/cards/" + card.getId() + "?st=preview&v=v3",
                shadowOf(preview.webView).getLastLoadedUrl());

        preview.findViewById(R.id.tv_title_right).performClick();
        Intent invite = Flow.nextStarted(preview, 5000);
        assertEquals(InviteGuestActivity.class.getName(), invite.getComponent().getClassName());
        // The card id travels as an int extra. The default of 0 makes a missing extra fail the
        // comparison.
        assertEquals(card.getId(), invite.getIntExtra("card_id", 0));
    }

    /** Main -> my cards, the list loaded. */
    private MyCardActivity myCards() throws Exception {
        MainActivity main = Flow.main();
        main.findViewById(R.id.cl_mycard).performClick();
        MyCardActivity screen = Flow.follow(main);
        // The wait's result is ignored, so a list that stays empty returns after 5000 ms and
        // leaves the check to the caller.
        Flow.waitFor(() -> !screen.cardList.isEmpty(), 5000);
        return screen;
    }

    @Test
    public void myCardsOpenACardsHomeWhichLoadsItsGuestCountAndLeadsToItsActions() throws Exception {
        Card card = newCard("201");
        // The static cache is cleared first, so the wait below only passes once the home screen
        // stores its own card object there.
        GuestCountCache.cardData = null;
        MyCardActivity list = myCards();
        assertEquals(1, list.cardList.size());
        assertEquals(View.GONE, list.noDataView.getVisibility());
        Flow.tapRow(list.recyclerView, 1);
        CardActivity home = Flow.follow(list);
        assertEquals(card.getId(), home.card.getId());
        // Uses == on purpose: the cached object must be the very instance held by the home screen.
        assertTrue(Flow.waitFor(() -> GuestCountCache.cardData == home.card, 5000));

        home.findViewById(R.id.ll_rsvp).performClick();
        Intent rsvp = Flow.nextStarted(home, 5000);
        assertEquals(RSVPActivity.class.getName(), rsvp.getComponent().getClassName());
        assertEquals(card.getId(), rsvp.getIntExtra("card_id", 0));
        // The default of -1 means a missing card_create extra cannot equal the card's creation
        // time.
        assertEquals(home.card.getCreateTime(), rsvp.getLongExtra("card_create", -1));
        home.findViewById(R.id.ll_edit).performClick();
        assertEquals(card.getId(), ((Card) Flow.nextStarted(home, 5000).getParcelableExtra("card")).getId());
        home.findViewById(R.id.ll_invite).performClick();
        assertEquals(InviteGuestActivity.class.getName(), Flow.nextStarted(home, 5000).getComponent().getClassName());
        home.findViewById(R.id.iv_right_nav).performClick();
        assertEquals(CardMoreActivity.class.getName(), Flow.nextStarted(home, 5000).getComponent().getClassName());
    }

    /** Signs up (as a VIP if asked), makes a card and opens its home from Main. */
    private CardActivity cardHome(boolean vip) throws Exception {
        newCard("201");
        if (vip) {
            becomeVip();
        }
        // Flow.cardHome is reached only after the card exists and, if asked, after the VIP login,
        // so the home screen loads with that state.
        return Flow.cardHome();
    }

    /** The server makes the user a VIP (the test's own call); the app learns it by logging in again. */
    private void becomeVip() {
        server.setVip("ann@example.com", true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("grant_type", "password");
        params.put("username", "ann@example.com");
        params.put("password", "secret1");
        // A throwaway EmailLoginActivity receives the fresh login response. Its success handler
        // then updates the app's session with the new VIP state.
        Robolectric.buildActivity(EmailLoginActivity.class).setup().get()
                .onLoginSuccess(api().login(params).blockingFirst().data);
    }

    /** Taps the confirm button of the dialog showing now. */
    static void confirm() {
        // The latest dialog is cast to TipDialog, so any other dialog type showing at that moment
        // fails here.
        TipDialog dialog = (TipDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.confirmView.performClick();
    }

    @Test
    public void withoutVipTransferIsGatedAndDeletingMovesTheCardToTheBin() throws Exception {
        CardActivity home = cardHome(false);
        home.findViewById(R.id.iv_right_nav).performClick();
        CardMoreActivity more = Flow.follow(home);
        // Without VIP, both transfer and copy-invite open VipActivity instead of their own
        // screens.
        more.findViewById(R.id.ll_tranfer).performClick();
        assertEquals(VipActivity.class.getName(), Flow.nextStarted(more, 5000).getComponent().getClassName());
        more.findViewById(R.id.ll_copy_invite).performClick();
        assertEquals(VipActivity.class.getName(), Flow.nextStarted(more, 5000).getComponent().getClassName());

        more.findViewById(R.id.ll_delete).performClick();
        confirm();
        // A confirmed delete finishes both the more screen and the card home beneath it.
        assertTrue(Flow.waitFor(() -> more.isFinishing() && home.isFinishing(), 5000));
        assertEquals(0, api().listCards(1).blockingFirst().data.size());
        // The card is moved rather than erased: the active list drops to 0 and the recycled list
        // holds 1.
        assertEquals(1, api().listRecycledCards(1).blockingFirst().data.size());
    }

    @Test
    public void aVipSeesTheTransferCodeAndCopiesTheCard() throws Exception {
        CardActivity home = cardHome(true);
        home.findViewById(R.id.iv_right_nav).performClick();
        CardMoreActivity more = Flow.follow(home);
        more.findViewById(R.id.ll_tranfer).performClick();
        CardTranferActivity transfer = Flow.follow(more);
        // The expected code is fetched separately from the server with the card's id and theme id.
        // The screen's text must begin with the code wrapped in ">" marks.
        String code = api().getTransferCode("" + home.card.getId(), home.card.getThemeId()).blockingFirst().data.getCode();
        assertTrue(Flow.waitFor(() -> transfer.contentView.getText().toString().startsWith(">" + code + ">"), 5000));

        more.findViewById(R.id.ll_copy_invite).performClick();
        confirm();
        assertEquals(MyCardActivity.class.getName(), Flow.nextStarted(more, 5000).getComponent().getClassName());
        // After the confirmed copy the app opens MyCardActivity, and the server holds the original
        // plus the copy.
        assertEquals(2, api().listCards(1).blockingFirst().data.size());
    }

    @Test
    public void aVipExportsTheGuestListToAFileAndSharesIt() throws Exception {
        // As on a device, the public Download folder lies in the external storage (the file provider's root).
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        CardActivity home = cardHome(true);
        HashMap<String, Object> guest = new HashMap<>();
        guest.put("full_name", "Bob Guest");
        // A guest is added straight through the API, so the exported list has a known name to look
        // for.
        api().inviteGuest("" + home.card.getId(), guest).blockingFirst();
        home.findViewById(R.id.iv_right_nav).performClick();
        CardMoreActivity more = Flow.follow(home);
        more.findViewById(R.id.ll_export_guest).performClick();
        Intent share = Flow.nextStarted(more, 5000);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The file is read from FileUtils2.getStorageDir() joined with the screen's recorded
        // fileName, decoded as UTF-8. The content is the failure message if the name is missing.
        assertTrue(more.exported);
        String saved = new String(Files.readAllBytes(Paths.get(FileUtils2.getStorageDir() + more.fileName)), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("Bob Guest"));
    }

    /** Taps the card at the position of the recycle bin's grid and opens what it starts. */
    private static RecycleSelectActivity select(RecycleBinActivity bin, int position) throws Exception {
        Flow.tapRow(bin.recyclerView, position);
        return Flow.follow(bin);
    }

    @Test
    public void theRecycleBinRestoresOneCardAndDeletesAnotherForGood() throws Exception {
        Card kept = newCard("201");
        Card gone = api().createCardFromTheme("202").blockingFirst().data;
        api().deleteCard("" + kept.getId()).blockingFirst();
        api().deleteCard("" + gone.getId()).blockingFirst();
        MainActivity main = Flow.main();
        main.findViewById(R.id.iv_more2).performClick();
        PersonnalActivity personal = Flow.follow(main);
        personal.findViewById(R.id.ll_recycle_bin).performClick();
        RecycleBinActivity bin = Flow.follow(personal);
        assertTrue(Flow.waitFor(() -> bin.cards.size() == 2, 5000));

        // The bin's order is not fixed by the test, so the row is chosen by comparing ids: 0 if
        // kept is first, otherwise 1.
        int at = bin.cards.get(0).getId() == kept.getId() ? 0 : 1;
        RecycleSelectActivity restore = select(bin, at);
        restore.findViewById(R.id.fl_resume).performClick();
        confirm();
        // Restoring finishes the select screen and shrinks the bin to one card, and the restored
        // card reappears in the active list.
        assertTrue(Flow.waitFor(() -> restore.isFinishing() && bin.cards.size() == 1, 5000));
        assertEquals(kept.getId(), ((Card) api().listCards(1).blockingFirst().data.get(0)).getId());

        // After the restore, the only card left in the bin is gone, at position 0.
        RecycleSelectActivity delete = select(bin, 0);
        delete.findViewById(R.id.fl_delete).performClick();
        confirm();
        assertTrue(Flow.waitFor(() -> delete.isFinishing() && bin.cards.isEmpty(), 5000));
        assertEquals(View.VISIBLE, bin.noDataView.getVisibility());
        assertEquals(1, api().listCards(1).blockingFirst().data.size());
        // Deleting for good removes the card from the bin, and it does not come back to the active
        // list, which still holds only kept.
        assertEquals(0, api().listRecycledCards(1).blockingFirst().data.size());
    }

    @Test
    public void aPageOfTheTemplateIsAddedToTheCard() throws Exception {
        Card card = newCard("201");
        // The ids of the card's current pages are sent as idList, as the design's page list would
        // send them.
        List pages = api().listCardModules("" + card.getId(), "201").blockingFirst().data;
        ArrayList<String> ids = new ArrayList<>();
        for (Object page : pages) {
            ids.add(((CardPage) page).getId());
        }
        // The extras that the page list of the card design (DesignPageActivity) sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPageActivity.class)
                .putExtra("card_id", card.getId()).putExtra("theme_id", "201").putStringArrayListExtra("idList", ids);
        AddPageActivity add = Flow.open(intent);
        assertTrue(Flow.waitFor(() -> !add.pageList.isEmpty(), 5000));

        Flow.tapRow(add.recyclerView, 1);
        confirm();
        assertTrue(Flow.waitFor(add::isFinishing, 5000));
        // One tap and a confirm add exactly one page to the card on the server.
        assertEquals(pages.size() + 1, api().listCardModules("" + card.getId(), "201").blockingFirst().data.size());
    }

    /** The page chooser with the extras that the share screen sends, its pages loaded. */
    private static ChooseCardPageActivity pageChooser(Card card, boolean vipCard) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseCardPageActivity.class)
                .putExtra("card", card).putExtra("theme_id", card.getThemeId()).putExtra("vipCard", vipCard);
        ChooseCardPageActivity chooser = Flow.open(intent);
        assertTrue(Flow.waitFor(() -> !chooser.pages.isEmpty(), 5000));
        return chooser;
    }

    static File[] savedPages() {
        // Counts only the files whose names start with "cover" in the download directory, which is
        // where saved pages are checked for.
        return new File(FileUtils2.getDownloadDir()).listFiles((dir, name) -> name.startsWith("cover"));
    }

    @Test
    public void downloadingPagesNeedsVipForAVipCardAndAPurchaseOtherwise() throws Exception {
        Card card = newCard("201");
        ChooseCardPageActivity chooser = pageChooser(card, true);
        // For a VIP card and a user without VIP, the download button shows a dialog with a tv_vip
        // view, and no page is saved.
        chooser.findViewById(R.id.tv_title_right).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(offer.findViewById(R.id.tv_vip) != null);
        assertEquals(0, savedPages().length);

        ChooseCardPageActivity other = pageChooser(card, false);
        other.findViewById(R.id.tv_title_right).performClick();
        Intent purchase = Flow.nextStarted(other, 5000);
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        // A card that is not a VIP card goes to PurchaseActivity with shareType "img" instead, and
        // still nothing is saved.
        assertEquals("img", purchase.getStringExtra("shareType"));
        assertEquals(0, savedPages().length);
    }

    @Test
    public void aVipDownloadsTheChosenPagesAsImages() throws Exception {
        Card card = newCard("201");
        becomeVip();
        ChooseCardPageActivity chooser = pageChooser(card, true);
        chooser.findViewById(R.id.tv_title_right).performClick();
        // completedCount climbs as pages are saved; the test waits for it to equal the number of
        // pages, then expects one file per page.
        assertTrue(Flow.waitFor(() -> chooser.completedCount == chooser.pages.size(), 5000));
        assertEquals(chooser.pages.size(), savedPages().length);
        assertEquals(chooser.getString(R.string.text_save_to_album), ShadowToast.getTextOfLatestToast());
    }

    /** Lays the list out a screen high and scrolls it to its end, as a user paging on. */
    static void scrollToEnd(RecyclerView list) {
        // Exact specs of 1080 by 1500 give the list a real size so it can lay out rows. The 100000
        // px scroll goes far past any content, so it always lands on the last row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        list.scrollBy(0, 100000);
    }

    /** Drags the list down from its top and lets go, as a user pulling to refresh. */
    static void pullToRefresh(SwipeRefreshLayout layout) {
        Flow.layout(layout);
        long t = SystemClock.uptimeMillis();
        // Touch-down at y=100, then moves every 20 px from 120 to 1100 (50 moves), each timed y ms
        // after t, then the finger lifts at 1100. That is a long enough pull for the layout to
        // start refreshing.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        for (int y = 120; y <= 1100; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, 500, 1100, 0));
        assertTrue(layout.isRefreshing());
        // The spinner's settling animation runs only when drawn, which Robolectric does not do;
        // its end tells the layout's listener, so the test tells it as that end would.
        try {
            // mListener is a private field of SwipeRefreshLayout and is read by reflection. Any
            // reflection failure becomes an AssertionError so the test fails clearly.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void myCardsPageOnRefreshAndShowTheEmptyView() throws Exception {
        newCard("201");
        // Makes 1 + 10 = 11 cards. The first page shows 10, the first scroll loads the 11th, and
        // the second scroll finds none, leaving pageNum 2 and hasMore false.
        for (int i = 0; i < 10; i++) {
            api().createCardFromTheme("202").blockingFirst();
        }
        MyCardActivity screen = myCards();
        assertEquals(10, screen.cardList.size());
        scrollToEnd(screen.recyclerView);
        assertTrue(Flow.waitFor(() -> screen.cardList.size() == 11, 5000));
        scrollToEnd(screen.recyclerView);
        assertTrue(Flow.waitFor(() -> screen.pageNum == 2 && !screen.hasMore, 5000));
        assertEquals(11, screen.cardList.size());
        assertEquals(2, screen.pageNum);

        List left;
        // The list is refetched on each pass and its first card destroyed, until page 1 comes back
        // empty.
        while (!(left = api().listCards(1).blockingFirst().data).isEmpty()) {
            api().destroyCard(((Card) left.get(0)).getId()).blockingFirst();
        }
        // The list is back at its top before the pull, since SwipeRefreshLayout only starts a
        // refresh when its child cannot scroll further up.
        screen.recyclerView.scrollToPosition(0);
        pullToRefresh(screen.swipeRefreshLayout);
        assertTrue(Flow.waitFor(() -> screen.cardList.isEmpty(), 5000));
        assertEquals(View.VISIBLE, screen.noDataView.getVisibility());
        assertEquals(screen.getString(R.string.text_no_card_yet), screen.noDataView.getText().toString());
        // A refresh resets paging to page 1, and the empty list shows the no-card text.
        assertEquals(1, screen.pageNum);
    }

    @Test
    public void templatesThatFailToLoadOfferARetryThatLoadsThem() throws Exception {
        MainActivity main = Flow.main();
        assertTrue(Flow.waitFor(() -> !main.cards.isEmpty(), 5000));
        // The port is saved so the restarted server listens at the same URL the app already uses.
        int port = server.port();
        server.stop();
        Flow.tapRow(main.recyclerView, 1);
        TempletActivity screen = Flow.follow(main);
        assertTrue(Flow.waitFor(() -> screen.emptyView.getVisibility() == View.VISIBLE, 5000));
        assertEquals(screen.getString(R.string.text_click_to_try_again), screen.emptyView.getText().toString());

        // The field is reassigned so stopServer stops the restarted server, not the one already
        // stopped.
        server = StubServer.start(port);
        screen.emptyView.performClick();
        assertTrue(Flow.waitFor(() -> screen.cards.size() == 2, 5000));
        assertEquals(View.GONE, screen.emptyView.getVisibility());
    }
}
