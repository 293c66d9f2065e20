/*
 * Exercises the push messaging service, the two music services and the consent-gated setup under
 * Robolectric, against a stub server started for each test. Push intents are built by hand and
 * passed straight to CardFirebaseMessagingService through deliver; the notification manager's
 * shadow is then read to see which activity the notification would open. The music test listens on
 * the shared RealUrlEvent cache before it starts the lookup service, and preloads the resolved
 * file into the media player shadow before it starts the player. The consent test opens Main
 * twice, first with privacy unread and then read.
 */
package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.StubServer;
import unnamed.RealUrlEvent;
import unnamed.SdkInitializer;
import unnamed.SharedCaches;
import unnamed.SharedPrefsUtil;
import vip.invit.anna.CardApp;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.User;
import vip.invit.anna.service.CardFirebaseMessagingService;
import vip.invit.anna.service.MusicPlayService;
import vip.invit.anna.service.MusicRealUrlService;

/** Push messages and token, and the setup after consent. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private StubServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = Flow.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Delivers an intent to the messaging service as the push system would. */
    private static void deliver(Intent intent) {
        // Runs create and then onStartCommand with the intent, the same order the system follows
        // when it starts the service.
        Robolectric.buildService(CardFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private static Intent message(String pushKey, String cardId) {
        // Card messages carry their kind in PushKey and the card id as a string extra.
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("PushKey", pushKey).putExtra("card_id", cardId)
                .putExtra("title", "Invitation").putExtra("message", "News about your card");
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The activity that the latest notification opens. */
    private Intent opened() {
        // Exactly one notification is expected, so a test that posts two fails here instead of
        // reading the wrong one.
        assertEquals(1, shadowOf(notifications()).size());
        // The saved intent of the content PendingIntent is the activity intent the notification
        // would launch.
        return shadowOf(shadowOf(notifications()).getAllNotifications().get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void aNewPushTokenIsSentToTheServer() throws Exception {
        User user = Flow.signUp("ann@example.com", "secret1");
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "push-token-1"));

        // The server files the push token under the user's session token.
        assertTrue(Flow.waitFor(() -> "push-token-1".equals(server.pushToken(user.getToken())), 5000));
        // The app also records the token it sent under FCM_TOKEN_SENT.
        assertTrue(Flow.waitFor(() -> "push-token-1".equals(SharedPrefsUtil.getString(app, "FCM_TOKEN_SENT", "")), 3000));
    }

    @Test
    public void aGuestReplyShowsANotificationThatOpensTheCardsGuests() throws Exception {
        Flow.signUp("ann@example.com", "secret1");
        Card card = Flow.firstTemplateCard();

        deliver(message("GuestReceipt", "" + card.getId()));
        Intent guests = opened();
        assertEquals(GuestActivity.class.getName(), guests.getComponent().getClassName());
        // The card id arrives in the activity intent as an int, although the push carried it as a
        // string.
        assertEquals(card.getId(), guests.getIntExtra("card_id", 0));
        assertEquals("push", guests.getStringExtra("from"));
        GuestActivity screen = Flow.open(guests);
        assertEquals(card.getId(), screen.cardId);
    }

    @Test
    public void anExpiringCardMessageOpensMyCards() throws Exception {
        Flow.signUp("ann@example.com", "secret1");
        deliver(message("CardExpiring", "1"));
        assertEquals(MyCardActivity.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void cardMessagesAreDroppedWhenSignedOut() {
        // No one signed up in this test, so both card messages must post nothing.
        deliver(message("GuestReceipt", "7"));
        deliver(message("CardExpiring", "7"));
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void aPlayCommandWithoutAUrlIsSkippedAndTheNextOnePlays() throws Exception {
        String real = server.url() + "/static/music11.wav";
        Intent none = new Intent().putExtra("opt", "play");
        Intent play = new Intent().putExtra("opt", "play").putExtra("url", server.url() + "/qq/M500m11.mp3");
        // A one-element array lets the lambda store the last published URL.
        String[] published = new String[1];
        // Subscribed before the lookup starts, so that its event is caught.
        SharedCaches.cache.toObservable(RealUrlEvent.class).subscribe(e -> published[0] = ((RealUrlEvent) e).url);
        MusicRealUrlService lookup = Robolectric.buildService(MusicRealUrlService.class).create().get();
        // The intent without a url comes first and must not stop the next one from being handled.
        lookup.onStartCommand(none, 0, 1);
        lookup.onStartCommand(play, 0, 2);
        assertTrue(Flow.waitFor(() -> real.equals(published[0]), 5000));

        // The media player shadow needs media info for the resolved URL, here 3000 ms long, or
        // preparing the player would fail.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(real), new ShadowMediaPlayer.MediaInfo(3000, 0));
        MusicPlayService player = Robolectric.buildService(MusicPlayService.class).create().get();
        player.onStartCommand(none, 0, 1);
        player.onStartCommand(play, 0, 2);
        assertTrue(Flow.waitFor(() -> player.isPlaying, 5000));
    }

    @Test
    public void theSetupAfterConsentRunsOnMainAndPlayServicesAreReportedMissing() throws Exception {
        // The static flags are reset first, since an earlier test in the same process may have set
        // them.
        SdkInitializer.started = false;
        TencentMapInitializer.setAgreePrivacy(false);
        SharedPrefsUtil.put(app, "read_privacy", Boolean.FALSE);
        Flow.main();
        // While read_privacy is false, neither the SDK setup nor the map privacy agreement
        // happens.
        assertFalse(SdkInitializer.started);
        assertFalse(TencentMapInitializer.getAgreePrivacy());

        SharedPrefsUtil.put(app, "read_privacy", Boolean.TRUE);
        Flow.main();
        assertTrue(SdkInitializer.started);
        assertTrue(TencentMapInitializer.getAgreePrivacy());
        // adInitialized stays false; the test name ties this to Play services being missing in
        // this environment.
        assertFalse(CardApp.instance.adInitialized);
    }
}
