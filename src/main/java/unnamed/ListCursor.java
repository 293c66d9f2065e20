package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ListCursor implements ListIterator, kotlin.jvm.internal.markers.KMutableListIterator {

  public final List list;
  /**
   * The cursor sits between elements: next reads at index and previous at index - 1. No bounds are
   * checked beyond the list's own.
   */
  public int index;

  private int last;

  public ListCursor(List list, int index) {
    this.list = list;
	this.index = index;
  }

  /**
   * Inserts the specified element at the cursor position and moves the cursor past it.
   **/
  @Override
  public final void add(Object x) {
	// For example, [a, b] at index 1 with add(x) gives [a, x, b] at index 2, so previous then
	// returns x.
	list.add(index, x);
	index += 1;
  }

  /**
   * Returns true if there is at least one more element in the list in the iteration order.
   */
  @Override
  public final boolean hasNext() {
    return index < list.size();
  }

  /**
   * Returns true if there is at least one element preceding the current one in the iteration order.
   */
  @Override
  public final boolean hasPrevious(){
    return index > 0;
  }

  /**
   * Returns the next element in the iteration.
   * @return the next element in the list.
   */
  @Override
  public final Object next() {
    // index moves before get, so a get that throws still leaves the cursor moved.
    int i = index++;
    last = i;
	return list.get(i);
  }

  /**
   * Returns the index of the element that would be returned by a subsequent call to {@link #next()}.
   */
  @Override
  public final int nextIndex() {
    return index;
  }

  /**
   * Returns the previous element in the iteration.
   * @return the previous element in the list.
   */
  @Override
  public final Object previous() {
	int i =  --index;
	last = i;
    return list.get(i);
  }

  /**
   * Returns the index of the element that would be returned by a subsequent call to {@link #previous()}.
   */
  @Override
  public final int previousIndex() {
    return index - 1;
  }

 /** Removes the element just before the cursor and moves the cursor back by one.**/
  @Override
  public final void remove() {
    // The last call is not tracked, so each call removes another element before the cursor.
    int i = --index;
	list.remove(i);
  }

 /** Replaces the element last returned by next or previous with the specified item.**/
  @Override
  public final void set(Object x) {
    list.set(last, x);
  }
}
