package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the lists of callbacks that Compose and the activity back dispatcher keep
 * (registered once, run in order); safe to change while it is being walked.
 */
public class CallbackList extends CopyOnWriteArrayList<Object> {
}
