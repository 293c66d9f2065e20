package unnamed;

public final class StateSink implements Sink
{
	public final Connection owner;
	public final Timeout timeout;
	public boolean closed;

	public StateSink(Connection connection)
	{
		this.owner = connection;
		this.timeout = new Timeout(((BufferedSinkImpl) connection.connection.sink).sink.timeout());
	}

	@Override
	public final void write(Buffer buffer, long byteCount)
	{
		if (!this.closed)
		{
			EmptyByteArray.checkOffsetAndCount(buffer.size, 0L, byteCount);
			((BufferedSinkImpl) this.owner.connection.sink).write(buffer, byteCount);
			return;
		}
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
		AbstractTimeout previous = timeout.delegate;
		timeout.delegate = AbstractTimeout.NONE;
		previous.clearDeadline();
		previous.clearTimeout();
		this.owner.state = 3;
	}

	@Override
	public final void flush()
	{
		if (this.closed)
		{
			return;
		}
		((BufferedSinkImpl) this.owner.connection.sink).flush();
	}

	@Override
	public final AbstractTimeout timeout()
	{
		return this.timeout;
	}
}
