package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class TouchInterceptLayout extends FrameLayout
{
	public final TouchHandler	interceptor;
	
	public TouchInterceptLayout(Context context, View view, TouchHandler interceptor)
	{
		super(context);
		this.setLayoutParams(new LayoutParams(-1, -1));
		this.addView(view);
		this.interceptor = interceptor;
	}
	
	// Reports every touch to the handler but never takes it over.
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		interceptor.onTouch(event);
		return false;
	}
	
	// Destroyable children are destroyed only after they have been removed.
	public void removeAllViews()
	{
		List<DestroyableView>	views = new ArrayList<>();
		for(int i = 0; i < getChildCount(); ++i)
		{
			final View	view = getChildAt(i);
			if(view instanceof DestroyableView)
				views.add((DestroyableView)view);
		}
		super.removeAllViews();
		for(int i = 0; i < views.size(); ++i)
			views.get(i).destroy();
	}
}
