package unnamed;

import androidx.activity.ComponentActivity;

public final class AppCompatLifecycleCallback implements ActivityAttacher
{
	public final ComponentHost host;
	public AppCompatLifecycleCallback(ComponentHost host)
	{
		this.host = host;
	}

	@Override
	public final void attachTo(ComponentActivity activity)
	{
		ComponentHost host = this.host;
		var delegate = host.getDelegate();
		delegate.installViewFactory();
		host.getSavedStateRegistry().a("androidx:appcompat");
		delegate.onCreate();
	}
}
