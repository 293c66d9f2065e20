/*
 * An action mode that keeps its title, subtitle and custom view on an ActionBarContextView and
 * hands lifecycle and item clicks to a ModeCallback. The context, view, callback and menu fields
 * are public and are not set by the constructor, so they must be assigned before use. finish and
 * invalidate go through the callback, and refreshMenu chains invalidate with showing the overflow
 * menu.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ContextActionMode extends androidx.appcompat.view.ActionMode implements PopupListener
{
	public Context					context;
	public ActionBarContextView	contextView;
	public ModeCallback			callback;
	public boolean					finished;
	public PopupState				menu;
	public WeakReference			customViewRef;
	
	@Override
	public void setCustomView(View view)
	{
		contextView.setCustomView(view);
		// Held weakly so the mode does not keep the view alive; getCustomView returns null once it
		// has been collected.
		customViewRef = view != null ? new WeakReference(view) : null;
	}
	
	public MenuInflater getMenuInflater()
	{
		return new androidx.appcompat.view.SupportMenuInflater(contextView.getContext());
	}
	
	public CharSequence getTitle()
	{
		return contextView.getTitle();
	}
	
	public void setTitle(CharSequence title)
	{
		contextView.setTitle(title);
	}
	
	public boolean isTitleOptional()
	{
		return contextView.isTitleOptional();
	}
	
	public void setTitleOptional(boolean optional)
	{
		// Updates the base class hint first, then the view, so both agree.
		setTitleOptionalHint(optional);
		contextView.setTitleOptional(optional);
	}
	
	public void setSubtitle(int resId)
	{
		setSubtitle(context.getString(resId));
	}
	
	public void setTitle(int resId)
	{
		setTitle(context.getString(resId));
	}
	
	public void setSubtitle(CharSequence subtitle)
	{
		contextView.setSubtitle(subtitle);
	}
	
	public void finish()
	{
		// The flag is never cleared, so onDestroyActionMode runs at most once per instance.
		if(!finished)
		{
			finished = true;
			callback.onDestroyActionMode(this);
		}
	}
	
	public View getCustomView()
	{
		return customViewRef != null ? (View)customViewRef.get() : null;
	}
	
	public void invalidate()
	{
		callback.onPrepareActionMode(this, menu);
	}
	
	public CharSequence getSubtitle()
	{
		return contextView.getSubtitle();
	}
	
	public PopupState getMenu()
	{
		return menu;
	}
	
	public ContextActionMode()
	{
	}
	
	public boolean onActionItemClicked(PopupState menu, MenuItem item)
	{
		// The callback's delegate must be an appcompat ActionMode.Callback, or this cast throws.
		return((androidx.appcompat.view.ActionMode.Callback)callback.delegate).onActionItemClicked(this, item);
	}
	
	public void refreshMenu(PopupState menu)
	{
		// Lets the callback re-prepare the menu before the overflow menu is shown, which is
		// skipped if contextView is null.
		invalidate();
		ActionBarContextView	popupHolder = contextView;
		if(popupHolder != null)
			popupHolder.showOverflowMenu();
	}
}
