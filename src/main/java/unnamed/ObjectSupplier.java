/*
 * Supplier whose shared INSTANCE (kind 0) makes a new DefaultResult on each call; any other kind
 * yields ProtoValue.ofObject(null).
 */
package unnamed;

import java.util.function.Supplier;

public final class ObjectSupplier implements Supplier
{
	public static final ObjectSupplier INSTANCE = new ObjectSupplier(0);
	public final int kind;
	public ObjectSupplier(int kind) {
		this.kind = kind;
	}
	@Override
	public final Object get()
	{
		return kind != 0 ? ProtoValue.ofObject(null) : new DefaultResult();
	}
}
