package unnamed;

/** Stand-in for the toast library's style/interceptor slot (the int is R8's merged-kind selector). */
public class ToastConfig {
    public final int kind;

    public ToastConfig(int kind) {
        this.kind = kind;
    }
}
