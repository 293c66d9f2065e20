package unnamed;

/**
 * Stand-in for the mobile-ads rewarded adapter: its immersive flag and the ad it shows. Ads load
 * nothing, so there is never an ad to show.
 */
public class e79 {
    public Shower a;
    public boolean immersive;

    public void b(boolean immersive) {
        this.immersive = immersive;
    }

    /** The loaded ad's show call. */
    public interface Shower {
        void Y();
    }
}
