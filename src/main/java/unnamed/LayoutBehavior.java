/*
 * Base for per-child layout, touch, state and nested-scroll hooks called with a CoordinatorLayout
 * parent. Every hook here is a default: the boolean ones return false, void ones do nothing except
 * onNestedScroll, and state saving returns an empty state. Subclasses override only the hooks they
 * need.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutBehavior {

  public LayoutBehavior() {}


  /**
   * By default a child depends on no other view, so the dependency callbacks below are not
   * meaningful unless this is overridden.
   */
  public boolean dependsOn(View child, View dependencyz) {
    return false;
  }

  
  public boolean onDependentViewChanged(CoordinatorLayout parent, View layout, View dependencyz) {
    return false;
  }

  
  public void onDependentViewRemoved(CoordinatorLayout parent, View layout) {}


  /**
   * Returning false leaves measuring to the parent.
   */
  public boolean onMeasureChild(
      CoordinatorLayout parent,
      View child,
      int parentWidthMeasureSpec,
      int widthUsed,
      int parentHeightMeasureSpec) {
    return false;
  }


  /**
   * Returning false leaves layout of the child to the parent.
   */
  public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    return false;
  }


  public void onAttachedLayoutParams(CoordinatorLayout.LayoutParams lp) {}


  public void onDetachedLayoutParams() {}


  public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
    return false;
  }


  public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
    return false;
  }


  /**
   * False lets touch interception reach views below this child.
   */
  public boolean blocksInterceptTouch(View layout) {
    return false;
  }


  public void onRestoreInstanceState(View child, Parcelable state) {}


  /**
   * Returns View.BaseSavedState.EMPTY_STATE rather than null, so there is always an object to
   * store.
   */
  public Parcelable onSaveInstanceState(View child) {
    return View.BaseSavedState.EMPTY_STATE;
  }


  /**
   * With false, no nested scroll is accepted by default, so the pre-scroll, scroll and stop hooks
   * only matter once this is overridden.
   */
  public boolean onStartNestedScroll(
      CoordinatorLayout coordinatorLayout,
      View child,
      View target,
      int axes,
      int type) {
    return false;
  }


  public void onNestedPreScroll(
      CoordinatorLayout coordinatorLayout,
      View child,
      View target,
      int dx,
      int dy,
      int[] consumed,
      int type) {}


  /**
   * The type argument comes before the unconsumed distances, unlike in onNestedPreScroll.
   */
  public void onNestedScroll(
      CoordinatorLayout coordinatorLayout,
      View child,
      int type,
      int dxUnconsumed,
      int dyUnconsumed,
      int[] consumed) {
    // Marks all remaining distance as consumed: consumed {0, 0} with dx 5 and dy -3 becomes {5,
    // -3}; consumed needs at least two slots.
    consumed[0] += dxUnconsumed;
    consumed[1] += dyUnconsumed;
  }


  public void onStopNestedScroll(
      CoordinatorLayout coordinatorLayout, View child, View target, int type) {}


  public boolean onRequestChildRectangleOnScreen(
      CoordinatorLayout coordinatorLayout, View child, Rect rectangle, boolean immediate) {
    return false;
  }

  
  public boolean blocksNestedScroll(View child) {
  return false;
	}
}
