/*
 * Drives the card music screens end to end under Robolectric against a stub server, from the
 * editor's music button through the library, own uploads, local files, pasted links, recordings
 * and video sound, to what the server stores. setUp signs a user up and keeps an API client and
 * the first template card, and the tests check server state through that client. Device media is
 * faked: DeviceMedia answers audio queries, wav writes real PCM files, known registers a duration
 * with the metadata retriever and media player shadows, and video registers an AAC track with the
 * extractor shadow. Screens hand results to each other through receiveResult, in the same order
 * the app chains them.
 */
package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaFormat;
import android.net.Uri;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.StubServer;
import unnamed.CardApi;
import unnamed.HmacEngine;
import unnamed.RealUrlEvent;
import unnamed.SharedCaches;
import unnamed.TipDialog;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardCat;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.MusicCate;
import vip.invit.anna.bean.Templet;
import vip.invit.anna.bean.VideoPhoto;
import vip.invit.anna.service.MusicPlayService;
import vip.invit.anna.service.MusicRealUrlService;
import vip.invit.anna.video2.VideoEditActivity;
import vip.invit.anna.video2.VideoToMusicEditActivity;

/** The music of a card: its track and switch, the library, own files, links, recordings and uploads. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    private StubServer server;
    /**
     * The app's own API proxy, signed in by setUp, so checks read what the server holds for this
     * user.
     */
    private CardApi api;
    /**
     * The first template card, created in setUp; openMusic and the upload screen take it as the
     * card being edited.
     */
    private Card card;

    @Before
    public void setUp() throws Exception {
        server = Flow.start();
        Flow.signUp("mia@example.com", "secret1");
        api = HmacEngine.getClient().createApiProxy();
        // Must follow signUp, since the card is made for the signed-in user.
        card = Flow.firstTemplateCard();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Main -> my cards -> the card -> its editor -> music: the editor's intent to the music screen. */
    private Intent musicIntentFromMain() throws Exception {
        CardDesignActivity editor = Flow.openEditor();
        editor.findViewById(R.id.tv_music).performClick();
        // nextStarted waits up to 5 s for the editor to start the next activity and returns its
        // intent.
        Intent music = Flow.nextStarted(editor, 5000);
        assertEquals(MusicActivity.class.getName(), music.getComponent().getClassName());
        return music;
    }

    /** The music screen as the editor opens it (tv_music): the card in the extras. */
    private MusicActivity openMusic() throws Exception {
        return loaded(Flow.open(new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class).putExtra("card", card)));
    }

    private static MusicActivity loaded(MusicActivity music) throws Exception {
        // The screen has loaded once its categories hold more than one entry and the current
        // track's name is filled in.
        assertTrue(Flow.waitFor(() -> music.cateList.size() > 1 && music.musicNameText.getText().length() > 0, 5000));
        return music;
    }

    private static TipDialog latestDialog() {
        // The app's dialogs are TipDialog instances, so the cast gives access to their confirm
        // button and message.
        return (TipDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the view under root that shows the text. */
    private static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches the text on views such as TextViews and buttons anywhere
        // under root.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required so the tap cannot land on the wrong row; the message names
        // the text that was searched.
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
    }

    private Card cardOnServer() {
        // Page 1 of the user's cards; data.get(0) is the card whose music the tests change.
        return (Card) api.listCards(1).blockingFirst().data.get(0);
    }

    /**
     * The card's track shows with music on, and turning music off after the confirm dialog is
     * stored as musicOn 0 on the server.
     */
    @Test
    public void theEditorOpensTheCardsMusicAndTurningItOffIsSaved() throws Exception {
        MusicActivity music = loaded(Flow.open(musicIntentFromMain()));
        assertTrue(Flow.waitFor(() -> "Slow Waltz".equals(music.musicNameText.getText().toString()), 5000));
        assertTrue(Flow.waitFor(() -> music.musicOn, 5000));

        music.voiceIcon.performClick();
        latestDialog().confirmView.performClick();
        assertTrue(Flow.waitFor(() -> !music.musicOn, 5000));
        // The server keeps the switch in the card's settings, not on the card record.
        assertEquals(0, api.getCardSettings("" + card.getCardId()).blockingFirst().data.getMusicOn());
    }

    @Test
    public void aLibraryTrackPlaysAsAPreviewAndBecomesTheCardsMusic() throws Exception {
        MusicActivity music = openMusic();
        // Row 1 of the category list opens the track list for that category.
        Flow.tapRow(music.recyclerView, 1);
        Intent toList = Flow.nextStarted(music, 5000);
        MusicListActivity list = Flow.open(toList);
        assertTrue(Flow.waitFor(() -> list.musicList.size() == 2, 5000));

        // Adapter position 2 holds musicList entry 1, as the url check below shows, so the list's
        // positions run one ahead of its data.
        Flow.tapRow(list.recyclerView, 2);
        // Tapping a track starts MusicPlayService with opt "play" and the track's url; the test
        // then runs that service itself.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("play", play.getStringExtra("opt"));
        String url = list.musicList.get(1).getPath();
        assertEquals(url, play.getStringExtra("url"));
        // Without a registered duration the shadow media player has no information for the url and
        // playback would not start.
        known(url, 3000);
        MusicPlayService service = Robolectric.buildService(MusicPlayService.class, play).create().get();
        // buildService only creates the service, so onStartCommand is called by hand with the
        // captured intent.
        service.onStartCommand(play, 0, 1);
        assertTrue(Flow.waitFor(() -> service.isPlaying, 5000));

        tapText(list.recyclerView.findViewHolderForAdapterPosition(2).itemView, list.getString(R.string.text_set_as_back_music));
        latestDialog().confirmView.performClick();
        // If the screen never finishes, the result is null and the name check at the end fails.
        Intent result = Flow.waitFor(list::isFinishing, 5000) ? shadowOf(list).getResultIntent() : null;
        // Confirming stores the chosen track's id on the card on the server before the screen
        // returns.
        assertEquals(12, cardOnServer().getMusicId());
        // receiveResult delivers the list's answer to the music screen as the intent it started
        // with toList.
        shadowOf(music).receiveResult(toList, Activity.RESULT_OK, result);
        assertEquals("Evening Piano", music.musicNameText.getText().toString());
    }

    private int addOwnMusic(String name) {
        HashMap<String, Object> body = new HashMap<>();
        // The url points at the stub server's object storage, so the added record refers to
        // something the server can serve.
        body.put("audio", server.url() + "/stub/oss/music/" + name + ".wav");
        body.put("name", name);
        // Returns the id the server assigned, which later checks compare with the card's music id.
        return api.addMusic(body).blockingFirst().data.getId();
    }

    /**
     * Deleting one of two own uploads leaves one on the server, and setting the remaining one as
     * the card's music returns its id and stores it.
     */
    @Test
    public void myUploadsCanBeDeletedOrSetAsTheCardsMusic() throws Exception {
        addOwnMusic("Our Song");
        int kept = addOwnMusic("First Dance");
        // The first music category is the user's own uploads, passed to the upload screen as its
        // cate.
        MusicCate.Cate mine = api.listMusicCategories().blockingFirst().data.get(0);
        // As the music screen opens it after a saved recording or crop (request 200 / 500).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicUploadActivity.class)
                .putExtra("name", mine.getName()).putExtra("cate", mine)
                .putExtra("music_id", card.getMusicId()).putExtra("card_id", card.getCardId());
        MusicUploadActivity uploads = Flow.open(intent);
        assertTrue(Flow.waitFor(() -> uploads.musicList.size() == 2, 5000));

        // Lays out the list so view holders exist for findViewHolderForAdapterPosition.
        Flow.layout(uploads.recyclerView);
        tapText(uploads.recyclerView.findViewHolderForAdapterPosition(1).itemView, uploads.getString(R.string.text_delete));
        latestDialog().confirmView.performClick();
        assertTrue(Flow.waitFor(() -> uploads.musicList.size() == 1, 5000));
        // The "cate" 0 filter lists the user's own music on the server.
        assertEquals(1, api.listMusics(Collections.singletonMap("cate", 0)).blockingFirst().data.getList().size());

        // Laid out again because the list changed after the delete.
        Flow.layout(uploads.recyclerView);
        tapText(uploads.recyclerView.findViewHolderForAdapterPosition(1).itemView, uploads.getString(R.string.text_set_as_back_music));
        latestDialog().confirmView.performClick();
        assertTrue(Flow.waitFor(uploads::isFinishing, 5000));
        // The screen answers with the chosen music's id under "mId"; the default 0 would fail this
        // check.
        assertEquals(kept, shadowOf(uploads).getResultIntent().getIntExtra("mId", 0));
        assertEquals(kept, cardOnServer().getMusicId());
    }

    /** The device's media library: answers audio queries with the given rows. */
    static final class DeviceMedia extends ContentProvider {
        /**
         * One cursor shared by every matching query; it is handed out as is and never reset
         * between queries.
         */
        private final Cursor rows;

        DeviceMedia(Cursor rows) {
            this.rows = rows;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as ready, which registration needs.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the external audio table answers; any other uri gets null.
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.equals(uri) ? rows : null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A silent 16-bit mono WAV file of the given length, with its duration known to the media shadows. */
    private static File wav(File file, int millis) throws Exception {
        // 8000 samples a second: 12000 ms gives 96000 samples, 192000 data bytes and a 192044-byte
        // file; the int product overflows past 268435 ms.
        int samples = 8000 * millis / 1000;
        // 44 bytes of header, then two bytes per mono 16-bit sample; little-endian order is what
        // WAV requires.
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size is 36 + data; the format chunk is PCM (1), 1 channel, 8000 Hz, 16000 bytes a
        // second, 2-byte blocks, 16 bits; the data chunk holds silence.
        b.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * samples);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), b.array());
        // Makes the duration visible to the media shadows, which do not parse the file.
        known(file.getPath(), millis);
        return file;
    }

    private static void known(String path, int millis) {
        // Both the metadata retriever and the media player read the same duration, so the crop
        // view and playback agree on the length.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(path),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        // MediaInfo takes the duration and a preparation delay of 0 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /** The device holds one song of the given length; the music screen's own-file chooser picks it for cropping. */
    private Intent chooseToCrop(MusicActivity music, int millis) throws Exception {
        // Written under app-specific external storage, so the returned path is the one the chooser
        // and crop screen will see.
        File song = wav(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Wedding March.wav"), millis);
        // Column names follow the audio table; the chooser reads title, artist, path, duration and
        // size from this one row.
        MatrixCursor media = new MatrixCursor(new String[]{"_id", "title", "artist", "_data", "duration", "_size"});
        media.addRow(new Object[]{7, "Wedding March", "Home Band", song.getPath(), millis, song.length()});
        // Replaces the media store provider, so the chooser's queries reach DeviceMedia.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new DeviceMedia(media));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);

        music.findViewById(R.id.tv_add_local).performClick();
        Intent toChoose = Flow.nextStarted(music, 5000);
        MusicChooseActivity choose = Flow.open(toChoose);
        assertTrue(Flow.waitFor(() -> choose.musicList.size() == 1, 5000));
        Flow.tapRow(choose.recyclerView, 0);
        // Feeds the chooser's answer to the music screen, which then starts the crop screen with
        // the song's path.
        shadowOf(music).receiveResult(toChoose, Activity.RESULT_OK, shadowOf(choose).getResultIntent());

        Intent toCrop = Flow.nextStarted(music, 5000);
        assertEquals(song.getPath(), toCrop.getStringExtra("path"));
        return toCrop;
    }

    /**
     * A chosen 12 s file goes through the crop screen unchanged and is saved on the server as a
     * .wav named after the song.
     */
    @Test
    public void aLocalFileIsChosenCroppedAndUploadedAsMyMusic() throws Exception {
        MusicActivity music = openMusic();
        Intent toCrop = chooseToCrop(music, 12000);
        MusicCropActivity crop = Flow.open(toCrop);
        assertEquals("Wedding March", crop.nameEdit.getText().toString());
        // The crop view needs a size before tv_next, since its handles are measured in pixels.
        Flow.layout(crop.cropView);
        crop.findViewById(R.id.tv_next).performClick();
        assertTrue(crop.isFinishing());
        Intent cropped = shadowOf(crop).getResultIntent();
        // The cropped output is a new file, so its duration must be registered before the music
        // screen reads it.
        known(cropped.getStringExtra("path"), 12000);
        shadowOf(music).receiveResult(toCrop, Activity.RESULT_OK, cropped);

        // The upload list opens as the upload starts, and shows the track once it is saved.
        MusicUploadActivity uploads = Flow.open(shadowOf(music).getNextStartedActivity());
        assertTrue(Flow.waitFor(() -> uploads.musicList.size() == 1, 8000));
        Music uploaded = ownMusic().get(0);
        assertEquals("Wedding March", uploaded.getName());
        // The screen lists the same storage path the server recorded.
        assertEquals(uploaded.getPath(), ((Music) uploads.musicList.get(0)).getPath());
        assertTrue(uploaded.getPath().endsWith(".wav"));
    }

    /**
     * Dragging the left handle shortens a 30 s file, and the uploaded WAV holds exactly the chosen
     * span.
     */
    @Test
    public void aShorterSpanIsCutOutOfTheFileAndUploaded() throws Exception {
        MusicActivity music = openMusic();
        Intent toCrop = chooseToCrop(music, 30000);
        MusicCropActivity crop = Flow.open(toCrop);
        Flow.layout(crop.cropView);
        // The left handle is dragged a third of the way in.
        crop.cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 10, 0));
        // Moving from x = 0 to x = 360 drags the left handle; the assertion below bounds where it
        // lands.
        crop.cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 360, 10, 0));
        crop.cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 360, 10, 0));
        long from = crop.cropView.getLeftDuration();
        long span = crop.cropView.getRightDuration() - from;
        // With 30000 ms, a left edge past 9000 ms leaves a span between 10 s and 30 s.
        assertTrue(from > 9000 && span > 10000 && span < 30000);

        crop.findViewById(R.id.tv_next).performClick();
        assertTrue(Flow.waitFor(crop::isFinishing, 5000));
        shadowOf(music).receiveResult(toCrop, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        assertTrue(Flow.waitFor(() -> !ownMusic().isEmpty(), 8000));

        // 8000 16-bit mono samples a second: the upload holds 16 bytes for each millisecond of the span.
        byte[] uploaded;
        try (java.io.InputStream in = new java.net.URL(ownMusic().get(0).getPath()).openStream()) {
            uploaded = in.readAllBytes();
        }
        ByteBuffer wave = ByteBuffer.wrap(uploaded).order(ByteOrder.LITTLE_ENDIAN);
        // The data chunk's id sits at byte offset 36 of the standard 44-byte header, and its size
        // at offset 40.
        assertEquals("data", new String(uploaded, 36, 4));
        // For a 20000 ms span that is 320000 bytes.
        assertEquals(16 * span, wave.getInt(40));
        // Header plus data with nothing after it.
        assertEquals(44 + 16 * span, uploaded.length);
    }

    private List<Music> ownMusic() {
        // The "cate" 0 filter returns the user's own uploads, newest details included.
        return api.listMusics(Collections.singletonMap("cate", 0)).blockingFirst().data.getList();
    }

    /**
     * A pasted link to a stub-server WAV is downloaded, saved to my music with the name and singer
     * the server gives it, and then handed to the crop screen.
     */
    @Test
    public void aPastedLinkIsReadDownloadedAndOpenedForCropping() throws Exception {
        MusicActivity music = openMusic();
        music.findViewById(R.id.tv_add_link).performClick();
        Intent toLink = Flow.nextStarted(music, 5000);
        MusicLinkActivity link = Flow.open(toLink);
        link.contentEdit.setText(server.url() + "/static/music12.wav");
        // The title bar's right button reads the text in the edit field and fetches the link.
        link.rightTitleView.performClick();
        assertTrue(Flow.waitFor(link::isFinishing, 5000));
        Intent linked = shadowOf(link).getResultIntent();
        File file = new File(linked.getStringExtra("path"));
        // More than a 44-byte header means sound was actually downloaded.
        assertTrue(file.length() > 44);
        assertEquals("Evening Piano", linked.getStringExtra("name"));
        // The file is uploaded and kept in my music with the link's details.
        Music kept = ownMusic().get(0);
        assertEquals("Evening Piano", kept.getName());
        assertEquals("Studio Band", kept.getSinger());
        try (java.io.InputStream in = new java.net.URL(kept.getPath()).openStream()) {
            // The stored upload must be byte for byte the downloaded file.
            assertTrue(Arrays.equals(Files.readAllBytes(file.toPath()), in.readAllBytes()));
        }

        shadowOf(music).receiveResult(toLink, Activity.RESULT_OK, linked);
        Intent toCrop = Flow.nextStarted(music, 5000);
        assertEquals(MusicCropActivity.class.getName(), toCrop.getComponent().getClassName());
        // The crop screen gets the local download, not the link.
        assertEquals(file.getPath(), toCrop.getStringExtra("path"));
    }

    /**
     * Text with no music link shows the extract-failed toast ending in "-1" and keeps the link
     * screen open.
     */
    @Test
    public void aLinkWithoutMusicIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicLinkActivity.class).putExtra("musicCode", "My music");
        MusicLinkActivity link = Flow.open(intent);
        link.contentEdit.setText("just some words");
        link.rightTitleView.performClick();
        // The lookup is asynchronous, so the test waits for any toast first.
        assertTrue(Flow.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
        assertEquals(link.getString(R.string.text_extract_music_fail) + "-1", ShadowToast.getTextOfLatestToast());
        assertTrue(!link.isFinishing());
    }

    private static void release(View button) {
        // Only the UP event is sent, since the long press itself came from performLongClick.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Holds the record button for the given seconds of the screen's one-second clock, then lets go. */
    private static void record(MusicRecordActivity screen, int seconds) throws Exception {
        // performLongClick returns true when the long press is handled, and recording starts.
        assertTrue(screen.nextView.performLongClick());
        assertTrue(screen.recorder.isRecording.get());
        for (int i = 0; i < seconds; i++) {
            // Each run advances the screen's clock by one second, so 12 runs stand for 12 s
            // without real waiting.
            screen.permissionRequest.run();
        }
        // The wait has no assertion; a clock that falls short shows up in the caller's checks.
        Flow.waitFor(() -> screen.elapsedSeconds == seconds, 2000);
        // the recorder's thread has read some sound before the release stops it
        Flow.waitFor(() -> screen.recorder.readCount > 0, 5000);
        release(screen.nextView);
    }

    /**
     * With the microphone granted, a 12 s recording goes from the music screen through crop and
     * back, and ends up saved as "Our Vows".
     */
    @Test
    public void aRecordingIsCroppedAndUploadedAsMyMusic() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MusicActivity music = openMusic();
        music.findViewById(R.id.tv_add_voice).performClick();
        Intent toRecord = Flow.nextStarted(music, 5000);
        MusicRecordActivity recorder = Flow.open(toRecord);
        // permissionView stays hidden when the permission is already granted.
        assertEquals(View.GONE, recorder.permissionView.getVisibility());
        record(recorder, 12);

        Intent toCrop = Flow.nextStarted(recorder, 5000);
        // The recorder hands the crop screen the very file it wrote.
        assertEquals(recorder.filePath, toCrop.getStringExtra("path"));
        // the recorder's thread writes the sound after the header (the test's 12 s pass at once)
        assertTrue(Flow.waitFor(() -> new File(recorder.filePath).length() > 44, 5000));
        // The recorded file's duration is registered, so the crop view sees 12 s.
        known(recorder.filePath, 12000);
        MusicCropActivity crop = Flow.open(toCrop);
        crop.nameEdit.setText("Our Vows");
        Flow.layout(crop.cropView);
        crop.findViewById(R.id.tv_next).performClick();
        // Crop answers the recorder, and the recorder then answers the music screen, which starts
        // the upload.
        shadowOf(recorder).receiveResult(toCrop, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // The recorder finishes once it has its crop result.
        assertTrue(recorder.isFinishing());
        shadowOf(music).receiveResult(toRecord, Activity.RESULT_OK, shadowOf(recorder).getResultIntent());

        assertTrue(Flow.waitFor(() -> !ownMusic().isEmpty(), 8000));
        assertEquals("Our Vows", ownMusic().get(0).getName());
    }

    /**
     * Without the microphone permission, a dialog explains it, a long press does not record, and
     * the permission view opens a system intent with an action.
     */
    @Test
    public void recordingWithoutTheMicrophonePermissionAsksForIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicRecordActivity.class).putExtra("musicCode", "My music");
        MusicRecordActivity recorder = Flow.open(intent);
        assertEquals(recorder.getString(R.string.text_need_audio_permission), latestDialog().message);
        latestDialog().dismiss();

        assertTrue(recorder.nextView.performLongClick());
        // The recorder reports the long press as handled but does not record.
        assertTrue(!recorder.recorder.isRecording.get());
        assertTrue(latestDialog().isShowing());
        latestDialog().confirmView.performClick();
        // Confirming the dialog reveals the permission view, which may take a moment.
        assertTrue(Flow.waitFor(() -> recorder.permissionView.getVisibility() == View.VISIBLE, 2000));
        recorder.permissionView.performClick();
        // Only the presence of an action is checked, not which one.
        assertNotNull(Flow.nextStarted(recorder, 5000).getAction());
    }

    /**
     * A 4 s recording is refused with the ten-second toast, its clock reset and nothing started.
     */
    @Test
    public void aRecordingShorterThanTenSecondsIsDropped() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicRecordActivity.class).putExtra("musicCode", "My music");
        MusicRecordActivity recorder = Flow.open(intent);
        record(recorder, 4);
        assertEquals(recorder.getString(R.string.text_time_not_less_10s), ShadowToast.getTextOfLatestToast());
        assertEquals("00:00", recorder.timeView.getText().toString());
        assertNull(shadowOf(recorder).getNextStartedActivity());
    }

    /**
     * MusicRealUrlService resolves a linked track's address on a background thread and publishes
     * it, and MusicPlayService then plays that address and stops cleanly.
     */
    @Test
    public void aLinkedTracksRealAddressIsLookedUpOffTheMainThreadThenPlayed() throws Exception {
        String linked = server.url() + "/qq/M500m11.mp3";
        String real = server.url() + "/static/music11.wav";
        Intent play = new Intent(RuntimeEnvironment.getApplication(), MusicRealUrlService.class)
                .putExtra("opt", "play").putExtra("url", linked);
        List<Thread> published = new ArrayList<>();
        // The lambda records the publishing thread, so the test can prove the lookup ran off the
        // main thread.
        SharedCaches.cache.toObservable(RealUrlEvent.class).subscribe(e -> {
            assertEquals(real, ((RealUrlEvent) e).url);
            published.add(Thread.currentThread());
        });
        // The service is run by hand because buildService does not deliver the start intent.
        MusicRealUrlService lookup = Robolectric.buildService(MusicRealUrlService.class, play).create().get();
        lookup.onStartCommand(play, 0, 1);
        assertTrue(Flow.waitFor(() -> published.size() == 1, 5000));
        assertTrue(published.get(0) != Looper.getMainLooper().getThread());

        // The resolved address's duration is registered so the player can prepare it.
        known(real, 2000);
        // The same intent, still carrying the linked url, is redirected to the player service.
        play.setClass(RuntimeEnvironment.getApplication(), MusicPlayService.class);
        MusicPlayService player = Robolectric.buildService(MusicPlayService.class, play).create().get();
        player.onStartCommand(play, 0, 1);
        assertTrue(Flow.waitFor(() -> player.isPlaying, 5000));
        player.onStartCommand(new Intent().putExtra("opt", "stop"), 0, 2);
        // Stopping clears both the player and the current url.
        assertTrue(Flow.waitFor(() -> player.mediaPlayer == null && player.currentUrl.isEmpty(), 5000));
    }

    /** A video file whose AAC sound track and metadata the device's media shadows know. */
    private static String video(String name, int millis) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // The 2048 zero bytes only make the file exist; the shadows supply its track and metadata.
        Files.write(file.toPath(), new byte[2048]);
        byte[] sound = new byte[4000];
        Arrays.fill(sound, (byte) 0x21);
        // One AAC stereo track at 44100 Hz whose samples are 4000 bytes of 0x21.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), sound);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.getPath()), 38, "44100");
        known(file.getPath(), millis);
        return file.getPath();
    }

    /**
     * A video picked from the music screen has its sound taken out to an .aac file, which then
     * opens for cropping.
     */
    @Test
    public void theSoundOfAVideoIsTakenOutAndOpenedForCropping() throws Exception {
        VideoPhoto clip = new VideoPhoto();
        clip.setPath(video("party.mp4", 15000));
        MusicActivity music = openMusic();
        music.findViewById(R.id.tv_add_video).performClick();
        Intent toVideos = Flow.nextStarted(music, 5000);
        // The music screen asks the picker for video (mode 1).
        assertEquals(1, toVideos.getIntExtra("video_photo", 0));
        shadowOf(music).receiveResult(toVideos, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("video_photo_data", new ArrayList<>(Collections.singletonList(clip))));

        Intent toCrop = Flow.nextStarted(music, 5000);
        assertEquals(MusicCropActivity.class.getName(), toCrop.getComponent().getClassName());
        byte[] aac = Files.readAllBytes(new File(toCrop.getStringExtra("path")).toPath());
        // The .aac is longer than the 4000 raw sound bytes, so framing was added around them.
        assertTrue(toCrop.getStringExtra("path").endsWith(".aac") && aac.length > 4000);
        // ADTS frames start with the sync byte 0xFF.
        assertEquals((byte) 0xFF, aac[0]);
    }

    @Test
    public void theVideoSoundScreenDrawsTheWaveOfItsFile() throws Exception {
        String path = video("toast.mp4", 15000);
        MusicVideoActivity screen = Flow.open(new Intent(RuntimeEnvironment.getApplication(), MusicVideoActivity.class).putExtra("path", path));
        screen.playButton.performClick();
        assertEquals(1, screen.graphView.getChildCount());
        // The helper read the 15000 ms duration registered for the file.
        assertEquals(15000, screen.recordingHelper.firstMetadata);
    }

    @Test
    public void theVideoToMusicEditorCutsTheChosenSpan() throws Exception {
        String path = video("speech.mp4", 15000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoToMusicEditActivity.class)
                .putExtra("path", path).putExtra("needGif", false);
        VideoToMusicEditActivity editor = Flow.open(intent);
        // The end of the span starts at the full 15000 ms duration.
        assertEquals(15000, editor.endMs);
        // Crop asks the video screen for the name (request 100), and its answer goes on to the cut.
        editor.findViewById(R.id.tv_crop).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(100, ask.requestCode);
        VideoEditActivity named = Flow.open(ask.intent);
        named.findViewById(R.id.tv_title_right).performClick();
        MapsTest.returnResult(editor, named);
        // The editor finishes once it gets the name from the video screen, and its result points
        // to a cut file that exists.
        assertTrue(editor.isFinishing());
        assertTrue(new File(shadowOf(editor).getResultIntent().getStringExtra("videoPath")).exists());
    }
}
