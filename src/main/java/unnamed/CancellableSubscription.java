/*
 * A one-shot handle: its AtomicBoolean value marks whether it is disposed, and disposing
 * unregisters it from its owner.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableSubscription extends AtomicBoolean implements DisposableItem
{
	public final SubscriptionOwner	owner;
	public final DownstreamObserver	downstream;
	
	public CancellableSubscription(DownstreamObserver downstream, SubscriptionOwner owner)
	{
		this.downstream = downstream;
		this.owner = owner;
	}
	
	public void dispose()
	{
		// compareAndSet lets only the first of any number of concurrent dispose calls run
		// owner.remove.
		if(compareAndSet(false, true))
			owner.remove(this);
	}
}
