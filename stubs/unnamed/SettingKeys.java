package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's table of remote flags. No remote configuration is fetched here, so
 * every flag keeps its default: features off, no ping endpoint.
 */
public final class SettingKeys {
    public static final SettingKey throttleConfigEnabled = new SettingKey("gads:throttle_config:enabled", Boolean.FALSE);
    public static final SettingKey signalWebViewReportingEnabled = new SettingKey("gads:signal_webview:reporting_enabled", Boolean.FALSE);
    public static final SettingKey signalWebViewMaxRetries = new SettingKey("gads:signal_webview:max_retries", Integer.valueOf(0));
    public static final SettingKey hsdpPrewarmReportingEnabled = new SettingKey("gads:hsdp_prewarm:reporting_enabled", Boolean.FALSE);
    public static final SettingKey flagGateEnabled = new SettingKey("gads:safe_browsing:flag_gate_enabled", Boolean.FALSE);
    public static final SettingKey extraAssetEnabled = new SettingKey("gads:extra_asset:enabled", Boolean.FALSE);
    public static final SettingKey touchFlag = new SettingKey("gads:touch:enabled", Boolean.FALSE);
    public static final SettingKey CLICK_URL_MARKER = new SettingKey("gads:click_url:marker", "/aclk");
    public static final SettingKey NONCE_PARAM = new SettingKey("gads:click_url:nonce_param", "nonce");
    public static final SettingKey SOURCE_PARAM = new SettingKey("gads:click_url:source_param", "source");
    public static final SettingKey KEEP_SCREEN_RECEIVER = new SettingKey("gads:screen_receiver:keep", Boolean.FALSE);
    public static final SettingKey RECEIVER_NOT_EXPORTED = new SettingKey("gads:screen_receiver:not_exported", Boolean.FALSE);
    public static final SettingKey CUI_LIST_FLAG = new SettingKey("gads:cui_ping:enabled", Boolean.FALSE);
    public static final SettingKey CUI_PING_URL = new SettingKey("gads:cui_ping:url", "");

    private static volatile boolean initialized;

    private SettingKeys() {
    }

    /** Prepares the flag table for the app; there is no remote source to read. */
    public static void initialize(Context context) {
        initialized = true;
    }

    /** Whether initialize has run. */
    public static boolean isInitialized() {
        return initialized;
    }
}
