package unnamed;

/**
 * Direction in which a lazy layout places its items across.
 */
public enum ItemLayoutDirection {
    Ltr,
    Rtl
}
