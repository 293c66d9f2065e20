package unnamed;

/** Stand-in for the toast library's ToastParams: text, duration and the strategy and styles. */
public final class ToastRequest {
    public final int kind;
    public int duration;
    public Object text;
    public Object presenter;
    public Object config;
    public Object fallbackConfig;

    public ToastRequest(int kind) {
        this.kind = kind;
    }
}
