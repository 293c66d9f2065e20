package unnamed;

/**
 * Stand-in for a library's data-class supplier (Glide's FileOpener.getDataClass role).
 */
public interface ClassSource {
    Class getSourceClass();
}
