/*
 * Drives the guest, invitation, reply, guestbook, group and RSVP screens of one card under
 * Robolectric against a local stub server, then checks what each screen shows against what the
 * server reports through the signed API client. Before each test, setUp starts the server, signs a
 * user up, builds the API proxy and takes the card made from the first template; tearDown stops
 * the server afterwards. Tests seed data straight through the API and then walk the app by
 * clicking views from the card home. They follow the activities each click starts and hand editor
 * results back with receiveResult. VIP-gated paths are checked first as a free user and then again
 * after becomeVip logs the user in anew.
 */
package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import unnamed.CardApi;
import unnamed.FileUtils2;
import unnamed.GuestMessageAdapter;
import unnamed.HmacEngine;
import unnamed.TipDialog;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardCat;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Guest;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.Templet;
import vip.invit.anna.bean.User;

/** Guests and RSVP: the guest, invite, reply, message and group screens of a card. */
@RunWith(RobolectricTestRunner.class)
public class GuestsTest {
    /**
     * Started fresh for each test in setUp and stopped in tearDown, so no server data carries over
     * from one test to the next.
     */
    private StubServer server;
    /**
     * Built after sign-up, so its calls run as the new user; tests use it both to seed data and to
     * read back what the screens saved.
     */
    private CardApi api;
    /**
     * The single card every test works on; its id, as a string, keys nearly every API call through
     * id().
     */
    private Card card;

    /**
     * Order matters: the server must be running before sign-up, and the proxy and card are taken
     * only after sign-up so that they belong to the new user.
     */
    @Before
    public void setUp() throws Exception {
        server = Flow.start();
        Flow.signUp("ann@example.com", "secret1");
        api = HmacEngine.getClient().createApiProxy();
        card = Flow.firstTemplateCard();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so the next setUp can start its own server.
        server.stop();
    }

    /** Card home -> the guest list. */
    private GuestActivity guestList() throws Exception {
        CardActivity home = Flow.cardHome();
        home.findViewById(R.id.tv_guest).performClick();
        return Flow.follow(home);
    }

    private String id() {
        // Concatenating onto an empty string turns the numeric card id into the string form the
        // API methods take.
        return "" + card.getCardId();
    }

    @Test
    public void guestListShowsTheCardsGroups() throws Exception {
        Map<String, Object> group = new HashMap<>();
        group.put("name", "Family");
        group.put("icon", "");
        // The new group's server id is what the guest's status field holds below, which files the
        // guest into this group.
        int family = api.createGuestGroup(id(), group).blockingFirst().data.getId();
        Map<String, Object> guest = new HashMap<>();
        guest.put("full_name", "Bob");
        guest.put("status", family);
        // A party of two, which the group later reports as its attend count of 2.
        guest.put("part_num", 2);
        api.inviteGuest(id(), guest).blockingFirst();

        GuestActivity guests = guestList();
        // the three reply groups every card has, then the new one
        assertTrue(Flow.waitFor(() -> guests.guests.size() == 4, 5000));
        // Index 3 is the first slot after the three built-in reply groups, so a group the test
        // creates shows last.
        GuestCountRetBean.GuestGroupCountBean shown = (GuestCountRetBean.GuestGroupCountBean) guests.guests.get(3);
        assertEquals("Family", shown.getName());
        assertEquals(2, shown.getAttend());
        // The group view is only checked once the four groups are in, as a shown list rather than
        // an empty state.
        assertEquals(View.VISIBLE, guests.guestGroupView.getVisibility());
    }

    /** Types into an editor screen, taps its OK and hands its result back to the screen that asked. */
    private static void answer(Activity asker, Intent asked, String text) throws Exception {
        // Opens the editor from the exact intent the asker started, so the editor sees the same
        // extras, such as its type.
        Activity editor = Flow.open(asked);
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        editor.findViewById(R.id.tv_title_right).performClick();
        // A finishing editor shows the text was accepted; an empty field keeps it open instead, as
        // anEmptyGuestNameIsRefused checks.
        assertTrue(editor.isFinishing());
        // Robolectric does not deliver a finished activity's result by itself, so the result code
        // and intent are relayed to the asker by hand.
        shadowOf(asker).receiveResult(asked, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void aGuestAddedByNameIsListedAndCounted() throws Exception {
        // Seeded before the screen opens, so the screen's first load already holds one guest.
        invite("Ann");
        CardActivity home = Flow.cardHome();
        home.findViewById(R.id.ll_invite).performClick();
        InviteGuestActivity invite = Flow.follow(home);
        // the screen's own first load (Ann) is in before the next guest is added
        assertTrue(Flow.waitFor(() -> invite.guestList.size() == 1, 5000));
        invite.findViewById(R.id.ll_add_new).performClick();
        Intent asked = shadowOf(invite).getNextStartedActivity();
        // The add-new tap starts the shared text editor; its type extra is what makes it ask for a
        // guest name.
        assertEquals("guest", asked.getStringExtra("type"));
        answer(invite, asked, "Bob Lee");

        assertTrue(Flow.waitFor(() -> invite.guestList.size() == 2, 5000));
        // The guest added last sits at index 0, so the list puts the newest guest first.
        assertEquals("Bob Lee", invite.guestList.get(0).getFullName());
        // The label, a space, then the count: with two guests the expected text is the invited
        // label followed by " 2".
        String invited = invite.getString(R.string.label_tv_text_invited) + " 2";
        assertTrue(Flow.waitFor(() -> invited.equals(invite.invitedTextView.getText().toString()), 5000));
        // The server's total of two shows that the guest typed on screen was saved, not just
        // shown.
        assertEquals(2, api.getGuestGroupCount(id()).blockingFirst().data.getTotal());
    }

    @Test
    public void anEmptyGuestNameIsRefused() throws Exception {
        // Opened directly with type guest, without going through the invite screen, to test the
        // editor's own check.
        Intent asked = new Intent(RuntimeEnvironment.getApplication(), EditTextActivity.class).putExtra("type", "guest");
        EditTextActivity editor = Flow.open(asked);
        editor.findViewById(R.id.tv_title_right).performClick();
        // OK on an empty field leaves the editor open and shows the please-input toast instead of
        // returning a result.
        assertFalse(editor.isFinishing());
        assertEquals(editor.getString(R.string.text_please_input), ShadowToast.getTextOfLatestToast());
    }

    /** Card home -> invite guests -> the detail of the first invited guest, loaded. */
    private GuestDetailActivity guestDetail() throws Exception {
        CardActivity home = Flow.cardHome();
        home.findViewById(R.id.ll_invite).performClick();
        InviteGuestActivity invite = Flow.follow(home);
        // Waits for exactly one invited guest, so a caller must have one guest in place before
        // calling.
        assertTrue(Flow.waitFor(() -> invite.guestList.size() == 1, 5000));
        Flow.tapRow(invite.guestRecyclerView, 0);
        GuestDetailActivity detail = Flow.follow(invite);
        // guestDetail is filled by the screen's own load; its view fields are only checked once it
        // is set.
        assertTrue(Flow.waitFor(() -> detail.guestDetail != null, 5000));
        return detail;
    }

    private Guest invite(String name) {
        Map<String, Object> body = new HashMap<>();
        body.put("full_name", name);
        // Blocks for the first answer and returns the guest the server created, with its id.
        return api.inviteGuest(id(), body).blockingFirst().data;
    }

    @Test
    public void guestDetailSavesPhoneAndName() throws Exception {
        Guest guest = invite("Bob");
        GuestDetailActivity detail = guestDetail();
        assertEquals("Bob", detail.nameView.getText().toString());

        detail.findViewById(R.id.ll_phone).performClick();
        // The phone row starts the text editor; answer types the number and relays it back to the
        // detail screen.
        answer(detail, shadowOf(detail).getNextStartedActivity(), "555-0100");
        assertTrue(Flow.waitFor(() -> "555-0100".equals(detail.phoneView.getText().toString()), 5000));
        detail.findViewById(R.id.ll_guest_name).performClick();
        answer(detail, shadowOf(detail).getNextStartedActivity(), "Robert");
        assertTrue(Flow.waitFor(() -> "Robert".equals(detail.nameView.getText().toString()), 5000));

        // Read back after both edits: the name from the invited list and the phone from the
        // guest's receipt endpoint.
        Guest saved = api.listInvitedGuests(id(), 0).blockingFirst().data.get(0);
        assertEquals("555-0100", api.getGuestReceipt(id(), guest.getGuestId()).blockingFirst().data.getPhone());
        assertEquals("Robert", saved.getFullName());
    }

    @Test
    public void guestReplyIsPickedFromTheGroupsAndMessagesAreListed() throws Exception {
        Map<String, Object> reply = new HashMap<>();
        reply.put("full_name", "Cleo");
        reply.put("content", "See you there!");
        // No guest is invited in this test, so the one invited guest that guestDetail waits for is
        // the sender of this message.
        api.sendGroupMessage(id(), reply).blockingFirst();
        GuestDetailActivity detail = guestDetail();

        detail.findViewById(R.id.ll_status).performClick();
        Intent asked = shadowOf(detail).getNextStartedActivity();
        GuestReplyActivity replies = Flow.open(asked);
        // The reply picker lists the three built-in groups; row 0 is the one that leaves the
        // status reading Attending.
        assertTrue(Flow.waitFor(() -> replies.replies.size() == 3, 5000));
        Flow.tapRow(replies.recyclerView, 0);
        // Picking a row finishes the picker at once, with no OK tap, so its result is relayed
        // straight away.
        assertTrue(replies.isFinishing());
        shadowOf(detail).receiveResult(asked, shadowOf(replies).getResultCode(), shadowOf(replies).getResultIntent());
        assertTrue(Flow.waitFor(() -> "Attending".equals(detail.statusView.getText().toString()), 5000));

        detail.findViewById(R.id.ll_message).performClick();
        GuestDetailMessageActivity messages = Flow.follow(detail);
        // The detail's message list holds the one message sent at the start of the test.
        assertTrue(Flow.waitFor(() -> messages.messages.size() == 1, 5000));
        assertEquals("See you there!", messages.messages.get(0).getContent());
    }

    private void leaveMessage(String name, String text) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("full_name", name);
        reply.put("content", text);
        api.sendGroupMessage(id(), reply).blockingFirst();
    }

    @Test
    public void guestbookMessageIsDeletedAfterConfirming() throws Exception {
        leaveMessage("Cleo", "Congratulations!");
        CardActivity home = Flow.cardHome();
        home.findViewById(R.id.ll_message).performClick();
        GuestMessageActivity book = Flow.follow(home);
        assertTrue(Flow.waitFor(() -> book.messages.size() == 1, 5000));

        // Lays the list out so a view holder is bound for position 0;
        // findViewHolderForAdapterPosition gives null for rows not yet laid out.
        Flow.layout(book.messageList);
        book.messageList.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        TipDialog confirm = (TipDialog) ShadowDialog.getLatestDialog();
        assertEquals(book.getString(R.string.text_delete_this_message), confirm.message);
        // Confirming deletes the message; the list then empties, the no-data view shows and the
        // server's list is empty too.
        confirm.confirmView.performClick();

        assertTrue(Flow.waitFor(() -> book.messages.isEmpty(), 5000));
        assertEquals(View.VISIBLE, book.noDataView.getVisibility());
        assertTrue(api.listCardMessages(id(), 0).blockingFirst().data.isEmpty());
    }

    @Test
    public void messageSwitchesAreSavedOnTheCard() throws Exception {
        CardActivity home = Flow.cardHome();
        home.findViewById(R.id.ll_message).performClick();
        GuestMessageActivity book = Flow.follow(home);
        book.findViewById(R.id.iv_right_nav).performClick();
        MessageSettingActivity settings = Flow.follow(book);
        assertTrue(Flow.waitFor(() -> settings.cardSetting != null, 5000));
        // Taken before the clicks, since the saved values are checked as the flips of these.
        boolean receipt = settings.messageToggle.checked;
        boolean bullet = settings.displayToggle.checked;

        settings.messageToggle.performClick();
        settings.displayToggle.performClick();
        assertTrue(Flow.waitFor(() -> {
            CardSetting saved = api.getCardSettings(id()).blockingFirst().data;
            // A checked switch is stored as 1: if the message switch started checked, one click
            // must leave receipt_on at 0, and the other way round; the server is polled because
            // the save runs in the background.
            return saved.getReceiptOn() == (receipt ? 0 : 1) && saved.getBulletOn() == (bullet ? 0 : 1);
        }, 5000));
        assertEquals(!receipt, settings.messageToggle.checked);
    }

    /** Makes the user VIP on the server (the test's own call) and signs in again, as the app learns it. */
    private void becomeVip() {
        // The server flag alone does not reach the app; it takes the user object returned by a
        // fresh login.
        server.setVip("ann@example.com", true);
        Map<String, Object> body = new HashMap<>();
        body.put("grant_type", "password");
        body.put("username", "ann@example.com");
        body.put("password", "secret1");
        User user = api.login(body).blockingFirst().data;
        // Runs the login screen's success path with that user, the same path the app takes after a
        // real login.
        Robolectric.buildActivity(EmailLoginActivity.class).setup().get().onLoginSuccess(user);
    }

    @Test
    public void whoHasSeenIsForVipOnly() throws Exception {
        Guest dan = invite("Dan");
        invite("Eve");
        // Dan opens his link to the card
        new URL(server.url() + "/cards/" + id() + "?guest=" + dan.getGuestId()).openStream().close();
        CardActivity home = Flow.cardHome();
        home.findViewById(R.id.ll_see).performClick();
        // As a free user the seen row starts the VIP screen instead of the list.
        assertEquals(VipActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        becomeVip();
        // The same tap after becomeVip opens the seen list.
        home.findViewById(R.id.ll_see).performClick();
        GuestGroupHasSeenActivity seen = Flow.follow(home);
        assertTrue(Flow.waitFor(() -> seen.messages.size() == 1, 5000));
        assertEquals("Dan", seen.messages.get(0).getGuestName());
    }

    /** Card home -> RSVP overview (its groups shown) -> RSVP settings, loaded. */
    private RSVPSettingActivity rsvpSettings() throws Exception {
        CardActivity home = Flow.cardHome();
        home.findViewById(R.id.ll_rsvp).performClick();
        RSVPActivity rsvp = Flow.follow(home);
        // The three built-in groups are shown, so the empty view must stay hidden.
        assertTrue(Flow.waitFor(() -> rsvp.guests.size() == 3, 5000));
        assertEquals(View.GONE, rsvp.emptyView.getVisibility());
        rsvp.findViewById(R.id.iv_right_nav).performClick();
        RSVPSettingActivity settings = Flow.follow(rsvp);
        // Both the groups and the card settings must be loaded before the settings screen is
        // handed back.
        assertTrue(Flow.waitFor(() -> settings.guests.size() == 3 && settings.cardSetting != null, 5000));
        return settings;
    }

    @Test
    public void rsvpSwitchIsSavedFromTheSettings() throws Exception {
        RSVPSettingActivity settings = rsvpSettings();
        int before = settings.cardSetting.getRsvp();
        // The switch shows checked exactly when rsvp is 1.
        assertEquals(before == 1, settings.rsvpToggle.checked);

        settings.rsvpToggle.performClick();
        // 1 - before flips between 0 and 1: a card at 1 must end at 0, and a card at 0 at 1.
        assertTrue(Flow.waitFor(() -> api.getCardSettings(id()).blockingFirst().data.getRsvp() == 1 - before, 5000));
        assertEquals(before != 1, settings.rsvpToggle.checked);
    }

    @Test
    public void newGroupIsSavedWithAnIconAndAName() throws Exception {
        GuestActivity guests = guestList();
        guests.findViewById(R.id.tv_new_group).performClick();
        GuestEidtGroupActivity edit = Flow.follow(guests);
        edit.findViewById(R.id.ll_icon).performClick();
        Intent asked = shadowOf(edit).getNextStartedActivity();
        GroupIconActivity icons = Flow.open(asked);
        // Two ordinary icons and one VIP icon are offered; row 1 of the ordinary list is the one
        // saved as icon id 2.
        assertTrue(Flow.waitFor(() -> icons.iconItems.size() == 2 && icons.vipItems.size() == 1, 5000));
        Flow.tapRow(icons.iconList, 1);
        icons.findViewById(R.id.tv_title_right).performClick();
        assertTrue(icons.isFinishing());
        shadowOf(edit).receiveResult(asked, shadowOf(icons).getResultCode(), shadowOf(icons).getResultIntent());

        edit.groupNameEdit.setText("Friends");
        edit.findViewById(R.id.tv_ok).performClick();
        // The edit screen finishes only once the save is done, so the server read below sees the
        // new group.
        assertTrue(Flow.waitFor(edit::isFinishing, 5000));
        GuestCountRetBean.GuestGroupCountBean saved = (GuestCountRetBean.GuestGroupCountBean)
                api.listGuestGroups(id()).blockingFirst().data.get(3);
        assertEquals("Friends", saved.getName());
        assertEquals(2, saved.getIconId());
    }

    @Test
    public void vipRsvpIconNeedsVipAndIsSavedAsTheGuideIcon() throws Exception {
        RSVPSettingActivity settings = rsvpSettings();
        settings.findViewById(R.id.ll_rsvp_icon).performClick();
        Intent asked = shadowOf(settings).getNextStartedActivity();
        GroupIconActivity icons = Flow.open(asked);
        assertTrue(Flow.waitFor(() -> icons.vipItems.size() == 1, 5000));
        Flow.tapRow(icons.vipList, 0);
        icons.findViewById(R.id.tv_title_right).performClick();
        // As a free user, OK on a VIP icon keeps the picker open and starts the VIP screen
        // instead.
        assertFalse(icons.isFinishing());
        assertEquals(VipActivity.class.getName(), shadowOf(icons).getNextStartedActivity().getComponent().getClassName());

        becomeVip();
        // After becomeVip the same selection is accepted without picking it again.
        icons.findViewById(R.id.tv_title_right).performClick();
        assertTrue(icons.isFinishing());
        shadowOf(settings).receiveResult(asked, shadowOf(icons).getResultCode(), shadowOf(icons).getResultIntent());
        // The chosen VIP icon is saved as the card's guide icon, whose path ends in rsvp2.png.
        assertTrue(Flow.waitFor(() -> api.getCardSettings(id()).blockingFirst().data.getGuideIconPath().endsWith("/static/rsvp2.png"), 5000));
    }

    @Test
    public void guestOptionsKeepRsvpAndExportForVip() throws Exception {
        invite("Bob");
        GuestActivity guests = guestList();
        guests.findViewById(R.id.iv_right_nav).performClick();
        GuestMoreActivity more = Flow.follow(guests);
        // Read before any click, so the later check can expect its flip.
        int rsvp = api.getCardSettings(id()).blockingFirst().data.getRsvp();

        more.findViewById(R.id.fl_rsvp).performClick();
        // As a free user both the RSVP and the export options start the VIP screen.
        assertEquals(VipActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        more.findViewById(R.id.fl_export).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        becomeVip();
        more.findViewById(R.id.fl_rsvp).performClick();
        // After becomeVip the same RSVP tap flips the card's rsvp value on the server.
        assertTrue(Flow.waitFor(() -> api.getCardSettings(id()).blockingFirst().data.getRsvp() == 1 - rsvp, 5000));
        // The expected label is keyed on the value before the click: text_disable when it was 1,
        // text_enable otherwise.
        String shown = more.getString(rsvp == 1 ? R.string.text_disable : R.string.text_enable);
        assertTrue(Flow.waitFor(() -> shown.equals(more.rsvpSetting.getText().toString()), 5000));
        more.findViewById(R.id.fl_export).performClick();
        // The loading dialog is up while the export runs.
        assertTrue(more.loadingDialog.isShowing());
        // the file is saved, and the screen shows where the exports are kept
        assertEquals("android.intent.action.OPEN_DOCUMENT_TREE", Flow.nextStarted(more, 5000).getAction());
        // By the time the folder picker has started, the loading dialog is gone and the success
        // toast is shown.
        assertFalse(more.loadingDialog.isShowing());
        assertEquals(more.getString(R.string.text_export_success), ShadowToast.getTextOfLatestToast());
        // The export lands in the app's storage dir as the card id plus .csv, and holds the
        // invited guest's name.
        String saved = new String(Files.readAllBytes(Paths.get(FileUtils2.getStorageDir(), id() + ".csv")), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("Bob"));
    }

    @Test
    public void theExportIsForAVipInForceAndItsFileForTheCardsOwner() throws Exception {
        becomeVip();
        Map<String, Object> body = new HashMap<>();
        body.put("card_id", card.getCardId());
        // The export answer's data is a map whose url entry links to the exported file.
        String link = (String) ((Map<?, ?>) api.exportCardGuests(body).blockingFirst().data).get("url");
        // asked for without the owner's token
        assertEquals(404, ((HttpURLConnection) new URL(link).openConnection()).getResponseCode());

        server.endVip("ann@example.com");
        // Once the VIP has ended, the same request comes back with code 402 in the response rather
        // than with a link.
        assertEquals(402, api.exportCardGuests(body).blockingFirst().code);
    }

    private GuestCountRetBean.GuestGroupCountBean group(int index) {
        // Indexes the server's group list in its own order; tests use 0 for the first built-in
        // group and 3 for the first group they create.
        return (GuestCountRetBean.GuestGroupCountBean) api.listGuestGroups(id()).blockingFirst().data.get(index);
    }

    /** A guest who replies from the card's page into the group. */
    private void reply(String name, GuestCountRetBean.GuestGroupCountBean group) {
        Map<String, Object> body = new HashMap<>();
        body.put("full_name", name);
        // The group's id in the status field files this reply into that group.
        body.put("status", group.getId());
        api.sendGroupMessage(id(), body).blockingFirst();
    }

    /** The screen of the group's guests, given the free window as the card home learns it, with its first page. */
    private GuestGroupMessageActivity groupScreen(GuestCountRetBean.GuestGroupCountBean group) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestGroupMessageActivity.class)
                .putExtra("card_id", card.getCardId()).putExtra("group", group).putExtra("title", group.getName())
                .putExtra("guest_num", 0).putExtra("card_create", card.getCreateTime())
                .putExtra("time_offset", api.getGuestGroupCount(id()).blockingFirst().data.getTimeOffset());
        GuestGroupMessageActivity screen = Flow.open(intent);
        // firstPage is cleared once the first page is in, so the rows are ready to read.
        assertTrue(Flow.waitFor(() -> !screen.firstPage, 5000));
        // Lays the list out so row() can find bound view holders.
        Flow.layout(screen.messageList);
        return screen;
    }

    private static GuestMessageAdapter.MessageHolder row(GuestGroupMessageActivity screen, int position) {
        // Gives null for a row that is not laid out, so screens from groupScreen are laid out
        // first.
        return (GuestMessageAdapter.MessageHolder) screen.messageList.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void groupScreenCountsTheGroupsGuestsAndAddsOne() throws Exception {
        GuestCountRetBean.GuestGroupCountBean attending = group(0);
        reply("Ann", attending);
        reply("Bob", attending);
        reply("Cleo", attending);
        GuestGroupMessageActivity screen = groupScreen(attending);
        // Three replies plus the leading add-guest row make 4 entries.
        assertEquals(4, screen.messages.size());
        // The total line is the formatted string with "3" replies and "0" as its second value.
        assertEquals(String.format(screen.getString(R.string.text_total_replies_guests), "3", "0"), screen.totalView.getText().toString());

        // Row 0 is the add-guest row; tapping it starts the text editor that answer fills in.
        Flow.tapRow(screen.messageList, 0);
        answer(screen, shadowOf(screen).getNextStartedActivity(), "Gus");
        // The guest added here goes last, at index 4, and the server then lists 4 guests in the
        // group.
        assertTrue(Flow.waitFor(() -> screen.messages.size() == 5, 5000));
        assertEquals("Gus", screen.messages.get(4).getGuestName());
        assertEquals(4, api.listGroupGuests(id(), attending.getId(), 0).blockingFirst().data.size());
    }

    @Test
    public void aGroupWithNoRepliesShowsItsEmptyView() throws Exception {
        GuestGroupMessageActivity screen = groupScreen(group(0));
        // only the "add guest" row
        assertEquals(1, screen.messages.size());
        // With only the add-guest row, the empty view is shown beside it.
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }

    @Test
    public void pastTheFreeWindowAFreeUserSeesTheGroupsGuestsUnnamedUntilVip() throws Exception {
        GuestCountRetBean.GuestGroupCountBean attending = group(0);
        CardActivity home = Flow.cardHome();
        // the card home learns the free window: three days after the card was made
        assertTrue(Flow.waitFor(() -> home.lastUpdateTime == 3 * 86400, 5000));
        // A free window of zero puts the reply that follows past it.
        server.setFreeWindow(0);
        reply("Dan", attending);

        GuestGroupMessageActivity screen = groupScreen(attending);
        // The add-guest row keeps its own label and icon even past the window.
        assertEquals(screen.getString(R.string.text_add_guest), row(screen, 0).name.getText().toString());
        assertEquals(View.VISIBLE, row(screen, 0).icon.getVisibility());
        // Past the window a free user sees the reply under the your-friend label, and tapping it
        // starts nothing.
        assertEquals(screen.getString(R.string.text_your_friend), row(screen, 1).name.getText().toString());
        row(screen, 1).itemView.performClick();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        becomeVip();
        // A fresh screen opened after becomeVip shows the real name, and its row opens the guest
        // detail.
        GuestGroupMessageActivity vipScreen = groupScreen(attending);
        assertEquals("Dan", row(vipScreen, 1).name.getText().toString());
        row(vipScreen, 1).itemView.performClick();
        assertEquals(GuestDetailActivity.class.getName(), shadowOf(vipScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void groupOptionsRenameAndDeleteTheGroup() throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("name", "Family");
        body.put("icon", "/static/icon1.png");
        // The conf value goes to the server as a JSON string, not as a nested map.
        body.put("conf", "{\"email\":0,\"phone\":1,\"attend\":0}");
        api.createGuestGroup(id(), body).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestGroupMoreActivity.class)
                .putExtra("card_id", card.getCardId()).putExtra("group", group(3));
        GuestGroupMoreActivity more = Flow.open(intent);

        more.findViewById(R.id.fl_edit).performClick();
        GuestEidtGroupActivity edit = Flow.follow(more);
        // The edit screen opens filled with the group's current name.
        assertEquals("Family", edit.groupNameEdit.getText().toString());
        edit.groupNameEdit.setText("Family & friends");
        edit.findViewById(R.id.tv_ok).performClick();
        assertTrue(Flow.waitFor(edit::isFinishing, 5000));
        assertEquals("Family & friends", group(3).getName());

        more.findViewById(R.id.fl_delete).performClick();
        ((TipDialog) ShadowDialog.getLatestDialog()).confirmView.performClick();
        assertTrue(Flow.waitFor(more::isFinishing, 5000));
        assertEquals(3, api.listGuestGroups(id()).blockingFirst().data.size());
    }

    @Test
    public void aGroupWithoutAnIconIsRefused() throws Exception {
        Intent create = new Intent(RuntimeEnvironment.getApplication(), GuestEidtGroupActivity.class)
                .putExtra("type", "create").putExtra("card_id", card.getCardId());
        GuestEidtGroupActivity edit = Flow.open(create);
        edit.groupNameEdit.setText("Friends");
        edit.findViewById(R.id.tv_ok).performClick();
        // A name without an icon is refused with the not-null toast, the screen stays open and the
        // server still has only its three groups.
        assertEquals(edit.getString(R.string.text_content_not_null), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals(3, api.listGuestGroups(id()).blockingFirst().data.size());
    }
}
