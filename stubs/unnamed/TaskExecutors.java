package unnamed;

/**
 * Stand-in for the ads SDK's task poster (not on the class path): background posts work onto the
 * ads SDK's background pool (AdExecutors.background).
 */
public final class TaskExecutors {
    public static final Poster background = new Poster();

    private TaskExecutors() {
    }

    public static final class Poster {
        public void post(Runnable task) {
            AdExecutors.background.execute(task);
        }
    }
}
