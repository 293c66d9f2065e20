package unnamed;

/** Stand-in for the suspend mapping function of a Flow map operator. */
public interface ItemFunction {
    Object apply(Object item);
}
