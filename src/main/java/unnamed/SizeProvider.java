/*
 * Single-method interface supplying an int size.
 */
package unnamed;

public interface SizeProvider {
    int getSize();
  }
