/*
 * Declares how a magnifier is shown, dismissed, checked for visibility and asked for its
 * specification.
 */
package unnamed;

public interface MagnifierStrategy {

    boolean isShowing();

    void dismiss();

    MagnifierSpec getSpecification();

    void show();

}
