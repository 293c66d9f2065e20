package unnamed;

/** Stand-in for a library function type applied to one call argument. */
public interface ArgumentFunction {
    Object apply(CallArgument callArgument);
}
