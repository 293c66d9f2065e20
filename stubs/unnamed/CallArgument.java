package unnamed;

/** Stand-in for the argument of a library callback invocation: its value. */
public final class CallArgument {
    public final Object value;

    public CallArgument(Object value) {
        this.value = value;
    }
}
