package unnamed;

/**
 * Stand-in for the consent SDK's loaded form: its state, and start/destroy. No consent form is
 * ever loaded here.
 */
public class LoadedForm implements FormResult {
    public ApiState api;
    public boolean started;
    public boolean destroyed;

    public void start() {
        started = true;
    }

    public void destroy() {
        destroyed = true;
    }
}
