/*
 * An immutable, random-access list whose static factories copy elements into an array and wrap it
 * in a RegularImmutableList. Each factory checks the array with FileUtils.checkElements and then
 * goes through construct, which hands back the shared EMPTY instance for size zero. Reads are
 * built only on size() and get(i), and the index-based mutators shown here throw
 * UnsupportedOperationException. iterator(), listIterator() and asIterator() all go through
 * listIterator(int), and sublists are ImmutableSubList views that share this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess{
  /**
   * Shared by every empty list's listIterator, so iterating an empty list allocates no iterator.
   */
  public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

  public static RegularImmutableList of(Object element) {
    Object[] elements = new Object[]{element};
    FileUtils.checkElements(1, (Object[])elements);
    return construct(1, elements);
  }

  public static RegularImmutableList of(Object first, Object second) {
    Object[] elements = new Object[]{first, second};
    FileUtils.checkElements(2, (Object[])elements);
    return construct(2, elements);
  }

  public static RegularImmutableList of(Long first, Long second, Long third, Long fourth, Long fifth) {
    Object[] elements = new Object[]{first, second, third, fourth, fifth};
    FileUtils.checkElements(5, (Object[])elements);
    return construct(5, elements);
  }

  /**
   * The first twelve elements are fixed parameters and the rest come from the varargs array; with
   * three extras the array has 15 slots and the extras fill slots 12 to 14.
   */
  public static RegularImmutableList of(Object e0, Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7, Object e8, Object e9, Object e10, Object e11, Object... others) {
    int otherCount = others.length;
    int total = otherCount + 12;
    Object[] elements = new Object[total];
    elements[0] = e0;
    elements[1] = e1;
    elements[2] = e2;
    elements[3] = e3;
    elements[4] = e4;
    elements[5] = e5;
    elements[6] = e6;
    elements[7] = e7;
    elements[8] = e8;
    elements[9] = e9;
    elements[10] = e10;
    elements[11] = e11;
    System.arraycopy(others, 0, elements, 12, otherCount);
    FileUtils.checkElements(total, (Object[])elements);
    return construct(total, elements);
  }

  /**
   * An immutable source is reused as is unless it is a partial view, such as a sublist, in which
   * case its elements are copied into a new array-backed list. Other collections are snapshotted
   * with toArray, so later changes to the source are not seen.
   */
  public static ImmutableList copyOf(Collection collection) {
    if (collection instanceof ImmutableCollection) {
      ImmutableList list = ((ImmutableCollection)collection).asImmutableList();
      if (list.isPartialView()) {
        Object[] elements = list.toArray(ImmutableCollection.EMPTY_ARRAY);
        list = construct(elements.length, elements);
      }
      return list;
    } else {
      Object[] elements = collection.toArray();
      FileUtils.checkElements(elements.length, (Object[])elements);
      return construct(elements.length, elements);
    }
  }

  /**
   * The array is cloned before wrapping, so changing the caller's array afterwards does not alter
   * the list; an empty array returns EMPTY without cloning.
   */
  public static RegularImmutableList copyOf(Object[] source) {
    int length = source.length;
    if (length == 0) {
      return RegularImmutableList.EMPTY;
    } else {
      Object[] elements = (Object[])source.clone();
      FileUtils.checkElements(length, (Object[])elements);
      return construct(length, elements);
    }
  }

  /**
   * Zero always yields the shared EMPTY instance, so no empty list is allocated here.
   */
  public static RegularImmutableList construct(int size, Object[] elements) {
    return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(elements, size);
  }

  @Override
  public final ImmutableListIterator listIterator(int index) {
    // The index is checked against size() first; an empty list gets the shared EMPTY_ITERATOR
    // whatever index passed the check.
    ToastUtils.checkIndex(index, this.size());
    return this.isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, index);
  }

  @Override
  public final ImmutableIterator asIterator(){
    return listIterator(0);
  }

  @Override
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int index, Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean contains(Object object) {
    return indexOf(object) >= 0;
  }

  @Override
  public final boolean equals(Object object) {
    // Equal only to another List of the same size whose elements match pairwise by Objects.equals,
    // so a list of another implementation can compare equal.
    if (object == this) {
      return true;
    } else {
      if (object instanceof List) {
        List other = (List)object;
        int size = this.size();
        if (size == other.size()) {
          int i;
          // Random-access lists are compared by index; any other list is walked with iterators.
          if (other instanceof RandomAccess) {
            for(i = 0; i < size; ++i) {
              if (!Objects.equals(this.get(i), other.get(i))) {
                return false;
              }
            }

            return true;
          }

          Iterator ownIterator = this.listIterator(0);
          Iterator otherIterator = other.iterator();

          // The loop ends false on the first mismatch or when the other list runs out first, and
          // true only when both run out together.
          do {
            if (!ownIterator.hasNext()) {
              return !otherIterator.hasNext();
            }
          } while(otherIterator.hasNext() && Objects.equals(ownIterator.next(), otherIterator.next()));
        }
      }

      return false;
    }
  }

  @Override
  public final ImmutableList asImmutableList() {
    return this;
  }

  @Override
  public final int hashCode() {
    // Folds each element as result * 31 + hash, starting from 1; the double complement leaves the
    // value unchanged. For elements hashing to 1 and 2: 1 * 31 + 1 = 32, then 32 * 31 + 2 = 994.
    int size = this.size();
    int result = 1;

    for(int i = 0; i < size; ++i) {
      result = ~(~(result * 31 + this.get(i).hashCode()));
    }

    return result;
  }

  @Override
  public final int indexOf(Object object) {
    // null is never reported as present, so contains(null) is false; other values are matched with
    // object.equals from the front.
    if (object == null) {
      return -1;
    } else {
      int size = this.size();

      for(int i = 0; i < size; ++i) {
        if (object.equals(this.get(i))) {
          return i;
        }
      }

      return -1;
    }
  }

  @Override
  public final Iterator iterator() {
    return this.listIterator(0);
  }

  @Override
  public final int lastIndexOf(Object object) {
    // Same matching as indexOf but scanning from the end, so the highest matching index is
    // returned.
    if (object == null) {
      return -1;
    } else {
      int size = this.size();

      for(int i = size - 1; i >= 0; --i) {
        if (object.equals(this.get(i))) {
          return i;
        }
      }

      return -1;
    }
  }

  @Override
  public final ListIterator listIterator() {
    return this.listIterator(0);
  }


  /**
   * Writes elements into destination from position onward and returns the next free slot; with
   * size 3 and position 2 it fills slots 2 to 4 and returns 5.
   */
  @Override
  public  int copyInto(Object[] destination, int position) {
    // destination, position
    int size = size();

    for(int i = 0; i < size; ++i) {
      destination[position + i] = this.get(i);
    }

    return position + size;
  }


  @Override
  public ImmutableList subList(int fromIndex, int toIndex) {
    // A range covering the whole list returns this list and an empty range returns EMPTY;
    // otherwise the result is a view over this list, so subList(1, 4) on five elements views the
    // three starting at index 1.
    ToastUtils.checkRange(fromIndex, toIndex, size());
    // 确定子列表的大小
    int length = toIndex - fromIndex;
    if (length == size()) {
      return this;
    } else {
      return length == 0 ? (RegularImmutableList.EMPTY) : new ImmutableSubList(this, fromIndex, length);
    }
  }

  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }


}
