package unnamed;

/**
 * Stand-in for OkHttp's connection-pool cleanup handle bound to a task runner.
 */
public class RunnerHandle {
    public final Object runner;

    public RunnerHandle(Object runner) {
        this.runner = runner;
    }
}
