package unnamed;

/**
 * Stand-in for the ads SDK's request parameters that a LazyResultTask keeps; its callers use no
 * member of it.
 */
public final class ParamsHolder {
}
