package unnamed;

/**
 * Stand-in for a transport SDK's uploader (not on the class path): queue is the scheduler that
 * its retries are put on (a TaskQueue).
 */
public class TaskManager {
    public Object queue;
}
