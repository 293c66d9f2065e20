package unnamed;

/**
 * Stand-in for a transport SDK's event context that an upload is scheduled for (not on the class
 * path). Nothing reads members of it here.
 */
public class TaskMessage {
}
