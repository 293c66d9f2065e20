package unnamed;

/**
 * Stand-in for the input that a TaskOwner's service runs.
 */
public class TaskInput {
}
