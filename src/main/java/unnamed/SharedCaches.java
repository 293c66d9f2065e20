package unnamed;

public abstract class SharedCaches {
    /**
     * One handler shared by every caller for the life of the process, created when the class first
     * loads.
     */
    public static final CallbackHandler cache = new CallbackHandler(8);
}
