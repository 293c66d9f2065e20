/*
 * Empty abstract base that declares a raw Comparable for subclasses to implement.
 */
package unnamed;

public abstract class SortableBase implements Comparable {}
