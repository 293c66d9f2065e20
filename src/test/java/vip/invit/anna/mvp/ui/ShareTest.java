package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;
import unnamed.CardApi;
import unnamed.HmacEngine;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;

/** Share and export: the share screen reached from the card's guest list, its channels and outputs. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private StubServer server;
    private CardApi api;

    @Before
    public void setUp() throws Exception {
        server = Flow.start();
        Flow.signUp("sue@example.com", "secret1");
        api = HmacEngine.getClient().createApiProxy();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The next activity that this one starts (Flow.nextStarted reads the queue twice and loses it). */
    static Intent next(Activity activity) throws InterruptedException {
        assertTrue("nothing started from " + activity.getClass().getSimpleName(),
                Flow.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 5000));
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T follow(Activity activity) throws Exception {
        return Flow.open(next(activity));
    }

    /** Main -> my cards -> the card -> invite guests -> share, for a card made from the theme. */
    private ShareActivity openShare(String themeId) throws Exception {
        api.createCardFromTheme(themeId).blockingFirst();
        MainActivity main = Flow.main();
        main.findViewById(R.id.cl_mycard).performClick();
        MyCardActivity myCards = follow(main);
        assertTrue(Flow.waitFor(() -> !myCards.cardList.isEmpty(), 5000));
        Flow.tapRow(myCards.recyclerView, 1);
        CardActivity card = follow(myCards);
        card.findViewById(R.id.ll_invite).performClick();
        InviteGuestActivity invite = follow(card);
        invite.findViewById(R.id.ll_share).performClick();
        ShareActivity share = follow(invite);
        assertTrue(Flow.waitFor(() -> share.card != null && share.shareInfo != null, 5000));
        return share;
    }

    @Test
    public void linkShareCopiesTitleInviteAndLink() throws Exception {
        ShareActivity share = openShare("101");
        share.findViewById(R.id.tv_link).performClick();
        Flow.waitFor(() -> false, 300);
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String text = clip.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(text, text.startsWith(share.shareTitle.getText().toString() + "\n"));
        assertTrue(text, text.endsWith(server.url() + "/cards/" + share.card.getId()));
    }
}
