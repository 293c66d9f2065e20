package unnamed;

/**
 * Stand-in for androidx's ContentInfoCompat: wraps the platform content info (through its compat
 * holder) that a content receiver gets.
 */
public class ContentPayload {
    public final Object compat;

    public ContentPayload(Object compat) {
        this.compat = compat;
    }
}
