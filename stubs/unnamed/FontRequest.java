package unnamed;

/**
 * Stand-in for Compose's FontFamily (not on the class path): the family a typeface is resolved
 * from. Nothing reads members of it here.
 */
public class FontRequest {
}
