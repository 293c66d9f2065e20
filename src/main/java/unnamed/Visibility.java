/*
 * Four visibility levels; ordinal() follows declaration order, from PUBLIC to PRIVATE.
 */
package unnamed;

public enum Visibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE
}
