package unnamed;

/** Stand-in for WorkManager's WorkSpec row: the work id and the worker class it runs. */
public final class WorkSpecEntry {
    public final String id;
    public final String workerClassName;

    public WorkSpecEntry(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
