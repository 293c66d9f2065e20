/*
 * AsyncFunction whose kind picks the next async step from the owner: kind 1 starts the service
 * client, and every other kind, 0 included, creates a task from the task client. Each apply asks
 * the provider for a client again. The input is only cast, so an input of the wrong type throws
 * ClassCastException.
 */
package unnamed;

public final class TaskTrigger implements com.google.common.util.concurrent.AsyncFunction {
    public final int kind;
    public final TaskOwner owner;

    public TaskTrigger(TaskOwner taskOwner, int i) {
        this.kind = i;
        this.owner = taskOwner;
    }

    @Override
    public final ResultFuture apply(Object base) {
        switch (this.kind) {
            case 0: {
                TaskOwner taskOwner = owner;
                Boolean bool = (Boolean) base;
                return ((TaskClient) taskOwner.taskClientProvider.get()).create();
            }
            case 1: {
                TaskOwner taskOwner2 = owner;
                TaskEvent taskEvent = (TaskEvent) base;
                return ((ServiceClient) taskOwner2.serviceClientProvider.get()).start();
            }
            default: {
                TaskOwner taskOwner3 = owner;
                Boolean bool = (Boolean) base;
                return ((TaskClient) taskOwner3.taskClientProvider.get()).create();
            }
        }
    }
}
