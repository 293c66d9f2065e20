package unnamed;

/**
 * Stand-in for a WorkManager / concurrent-futures internal that the merged classes reach under this name; only the members they call.
 */
public class WorkItem {
    public String id;
}
