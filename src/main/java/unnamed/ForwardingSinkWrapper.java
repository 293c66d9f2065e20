package unnamed;

public final class ForwardingSinkWrapper extends ForwardingSink
{
	public ForwardingSinkWrapper(SinkTarget target)
	{
		super(target);
	}
}
