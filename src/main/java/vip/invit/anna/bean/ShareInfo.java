package vip.invit.anna.bean;

/**
 * Share payload. is_unlock_ads and have_theme can only be set to true here, never cleared.
 */
public class ShareInfo {

    private String title;

    private String content;

    private String cover;

    private String link;

    boolean is_unlock_ads;
    boolean have_theme;
    /**
     * is_vip_tpl is an int, not a boolean.
     */
    int is_vip_tpl;
    int share_mode;

    public final String getContent() {
        return content;
    }

    public final String getCover() {
        return cover;
    }

    /** How the share goes out (share_mode; 1 = a share that needs the card unlocked). */
    public final int getShareMode() {
        return share_mode;
    }

    /** True once the card's share is unlocked (is_unlock_ads), so no VIP is needed for it. */
    public final boolean isFree() {
        return is_unlock_ads;
    }

    public final int getIsVipTpl() {
        return is_vip_tpl;
    }

    public final String getLink() {
        return link;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isHaveTheme() {
        return have_theme;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void markHaveTheme() {
        have_theme = true;
    }

    public final void markUnlockAds() {
        is_unlock_ads = true;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
