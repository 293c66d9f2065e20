/*
 * Event carrying a single flag that says whether ads should be removed.
 */
package vip.invit.anna.bean;

public class VipChangeEvent {
    boolean removeAds;

    public VipChangeEvent(boolean removeAds) {
        this.removeAds = removeAds;
    }

    public final boolean isRemoveAds(){
        return removeAds;
    }
}
