package unnamed;

/** Stand-in for Kotlin's KProperty1: reads one property of a state object. */
public interface PropertyRef {
    Object get(Object receiver);
}
