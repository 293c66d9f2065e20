/*
 * Okio sink that passes every call straight to the wrapped target.
 */
package unnamed;

import okio.ForwardingSink;
import okio.Sink;

public final class ForwardingSinkWrapper extends ForwardingSink
{
	public ForwardingSinkWrapper(Sink target)
	{
		super(target);
	}
}
