package unnamed;

/** Stand-in for kotlinx's BuildersKt.launch (no coroutine runtime here: the launch is recorded). */
public final class TaskLauncher {
    private TaskLauncher() {
    }

    public static Object launch(TaskScope scope, LaunchBlock block, int start) {
        return block;
    }
}
