package unnamed;

/**
 * Stand-in for the SDKs' merged callback runnable, chosen by kind: 2 and 3 tell a
 * SafeBrowsingCallback that safe browsing turned off (2) or on (3).
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                ((SafeBrowsingCallback) this.target).onSafeBrowsingStateChanged(false);
                return;
            case 3:
                ((SafeBrowsingCallback) this.target).onSafeBrowsingStateChanged(true);
                return;
            default:
                throw new IllegalStateException("no callback for kind " + this.kind);
        }
    }
}
