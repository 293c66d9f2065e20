package unnamed;

/** Stand-in for the toast library's delayed show task: shows the request through the presenter. */
public final class ToastRunnable implements Runnable {
    public final int kind;
    public final ToastPresenter presenter;
    public final ToastRequest request;

    public ToastRunnable(int kind, ToastPresenter presenter, ToastRequest request) {
        this.kind = kind;
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void run() {
        presenter.show(request);
    }
}
