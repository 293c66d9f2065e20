package unnamed;

import vip.invit.anna.mvp.ui.GuestEidtGroupActivity;

/**
 * A switch of the guest group editor (kind 19): whether the group's reply form asks for the guest's e-mail (maybe switch);
 * on is 1, off is 0, saved with the group.
 */
public final class ToggleSwitchHandler implements ToggleListener {
    public final int kind;
    public final GuestEidtGroupActivity activity;

    public ToggleSwitchHandler(int kind, GuestEidtGroupActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean enabled) {
        activity.emailStatus = enabled ? 1 : 0;
    }
}
