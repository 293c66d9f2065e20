/*
 * Robolectric tests of sharing and exporting a card. Each test signs up one user on a fresh stub
 * server, usually creates a card from a theme through the client from HmacEngine, and reaches the
 * share screen with openShare. openShare walks card home, invite guests and share, and waits until
 * the screen holds both the card and its share info. The stub's VIP flag, set with setVip and
 * passed to the app by signInAgain, decides whether a share goes straight through or detours by
 * the purchase screen. The export tests feed Robolectric's media shadows with durations, tracks
 * and an encoder so recording, joining and screen capture run without a device. Results are read
 * back from files, intents, the clipboard and the stub server.
 */
package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.Context;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.StubServer;
import unnamed.CardApi;
import unnamed.FileUtils2;
import unnamed.HmacEngine;
import unnamed.SharedPrefsUtil;
import unnamed.TipDialog;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.ShareBean;
import vip.invit.anna.bean.VideoPhoto;
import vip.invit.anna.service.MusicRealUrlService;
import vip.invit.anna.service.ScreenRecordService;
import vip.invit.anna.video2.VideoEditActivity;

/** Share and export: the share screen reached from the card's guest list, its channels and outputs. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private StubServer server;
    /**
     * The API client used outside the UI, both to prepare cards and music and to read back what
     * the app saved.
     */
    private CardApi api;

    @Before
    public void setUp() throws Exception {
        // The stub starts before sign-up; the API client is built after it, and every test here
        // acts as this one account.
        server = Flow.start();
        Flow.signUp("sue@example.com", "secret1");
        api = HmacEngine.getClient().createApiProxy();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Main -> my cards -> the card -> invite guests -> share, for a card made from the theme (null: the card made already). */
    private ShareActivity openShare(String themeId) throws Exception {
        // A null theme skips creation, for tests that made and set up the card themselves;
        // otherwise the call blocks until the stub answers.
        if (themeId != null) {
            api.createCardFromTheme(themeId).blockingFirst();
        }
        CardActivity card = Flow.cardHome();
        card.findViewById(R.id.ll_invite).performClick();
        InviteGuestActivity invite = Flow.follow(card);
        invite.findViewById(R.id.ll_share).performClick();
        ShareActivity share = Flow.follow(invite);
        // The share screen loads the card and its share info asynchronously; both must be there
        // before any button is used.
        assertTrue(Flow.waitFor(() -> share.card != null && share.shareInfo != null, 5000));
        return share;
    }

    /** Signs in again, as the email login screen does, so the app stores what the server says now. */
    private void signInAgain() {
        // The password-grant parameters the email login screen sends.
        java.util.HashMap<String, Object> params = new java.util.HashMap<>();
        params.put("grant_type", "password");
        params.put("username", "sue@example.com");
        params.put("password", "secret1");
        // A real EmailLoginActivity handles the fresh login answer, so the app stores the account
        // as the stub has it now. setVip changes only the stub, so tests call this after it.
        org.robolectric.Robolectric.buildActivity(EmailLoginActivity.class).setup().get()
                .onLoginSuccess(api.login(params).blockingFirst().data);
    }

    @Test
    public void shareScreenOffersInstalledAppsAndSendsUnpaidSharesToPurchase() throws Exception {
        // Installing a package named com.whatsapp adds a third channel after email and sms.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pkg("com.whatsapp"));
        ShareActivity share = openShare("101");
        List<String> keys = new ArrayList<>();
        for (ShareBean b : share.shareItems) {
            keys.add(b.getKey());
        }
        assertEquals(Arrays.asList("email", "sms", "whatsapp"), keys);
        // The title wraps text_all_friends in two heart characters.
        assertEquals("Dear \u2764 " + share.getString(R.string.text_all_friends) + " \u2764", share.shareTitle.getText().toString());
        // The screen sets the music_play preference once its music plays.
        assertTrue(Flow.waitFor(() -> SharedPrefsUtil.getBoolean(share, "music_play", false), 5000));

        // Without VIP an unpaid link share opens the purchase screen with the card, and nothing is
        // copied yet.
        share.findViewById(R.id.tv_link).performClick();
        Intent purchase = Flow.nextStarted(share, 5000);
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals(share.card.getId(), ((Card) purchase.getParcelableExtra("card")).getId());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clip.hasPrimaryClip());

        // The free way on: a rewarded ad, and with none to show the share goes on without it.
        PurchaseActivity buy = Flow.open(purchase);
        assertTrue(Flow.waitFor(() -> buy.unlockAds, 5000));
        buy.findViewById(R.id.tv_free).performClick();
        assertTrue(buy.isFinishing());
        // After the free way, the link copy happens asynchronously and ends with the card's
        // address on the stub.
        assertTrue(Flow.waitFor(clip::hasPrimaryClip, 5000));
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith(server.url() + "/cards/" + share.card.getId()));
    }

    @Test
    public void vipTemplateAfterTheVipLapsedOffersTheVipScreen() throws Exception {
        // The card is made from theme 102 while VIP, then VIP is removed on the stub; the link tap
        // shows the remove-ads sheet instead of the purchase screen.
        server.setVip("sue@example.com", true);
        api.createCardFromTheme("102").blockingFirst();
        server.setVip("sue@example.com", false);
        ShareActivity share = openShare(null);
        share.findViewById(R.id.tv_link).performClick();
        assertTrue(Flow.waitFor(() -> removeAdsSheet() != null, 5000));
        removeAdsSheet().findViewById(R.id.tv_vip).performClick();
        // The sheet's tv_vip button opens the VIP screen.
        assertEquals(VipActivity.class.getName(), Flow.nextStarted(share, 5000).getComponent().getClassName());
    }

    @Test
    public void linkShareCopiesTitleInviteAndLink() throws Exception {
        server.setVip("sue@example.com", true);
        // The app now knows the account is VIP, so the link is copied at once.
        signInAgain();
        ShareActivity share = openShare("102");
        share.findViewById(R.id.tv_link).performClick();
        // Lets 300 ms pass for the asynchronous copy.
        Flow.waitFor(() -> false, 300);
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String text = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text is the title, a newline, and, at its end, the card's address.
        assertTrue(text, text.startsWith(share.shareTitle.getText().toString() + "\n"));
        assertTrue(text, text.endsWith(server.url() + "/cards/" + share.card.getId()));
    }

    @Test
    public void systemShareSendsTheCoverThroughAndroidsShare() throws Exception {
        server.setVip("sue@example.com", true);
        signInAgain();
        ShareActivity share = openShare("101");
        // The cover file must be downloaded before the More button is used, since it is attached
        // to the share.
        assertTrue(Flow.waitFor(() -> share.coverPath != null && new File(share.coverPath).exists(), 5000));
        share.findViewById(R.id.tv_more).performClick();
        ShareLastActivity last = Flow.follow(share);
        assertTrue(Flow.waitFor(() -> last.card != null && last.shareInfo != null, 5000));
        last.contentEdit.setText("Come to our party!");
        // tv_next starts an ACTION_SEND with the cover as EXTRA_STREAM and also copies the typed
        // text to the clipboard.
        last.findViewById(R.id.tv_next).performClick();
        Intent send = Flow.nextStarted(last, 5000);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        String copied = ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("Come to our party!\n"));
        // The typed content is saved on the stub as the card's share info, version "1".
        assertEquals("Come to our party!", api.getShareInfoByVersion("" + share.card.getId(), "1").blockingFirst().data.getContent());
    }

    @Test
    public void smsChannelSendsTheInviteWithTheCoverPicture() throws Exception {
        server.setVip("sue@example.com", true);
        signInAgain();
        ShareActivity share = openShare("101");
        assertTrue(Flow.waitFor(() -> share.coverPath != null && new File(share.coverPath).exists(), 5000));
        // Row 1 is sms, following the channel order email, sms, then installed apps.
        Flow.tapRow(share.shareRecycler, 1);
        ShareLastActivity last = Flow.follow(share);
        assertEquals("sms", last.shareType);
        assertTrue(Flow.waitFor(() -> last.card != null && last.shareInfo != null, 5000));
        last.findViewById(R.id.tv_next).performClick();
        Intent sms = Flow.nextStarted(last, 5000);
        // The SMS goes to the com.android.mms package, with the cover attached and the card's
        // address at the end of sms_body.
        assertEquals("com.android.mms", sms.getPackage());
        assertNotNull(sms.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(sms.getStringExtra("sms_body").endsWith(server.url() + "/cards/" + share.card.getId()));
    }

    @Test
    public void aLinkedTracksRealAddressReachesTheShareScreen() throws Exception {
        Card card = api.createCardFromTheme("101").blockingFirst().data;
        java.util.HashMap<String, Object> track = new java.util.HashMap<>();
        // An audio address under /qq/ makes a linked track, whose real address MusicRealUrlService
        // must find before there is music to share.
        track.put("audio", server.url() + "/qq/M500m11.mp3");
        java.util.HashMap<String, Object> setting = new java.util.HashMap<>();
        setting.put("card_id", card.getCardId());
        // The added track's id becomes the card's music setting.
        setting.put("id", api.addMusic(track).blockingFirst().data.getId());
        setting.put("type", "music");
        api.saveCardSettings(setting).blockingFirst();
        ShareActivity share = openShare(null);
        // A track saved meanwhile is no address for the share screen.
        unnamed.SharedCaches.bus.post(new unnamed.MusicUpdatedEvent());

        Intent[] lookup = new Intent[1];
        // The array lets the lambda keep the first started service; once found, the condition
        // stops asking for more.
        assertTrue(Flow.waitFor(() -> lookup[0] != null || (lookup[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null, 5000));
        assertEquals(MusicRealUrlService.class.getName(), lookup[0].getComponent().getClassName());
        // Robolectric only records started services, so the service is built and run by hand.
        Robolectric.buildService(MusicRealUrlService.class, lookup[0]).create().get().onStartCommand(lookup[0], 0, 1);
        assertTrue(Flow.waitFor(() -> share.musicPath != null && new File(share.musicPath).exists(), 5000));
        try (java.io.InputStream real = new java.net.URL(server.url() + "/static/music11.wav").openStream()) {
            // The downloaded file equals the stub's music11.wav byte for byte, so the real address
            // was found and fetched.
            assertTrue(Arrays.equals(real.readAllBytes(), Files.readAllBytes(new File(share.musicPath).toPath())));
        }
    }

    @Test
    public void aVideoShareChosenBeforeTheMusicArrivesWaitsForIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.READ_MEDIA_IMAGES");
        // a linked track: the screen has no music until MusicRealUrlService finds its real address.
        // It is added before the card, so the card's id, and the file its music is saved to, are
        // not those of the next test's first card: the screens here stay subscribed to the bus.
        java.util.HashMap<String, Object> track = new java.util.HashMap<>();
        track.put("audio", server.url() + "/qq/M500m11.mp3");
        Object trackId = api.addMusic(track).blockingFirst().data.getId();
        Card card = api.createCardFromTheme("101").blockingFirst().data;
        java.util.HashMap<String, Object> setting = new java.util.HashMap<>();
        setting.put("card_id", card.getCardId());
        setting.put("id", trackId);
        setting.put("type", "music");
        api.saveCardSettings(setting).blockingFirst();
        ShareActivity share = openShare(null);
        // a free user goes on by the free way (no ad to show), and the share waits for the music
        share.findViewById(R.id.tv_download_video).performClick();
        PurchaseActivity buy = Flow.open(Flow.nextStarted(share, 5000));
        assertTrue(Flow.waitFor(() -> buy.unlockAds, 5000));
        buy.findViewById(R.id.tv_free).performClick();
        // videoPending marks a video share waiting for its music.
        assertTrue(Flow.waitFor(() -> share.videoPending, 5000));
        // and so does a VIP's
        server.setVip("sue@example.com", true);
        signInAgain();
        ShareActivity vip = openShare(null);
        vip.findViewById(R.id.tv_download_video).performClick();
        assertTrue(Flow.waitFor(() -> vip.videoPending, 5000));
        // No music is there yet for the VIP screen either.
        assertEquals(null, vip.musicPath);
        // once the service has found the track and it is downloaded, the record starts
        Intent lookup = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(MusicRealUrlService.class, lookup).create().get().onStartCommand(lookup, 0, 1);
        assertEquals(VideoRecordActivity.class.getName(), Flow.nextStarted(vip, 5000).getComponent().getClassName());
    }

    @Test
    public void choosingAnotherPageMakesItTheShareCover() throws Exception {
        ShareActivity share = openShare("101");
        share.findViewById(R.id.tv_change).performClick();
        Intent pick = Flow.nextStarted(share, 5000);
        ShareSelectPageActivity pages = Flow.open(pick);
        // More than two pages are needed because row 2 is picked.
        assertTrue(Flow.waitFor(() -> pages.pages.size() > 2, 5000));
        Flow.tapRow(pages.recyclerView, 2);
        assertTrue(pages.isFinishing());
        // The page screen returns the page's path under "path"; handing that result back to the
        // share screen saves it as the cover on the stub.
        Intent chosen = shadowOf(pages).getResultIntent();
        String page = ((CardPage) pages.pages.get(2)).getPath();
        assertEquals(page, chosen.getStringExtra("path"));
        shadowOf(share).receiveResult(pick, Activity.RESULT_OK, chosen);
        assertTrue(Flow.waitFor(() -> page.equals(savedCover(share)), 5000));

        // An own photo is uploaded, and the cover is where the upload is served.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "us.png");
        // A 40×30 PNG is written with the JVM's ImageIO into the files folder.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        VideoPhoto picked = new VideoPhoto();
        picked.setPath(photo.getPath());
        share.findViewById(R.id.tv_change).performClick();
        Intent pickAgain = Flow.nextStarted(share, 5000);
        ShareSelectPageActivity again = Flow.open(pickAgain);
        assertTrue(Flow.waitFor(() -> again.pages.size() > 2, 5000));
        // Row 0 opens the photo picker, whose answer is faked on the next line with the written
        // photo.
        Flow.tapRow(again.recyclerView, 0);
        shadowOf(again).receiveResult(Flow.nextStarted(again, 5000), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("video_photo_data", new ArrayList<>(Arrays.asList(picked))));
        shadowOf(share).receiveResult(pickAgain, Activity.RESULT_OK, shadowOf(again).getResultIntent());
        // The cover becomes the upload's address under the stub's /stub/oss/ path.
        assertTrue(Flow.waitFor(() -> savedCover(share).startsWith(server.url() + "/stub/oss/"), 5000));
        try (java.io.InputStream cover = new java.net.URL(savedCover(share)).openStream()) {
            // The served cover equals the written photo byte for byte.
            assertTrue(Arrays.equals(Files.readAllBytes(photo.toPath()), cover.readAllBytes()));
        }
    }

    /** The share cover of the screen's card, as the server has it. */
    private String savedCover(ShareActivity share) {
        // Read from the stub, version "1", not from the screen.
        return api.getShareInfoByVersion("" + share.card.getId(), "1").blockingFirst().data.getCover();
    }

    /**
     * Records the card's video from the share screen, on a device whose music and recorded video
     * files last the given milliseconds; answers the recorder once its recording has stopped.
     */
    private VideoRecordActivity recordVideo(String musicMillis, String videoMillis) throws Exception {
        // As VIP and signed in again, the download button goes straight to the recording screen
        // with no purchase detour.
        server.setVip("sue@example.com", true);
        signInAgain();
        // Granted ahead so no permission prompt stops the recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.READ_MEDIA_IMAGES");
        ShareActivity share = openShare("101");
        // the card's music is loaded after the screen opens; the recording needs it
        assertTrue(Flow.waitFor(() -> share.musicPath != null, 5000));
        share.findViewById(R.id.tv_download_video).performClick();
        Intent record = Flow.nextStarted(share, 5000);
        assertEquals(VideoRecordActivity.class.getName(), record.getComponent().getClassName());
        String music = record.getStringExtra("musicRealPath");
        assertTrue(new File(music).exists());
        // The device: an H.264 encoder (passing frames through), and what the music and video files hold.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> out.put(in)));
        // The recorder writes its video to webview_video.mp4 in the app folder; it is registered
        // before the recorder opens.
        String video = FileUtils2.getAppDir() + "webview_video.mp4";
        // Each file gets its own duration: the music musicMillis, the video videoMillis.
        for (String media : new String[] {music, video}) {
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(media), MediaMetadataRetriever.METADATA_KEY_DURATION,
                    media.equals(music) ? musicMillis : videoMillis);
        }
        // A 300-byte music track and a 500-byte video track; the export sizes tested below are
        // built from these two numbers.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(music), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), new byte[300]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), MediaFormat.createVideoFormat("video/avc", 270, 480), new byte[500]);

        VideoRecordActivity recorder = Flow.open(record);
        ((TipDialog) ShadowDialog.getLatestDialog()).confirmView.performClick();
        // The web view loads the card's preview address, with st=preview.
        assertEquals(server.url() + "/cards/" + share.card.getCardId() + "?st=preview", shadowOf(recorder.webView).getLastLoadedUrl());
        // The page's script: window.card.startRecord(), and stopRecord() at its end.
        VideoRecordActivity.JSInterface page = (VideoRecordActivity.JSInterface) shadowOf(recorder.webView).getJavascriptInterface("card");
        page.startRecord("");
        // Waits until the recorder's targetDuration reaches 5 before stopping.
        assertTrue(Flow.waitFor(() -> recorder.targetDuration >= 5, 5000));
        page.stopRecord("");
        // After stopRecord the video file has content.
        assertTrue(new File(video).length() > 0);
        return recorder;
    }

    @Test
    public void videoExportRecordsTheCardWithItsMusic() throws Exception {
        VideoRecordActivity recorder = recordVideo("3000", "3000");
        assertTrue(Flow.waitFor(recorder::isFinishing, 5000));
        String exported = shadowOf(recorder).getResultIntent().getStringExtra("path");
        // 800 = 300 bytes of music track + 500 bytes of video track; with equal 3 s durations the
        // video is used once.
        assertEquals(800, new File(exported).length());
    }

    @Test
    public void musicLongerThanTheRecordedVideoIsSpannedByCopiesOfTheVideo() throws Exception {
        VideoRecordActivity recorder = recordVideo("25000", "10000");
        // 25 s of music over a 10 s video: three copies of the video's 500 bytes
        File copies = new File(RuntimeEnvironment.getApplication().getCacheDir(), "music_webview_video.mp4.mp4");
        assertTrue(Flow.waitFor(() -> copies.length() > 0, 5000));
        assertEquals(1500, copies.length());
        // The export still finishes after the copies are made.
        assertTrue(Flow.waitFor(recorder::isFinishing, 5000));
    }

    @Test
    public void screenRecordServiceRecordsTheScreenWithTheCaptureGrant() throws Exception {
        // The grant the system's capture prompt hands back; the system's projection service is a proxy.
        IMediaProjection[] projection = new IMediaProjection[1];
        // A Binder whose queryLocalInterface returns the proxy, so turning the binder back into an
        // IMediaProjection yields the proxy without any IPC.
        Binder token = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return projection[0];
            }
        };
        // The proxy answers asBinder with the token, any boolean method with true, any int method
        // with 0, and everything else with null.
        projection[0] = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[] {IMediaProjection.class}, (proxy, method, args) -> method.getName().equals("asBinder") ? token
                        : method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? (Object) 0 : null);
        Bundle extras = new Bundle();
        // The binder goes under the extra key the platform uses for a projection grant.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        Intent grant = new Intent().putExtras(extras);
        // "prepare" with RESULT_OK and the grant builds the media projection that "start" records
        // from.
        Intent prepare = new Intent(RuntimeEnvironment.getApplication(), ScreenRecordService.class)
                .putExtra("opt", "prepare").putExtra("code", Activity.RESULT_OK).putExtra("data", grant);
        ScreenRecordService service = Robolectric.buildService(ScreenRecordService.class, prepare).create().startCommand(0, 1).get();
        assertNotNull(service.mediaProjection);

        List<String> done = new ArrayList<>();
        // The subscription is made before start, so the event stop posts is caught.
        io.reactivex.disposables.Disposable bus = unnamed.SharedCaches.cache.buildMapper(unnamed.RecordDoneEvent.class)
                .subscribe(e -> done.add(((unnamed.RecordDoneEvent) e).path));
        // "start" puts the recorder in recording state, writing to the service's outputPath from a
        // surface video source.
        service.onStartCommand(new Intent().putExtra("opt", "start"), 0, 2);
        ShadowMediaRecorder recorder = shadowOf(service.recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertEquals(service.outputPath, recorder.getOutputPath());
        assertEquals(MediaRecorder.VideoSource.SURFACE, recorder.getVideoSource());
        // "stop" posts exactly one RecordDoneEvent, carrying the output path.
        service.onStartCommand(new Intent().putExtra("opt", "stop"), 0, 3);
        bus.dispose();
        assertEquals(Arrays.asList(service.outputPath), done);
        assertEquals(null, ShadowToast.getTextOfLatestToast()); // no step failed
    }

    @Test
    public void videoEditHandsOnTheVideoWithItsPreviewAndSaysWhenThePreviewCantBeMade() throws Exception {
        // The intent the media picker (ImageAndVideoDealActivity) builds for a video field.
        File video = File.createTempFile("clip", ".mp4");
        // 2048 zero bytes; the retriever shadow answers from the metadata registered for this
        // path, not from the file's contents.
        Files.write(video.toPath(), new byte[2048]);
        DataSource source = DataSource.toDataSource(video.getPath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), VideoEditActivity.class)
                .putExtra("path", video.getPath()).putExtra("itemWidth", 720).putExtra("itemHeight", 1280);

        // needGif false hands the video's path back as "videoPath" at once.
        VideoEditActivity plain = Flow.open(new Intent(edit).putExtra("needGif", false));
        plain.findViewById(R.id.tv_title_right).performClick();
        assertEquals(video.getPath(), shadowOf(plain).getResultIntent().getStringExtra("videoPath"));

        // No frame can be read at the start: the preview can't be made, and the screen stays.
        VideoEditActivity withPreview = Flow.open(new Intent(edit).putExtra("needGif", true));
        withPreview.findViewById(R.id.tv_title_right).performClick();
        String failed = withPreview.getString(R.string.text_save_fail);
        assertTrue(Flow.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(withPreview.isFinishing());

        // With the video's first frame, the preview (a WebP under a .gif name) goes with the video.
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        withPreview.findViewById(R.id.tv_title_right).performClick();
        assertTrue(Flow.waitFor(withPreview::isFinishing, 5000));
        Intent result = shadowOf(withPreview).getResultIntent();
        assertEquals(video.getPath(), result.getStringExtra("videoPath"));
        assertTrue(result.getStringExtra("gifPath").endsWith(".gif"));
        // More than 60 bytes means an actual image was written, not an empty file.
        assertTrue(new File(result.getStringExtra("gifPath")).length() > 60);
    }

    /** The remove-ads sheet when it shows. */
    private static Dialog removeAdsSheet() {
        // Scans every dialog shown so far for one still showing that contains tv_vip; null until
        // it appears, so callers poll.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_vip) != null) {
                return d;
            }
        }
        return null;
    }

    private static PackageInfo pkg(String name) {
        // A PackageInfo with only a package name, enough for the package manager shadow to list it
        // as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        return info;
    }
}
