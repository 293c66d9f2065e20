package unnamed;

/**
 * Stand-in for a presenter's request callback holder: the presenter and the view it reports to.
 */
public class PresenterHolder {
    public Object presenter;
    public Object view;
    /** Guards subscribers. */
    public final Object lock = new Object();
    /** The subscribers of the event source this holder also stands for. */
    public final java.util.ArrayList subscribers = new java.util.ArrayList();

    /** The consent form loaded last (the consent role); null until one loads or after clearing. */
    public LoadedForm currentForm;
    /** Runs the form tasks (the consent role). */
    public java.util.concurrent.ExecutorService executor;
    /** Told the form task's outcome (the consent role). */
    public Object listener;
}
