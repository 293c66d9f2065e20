/*
 * Sink that writes straight into a connection's sink until it is closed, and shares that sink's
 * timeout through a forwarding wrapper.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

public final class StateSink implements Sink
{
	public final Connection owner;
	public final ForwardingTimeout timeout;
	public boolean closed;

	public StateSink(Connection connection)
	{
		this.owner = connection;
		this.timeout = new ForwardingTimeout(((BufferedSink) connection.connection.sink).timeout());
	}

	@Override
	public final void write(Buffer buffer, long byteCount) throws IOException
	{
		if (!this.closed)
		{
			EmptyByteArray.checkOffsetAndCount(buffer.size(), 0L, byteCount);
			((BufferedSink) this.owner.connection.sink).write(buffer, byteCount);
			return;
		}
		// Writes after close fail here, while flush after close and a repeated close return
		// quietly.
		Preconditions.illegalState("closed");
	}

	@Override
	public final void close()
	{
		if (this.closed)
		{
			return;
		}
		this.closed = true;
		var timeout = this.timeout;
		Timeout previous = timeout.delegate();
		// The wrapper is detached first, and the old timeout's deadline and timeout are cleared,
		// so settings made through this sink do not linger on the connection's shared timeout.
		timeout.setDelegate(Timeout.NONE);
		previous.clearDeadline();
		previous.clearTimeout();
		this.owner.state = 3;
	}

	@Override
	public final void flush() throws IOException
	{
		if (this.closed)
		{
			return;
		}
		((BufferedSink) this.owner.connection.sink).flush();
	}

	@Override
	public final Timeout timeout()
	{
		return this.timeout;
	}
}
