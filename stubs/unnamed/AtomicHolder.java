package unnamed;

/** Stand-in for a class whose volatile field an AtomicReferenceFieldUpdater updates. */
public class AtomicHolder {
    public volatile Object value;
}
