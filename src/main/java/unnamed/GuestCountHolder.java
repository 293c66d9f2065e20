/*
 * Mutable holder for a single guest-count result, which callers set and read directly.
 */
package unnamed;

import vip.invit.anna.bean.GuestCountRetBean;

public final class GuestCountHolder {
    public GuestCountRetBean guestCount;
}
