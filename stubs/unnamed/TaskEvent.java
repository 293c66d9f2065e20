package unnamed;

/**
 * Stand-in for the ads SDK's event that makes a TaskTrigger start its service client (not on the
 * class path). Nothing reads members of it here.
 */
public class TaskEvent {
}
