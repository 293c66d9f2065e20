package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The RSVP screen's handler of changed RSVP settings (kind 3): the guest counts kept from the
 * last fetch are dropped (GuestSession), so the next screen that shows them fetches them again.
 */
public final class PendingCountHandler implements Consumer<Object> {
    public final int kind;

    public PendingCountHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        GuestSession.clear();
    }
}
