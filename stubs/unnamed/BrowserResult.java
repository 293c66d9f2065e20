package unnamed;

/**
 * Stand-in for the payment SDK's internal result of its browser-launcher screen (the custom-tab
 * flow closed); it carries no data here.
 */
public final class BrowserResult {
}
