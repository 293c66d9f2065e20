package unnamed;

/**
 * Stand-in for the result of an SDK set-up task (not on the class path): the object made, with
 * the settings and callback it goes with.
 */
public final class SetupResult {
    public final Object value;
    public final Object settings;
    public final Object callback;

    public SetupResult(Object value, Object settings, Object callback) {
        this.value = value;
        this.settings = settings;
        this.callback = callback;
    }
}
