package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the pay SDK's web payment controller: it tracks the page state of a WebPayHost and
 * closes the page on the close button or the page's quit link. There is no JavaScript bridge
 * here, so bridge calls are only logged; the payment result stays unpaid.
 */
public class WebPayController {
    public final Activity activity;
    public final WebPayHost host;
    public final ReportSession session;
    public boolean errorOccurred;
    public boolean pageReady;
    public boolean quitted;

    public WebPayController(Activity activity, WebPayHost host, ReportSession session) {
        this.activity = activity;
        this.host = host;
        this.session = session;
        host.controller = this;
        host.payTarget = this;
    }

    /** A page started or finished loading. */
    public void onPageReady() {
        this.pageReady = true;
    }

    /** A call from the page's JavaScript bridge; not supported here. */
    public void handleBridgeCall(String name) {
        Log.w("WebPayController", "bridge call not supported: " + name);
    }

    /** Leaves the payment page (unpaid). */
    public void quit(boolean paid) {
        if (quitted) {
            return;
        }
        quitted = true;
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** The close button. */
    public void doAction() {
        quit(false);
    }
}
