package unnamed;

/**
 * One object serving two roles chosen by its constructor: as a Callable it enqueues a message for
 * a task manager, and as a TreeCallback it reports a node change to a listener.
 */
public final class TaskAction implements java.util.concurrent.Callable, TreeCallback {
	public final int kind;
	public final Object first;
	public final Object second;

	public TaskAction(TaskManager taskMgr, TaskMessage msg, int newState) {
		this.first = taskMgr;
		this.second = msg;
		// The new state is stored as kind, and call enqueues with kind + 1, so state 2 is enqueued
		// as 3.
		this.kind = newState;
	}

	public TaskAction(int kind, TreeNode tree, TreeNode tree2) {
		this.kind = kind;
		this.first = (Object) tree;
		this.second = (Object) tree2;
	}

	/**
	 * Only valid on an instance built with the TaskManager constructor; otherwise the casts throw.
	 */
	public Object call() {
		((TaskQueue) ((TaskManager) this.first).queue).enqueue((TaskMessage) this.second, this.kind + 1, false);
		return null;
	}

	public void invoke(Object object) {
		((TreeListener) object).onNodeChanged(this.kind, (TreeNode) this.first, (TreeNode) this.second);
	}
}
