package unnamed;

/**
 * The CardMoreObserver of the transfer-code request; the kinds are CardMoreObserver's.
 */
public final class TransferResultDispatcher extends CardMoreObserver {

    public TransferResultDispatcher(SettingPresenter presenter, int kind) {
        super(presenter, kind);
    }
}
