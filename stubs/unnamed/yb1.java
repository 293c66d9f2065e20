package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the GMS tasks direct executor constant.
 */
public final class yb1 implements Executor {
    public static final yb1 h = new yb1();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
