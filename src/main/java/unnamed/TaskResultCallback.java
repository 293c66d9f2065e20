/*
 * When applied, runs the owner's service on the stored input, logs the resulting future with code
 * 20303 on the owner's logger and returns that future; both branches of the switch do this.
 */
package unnamed;

import java.util.List;

public final class TaskResultCallback implements FutureFunction {
    public final int kind;
    public final TaskOwner owner;
    public final TaskInput input;

    public TaskResultCallback(TaskOwner taskOwner, TaskInput taskInput, int i) {
        this.kind = i;
        this.owner = taskOwner;
        this.input = taskInput;
    }

    @Override
    public final ResultFuture apply(Object object) {
        switch (kind) {
            case 0: {
                TaskFuture run = this.owner.service.run(this.input);
                this.owner.logger.log(20303, run);
                return run;
            }
            default: {
                // Any kind other than 0 casts the argument to List, so a non-list argument fails
                // with ClassCastException before the service runs. null passes the cast.
                List list = (List) object;
                TaskFuture run2 = this.owner.service.run(this.input);
                this.owner.logger.log(20303, run2);
                return run2;
            }
        }
    }
}
