package unnamed;

/**
 * Stand-in for WorkManager's work launcher: its log tag and the scheduler it hands new work items to.
 */
public class WorkLauncher {
    public static final String TAG = "WorkLauncher";
    public WorkItemScheduler scheduler;

    /** Stand-in for WorkManager's Scheduler: schedules the given work items. */
    public interface WorkItemScheduler {
        void schedule(WorkItem... items);
    }
}
