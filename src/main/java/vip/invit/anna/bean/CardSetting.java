package vip.invit.anna.bean;

/**
 * A card's settings. The on/off settings (bullet_on, receipt_on, rsvp, music_on) are 1 for on.
 * eff_layer is the id of the floating layer effect, effect the id of the page transition and rate
 * its speed; guide_icon_path is the image of the RSVP guide icon.
 */
public class CardSetting {
    private int eff_layer;
    private int effect;
    private int rate;
    private int bullet_on;
    private int receipt_on;
    private int rsvp;
    private int music_on;
    private String guide_icon_path;

    /**
     * A page transition or floating layer effect that a card may use.
     */
    public static class PageEffect {
        private int id;
        private String effect;
        private int vip;
        private String path;
        private String video;

        public final int getId() {
            return id;
        }

        /**
         * The effect's name, as the card's page plays it.
         */
        public final String getEffect() {
            return effect;
        }

        /**
         * 0 for an effect that everyone may use.
         */
        public final int getVip() {
            return vip;
        }

        /**
         * The effect's picture.
         */
        public final String getPath() {
            return path;
        }

        /**
         * The effect's video, or null for one that has none.
         */
        public final String getVideo() {
            return video;
        }
    }

    public final int getFloatingId() {
        return eff_layer;
    }

    public final void setEffLayer(int effLayer) {
        this.eff_layer = effLayer;
    }

    public final int getEffect() {
        return effect;
    }

    public final void setEffect(int effect) {
        this.effect = effect;
    }

    public final int getRate() {
        return rate;
    }

    public final void setRate(int rate) {
        this.rate = rate;
    }

    public final int getBulletOn() {
        return bullet_on;
    }

    public final int getReceiptOn() {
        return receipt_on;
    }

    public final int getRsvp() {
        return rsvp;
    }

    public final int getMusicOn() {
        return music_on;
    }

    public final String getGuideIconPath() {
        return guide_icon_path;
    }
}
