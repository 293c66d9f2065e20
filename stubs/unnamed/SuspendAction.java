package unnamed;

/** Stand-in for a Mavericks subscriber's suspend block (Function2 over the new value). */
public interface SuspendAction {
    Object invoke(Object value, Object continuation);
}
