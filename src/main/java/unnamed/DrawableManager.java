/*
 * Process-wide singleton that forwards drawable and tint-filter lookups to AppCompat's
 * ResourceManagerInternal, and installs a ResourceHooks object on it once, when the instance is
 * first created.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

public final class DrawableManager
{
	public static DrawableManager instance;
	public static final PorterDuff.Mode TINT_MODE;
	
	static
	{
		TINT_MODE = PorterDuff.Mode.SRC_IN;
	}

	public ResourceManagerInternal delegate;

	public static synchronized DrawableManager getInstance()
	{
		DrawableManager current;
		if (DrawableManager.instance == null)
		{
			// The first call creates the instance and installs the hooks; later calls return the
			// same object.
			ensureInstance();
		}
		current = DrawableManager.instance;
		return current;
	}

	/**
	 * Static and independent of the instance, so it works before getInstance has been called.
	 */
	public static synchronized PorterDuffColorFilter getColorFilter(int i, PorterDuff.Mode mode)
	{
		return ResourceManagerInternal.getPorterDuffColorFilter(i, mode);
	}

	public static synchronized void ensureInstance()
	{
		DrawableManager created;
		if (DrawableManager.instance == null)
		{
			created = new DrawableManager();
			DrawableManager.instance = created;
			created.delegate = ResourceManagerInternal.get();
			ResourceManagerInternal manager = DrawableManager.instance.delegate;
			ResourceHooks hooks = new ResourceHooks(1);
			// The hooks are set while holding the manager's lock, since get() returns one shared
			// manager.
			synchronized (manager)
			{
				manager.setHooks(hooks);
			}
		}
	}

	public final synchronized Drawable getDrawable(Context context, int i)
	{
		return delegate.getDrawable(context, i);
	}
}
