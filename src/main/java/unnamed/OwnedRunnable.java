/*
 * A Runnable whose run does nothing, able to record an owner thread and printing as its task.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable
			extends AbstractOwnableSynchronizer
			implements Runnable
		{
			public final RunningTask task;
			
			public OwnedRunnable(RunningTask task)
			{
				this.task = task;
			}
			
			public final void assignOwner(Thread thread)
			{
				// Uses AbstractOwnableSynchronizer's owner slot; passing null clears it.
				setExclusiveOwnerThread(thread);
			}
			
			public void run()
			{}
			
			public String toString()
			{
				return task.toString();
			}
		}
