package unnamed;

import vip.invit.anna.mvp.ui.GuestEidtGroupActivity;

/**
 * A switch of the guest group editor (kind 20): whether the group's reply form asks whether the guest attends (no switch);
 * on is 1, off is 0, saved with the group.
 */
public final class ToggleCallback implements ToggleListener {
    public final int kind;
    public final GuestEidtGroupActivity activity;

    public ToggleCallback(int kind, GuestEidtGroupActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean enabled) {
        activity.attendStatus = enabled ? 1 : 0;
    }
}
