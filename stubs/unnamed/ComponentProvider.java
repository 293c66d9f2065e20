package unnamed;

/**
 * Stand-in for the ads SDK's generated provider of its component holder: a ValueProvider whose
 * value is that holder.
 */
public interface ComponentProvider extends ValueProvider {
}
