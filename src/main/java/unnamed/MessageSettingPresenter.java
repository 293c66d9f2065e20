package unnamed;

/**
 * Presenter of the per-card message switches: loadSetting reads them, updateSetting saves one.
 */
public final class MessageSettingPresenter extends MessagePresenter {
}
