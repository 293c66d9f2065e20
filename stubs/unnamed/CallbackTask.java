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

    /** The location listener (kind 7) and the notice to hand it. */
    public LocationCallbackTarget location;
    public Object notice;

    public CallbackTask(int kind, LocationCallbackTarget location, Object notice, boolean ignored) {
        this(null, kind);
        this.location = location;
        this.notice = notice;
    }

    /** Kind 7: a location result or an availability change reaches the listener's callback. */
    private void deliverLocation() {
        Object value = notice instanceof CallbackHandler ? ((CallbackHandler) notice).payload
                : notice instanceof ResultHolder ? ((ResultHolder) notice).payload : notice;
        if (value instanceof com.google.android.gms.location.LocationResult) {
            location.deliver((com.google.android.gms.location.LocationResult) value);
        } else if (value instanceof com.google.android.gms.location.LocationAvailability) {
            location.deliver((com.google.android.gms.location.LocationAvailability) value);
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 7:
                deliverLocation();
                return;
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
