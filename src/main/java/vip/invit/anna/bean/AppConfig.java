package vip.invit.anna.bean;

/**
 * App settings from the server (/v1/config): the newest version with its notes and whether the
 * update is forced, and whether the card list shows an ad with its settings.
 */
public class AppConfig {
    private String version;
    private String desc;
    private boolean force_up;
    private boolean display_ad;
    private AdConf ad_conf;

    /**
     * The ad settings that the card list keeps. The app reads nothing from them yet.
     */
    public static class AdConf {
    }

    public final String getVersion() {
        return version;
    }

    public final String getDesc() {
        return desc;
    }

    public final boolean isForceUp() {
        return force_up;
    }

    public final boolean isDisplayAd() {
        return display_ad;
    }

    public final AdConf getAdConf() {
        return ad_conf;
    }
}
