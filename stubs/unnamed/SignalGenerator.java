package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the ads SDK's signal generator as its web view callbacks read it: the retry count,
 * the reporting client, whether it is initialized, and a new web view initialization. Ads load
 * nothing here, so initializing only counts the attempt.
 */
public class SignalGenerator {
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Object reportingClient;
    public int initializeAttempts;

    public void initializeWebView() {
        initializeAttempts++;
    }
}
