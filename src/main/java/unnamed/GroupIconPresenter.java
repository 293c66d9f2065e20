package unnamed;

/**
 * Presenter of the group icon picker; the screen asks for the guest-group or RSVP icons itself
 * with a GroupPresenterCallback.
 */
public final class GroupIconPresenter extends GroupPresenter {
}
