/*
 * Holds a one-element array of attribute resource ids.
 */
package unnamed;

public abstract class AttrIds {

    public static final int[] ids= {2130970001};
}
