package unnamed;

import com.google.android.gms.common.util.Clock;

/**
 * Stand-in for the measurement SDK's service host that its components (HandlerBridge) are made
 * for: it holds the clock they time with.
 */
public class BridgeHost {
    public final Clock clock;

    public BridgeHost(Clock clock) {
        this.clock = clock;
    }
}
