/*
 * A BridgeBase that always reports itself disabled, owns a ClockState started at construction and
 * creates its main-looper handler only on demand.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

public final class HandlerBridge extends BridgeBase {
    public final TimerTask timer = new TimerTask(12, this);
    public final ClockState clock;
    public final ViewChecker viewChecker;

    public LooperHandler looperHandler;

    public HandlerBridge(BridgeHost bridgeHost) {
        super(bridgeHost);

        ClockState clock = new ClockState();
        clock.bridge = this;
        clock.ticker = new ClockTicker(clock, (BridgeHost) this.host, 0);

        ((BridgeHost) this.host).clock.getClass();
        clock.lastTime = SystemClock.elapsedRealtime();
        // Both times come from one elapsedRealtime read, so they start equal.
        clock.startTime = clock.lastTime;
        this.clock = clock;

        this.viewChecker = new ViewChecker(this);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final void ensureHandler() {
        this.ensureInitialized();
        // Created once, after ensureInitialized; later calls reuse the same handler.
        if (this.looperHandler == null) {
            this.looperHandler = new LooperHandler(Looper.getMainLooper(), 3, false);
        }
    }
}
