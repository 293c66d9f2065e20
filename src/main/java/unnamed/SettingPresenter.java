package unnamed;

/**
 * Presenter of the card's "more" and transfer screens.
 */
public final class SettingPresenter extends CardMorePresenter {
}
