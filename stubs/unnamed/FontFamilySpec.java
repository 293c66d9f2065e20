package unnamed;

/**
 * Stand-in for Compose's FontFamily: the base of the family kinds a typeface request names.
 */
public class FontFamilySpec {
}
