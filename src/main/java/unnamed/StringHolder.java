/*
 * Mutable holder for one string, which stays null until set.
 */
package unnamed;

public final class StringHolder {
    public String text;
}
