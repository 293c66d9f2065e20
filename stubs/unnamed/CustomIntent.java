package unnamed;

/**
 * Stand-in for androidx.browser's CustomTabsIntent: its intent and start options.
 */
public class CustomIntent {
    public final Object intent;
    public final Object options;

    public CustomIntent(Object intent, Object options) {
        this.intent = intent;
        this.options = options;
    }
}
