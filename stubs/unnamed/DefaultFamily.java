package unnamed;

/**
 * Stand-in for Compose's DefaultFontFamily (the platform's default typeface).
 */
public class DefaultFamily extends FontFamilySpec {
}
