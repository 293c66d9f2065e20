/*
 * Sets up an AppCompat activity's delegate when attached: the view factory is installed first,
 * then the delegate is created from the state saved under the appcompat key, which is null on a
 * fresh start.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class AppCompatLifecycleCallback implements ActivityAttacher
{
	public final androidx.appcompat.app.AppCompatActivity host;
	public AppCompatLifecycleCallback(androidx.appcompat.app.AppCompatActivity host)
	{
		this.host = host;
	}

	@Override
	public final void attachTo(ComponentActivity activity)
	{
		androidx.appcompat.app.AppCompatActivity host = this.host;
		var delegate = host.getDelegate();
		delegate.installViewFactory();
		android.os.Bundle savedState = host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
		delegate.onCreate(savedState);
	}
}
