package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import vip.invit.anna.service.MusicPlayService;

/**
 * Runs MusicPlayService's commands on its play thread: 1 play the url in msg.obj (a "qq" link is
 * first resolved to its real address, any other url plays as it is), 2 stop the track that is
 * playing (requested again), 3 pause, 4 stop. All three drop the player, since the service only
 * starts a track anew when it has no player for the url. Kind 0 is the handler built at
 * start, kind 1 the one built on the retry; both work the same way.
 */
public final class PlayHandler extends Handler {
    public static final int MSG_PLAY = 1;
    public static final int MSG_TOGGLE_OFF = 2;
    public static final int MSG_PAUSE = 3;
    public static final int MSG_STOP = 4;

    /** The service whose player the prepare and error listeners report to. */
    public static volatile MusicPlayService current;

    public final MusicPlayService service;
    public final int kind;

    public PlayHandler(MusicPlayService service, Looper looper, int kind) {
        super(looper);
        this.service = service;
        this.kind = kind;
        current = service;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PLAY: {
                String url = (String) msg.obj;
                if (url == null || url.isEmpty()) {
                    return;
                }
                if (url.contains("qq")) {
                    service.fetchAndPlay(url);
                } else {
                    service.playUrl(url);
                }
                return;
            }
            case MSG_TOGGLE_OFF:
            case MSG_PAUSE:
                // The player is dropped, so a later play of the same url (a tap again, or the
                // screen coming back after a pause) prepares it anew.
                service.releasePlayer();
                return;
            case MSG_STOP:
                service.releasePlayer();
                service.currentUrl = "";
                return;
            default:
                super.handleMessage(msg);
        }
    }
}
