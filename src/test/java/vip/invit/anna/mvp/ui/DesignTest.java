/*
 * Robolectric tests of the card editor and the screens it opens: text, font, colour and size
 * editing, phone entry, page reordering, adding and deleting pages, and video playback. setUp
 * signs up a fresh user and makes a card from the first recommended template; each test then
 * checks the screens' fields and reads the card back from the server through getCardEditInfo or
 * listCardModules. Flow.tapPage picks a field by page index and point: page 0 at (160,140) is the
 * title, (160,215) the date, page 1 at (160,240) the phone, and page 2 at (160,400) a video. A
 * child screen's result is handed back with shadowOf(parent).receiveResult, using the intent that
 * started the child and the child's result code and intent.
 */
package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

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
import org.robolectric.shadows.ShadowToast;

import com.google.android.exoplayer2.Player;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import server.StubServer;
import unnamed.CardApi;
import unnamed.ConfirmDialog;
import unnamed.FileUtils2;
import unnamed.MathUtils;
import unnamed.HmacEngine;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;

/** The card editor: its page view of modules, the text, font and page screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class DesignTest {
    private StubServer server;
    /**
     * The card made in setUp; the field helpers look up its fields by its card id.
     */
    private Card card;

    @Before
    public void setUp() throws Exception {
        server = Flow.start();
        card = newCard("dee@example.com");
    }

    /** Signs a user up and creates a card from the first recommended template, as the template screens do. */
    static Card newCard(String email) {
        Flow.signUp(email, "secret1");
        return Flow.firstTemplateCard();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theEditorShowsTheCardsPages() throws Exception {
        CardDesignActivity editor = Flow.openEditor();
        // Counts the card's pages on the server with an empty theme id. The editor's list and its
        // adapter must both show that many.
        int pages = HmacEngine.getClient().createApiProxy().listCardModules("" + card.getCardId(), "").blockingFirst().data.size();
        assertEquals(pages, editor.moduleList.size());
        assertEquals(pages, editor.recyclerView.getAdapter().getItemCount());
    }

    /** The text editor of the cover's title, opened from the editor by a tap. */
    static CardDesignTextActivity openTitleEditor(CardDesignActivity editor) throws Exception {
        Flow.tapPage(editor, 0, 160, 140);
        CardDesignTextActivity text = Flow.follow(editor);
        // the editor hands the field over 300 ms after the server's answer
        assertTrue(Flow.waitWithClock(() -> text.editData != null, 5000));
        return text;
    }

    private String fieldValue(String key) {
        // Reads the saved value of the field with this key, as the server now holds it.
        return (String) field(key).get("value");
    }

    /**
     * Fetches the whole edit info on each call, then scans every page's attribute map for a field
     * whose "key" matches. It returns the first match, or null if none.
     */
    private Map field(String key) {
        CardEditInfoRetBean info = HmacEngine.getClient().createApiProxy().getCardEditInfo("" + card.getCardId()).blockingFirst().data;
        for (CardEditInfoModuleBean page : info.getModules()) {
            for (Object field : ((Map) page.getAttributes()).values()) {
                if (key.equals(((Map) field).get("key"))) {
                    return (Map) field;
                }
            }
        }
        return null;
    }

    @Test
    public void editingTheTitlesTextSavesItOnTheServer() throws Exception {
        CardDesignTextActivity text = openTitleEditor(Flow.openEditor());
        assertEquals("You are invited", text.editData.get("value"));
        text.findViewById(R.id.tv_edit).performClick();
        // The started intent is only peeked, not taken, so Flow.follow can still open it and the
        // same intent can serve as the request in receiveResult.
        Intent sent = shadowOf(text).peekNextStartedActivity();
        EditTextActivity entry = Flow.follow(text);
        assertEquals("You are invited", sent.getStringExtra("content"));
        entry.contentEdit.setText("Come to our wedding");
        entry.findViewById(R.id.tv_title_right).performClick();
        assertTrue(entry.isFinishing());
        // The edited text goes back to the text editor as EditTextActivity's result, and the save
        // button then sends it to the server.
        shadowOf(text).receiveResult(sent, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
        text.findViewById(R.id.tv_title_right).performClick();
        assertTrue(Flow.waitFor(() -> "Come to our wedding".equals(fieldValue("title")), 5000));
    }

    @Test
    public void aTitleWhoseStoredCssIsNotJsonIsSavedWithItsCssKept() throws Exception {
        // field_css is set to plain CSS rather than JSON. The editor still opens the field
        // (showing "left") and saves the text while leaving that css unchanged.
        setField("title", "field_css", "text-align:center;color:#333333");
        CardDesignTextActivity text = openTitleEditor(Flow.openEditor());
        // the editor shows the field with no alignment of its own
        assertTrue(Flow.waitFor(() -> "left".equals(text.textAlign), 5000));
        text.findViewById(R.id.tv_edit).performClick();
        Intent sent = shadowOf(text).peekNextStartedActivity();
        EditTextActivity entry = Flow.follow(text);
        entry.contentEdit.setText("Come to our wedding");
        entry.findViewById(R.id.tv_title_right).performClick();
        shadowOf(text).receiveResult(sent, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
        text.findViewById(R.id.tv_title_right).performClick();
        assertTrue(Flow.waitFor(() -> "Come to our wedding".equals(fieldValue("title")), 5000));
        assertEquals("text-align:center;color:#333333", field("title").get("field_css"));
    }

    /** Sets keys of one of the card's fields on the server, as pairs of key and value. */
    private void setField(String key, String... pairs) {
        Map<String, Object> body = new java.util.HashMap<>();
        body.put("card_id", card.getCardId());
        // The field's server id comes back as a JSON number, so it is read through Number before
        // use.
        body.put("id", ((Number) field(key).get("id")).intValue());
        // pairs are read two at a time as key then value, so they must come in an even count.
        for (int i = 0; i < pairs.length; i += 2) {
            body.put(pairs[i], pairs[i + 1]);
        }
        HmacEngine.getClient().createApiProxy().editCardFields(body).blockingFirst();
    }

    @Test
    public void theTextEditorsTakeFieldsWithAnEmptyInnerStyleAShortColourOrAColourName() throws Exception {
        // The date gets a colour name and the title an empty inner_style with a three-digit hex
        // colour, the forms the text editors must parse.
        setField("date", "field_css", "{\"color\":\"orange\"}");
        setField("title", "inner_style", "", "field_css", "{\"color\":\"#0f0\"}");
        CardDesignActivity editor = Flow.openEditor();
        CardDesignTextActivity2 second = Flow.open(new Intent(RuntimeEnvironment.getApplication(), CardDesignTextActivity2.class)
                .putExtra("card_id", card.getCardId()));
        // the date, then the title: each text editor that is open takes each tapped field
        Flow.tapPage(editor, 0, 160, 215);
        CardDesignTextActivity text = Flow.follow(editor);
        // Both text editors must receive the date field before the title is tapped, so the hue
        // check below reflects the title.
        assertTrue(Flow.waitWithClock(() -> text.editData != null && second.editMap != null, 5000));
        Flow.tapPage(editor, 0, 160, 140);
        // "#0f0" is "#00ff00", a pure green
        assertTrue(Flow.waitWithClock(() -> text.satValView.hue == 120f && second.satValView.hue == 120f, 5000));
    }

    /**
     * Works like field, but returns the match's font_id as an int, or -1 if no field has the key.
     */
    private int fieldFontId(String key) {
        CardEditInfoRetBean info = HmacEngine.getClient().createApiProxy().getCardEditInfo("" + card.getCardId()).blockingFirst().data;
        for (CardEditInfoModuleBean page : info.getModules()) {
            for (Object field : ((Map) page.getAttributes()).values()) {
                if (key.equals(((Map) field).get("key"))) {
                    return ((Number) ((Map) field).get("font_id")).intValue();
                }
            }
        }
        return -1;
    }

    @Test
    public void aFontPickedFromTheListIsDownloadedAndSavedOnTheTitle() throws Exception {
        CardDesignTextActivity text = openTitleEditor(Flow.openEditor());
        text.findViewById(R.id.tv_font).performClick();
        Intent sent = shadowOf(text).peekNextStartedActivity();
        EditFontActivity fonts = Flow.follow(text);
        // At least two fonts are needed: index 1's sub-font is checked below, and row 2 is tapped.
        assertTrue(Flow.waitFor(() -> fonts.fontItems.size() >= 2, 5000));
        // the sub-fonts that show each font's name are fetched into the font cache
        File subFont = new File(FileUtils2.getFontCacheDir(), MathUtils.hash(fonts.fontItems.get(1).getSubFont()) + ".ttf");
        assertTrue(Flow.waitFor(() -> subFont.length() > 0, 5000));

        // Row 2 of the list is the font whose id is "2", as the result extra confirms.
        Flow.tapRow(fonts.fontList, 2);
        fonts.findViewById(R.id.tv_title_right2).performClick();
        assertTrue(fonts.isFinishing());
        assertEquals("2", shadowOf(fonts).getResultIntent().getStringExtra("fontId"));
        shadowOf(text).receiveResult(sent, shadowOf(fonts).getResultCode(), shadowOf(fonts).getResultIntent());
        // The chosen font's local file name contains "/2_", which shows the file for font id 2 was
        // downloaded and applied.
        assertTrue(Flow.waitFor(() -> text.currentFontName.contains("/2_"), 5000));
        text.findViewById(R.id.tv_title_right).performClick();
        assertTrue(Flow.waitFor(() -> fieldFontId("title") == 2, 5000));
    }

    /**
     * Down time and event time are both now, which is enough for single events sent straight to a
     * view.
     */
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void draggingAPageFirstSavesTheNewOrderAndTheEditorFollows() throws Exception {
        CardDesignActivity editor = Flow.openEditor();
        editor.findViewById(R.id.tv_page).performClick();
        DesignPageActivity pages = Flow.follow(editor);
        assertTrue(Flow.waitFor(() -> pages.pages.size() >= 2, 5000));
        String second = pages.pages.get(1).getId();
        // The moving page is known on both screens: its id in the pages list, and its module id in
        // the editor.
        int moved = editor.moduleList.get(1).getId();

        RecyclerView grid = pages.recyclerView;
        Flow.layout(grid);
        // Flow.layout must run first, or the grid has no view holders to find.
        View from = grid.findViewHolderForAdapterPosition(1).itemView;
        View to = grid.findViewHolderForAdapterPosition(0).itemView;
        float x = from.getLeft() + from.getWidth() / 2f;
        float y = from.getTop() + from.getHeight() / 2f;
        // The drag ends a quarter of the way into item 0 from its left edge, on the same row.
        float toX = to.getLeft() + to.getWidth() / 4f;
        grid.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        from.performLongClick();
        // Ten moves, each interpolated along x; step 5 is halfway. Each move lays out the grid and
        // idles the main looper 20 ms, so the drag animation and its callbacks keep up.
        for (int step = 1; step <= 10; step++) {
            Flow.layout(grid);
            grid.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x + (toX - x) * step / 10, y));
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        grid.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, toX, y));
        // A second of idle time lets the drop settle and the new order be sent.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(second, pages.pages.get(0).getId());
        CardApi api = HmacEngine.getClient().createApiProxy();
        // The server's first module must become the dragged page, and then the editor's list must
        // follow it.
        assertTrue(Flow.waitFor(() -> second.equals(((CardPage) api.listCardModules("" + card.getCardId(), "").blockingFirst().data.get(0)).getId()), 5000));
        assertTrue(Flow.waitFor(() -> editor.moduleList.get(0).getId() == moved, 5000));
    }

    @Test
    public void theCoverIsNotAddedASecondTime() throws Exception {
        CardDesignActivity editor = Flow.openEditor();
        int count = editor.moduleList.size();
        editor.findViewById(R.id.tv_page).performClick();
        DesignPageActivity pages = Flow.follow(editor);
        // The pages screen must finish loading every page before the add screen is opened from it.
        assertTrue(Flow.waitFor(() -> pages.pages.size() == count, 5000));
        pages.findViewById(R.id.iv_right_nav).performClick();
        AddPageActivity add = Flow.follow(pages);
        assertTrue(Flow.waitFor(() -> !add.pageList.isEmpty(), 5000));

        // Row 0 of the add screen is the cover, which the card already has.
        Flow.tapRow(add.recyclerView, 0);
        CardsTest.confirm();
        assertEquals(add.getString(R.string.module_add_tip), ShadowToast.getTextOfLatestToast());
        // The add is refused with the module_add_tip toast, the screen stays open, and the page
        // count is unchanged.
        assertFalse(add.isFinishing());
        CardApi api = HmacEngine.getClient().createApiProxy();
        assertEquals(count, api.listCardModules("" + card.getCardId(), "").blockingFirst().data.size());
    }

    @Test
    public void tappingAVideoPlaysItThroughExoPlayer() throws Exception {
        CardDesignActivity editor = Flow.openEditor();
        Flow.tapPage(editor, 2, 160, 400);
        VideoPlayActivity player = Flow.follow(editor);
        String url = player.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith(server.url()) && url.endsWith("/static/clip1.mp4"));
        // The old videoView stays hidden; playback goes through the ExoPlayer view, whose current
        // item has the intent's URL.
        assertEquals(View.GONE, player.videoView.getVisibility());
        assertEquals(url, player.playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // The test waits until the player reports STATE_READY, that is, until the clip is loaded
        // and can play.
        assertTrue(Flow.waitWithClock(() -> player.playerView.getPlayer().getPlaybackState() == Player.STATE_READY, 5000));
    }

    @Test
    public void aLongPressDeletesADeletablePageAndNotTheCover() throws Exception {
        CardDesignActivity editor = Flow.openEditor();
        int count = editor.moduleList.size();
        Flow.layout(editor.recyclerView);
        // A long press on the cover (position 0) shows no dialog; the null check relies on no
        // dialog having shown earlier in this test.
        editor.recyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals(null, ShadowDialog.getLatestDialog());

        editor.recyclerView.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        // Position 1 is a deletable page, so its long press shows a ConfirmDialog, and confirming
        // removes one page from both the editor and the server.
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        confirm.confirmView.performClick();
        assertTrue(Flow.waitFor(() -> editor.moduleList.size() == count - 1, 5000));
        CardApi api = HmacEngine.getClient().createApiProxy();
        assertEquals(count - 1, api.listCardModules("" + card.getCardId(), "").blockingFirst().data.size());
    }

    @Test
    public void theOtherPagesScreenListsTheCardsPages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DesignPageTestActivity.class)
                .putExtra("card_id", card.getCardId()).putExtra("theme_id", card.getThemeId());
        DesignPageTestActivity screen = Flow.open(intent);
        // This screen is expected to list the card's three pages, both in its items and in its
        // adapter.
        assertTrue(Flow.waitFor(() -> screen.items.size() == 3, 5000));
        Flow.layout(screen.recyclerView);
        assertEquals(3, screen.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theSecondTextEditorTakesTheEditorsFieldAndSavesItsAlignment() throws Exception {
        CardDesignActivity editor = Flow.openEditor();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDesignTextActivity2.class)
                .putExtra("card_id", card.getCardId());
        CardDesignTextActivity2 text = Flow.open(intent);
        Flow.tapPage(editor, 0, 160, 140);
        // The second text editor is already open when the title is tapped in the editor, and it
        // receives that field as editMap.
        assertTrue(Flow.waitWithClock(() -> text.editMap != null, 5000));
        assertEquals("title", text.editMap.get("key"));
        // One tap on the align button, then save, leaves a field_css on the server that contains
        // "right".
        text.findViewById(R.id.tv_align).performClick();
        text.findViewById(R.id.tv_title_right).performClick();
        assertTrue(Flow.waitFor(() -> ((String) field("title").get("field_css")).contains("\"right\""), 5000));
    }

    @Test
    public void aPhoneNumberIsEditedInItsScreenAndSavedAndAnEmptyOneRefused() throws Exception {
        CardDesignActivity editor = Flow.openEditor();
        Flow.tapPage(editor, 1, 160, 240);
        Intent sent = Flow.nextStarted(editor, 5000);
        EditPhoneActivity phone = Flow.open(sent);
        // The phone field arrives as the content extra. An empty number keeps the screen open,
        // while a valid one finishes it with a result.
        assertEquals("+1 555 0100", sent.getStringExtra("content"));
        phone.phoneInput.setText("");
        phone.findViewById(R.id.tv_title_right).performClick();
        assertFalse(phone.isFinishing());

        phone.phoneInput.setText("+1 555 0199");
        phone.findViewById(R.id.tv_title_right).performClick();
        assertTrue(phone.isFinishing());
        shadowOf(editor).receiveResult(sent, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        assertTrue(Flow.waitFor(() -> "+1 555 0199".equals(fieldValue("phone")), 5000));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void onAChineseDeviceTheFontListHasTheChineseFont() throws Exception {
        CardDesignTextActivity text = openTitleEditor(Flow.openEditor());
        text.findViewById(R.id.tv_font).performClick();
        EditFontActivity fonts = Flow.follow(text);
        assertTrue(Flow.waitFor(() -> fonts.fontItems.stream().anyMatch(font -> "Hei".equals(font.getName())), 5000));
    }

    @Test
    public void aShadePickedInTheColourSquareIsSavedWithTheTitle() throws Exception {
        CardDesignTextActivity text = openTitleEditor(Flow.openEditor());
        text.findViewById(R.id.fl_color).performClick();
        View square = text.findViewById(R.id.sat_view);
        // The colour square is given an exact 360 by 370 size, so a touch point maps to a known
        // spot in it.
        square.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(370, View.MeasureSpec.EXACTLY));
        square.layout(0, 0, 360, 370);
        // the top right corner: full saturation and brightness of the hue (red)
        square.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 359, 0));
        text.findViewById(R.id.tv_color_ok).performClick();
        text.findViewById(R.id.tv_title_right).performClick();
        // The expected hex string comes from the screen's own toHexColor, so the test does not
        // depend on its letter case or format.
        String red = CardDesignTextActivity.toHexColor(Color.RED);
        assertTrue(Flow.waitFor(() -> ((String) field("title").get("field_css")).contains(red), 5000));
    }

    @Test
    public void aSizeSetOnTheBarIsSavedWithTheTitle() throws Exception {
        CardDesignTextActivity text = openTitleEditor(Flow.openEditor());
        text.findViewById(R.id.tv_size).performClick();
        View bar = text.findViewById(R.id.sb_font_size);
        // The size bar is 1000 px wide, and a tap at x=999 lands at its right end. That gives a
        // fontSize of 80 in the saved css.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, 1000, bar.getMeasuredHeight());
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 999, 10));
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 999, 10));
        text.findViewById(R.id.tv_ok).performClick();
        text.findViewById(R.id.tv_title_right).performClick();
        assertTrue(Flow.waitFor(() -> ((String) field("title").get("field_css")).contains("\"fontSize\":80"), 5000));
    }
}
