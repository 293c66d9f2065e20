package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import vip.invit.anna.service.MusicRealUrlService;

/**
 * Work handler of MusicRealUrlService (kind 3), on its work thread. Message 1 carries a newly
 * requested url: a "qq" link is being resolved by fetchRealUrl already, so only a url that needs
 * no lookup is published as it is.
 */
public final class RealUrlHandler extends Handler {
    public static final int MSG_URL = 1;

    public final MusicRealUrlService service;
    public final int kind;

    public RealUrlHandler(MusicRealUrlService service, Looper looper, int kind) {
        super(looper);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_URL) {
            String url = (String) msg.obj;
            if (url != null && !url.isEmpty() && !url.contains("qq")) {
                MusicRealUrlService.publishUrl(url);
            }
            return;
        }
        super.handleMessage(msg);
    }
}
