package unnamed;

/**
 * Stand-in for a media library factory of sources by index.
 */
public interface SourceProvider {
    g96 getSource(int index);
}
