package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the consent SDK's task that shows a loaded form on its holder's executor and tells
 * the listener. Consent forms are never shown here, so it only records that it ran.
 */
public class FormTask implements Runnable {
    public final LoadedForm form;
    public final PresenterHolder holder;
    public final ExecutorService executor;
    public final Object listener;
    public volatile boolean ran;

    public FormTask(LoadedForm form, PresenterHolder holder, ExecutorService executor, Object listener) {
        this.form = form;
        this.holder = holder;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void run() {
        ran = true;
    }
}
