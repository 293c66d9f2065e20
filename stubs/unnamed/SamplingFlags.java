package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ads SDK's flags that decide whether this install sends CUI pings (not on the
 * class path): off by default, as no remote configuration is fetched here; a test may set them.
 */
public final class SamplingFlags {
    public static final AtomicReference<Object> enabled = new AtomicReference<>(Boolean.FALSE);
    public static final AtomicReference<Object> sampleRate = new AtomicReference<>(Double.valueOf(0.0d));

    private SamplingFlags() {
    }
}
