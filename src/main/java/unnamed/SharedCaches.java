package unnamed;

public abstract class SharedCaches {
    /**
     * One handler shared by every caller for the life of the process, created when the class first
     * loads.
     */
    public static final CallbackHandler cache = new CallbackHandler(8);

    /**
     * The same event bus under the other names that screens use for it.
     */
    public static final CallbackHandler instance = cache;
    public static final CallbackHandler INSTANCE = cache;
    public static final CallbackHandler eventBus = cache;
    public static final CallbackHandler bus = cache;
    public static final CallbackHandler callbackHandler = cache;
}
